/*
 * Tips screen started without extras, so showExtras finds none and shows an empty TextView.
 */
package com.quavafen.template.module.withdraw.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 提现说明页
 */
class WithDrawTipsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showExtras()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithDrawTipsActivity::class.java))
        }
    }
}
