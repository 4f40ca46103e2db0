package com.quavafen.template.pangrowth

import android.os.Build
import com.bytedance.sdk.dp.DPDrama
import com.quavafen.template.StringUtils
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import kotlin.Unit

internal class DramaApiHelperRandom1(
    private val cb: (ArrayList<DramaConfigBean.Drama>) -> Unit,
    private val needCount: Int,
    private val alreadyShowList: ArrayList<DramaConfigBean.Drama>,
) : Function1<List<DPDrama>?, Unit> {
    override fun invoke(list: List<DPDrama>?) {
        if (!list.isNullOrEmpty()) {
            cb.invoke(
                DramaApiHelper.buildList(
                    DramaApiHelper,
                    needCount,
                    alreadyShowList,
                    list
                )
            )
        }
        // Both checks below never pass at runtime
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringUtils.decode(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringUtils.decode(""))
        }
    }
}
