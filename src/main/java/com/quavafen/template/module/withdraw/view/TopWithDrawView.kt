/*
 * Balance badge: it keeps the last bound UserInfo and prefix, rebuilds its text from them, and
 * opens WithDrawActivity on any tap.
 */
package com.quavafen.template.module.withdraw.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavafen.template.module.withdraw.activity.WithDrawActivity
import com.quavafen.template.module.withdraw.bean.UserInfo
import com.tools.base.utils.ext.toAmountString

/**
 * 顶部提现入口：显示余额，点击进入提现页
 */
class TopWithDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var userInfo: UserInfo? = null
    private var prefix = ""

    init {
        setOnClickListener { WithDrawActivity.start(context) }
    }

    fun bindUserInfo(info: UserInfo?, prefix: String) {
        // A null info keeps the previous one, yet the new prefix still applies; until some info
        // has been bound, refresh shows nothing.
        if (info != null) userInfo = info
        this.prefix = prefix
        refresh()
    }

    /** 重新显示最后绑定的用户信息 */
    fun refresh() {
        userInfo?.let { text = prefix + it.amount.toAmountString() }
    }
}
