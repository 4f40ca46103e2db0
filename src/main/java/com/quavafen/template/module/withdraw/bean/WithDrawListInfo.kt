/*
 * Filled by Gson from the withdraw/list response in WithDrawViewModel.
 */
package com.quavafen.template.module.withdraw.bean

/**
 * 提现信息：余额、全部提现金额、升级所需经验、各等级提现配置
 */
class WithDrawListInfo(
    var amount: Double = 0.0,
    var allWithdrawAmount: Int = 0,
    var nextLevelExp: Int = 0,
    var levelWithdrawConfig: List<LevelWithdrawConfigBean> = ArrayList()
) {
    /**
     * One withdrawal tier: its level, its payout amount, and whether it is already withdrawn or
     * currently picked.
     */
    class LevelWithdrawConfigBean(
        var level: Int = 0,
        var amount: Double = 0.0,
        var withdrawn: Boolean = false,
        var selected: Boolean = false
    )
}
