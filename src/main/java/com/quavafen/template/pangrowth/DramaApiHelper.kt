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
        DPSdk.requestAllDrama(DramaApiHelperRandom1(cb, needCount, alreadyShowList))
    }

    internal fun buildList(
        helper: DramaApiHelper,
        needCount: Int,
        alreadyShowList: ArrayList<DramaConfigBean.Drama>,
        list: List<DPDrama>
    ): ArrayList<DramaConfigBean.Drama> {
        val shownIds = alreadyShowList.map { it.id }.toSet()
        return list.filter { it.id !in shownIds }.distinctBy { it.id }.shuffled().take(needCount)
            .mapTo(ArrayList()) { DramaConfigBean.Drama(it.id, it.title) }
    }
}
