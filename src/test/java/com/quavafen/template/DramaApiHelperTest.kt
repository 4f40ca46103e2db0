/*
 * Exercises random drama selection against dramas registered with DPSdk: distinct unseen picks,
 * fewer dramas available than needed, and no callback for an empty catalogue.
 */
package com.quavafen.template

import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import com.quavafen.template.pangrowth.DramaApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaApiHelperTest {
    private fun request(needCount: Int, shown: List<Long>, registered: Long): List<DramaConfigBean.Drama>? {
        // Registers dramas 1 through registered, each titled "Drama <id>"; a registered value of 0
        // gives an empty range.
        DPSdk.register((1L..registered).map { DPDrama(it, "Drama $it") })
        var result: List<DramaConfigBean.Drama>? = null
        DramaApiHelper.requestRandomDrama(needCount, shown.mapTo(ArrayList()) { DramaConfigBean.Drama(it) }) { result = it }
        // The result is read right after the call, so null means cb was never invoked; this relies
        // on the callback arriving before requestRandomDrama returns.
        return result
    }

    @Test
    fun givesNeededDistinctDramasNotYetShown() {
        val dramas = request(3, listOf(1, 2), 6)!!
        assertEquals(3, dramas.map { it.id }.toSet().size)
        assertTrue(dramas.all { it.id > 2 && it.title == "Drama ${it.id}" })
    }

    @Test
    fun fewerDramasThanNeededGivesEveryUnshownOne() {
        assertEquals(listOf(3L), request(5, listOf(1, 2), 3)!!.map { it.id })
    }

    @Test
    fun emptyListCallsBackNothing() {
        assertNull(request(3, emptyList(), 0))
    }
}
