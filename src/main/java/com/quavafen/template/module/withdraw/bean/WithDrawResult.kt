/*
 * Amount of a successful withdrawal, read back through getAmount.
 */
package com.quavafen.template.module.withdraw.bean

class WithDrawResult(private var amount: Double = 0.0) {
    fun getAmount() = amount
}
