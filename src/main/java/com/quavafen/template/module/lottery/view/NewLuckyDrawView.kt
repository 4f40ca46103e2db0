package com.quavafen.template.module.lottery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The lucky-draw board the marquee-lottery layout holds; nothing drives it yet. */
class NewLuckyDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
