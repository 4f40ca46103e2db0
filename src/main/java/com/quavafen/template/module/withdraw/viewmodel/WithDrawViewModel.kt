/*
 * Drives the withdraw screens with three independent requests: user info, the withdraw list and
 * the withdrawal itself. Each posts its parsed result, or null, to its own LiveData from
 * ApiClient's background thread.
 */
package com.quavafen.template.module.withdraw.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.module.withdraw.bean.UserInfo
import com.quavafen.template.module.withdraw.bean.WithDrawListInfo
import com.quavafen.template.module.withdraw.bean.WithDrawResult
import com.quavafen.template.net.ApiClient

class WithDrawViewModel : ViewModel() {

    private val userInfoLiveData = MutableLiveData<UserInfo?>()
    private val withDrawListInfo = MutableLiveData<WithDrawListInfo?>()
    private val withDrawResult = MutableLiveData<WithDrawResult?>()

    fun getUserInfoLiveData(): LiveData<UserInfo?> = userInfoLiveData

    fun getWithDrawListInfo(): LiveData<WithDrawListInfo?> = withDrawListInfo

    /** 提现结果，null 为提现失败 */
    fun getWithDrawResult(): LiveData<WithDrawResult?> = withDrawResult

    fun requestUserInfo() {
        ApiClient.request<UserInfo>("user/info", UserInfo::class.java) { userInfoLiveData.postValue(it) }
    }

    fun requestWithDrawList() {
        ApiClient.request<WithDrawListInfo>("withdraw/list", WithDrawListInfo::class.java) {
            withDrawListInfo.postValue(it)
        }
    }

    fun withdraw(level: Int, type: Int) {
        // Level and type go into the query of a POST, so withdraw(2, 1) posts to
        // withdraw?level=2&type=1; any failure reaches observers as null.
        ApiClient.request<WithDrawResult>("withdraw?level=$level&type=$type", WithDrawResult::class.java, "POST") {
            withDrawResult.postValue(it)
        }
    }
}
