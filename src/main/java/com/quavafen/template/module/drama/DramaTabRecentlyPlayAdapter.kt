/*
 * Shows recently played dramas, one title per row, using the item_drama layout, whose root must be
 * a TextView.
 */
package com.quavafen.template.module.drama

import android.view.View
import android.widget.TextView
import com.quavafen.template.R
import com.quavafen.template.bean.DramaTabDramaBean
import com.quavafen.template.common.rv.BaseAdapter
import com.tools.base.utils.ext.SizeExt

/**
 * 最近播放
 */
class DramaTabRecentlyPlayAdapter : BaseAdapter<DramaTabDramaBean>(R.layout.item_drama) {

    override fun bind(view: View, item: DramaTabDramaBean) {
        // Every row is forced to 120dp wide, converted by SizeExt.dp, whatever width the layout
        // declares.
        view.layoutParams.width = SizeExt.dp(120)
        (view as TextView).text = item.getDrama().title
    }
}
