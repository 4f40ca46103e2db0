// Stand-in for the quick adapter library (BaseRecyclerViewAdapterHelper 2.x): single-layout list adapter.
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutRes: Int) : RecyclerView.Adapter<VH>() {
    @JvmField
    var mData: MutableList<T> = mutableListOf()
    private var itemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null

    val data: MutableList<T> get() = mData

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: Collection<T>?) {
        mData = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
        itemClick = listener
    }

    protected abstract fun convert(holder: VH, item: T?)

    override fun getItemCount() = mData.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Always builds a plain BaseViewHolder cast to VH, whereas the library instantiates the
        // declared holder subclass.
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) as VH
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) itemClick?.invoke(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, mData.getOrNull(position))
}
