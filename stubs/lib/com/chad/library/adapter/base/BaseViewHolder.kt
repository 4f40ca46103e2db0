// Stand-in for the quick adapter library (BaseRecyclerViewAdapterHelper 2.x): view holder helpers.
package com.chad.library.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A missing id is skipped silently here, whereas the library's holder fails on the null view.
     */
    fun setText(id: Int, text: CharSequence?) = apply { itemView.findViewById<TextView>(id)?.text = text }
    fun setVisible(id: Int, visible: Boolean) = apply {
        itemView.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    fun setImageResource(id: Int, imageRes: Int) = apply { itemView.findViewById<ImageView>(id)?.setImageResource(imageRes) }
    fun setTextColor(id: Int, colour: Int) = apply { itemView.findViewById<TextView>(id)?.setTextColor(colour) }
}
