/*
 * Stores the recent list as Gson JSON in SPUtils under one key; load reads it back, giving an
 * empty list when nothing is stored.
 */
package com.quavafen.template.pangrowth.drama

import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPDrama
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavafen.template.bean.DramaTabDramaBean

/**
 * 最近播放记录：最新的在前，每部剧只出现一次
 */
object DramaUtil {

    private const val KEY_RECENTLY_PLAY = "recently_play"
    private val gson = Gson()

    private fun load(): List<DPDrama> = gson.fromJson(
        SPUtils.getInstance().getString(KEY_RECENTLY_PLAY, "[]"),
        object : TypeToken<List<DPDrama>>() {}.type
    )

    fun getRecentlyPlayList(): List<DramaTabDramaBean> = load().map { DramaTabDramaBean(it) }

    fun recordPlay(drama: DPDrama) {
        // Moves the drama to the front and drops its older entry, so [B, A, C] becomes [A, B, C]
        // after playing A.
        val list = listOf(drama) + load().filter { it.id != drama.id }
        SPUtils.getInstance().put(KEY_RECENTLY_PLAY, gson.toJson(list))
    }
}
