/*
 * Fetches the drama category list on each call and publishes it to observers, or null on failure.
 */
package com.quavafen.template.module.drama.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.quavafen.template.bean.DramaPagerCategoryBean
import com.quavafen.template.net.ApiClient

class DramaHomeViewModel : ViewModel() {

    private val categoryLiveData = MutableLiveData<List<DramaPagerCategoryBean>?>()

    fun getCategoryLiveData(): LiveData<List<DramaPagerCategoryBean>?> = categoryLiveData

    fun requestCategories() {
        // A TypeToken keeps the element type, which a plain List class would lose to erasure.
        val type = object : TypeToken<List<DramaPagerCategoryBean>>() {}.type
        ApiClient.request<List<DramaPagerCategoryBean>>("drama/categories", type) {
            categoryLiveData.postValue(it)
        }
    }
}
