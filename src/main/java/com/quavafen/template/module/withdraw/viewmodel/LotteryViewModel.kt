/*
 * Requests lottery/info and posts the parsed LotteryInfo, or null on any failure, to its LiveData;
 * postValue is used because ApiClient calls back off the main thread.
 */
package com.quavafen.template.module.withdraw.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.module.lottery.bean.LotteryInfo
import com.quavafen.template.net.ApiClient

class LotteryViewModel : ViewModel() {

    private val lotteryInfoLiveData = MutableLiveData<LotteryInfo?>()

    fun getLotteryInfoLiveData(): LiveData<LotteryInfo?> = lotteryInfoLiveData

    fun requestLotteryInfo() {
        ApiClient.request<LotteryInfo>("lottery/info", LotteryInfo::class.java) { lotteryInfoLiveData.postValue(it) }
    }
}
