/*
 * Draws the category label strip and reports each tap as a position plus its category. The adapter
 * only reads each category's selection flag; changing the flag and refreshing the rows is left to
 * the label click listener.
 */
package com.quavafen.template.module.drama.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavafen.template.R
import com.quavafen.template.bean.DramaPagerCategoryBean
import com.quavafen.template.common.rv.BaseAdapter

/**
 * 分类标签栏，选中的标签高亮显示
 */
class DramaHomeLabelAdapter(private val context: Context, categories: List<DramaPagerCategoryBean>) :
    BaseAdapter<DramaPagerCategoryBean>(R.layout.item_drama_label) {

    init {
        // Filled directly before the adapter is attached, so no change notification is needed.
        items.addAll(categories)
    }

    override fun bind(view: View, item: DramaPagerCategoryBean) {
        val label = view as TextView
        label.text = item.name
        // A selected label gets bold text in color_FF421A plus the selected state; any other label
        // gets normal weight in text_dark.
        label.isSelected = item.isSelect()
        label.setTypeface(null, if (item.isSelect()) Typeface.BOLD else Typeface.NORMAL)
        label.setTextColor(ContextCompat.getColor(context, if (item.isSelect()) R.color.color_FF421A else R.color.text_dark))
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        setOnItemClickListener(object : OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                listener.onLabelClick(position, items[position])
            }
        })
    }

    interface OnLabelClickListener {
        fun onLabelClick(position: Int, category: DramaPagerCategoryBean)
    }
}
