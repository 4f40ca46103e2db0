/*
 * Tests the per-category drama page inside the home fragment. It covers the first load into a
 * grid, load more and refresh through SmartRefreshLayout, loading and failure states, taps, a bus
 * message that opens a drama with a one-time guide, and the view model's page counters. The
 * activity is opened per test by open(), so a test can change the backend first; stop() therefore
 * checks whether a controller exists. page, list, header and footer are getters, so each use looks
 * up the current resumed page again.
 */
package com.quavafen.template

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.quavafen.template.backend.BackendServer
import com.quavafen.template.module.drama.DramaHomeFragment
import com.quavafen.template.module.drama.DramaHomeInnerFragment
import com.quavafen.template.module.drama.viewmodel.DramaHomeInnerViewModel
import com.quavafen.template.net.ApiClient
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.quavafen.template.search.SearchActivity
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import com.xmiles.tool.core.bus.MessageBus
import com.xmiles.tool.utils.UiUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DramaHomeInnerFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Takes the first resumed child fragment, the page on screen; first throws if none is resumed
     * yet.
     */
    private val page get() = (controller.get().supportFragmentManager.fragments[0] as DramaHomeFragment)
        .childFragmentManager.fragments.first { it.isResumed } as DramaHomeInnerFragment
    private val list get() = page.binding.recyclerView
    /**
     * Scans the refresh layout's direct children, where setRefreshHeader and setRefreshFooter add
     * their views, and returns the first child of the given type. It throws if there is none.
     */
    private fun refreshPart(type: Class<*>) = (0 until page.binding.refreshLayout.childCount)
        .map { page.binding.refreshLayout.getChildAt(it) }.first { type.isInstance(it) }
    private val header get() = refreshPart(CusRefreshLayout::class.java)
    private val footer get() = refreshPart(CusLoadMoreLayout::class.java)

    private fun open() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // runCatching is used because page and list throw until the fragments exist. Ten items is
        // the first page of the 12 Love dramas; the second page brings 2.
        waitFor { runCatching { list.adapter!!.itemCount == 10 }.getOrDefault(false) }
    }

    /**
     * Synthesises down at y 10, then move and up at y 400, all at x 100. The 390-pixel drag passes
     * the touch slop, so the refresh layout intercepts it and refreshes on up. This only works
     * while the list is at its top.
     */
    private fun pull() {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f).forEach {
            page.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, it.first, 100f, it.second, 0))
        }
    }

    /**
     * Scrolling far past the end gives an onScrolled with dy > 0 and no room left, which starts
     * load more.
     */
    private fun scrollToEnd() = list.scrollBy(0, 100000)

    @Before
    fun start() {
        server = startBackend(testData())
    }

    @After
    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    @Test
    fun firstShowLoadsPageOneIntoTwoColumnGrid() {
        open()
        assertEquals(View.GONE, page.binding.loadingLayout.visibility)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Love 1", "Love 2"), texts(list, "tv_title").take(2))
    }

    @Test
    fun loadMoreAppendsUntilLastPageAndRefreshReplaces() {
        open()
        scrollToEnd()
        // 10 items plus the 2 on page two gives 12.
        waitFor { list.adapter!!.itemCount == 12 }
        // A second scroll at the end must add nothing once the last page has arrived.
        scrollToEnd()
        waitFor { true }
        assertEquals(12, list.adapter!!.itemCount)
        // At the top, canScrollVertically(-1) is false, which a pull needs.
        list.scrollToPosition(0)
        waitFor { true }
        pull()
        // The header shows on release, before any answer.
        assertEquals(View.VISIBLE, header.visibility)
        // Refresh replaces the list with page one, so there are 10 items again and finishRefresh
        // has hidden the header.
        waitFor { list.adapter!!.itemCount == 10 && header.visibility == View.GONE }
    }

    @Test
    fun emptyPageFinishesLoadMoreAndRefreshClearsList() {
        open()
        // Empties the server's drama list so the next answers carry nothing.
        server.dramas.apply { while (size() > 0) remove(0) }
        scrollToEnd()
        // The footer shows as soon as load more starts.
        assertEquals(View.VISIBLE, footer.visibility)
        waitFor { footer.visibility == View.GONE }
        list.scrollToPosition(0)
        waitFor { true }
        pull()
        // A refresh that returns no dramas clears the list.
        waitFor { list.adapter!!.itemCount == 0 && header.visibility == View.GONE }
    }

    @Test
    fun loadingShowsUntilAnswerAndFailedAnswerKeepsList() {
        // Requests now go to a socket that never answers, so the search stays loading.
        val silent = silentBackend()
        val searchController = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = searchController.get()
        search.findViewById<EditText>(R.id.et_search)!!.apply { setText("Love"); onEditorAction(0) }
        waitFor { search.supportFragmentManager.fragments.isNotEmpty() }
        val loading = (search.supportFragmentManager.fragments[0] as DramaHomeInnerFragment).binding.loadingLayout
        assertEquals(View.VISIBLE, loading.visibility)
        // Closing the socket fails the pending request, which must hide the loading view.
        silent.close()
        waitFor { loading.visibility == View.GONE }
        searchController.pause().stop().destroy()
        // silentBackend replaced the URL, so it is pointed back at the server before opening.
        ApiClient.baseUrl = server.baseUrl
        open()
        // With the server stopped, the refresh fails; the list must keep its 10 items and the
        // header must still hide.
        server.stop()
        pull()
        waitFor { header.visibility == View.GONE }
        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun tapOpensDramaWithSourceId() {
        open()
        // The second grid item is sourceId 2.
        list.getChildAt(1).performClick()
        assertEquals(2L, shadowOf(controller.get()).nextStartedActivity.getLongExtra(DramaDetailActivity.EXTRA_ID, 0))
    }

    @Test
    fun messageOpensFirstDramaAndShowsGuideOnce() {
        open()
        pull()
        waitFor { header.visibility == View.GONE }
        // Posting 1 should start exactly one activity for drama 1; the next pop is then null.
        MessageBus.post("", 1)
        assertEquals(1L, shadowOf(controller.get()).nextStartedActivity.getLongExtra(DramaDetailActivity.EXTRA_ID, 0))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The guide shows and its stored flag is set at the same time.
        assertTrue(page.binding.guideLayout.isShown && UiUtils.getBoolean("", false))
        controller.pause().resume()
        assertEquals(View.GONE, page.binding.guideLayout.visibility)
    }

    @Test
    fun currentPageIsTheArrivedPageAndTotalFromAnswer() {
        // Drives the view model directly, without any UI; loadData takes a page and a category.
        val model = DramaHomeInnerViewModel()
        model.loadData(2, "Love")
        waitFor { model.getCurrentPage() == 2 }
        // The current page is the page that arrived. The total of 2 follows from 12 Love dramas at
        // 10 per page.
        assertEquals(2, model.getTotalPage())
        model.loadData(1, "War")
        // War has a single drama, so both counters are 1.
        waitFor { model.getCurrentPage() == 1 && model.getTotalPage() == 1 }
    }
}
