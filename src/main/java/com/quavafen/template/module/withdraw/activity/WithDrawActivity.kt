/*
 * Shows a withdrawal screen where the user either picks one level-based tier from a three-column
 * grid or picks the "withdraw all" card, then submits. initData registers observers on the view
 * model's list and result LiveData and then requests the list. bindWithDrawInfo stores the
 * response, fills the amount and experience texts, and preselects the first tier after the last
 * withdrawn one. selectedPosition is shared by the click handlers and the result observer, and the
 * value 10 stands for the all-withdraw card. A tier submit goes through viewModel.withdraw and its
 * result opens WithDrawProcessActivity, while the all-withdraw path opens the confirm or process
 * screen directly.
 */
package com.quavafen.template.module.withdraw.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.quavafen.template.R
import com.quavafen.template.EventTracker
import com.quavafen.template.StringUtils
import com.quavafen.template.databinding.ActivityWithdrawBinding
import com.quavafen.template.module.withdraw.bean.WithDrawListInfo
import com.quavafen.template.module.withdraw.viewmodel.WithDrawViewModel
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.toAmountString
import com.xmiles.tool.base.activity.AbstractActivity
import com.xmiles.tool.utils.UiUtils
import com.xmiles.tool.utils.WindowUtils

class WithDrawActivity : AbstractActivity<ActivityWithdrawBinding>() {

    private var isPending = false
    /**
     * Index into adapter.data, or 10 for the all-withdraw card; set by bindWithDrawInfo, by item
     * clicks and by the all-withdraw card.
     */
    private var selectedPosition = 0
    /**
     * Recorded on submit: the tier's amount for a tier, and the initial 360.0 on the all-withdraw
     * path.
     */
    private var withdrawAmount = 0.0
    /**
     * Captured on submit and passed to WithDrawProcessActivity by the result observer.
     */
    private var selectedLevel = 0
    /**
     * Last non-null list response; the all-withdraw submit does nothing while it is still null.
     */
    private var withdrawInfo: WithDrawListInfo? = null
    private var pulseAnimation: ScaleAnimation? = null
    private val viewModel by viewModels<WithDrawViewModel>()

    /**
     * 提现类型
     *  TYPE_LEVEL : 按等级提现
     *  TYPE_ALL : 全部提现
     */
    private var withdrawType = TYPE_LEVEL

    private val adapter = WithDrawLevelAdapter()

