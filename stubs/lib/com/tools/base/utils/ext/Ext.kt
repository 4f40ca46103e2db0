// Stand-in for the tools base library's extensions (sizes, view visibility, amounts).
package com.tools.base.utils.ext

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object SizeExt {
    @JvmStatic
    fun dp(value: Int): Int = SizeUtils.dp2px(value.toFloat())
}

fun View.show() { visibility = View.VISIBLE }
fun View.visible() { visibility = View.VISIBLE }
fun View.hide() { visibility = View.GONE }
fun View.gone() { visibility = View.GONE }

fun Double.toAmountString(): String = String.format(Locale.US, "%.2f", this)

fun Double.toDisplayAmount(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
