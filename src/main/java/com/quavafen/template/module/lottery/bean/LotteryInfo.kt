/*
 * Lottery entry data that LotteryView shows as the title, then times.
 */
package com.quavafen.template.module.lottery.bean

class LotteryInfo(var title: String = "", var times: Int = 0)
