/*
 * Shows lottery info as one line of text: title Spin with times 3 reads "Spin 3". A null info
 * leaves the old text in place.
 */
package com.quavafen.template.module.lottery.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavafen.template.module.lottery.bean.LotteryInfo

/**
 * 首页抽奖入口：显示抽奖信息
 */
class LotteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun bindLotteryInfo(info: LotteryInfo?) {
        if (info != null) text = "${info.title} ${info.times}"
    }
}
