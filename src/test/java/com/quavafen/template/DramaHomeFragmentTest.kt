/*
 * Runs MainActivity under Robolectric against a local BackendServer filled with testData, and
 * checks the home drama fragment's behaviour. That covers category labels and pager, the recently
 * played row, search, the withdraw balance, the lottery view, the coin guide and the app bar
 * toolbar toggle. start() launches the server, sets up the activity and waits for the first
 * answers to render; stop() tears both down. Robolectric only records started intents, so the
 * helpers pop them with nextStarted() and build the target activity from them.
 */
package com.quavafen.template

import android.view.View
import android.view.ViewGroup
import com.quavafen.template.backend.BackendServer
import com.quavafen.template.module.drama.DramaHomeFragment
import com.quavafen.template.module.withdraw.activity.WithDrawActivity
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.quavafen.template.pangrowth.drama.DramaUtil
import com.quavafen.template.search.SearchActivity
import com.xmiles.tool.core.bus.LiveDataBus
import com.xmiles.tool.utils.UiUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DramaHomeFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The decor view covers the whole window, so texts() also finds views that overlays add to
     * android.R.id.content.
     */
    private val root get() = controller.get().window.decorView
    /**
     * Assumes the DramaHomeFragment is the activity's first fragment; the cast throws otherwise.
     */
    private val home get() = controller.get().supportFragmentManager.fragments[0] as DramaHomeFragment

    @Before
    fun start() {
        server = startBackend(testData())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Answers arrive on background threads, so assertions made before this wait would see
        // empty lists. "Love 1" is the first drama of the selected category in testData.
        waitFor { texts(root, "tv_title").contains("Love 1") && texts(root, "topWithDrawView2").isNotEmpty() }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        server.stop()
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next recorded start, or
     * null when none is left.
     */
    private fun nextStarted() = shadowOf(controller.get()).nextStartedActivity

    /**
     * The detail activity is built from the intent that DramaDetailActivity.start recorded; let
     * ignores start's own result.
     */
    private fun play(id: Long) = Robolectric.buildActivity(DramaDetailActivity::class.java,
        DramaDetailActivity.start(controller.get(), id, "").let { nextStarted() }).setup()

    /**
     * Pausing and resuming reruns the fragment's onResume work; waitFor { true } idles the main
     * looper once, 50 ms, before returning.
     */
    private fun resume() = controller.pause().resume().also { waitFor { true } }

    @Test
    fun categoriesFillLabelsAndPager() {
        assertEquals(listOf("Love", "War"), texts(root, "tv_label"))
        // One pager page is expected per category.
        assertEquals(2, home.binding.customViewpage.adapter!!.itemCount)
        assertEquals("Love 1", texts(root, "tv_title")[0])
    }

    @Test
    fun labelTapMovesPagerAndSelectsSettledLabel() {
        // The second label is War, whose page holds only "War 1".
        home.binding.rvHorizontalList.getChildAt(1).performClick()
        waitFor { texts(root, "tv_title").contains("War 1") }
        assertEquals(1, home.binding.customViewpage.currentItem)
        // Only the label of the page the pager settled on may be selected.
        assertTrue(home.binding.rvHorizontalList.getChildAt(1).isSelected)
        assertFalse(home.binding.rvHorizontalList.getChildAt(0).isSelected)
    }

    @Test
    fun recentlyPlayedRowShowsNewestFirstAndOpensDrama() {
        // The row starts hidden because preferences were cleared and nothing has been played.
        assertEquals(View.GONE, home.binding.llRecentlyWatch.visibility)
        // Plays 2, 3 and then 2 again. Newest first with no duplicate means the replayed 2 moves
        // to the front, giving 2, 3.
        listOf(2L, 3L, 2L).forEach { play(it) }
        assertEquals(listOf(2L, 3L), DramaUtil.getRecentlyPlayList().map { it.getDrama().id })
        // The home fragment reads the history again only after a resume.
        resume()
        assertTrue(home.binding.llRecentlyWatch.isShown && home.binding.appBarLayout.isShown)
        assertEquals(listOf("Love 2", "Love 3"), texts(home.binding.rvDramaRecentlyPlay, "tv_title"))
        // The second entry is Love 3, so the started intent must carry id 3.
        home.binding.rvDramaRecentlyPlay.getChildAt(1).performClick()
        assertEquals(3L, nextStarted().getLongExtra(DramaDetailActivity.EXTRA_ID, 0))
    }

    @Test
    fun playerShowsTitle() {
        // single() requires exactly one non-empty shown text on the detail screen, namely the
        // title.
        assertEquals("Love 4", shownTexts(play(4).get().window.decorView).single().second)
    }

    @Test
    fun searchShowsCategoryPageForKeyword() {
        home.binding.icIndexSearch.performClick()
        val started = nextStarted()
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        // The search screen is built from the recorded intent, because Robolectric never launches
        // it by itself.
        val searchController = Robolectric.buildActivity(SearchActivity::class.java, started).setup()
        val search = searchController.get()
        search.findViewById<android.widget.EditText>(R.id.et_search)!!.apply { setText("War"); onEditorAction(0) }
        waitFor { texts(search.window.decorView, "tv_title") == listOf("War 1") }
        // stop() only tears down the main activity, so the search activity is destroyed here.
        searchController.pause().stop().destroy()
    }

    @Test
    fun withdrawViewsShowBalanceRefreshOnEventAndOpenWithdraw() {
        // The default balance of 5.0 is shown with two decimals.
        assertEquals(listOf("5.00"), texts(root, "topWithDrawView2"))
        // The withdraw request goes straight to the server. Level 2 in testData is 2 × 1.5 = 3.0,
        // so the balance should fall from 5.00 to 2.00.
        val post = URL(server.baseUrl + "withdraw?level=2&type=1").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        // The view is expected to refresh only on this bus event, not by itself.
        LiveDataBus.post("", 1)
        waitFor { texts(root, "topWithDrawView2") == listOf("2.00") }
        home.binding.topWithDrawView1.performClick()
        assertEquals(WithDrawActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun lotteryViewShowsLotteryInfo() {
        // "Draw 2" joins the lottery title "Draw" and times 2 from testData.
        assertEquals("Draw 2", home.binding.lotteryView.text.toString())
    }

    @Test
    fun coinEventShowsGuideOnceAndFingerContainerFollowsFlag() {
        assertFalse(home.binding.flFingerGuide.isShown)
        // An empty coin text must not show the coin view.
        LiveDataBus.post("", "")
        assertTrue(texts(root, "tv_coin").isEmpty())
        LiveDataBus.post("", "8")
        assertEquals(listOf("8"), texts(root, "tv_coin"))
        // Tapping the background dismisses the coin view.
        root.findViewById<View>(R.id.iv_bg)!!.performClick()
        assertTrue(texts(root, "tv_coin").isEmpty())
        val content = root.findViewById<ViewGroup>(android.R.id.content)!!
        // The guide overlay is added as the last child of the content view, so lottie_finger_guide
        // is looked up there.
        content.getChildAt(content.childCount - 1).findViewById<View>(R.id.lottie_finger_guide)!!.performClick()
        assertTrue(root.findViewById<View>(R.id.iv_bg) == null && UiUtils.getBoolean("", false))
        // Once the stored flag is set, a further coin event shows nothing.
        LiveDataBus.post("", "8")
        assertTrue(texts(root, "tv_coin").isEmpty())
        resume()
        // After a resume the finger container follows the stored flag and shows.
        assertTrue(home.binding.flFingerGuide.isShown)
    }

    @Test
    fun appBarOffsetTogglesToolbarContent() {
        // Playing a drama makes the recently played row show, as in the test above.
        play(1)
        resume()
        val bar = home.binding.appBarLayout
        assertFalse(home.binding.flToolBarContent.isShown)
        // Collapsing without animation lets the offset listener run on the next looper idle, which
        // waitFor provides.
        bar.setExpanded(false, false)
        waitFor { home.binding.flToolBarContent.isShown }
        bar.setExpanded(true, false)
        waitFor { !home.binding.flToolBarContent.isShown }
    }
}
