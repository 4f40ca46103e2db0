/*
 * Opens WithDrawActivity on testData with a chosen balance and withdrawn count. It checks the
 * display of balance, total, tips, experience and five level rows, the preselection and tap
 * handling, and which screen the activity finishes into after a withdraw. open() waits until all
 * five rows are laid out. finishedStarting waits for the activity to finish and pops the intent it
 * started. stop() needs both server and controller set, which tests that skip open() do
 * themselves.
 */
package com.quavafen.template

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavafen.template.backend.BackendServer
import com.quavafen.template.module.withdraw.activity.WithDrawActivity
import com.quavafen.template.module.withdraw.activity.WithDrawConfirmActivity
import com.quavafen.template.module.withdraw.activity.WithDrawLevelAdapter
import com.quavafen.template.module.withdraw.activity.WithDrawProcessActivity
import com.quavafen.template.module.withdraw.activity.WithDrawTipsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithDrawActivityTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<WithDrawActivity>
    private val activity get() = controller.get()
    private val b get() = activity.binding
    private val levels get() = b.rvList.adapter as WithDrawLevelAdapter

    private fun open(balance: Double = 5.0, withdrawn: Int = 1) {
        server = startBackend(testData(balance, withdrawn))
        controller = Robolectric.buildActivity(WithDrawActivity::class.java).setup()
        // The five rows match the five levelWithdrawConfig entries.
        waitFor { b.rvList.childCount == 5 }
    }

    private fun item(i: Int) = b.rvList.getChildAt(i)
    private fun colour(res: Int) = ContextCompat.getColor(activity, res)
    private fun selected() = levels.data.map { it.selected }

    private fun finishedStarting(screen: Class<*>): Intent {
        waitFor { activity.isFinishing }
        return shadowOf(activity).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }

    @Test
    fun showsBalanceTipsExpAndLevels() {
        open()
        // The balance of 5.0 is shown with two decimals.
        assertEquals("5.00", b.tvAmount.text.toString())
        assertEquals("360", b.tvAllWithdrawAmount.text.toString())
        // The tip shows what is still missing for the total: 360 − 5.00 = 355.00.
        assertTrue(b.tvAllWithdrawTips.isShown && b.tvAllWithdrawTips.text.contains("355.00"))
        // Matches nextLevelExp 50.
        assertTrue(b.tvExp.text.contains("50"))
        assertEquals(listOf("1", "2"), (0..1).map { item(it).findViewById<TextView>(R.id.tv_level)!!.text.toString() })
        // Level 2's 3.0 is expected as "3", without the trailing zero.
        assertEquals(listOf("1.5", "3"), (0..1).map { item(it).findViewById<TextView>(R.id.tv_money)!!.text.toString() })
        assertEquals(View.VISIBLE, item(0).findViewById<View>(R.id.ic_cover)!!.visibility)
        // Only level 1 is withdrawn by default, so only its cover shows.
        assertFalse(item(1).findViewById<View>(R.id.ic_cover)!!.isShown)
        // Preselection is the level after the last withdrawn one, which is level 2 at index 1.
        assertEquals(listOf(false, true, false, false, false), selected())
    }

    @Test
    fun preselectionIsTheLevelAfterTheLastWithdrawnAndTipsHideWhenBalanceCoversAll() {
        open(balance = 400.0, withdrawn = 4)
        // With withdrawn 4, level 5 is preselected; a balance of 400 covers 360, so the tips hide.
        assertEquals(listOf(false, false, false, false, true), selected())
        assertEquals(View.GONE, b.tvAllWithdrawTips.visibility)
    }

    @Test
    fun withdrawTapBeforeLevelsArriveDoesNothing() {
        // The server is started only so that stop() has one to stop. silentBackend then repoints
        // requests, so the levels never arrive.
        server = startBackend(testData())
        val silent = silentBackend()
        controller = Robolectric.buildActivity(WithDrawActivity::class.java).setup()
        b.ivGotoWithdraw.performClick()
        assertFalse(activity.isFinishing)
        silent.close()
    }

    @Test
    fun levelTapSelectsItAndWithdrawnLevelOnlyToasts() {
        open()
        item(2).performClick()
        assertEquals(listOf(false, false, true, false, false), selected())
        assertEquals(colour(R.color.color_ff3DBF2B), b.tvAllWithdrawAmount.currentTextColor)
        waitFor { true }
        // Level 1 is already withdrawn: the tap only shows a toast and the selection stays on
        // level 3.
        item(0).performClick()
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(listOf(false, false, true, false, false), selected())
    }

    @Test
    fun allWithdrawTapSelectsAll() {
        open()
        b.clAllWithdraw.performClick()
        waitFor { true }
        // All-withdraw gives the total color_FF421A and every level amount color_ff3DBF2B.
        assertEquals(colour(R.color.color_FF421A), b.tvAllWithdrawAmount.currentTextColor)
        assertTrue((0..4).all { item(it).findViewById<TextView>(R.id.tv_money)!!.currentTextColor == colour(R.color.color_ff3DBF2B) })
    }

    @Test
    fun levelWithdrawOpensSuccessWithPaidAmount() {
        open()
        // Level 2 is preselected at 3.0 and the balance of 5.0 covers it, so the intent reports
        // success with money 3.0.
        b.ivGotoWithdraw.performClick()
        val intent = finishedStarting(WithDrawProcessActivity::class.java)
        assertTrue(intent.getBooleanExtra("success", false))
        assertEquals(3.0, intent.getDoubleExtra("money", 0.0), 0.0)
        val shown = Robolectric.buildActivity(WithDrawProcessActivity::class.java, intent).setup().get()
        assertTrue(shownTexts(shown.window.decorView).single().second.contains("success: true"))
    }

    @Test
    fun refusedWithdrawOpensFailureWithLevelMoney() {
        // A balance of 1.0 is below level 2's 3.0, so the intent reports failure, still carrying
        // the level money.
        open(balance = 1.0)
        b.ivGotoWithdraw.performClick()
        val intent = finishedStarting(WithDrawProcessActivity::class.java)
        assertFalse(intent.getBooleanExtra("success", true))
        assertEquals(3.0, intent.getDoubleExtra("money", 0.0), 0.0)
    }

    @Test
    fun allWithdrawOpensConfirmFrom360ElseFailure() {
        // A balance of 360 reaches allWithdrawAmount 360 and opens the confirm screen. After
        // stop() tears down this activity and server, 359 falls short and fails.
        open(balance = 360.0)
        b.clAllWithdraw.performClick()
        b.ivGotoWithdraw.performClick()
        assertEquals(360, finishedStarting(WithDrawConfirmActivity::class.java).getIntExtra("allWithdrawAmount", 0))
        stop()
        open(balance = 359.0)
        b.clAllWithdraw.performClick()
        b.ivGotoWithdraw.performClick()
        assertFalse(finishedStarting(WithDrawProcessActivity::class.java).getBooleanExtra("success", true))
    }

    @Test
    fun tipsOpensTipsAndCloseFinishes() {
        open()
        b.ivTips.performClick()
        assertEquals(WithDrawTipsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.ivClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
