/*
 * Result screen: start puts every outcome field into intent extras, and onCreate prints them
 * through showExtras, which the confirm and tips screens share.
 */
package com.quavafen.template.module.withdraw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 提现结果页：显示提现是否成功与金额
 */
class WithDrawProcessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showExtras()
    }

    companion object {
        fun start(
            context: Context, success: Boolean, money: Double, level: Int, type: Int,
            amount: Double = 0.0, position: Int = 0
        ) {
            context.startActivity(
                Intent(context, WithDrawProcessActivity::class.java)
                    .putExtra("success", success).putExtra("money", money).putExtra("level", level)
                    .putExtra("type", type).putExtra("amount", amount).putExtra("position", position)
            )
        }
    }
}

/** 以最简形式显示页面收到的参数 */
internal fun AppCompatActivity.showExtras() {
    // Keys are sorted, so this screen lists amount, level, money, position, success and type in
    // that order; with no extras the text is null and the screen stays blank.
    val extras = intent.extras
    setContentView(TextView(this).apply {
        text = extras?.keySet()?.sorted()?.joinToString("\n") { "$it: ${extras.get(it)}" }
    })
}
