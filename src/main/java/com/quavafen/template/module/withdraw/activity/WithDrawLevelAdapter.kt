/*
 * Renders the withdrawal tiers of the level grid and controls which of them appear selected. Each
 * item shows its level, an amount, a cover when already withdrawn, and selected styling taken from
 * bean.selected. When allSelected is set, every item is drawn unselected instead. selectAll
 * switches to that mode, and selectPosition switches back to a single chosen item; both then
 * redraw every item.
 */
package com.quavafen.template.module.withdraw.activity

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.StringUtils
import com.quavafen.template.module.withdraw.bean.WithDrawListInfo
import com.tools.base.utils.ext.toDisplayAmount

class WithDrawLevelAdapter : BaseQuickAdapter<WithDrawListInfo.LevelWithdrawConfigBean, BaseViewHolder>(R.layout.item_withdraw_level) {

    // 全局选中（全部提现）标志
    private var allSelected = false

    override fun convert(holder: BaseViewHolder, item: WithDrawListInfo.LevelWithdrawConfigBean?) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, bean: WithDrawListInfo.LevelWithdrawConfigBean?) {
        if (bean == null) return

        // 设置等级文本
        holder.setText(R.id.tv_level, StringUtils.decode("") + bean.level)

        // 设置金额文本
        if (holder.bindingAdapterPosition == 0) {
            holder.setText(R.id.tv_money, bean.amount.toDouble().toDisplayAmount() + StringUtils.decode(""))
        } else {
            holder.setText(R.id.tv_money, "${bean.amount.toInt()}")
        }

        // 控制已提现覆盖层
        if (bean.withdrawn) {
            holder.setVisible(R.id.ic_cover, true)
        } else {
            holder.setVisible(R.id.ic_cover, false)
        }

        // 设置选中状态样式
        if (allSelected) {
            holder.setImageResource(R.id.ic_item_level_withdraw, R.drawable.ic_withdraw_unselected)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(holder.itemView.context, R.color.color_ff3DBF2B))
        } else {
            if (bean.selected) {
                holder.setImageResource(R.id.ic_item_level_withdraw, R.drawable.ic_withdraw_selected)
                holder.setTextColor(R.id.tv_money, ContextCompat.getColor(holder.itemView.context, R.color.color_FF421A))
            } else {
                holder.setImageResource(R.id.ic_item_level_withdraw, R.drawable.ic_withdraw_unselected)
                holder.setTextColor(R.id.tv_money, ContextCompat.getColor(holder.itemView.context, R.color.color_ff3DBF2B))
            }
        }
    }

    /**
     * 全部提现被选中时调用
     */
    fun selectAll() {
        allSelected = true
        // Every visible item's styling changes, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * 某个等级提现被单独选中时调用
     */
    fun selectPosition(position: Int) {
        allSelected = false
        // Clears every flag and sets only the given index, so at most one bean stays selected.
        mData.forEachIndexed { index, bean ->
            bean.selected = false
            if (position == index) {
                bean.selected = true
            }
        }
        notifyDataSetChanged()
    }
}
