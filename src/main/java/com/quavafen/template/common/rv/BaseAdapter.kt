/*
 * Shared RecyclerView adapter: subclasses name a layout and fill each inflated row in bind, while
 * the base keeps the item list and one click listener for all rows.
 */
package com.quavafen.template.common.rv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：按布局创建条目，条目点击回调位置
 */
abstract class BaseAdapter<T>(private val layoutRes: Int) : RecyclerView.Adapter<BaseAdapter.Holder>() {

    protected val items = mutableListOf<T>()
    private var listener: OnItemClickListener? = null

    /**
     * Copies the elements into its own list, so later changes to the caller's list are not seen,
     * then redraws every row.
     */
    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    protected abstract fun bind(view: View, item: T)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        bind(holder.itemView, items[position])
        // The position is read at click time, so it follows moves made after binding; it is
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    abstract class OnItemClickListener {
        abstract fun onItemClick(view: View, position: Int)
    }
}
