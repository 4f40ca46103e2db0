/*
 * Checks that the unlock and marquee lottery bindings inflate under the app theme and wire their
 * fields to the right views.
 */
package com.quavafen.template

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quavafen.template.databinding.ActivityDramaUnlockBinding
import com.quavafen.template.databinding.ActivityMarqueeLotteryLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun unlockAndLotteryBindingsInflateWithTheirViews() {
        // The AppTheme wrapper lets themed layouts inflate from the bare application context.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val unlock = ActivityDramaUnlockBinding.inflate(inflater)
        assertEquals(R.id.tv_unlock_btn, unlock.tvUnlockBtn.id)
        // An included layout's binding root carries the id set where it is included, and the
        // unlock binding's root is also exposed as clRoot.
        assertEquals(R.id.view_unlock_successed_limit, unlock.viewUnlockSuccessedLimit.root.id)
        assertEquals(unlock.root, unlock.clRoot)
        val lottery = ActivityMarqueeLotteryLayoutBinding.inflate(inflater)
        assertEquals(R.id.lucky_draw, lottery.luckyDraw.id)
        assertEquals(R.id.view_get_coin_exp, lottery.viewGetCoinExp.root.id)
    }
}
