/*
 * Loads one category's dramas a page at a time and publishes each page's records, keeping the page
 * numbers the caller reads before it asks for the next page.
 */
package com.quavafen.template.module.drama.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.bean.NewDramaTabDramaBean
import com.quavafen.template.net.ApiClient
import java.net.URLEncoder

class DramaHomeInnerViewModel : ViewModel() {

    private val recordsLiveData = MutableLiveData<List<NewDramaTabDramaBean.RecordsBean>?>()
    private var currentPage = 1
    private var totalPage = 1

    fun getRecordsLiveData(): LiveData<List<NewDramaTabDramaBean.RecordsBean>?> = recordsLiveData

    fun getCurrentPage() = currentPage

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun getTotalPage() = totalPage

    /**
     * 加载某一页；到达后当前页为到达的页，总页数取自结果
     */
    fun loadData(page: Int, keyword: String) {
        // The keyword is form-encoded, so "a b" becomes a+b in the query.
        val path = "drama/list?page=$page&keyword=" + URLEncoder.encode(keyword, "UTF-8")
        ApiClient.request<NewDramaTabDramaBean>(path, NewDramaTabDramaBean::class.java) { bean ->
            if (bean != null) {
                currentPage = bean.current
                totalPage = bean.pages
            }
            // Posted even when null, so observers learn of failures; postValue is used because the
            // callback runs on ApiClient's background thread.
            recordsLiveData.postValue(bean?.records)
        }
    }
}
