// Stand-in for the obfuscated quick adapter library (com.chad.library.adapter.base): view holder helpers.
package com.chad.library.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun N(id: Int, text: CharSequence?) = apply { itemView.findViewById<TextView>(id)?.text = text }
    fun R(id: Int, visible: Boolean) = apply {
        itemView.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
    fun w(id: Int, imageRes: Int) = apply { itemView.findViewById<ImageView>(id)?.setImageResource(imageRes) }
    fun O(id: Int, colour: Int) = apply { itemView.findViewById<TextView>(id)?.setTextColor(colour) }
}
