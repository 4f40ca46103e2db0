/*
 * Picks random dramas the user has not seen yet. requestRandomDrama asks the SDK for every drama,
 * RandomDramaCallback receives them, and buildList filters and samples them before cb gets the
 * result.
 */
package com.quavafen.template.pangrowth

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.quavafen.template.module.newuser.bean.DramaConfigBean

/**
 * 从内容 SDK 随机取短剧
 */
object DramaApiHelper {

    /**
     * 向 SDK 请求短剧，随机挑出最多 needCount 部未展示过的回调给 cb
     */
    fun requestRandomDrama(
        needCount: Int,
        alreadyShowList: ArrayList<DramaConfigBean.Drama>,
        cb: (ArrayList<DramaConfigBean.Drama>) -> Unit
    ) {
        DPSdk.requestAllDrama(RandomDramaCallback(cb, needCount, alreadyShowList))
    }

    private fun buildList(
        needCount: Int,
        alreadyShowList: ArrayList<DramaConfigBean.Drama>,
        list: List<DPDrama>
    ): ArrayList<DramaConfigBean.Drama> {
        val shownIds = alreadyShowList.map { it.id }.toSet()
        // Drops shown ids, keeps one drama per id, shuffles, then takes up to needCount. With ids
        // 1 to 6, shown ids 1 and 2 and a needCount of 3, three of ids 3 to 6 come back. needCount
        // must not be negative, because take rejects a negative count.
        return list.filter { it.id !in shownIds }.distinctBy { it.id }.shuffled().take(needCount)
            .mapTo(ArrayList()) { DramaConfigBean.Drama(it.id, it.title) }
    }

    /**
     * SDK 回调：拿到短剧时挑出未展示过的回调给 cb
     */
    private class RandomDramaCallback(
        private val cb: (ArrayList<DramaConfigBean.Drama>) -> Unit,
        private val needCount: Int,
        private val alreadyShowList: ArrayList<DramaConfigBean.Drama>,
    ) : Function1<List<DPDrama>?, Unit> {
        override fun invoke(list: List<DPDrama>?) {
            // A null or empty SDK list never calls cb at all.
            if (!list.isNullOrEmpty()) {
                cb.invoke(
                    DramaApiHelper.buildList(
                        needCount,
                        alreadyShowList,
                        list
                    )
                )
            }
        }
    }
}