    companion object {

        const val TYPE_LEVEL = 1
        const val TYPE_ALL = 2
        const val TYPE_TIPS = 3

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WithDrawActivity::class.java))
        }
    }
    override fun createBinding(inflater: LayoutInflater): ActivityWithdrawBinding {
        return ActivityWithdrawBinding.inflate(inflater)
    }

    override fun initViews() {
        EventTracker.track(StringUtils.decode(""), StringUtils.decode(""))
        WindowUtils.setStatusBarLightMode(this, false)
        UiUtils.setBoolean(StringUtils.decode(""), false)
        binding.ivClose.setOnClickListener { 
            finish()
        }
        initRecyclerView()
        binding.ivGotoWithdraw.setOnClickListener {
            // Keeps 360.0 only on the all-withdraw path; a tier submit overwrites it with that
            // tier's amount.
            var amount = 360.0
            // 位置 10 表示选中了全部提现
            if (selectedPosition == 10) {
                withdrawType = TYPE_ALL
                if (withdrawInfo == null) {
                    return@setOnClickListener
                }
                // At 360.0 or more available, the confirm screen gets allWithdrawAmount as an Int;
                // below that, e.g. 120.0 available, the process screen opens with success false,
                // 360.0 and 120.0.
                if (withdrawInfo!!.amount.toDouble() >= 360.0) {
                    WithDrawConfirmActivity.start(
                        this@WithDrawActivity,
                        withdrawInfo!!.allWithdrawAmount.toInt(),
                        withdrawInfo!!.amount.toDouble()
                    )
                } else {
                    WithDrawProcessActivity.start(
                        this@WithDrawActivity, false, 360.0, 1, withdrawType, withdrawInfo!!.amount.toDouble(), 10
                    )
                }
                // finish() does not leave the listener, so the level and amount bookkeeping below
                // still runs.
                finish()
            } else {
                if (adapter.data.isEmpty()) return@setOnClickListener
                // An already withdrawn tier only shows a toast and is not submitted.
                if (adapter.data[selectedPosition].withdrawn) {
                    Toast.makeText(this, StringUtils.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val level = adapter.data[selectedPosition].level
                amount = adapter.data[selectedPosition].amount.toDouble()
                withdrawType = TYPE_LEVEL
                // No navigation here; the getWithDrawResult observer opens the process screen once
                // the result arrives.
                viewModel.withdraw(level, withdrawType)
            }
            // Position 10 is past the end of the tier list, so the index is clamped to the last
            // tier, e.g. with 6 tiers the level of index 5 is stored.
            selectedLevel = adapter.data[if (selectedPosition >= adapter.data.size) adapter.data.size -1 else selectedPosition].level
            withdrawAmount = amount

            EventTracker.track(StringUtils.decode(""), StringUtils.decode(""), position = selectedPosition.toDouble())
        }
        binding.clAllWithdraw.setOnClickListener {
            EventTracker.track(StringUtils.decode(""), StringUtils.decode(""))
            // Marks the all-withdraw choice; selectAll only changes how the grid is drawn and
            // leaves each bean's selected flag as it was.
            selectedPosition = 10
            binding.clAllWithdraw.setBackgroundResource(R.drawable.ic_bg_all_withdraw_selected)
            binding.tvAllWithdrawAmount.setTextColor(
                ContextCompat.getColor(this, R.color.color_FF421A)
            )
            adapter.selectAll()
        }
        initAnimation()
        binding.ivTips.setOnClickListener {
            WithDrawTipsActivity.start(this)
        }
    }

    override fun initData() {
        // Observers are registered before the request so the response reaches bindWithDrawInfo.
        observeViewModel()
        viewModel.requestWithDrawList()
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {
        // post defers creating and starting the animation until the button has been attached and
        // laid out.
        binding.ivGotoWithdraw.post {
            // 创建缩放动画
            pulseAnimation = ScaleAnimation(
                0.97f, 1.01f, 0.97f, 1.01f, // X、Y缩放范围
                Animation.RELATIVE_TO_SELF, 0.5f, // 中心点X
                Animation.RELATIVE_TO_SELF, 0.5f  // 中心点Y
            ).apply {
                // Each half-cycle lasts 300 ms and reverses forever, so the button pulses between
                // 97% and 101% around its centre.
                duration = 300
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }

            binding.ivGotoWithdraw.startAnimation(pulseAnimation)
        }
    }
    

    /**
     * 观察viewmodel数据变化
     */
    private fun observeViewModel() {
        viewModel.getWithDrawListInfo().observe(this) {
            bindWithDrawInfo(it)
        }

        viewModel.getWithDrawResult().observe(this) {
            // A null result counts as failure, and the shown amount then falls back to the
            // selected tier's amount.
            val bindMoney = it?.getAmount() ?: adapter.data[selectedPosition].amount.toDouble()
            WithDrawProcessActivity.start(
                this,
                it != null,
                bindMoney,
                selectedLevel,
                withdrawType,
                position = selectedPosition
            )
            finish()
        }


    }
    /**
     * 绑定提现信息
     */
    private fun bindWithDrawInfo(bean: WithDrawListInfo?) {
        if (bean == null) return
        withdrawInfo = bean

        // 全部提现金额
        binding.tvAllWithdrawAmount.text =
            "${bean.allWithdrawAmount}"

        // 可提现金额达到全部提现金额
        if (bean.amount.toDouble() >= bean.allWithdrawAmount.toDouble()) {
            binding.tvAllWithdrawTips.gone()
        }
        SpanUtils.with(binding.tvAllWithdrawTips)
            .append(StringUtils.decode(""))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF7300))
            .append((bean.allWithdrawAmount.toInt() - bean.amount.toDouble()).toAmountString().toString())
            .setForegroundColor(
                ContextCompat.getColor(this, R.color.color_3DBF2B)
            )
            .append(StringUtils.decode(""))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF7300))
            .create()



        // 可提现金额
        binding.tvAmount.text = "${bean.amount.toDouble().toAmountString()}"

        // 升级还要获得多少经验
        SpanUtils.with(binding.tvExp)
            .append(StringUtils.decode(""))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_8C2F23))
            .append("${bean.nextLevelExp}")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_3DBF2B))
            .append(StringUtils.decode(""))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_8C2F23))
            .create()

        if (bean.levelWithdrawConfig.isNotEmpty()) {
            // 找到最后一个已提现等级之后的等级
            var index = 0
            bean.levelWithdrawConfig.forEachIndexed { i, config ->
                if (config.withdrawn) {
                    index = i + 1
                }
            }
            // If every tier is withdrawn, index equals the size, nothing is preselected and
            // selectedPosition keeps its earlier value.
            if (index < bean.levelWithdrawConfig.size) {
                selectedPosition = index
                // The flag is set on the bean before setNewData so the adapter draws this tier as
                // selected.
                bean.levelWithdrawConfig[index].selected = true
            }
            adapter.setNewData(bean.levelWithdrawConfig)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        binding.rvList.run {
            layoutManager = GridLayoutManager(
                this@WithDrawActivity, 3
            )
            adapter = this@WithDrawActivity.adapter
        }
        // 等级点击
        adapter.setOnItemClickListener { _, _, position ->
            EventTracker.track(StringUtils.decode(""), StringUtils.decode(""))
            if (adapter.data[position].withdrawn) {
                Toast.makeText(this, StringUtils.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
            selectedPosition = position

            adapter.selectPosition(position)
            binding.clAllWithdraw.setBackgroundResource(R.drawable.ic_bg_all_withdraw_unselected)
            binding.tvAllWithdrawAmount.setTextColor(
                ContextCompat.getColor(this, R.color.color_ff3DBF2B)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 停止动画
        pulseAnimation?.cancel()
    }

}
