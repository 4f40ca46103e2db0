/*
 * Confirmation screen: start packs allWithdrawAmount and amount into the intent, and onCreate
 * lists them as plain text through showExtras, for example "allWithdrawAmount: 5" above "amount:
 * 1.5".
 */
package com.quavafen.template.module.withdraw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 全部提现确认页：显示全部提现金额与余额
 */
class WithDrawConfirmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showExtras()
    }

    companion object {
        fun start(context: Context, allWithdrawAmount: Int, amount: Double) {
            context.startActivity(
                Intent(context, WithDrawConfirmActivity::class.java)
                    .putExtra("allWithdrawAmount", allWithdrawAmount).putExtra("amount", amount)
            )
        }
    }
}
