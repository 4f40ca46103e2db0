/*
 * Lists one category's dramas as title rows, each item wrapped in AdapterData; a page can be
 * replaced whole or appended.
 */
package com.quavafen.template.module.drama.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quavafen.template.R
import com.quavafen.template.bean.NewDramaTabDramaBean
import com.quavafen.template.common.rv.BaseAdapter
import com.quavafen.template.module.drama.data.AdapterData

/**
 * 分类页短剧列表
 */
class DramaHomeListAdapter(context: Context) : BaseAdapter<AdapterData<*>>(R.layout.item_drama) {

    fun setList(list: List<AdapterData<*>>) = setData(list)

    fun addData(list: List<AdapterData<*>>) {
        val start = items.size
        items.addAll(list)
        // Only the new rows are announced: 10 rows plus 5 gives a range insert at 10 of size 5,
        // and existing rows stay in place.
        notifyItemRangeInserted(start, list.size)
    }

    fun setOnItemClickListener(listener: (Int, Any?) -> Unit) {
        setOnItemClickListener(object : OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                // Hands the caller the wrapped data, not the AdapterData itself.
                listener(position, items[position].data)
            }
        })
    }

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Rows whose data is not a RecordsBean show no text.
     */
    override fun bind(view: View, item: AdapterData<*>) {
        (view as TextView).text = (item.data as? NewDramaTabDramaBean.RecordsBean)?.title
    }
}
