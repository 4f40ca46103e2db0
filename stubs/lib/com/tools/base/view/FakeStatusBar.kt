// Stand-in for the tools base library's status-bar spacer view.
package com.tools.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.xmiles.tool.utils.WindowUtils

class FakeStatusBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), WindowUtils.getStatusBarHeight(resources))
    }
}
