// Stand-in for the pull-to-refresh library (SmartRefreshLayout): drag down at the top refreshes, reaching the end loads more.
package com.scwang.smart.refresh.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RefreshLayout {
    private var refreshEnabled = true
    private var loadMoreEnabled = false
    private var autoLoadMore = true
    private var refreshing = false
    private var loading = false
    private var noMoreData = false
    private var dragging = false
    private var downY = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var content: View? = null
    private var header: View? = null
    private var footer: View? = null
    private var onRefresh: ((RefreshLayout) -> Unit)? = null
    private var onLoadMore: ((RefreshLayout) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        content = getChildAt(0)
        (content as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !rv.canScrollVertically(1) && loadMoreEnabled && autoLoadMore && !loading && !noMoreData) {
                    loading = true
                    footer?.visibility = VISIBLE
                    onLoadMore?.invoke(this@SmartRefreshLayout)
                }
            }
        })
    }

    fun setEnableRefresh(enable: Boolean) { refreshEnabled = enable }
    fun setEnableLoadMore(enable: Boolean) { loadMoreEnabled = enable }
    fun setEnableAutoLoadMore(enable: Boolean) { autoLoadMore = enable }
    /**
     * Takes any View, whereas the library takes a RefreshHeader.
     */
    fun setRefreshHeader(view: View) { header = place(header, view, Gravity.TOP) }
    fun setRefreshFooter(view: View) { footer = place(footer, view, Gravity.BOTTOM) }
    fun setOnLoadMoreListener(listener: (RefreshLayout) -> Unit) { onLoadMore = listener }
    fun setOnRefreshListener(listener: (RefreshLayout) -> Unit) { onRefresh = listener }

    fun finishRefresh() {
        refreshing = false
        noMoreData = false
        header?.visibility = GONE
    }

    fun finishLoadMore() {
        loading = false
        footer?.visibility = GONE
    }

    fun finishLoadMoreWithNoMoreData() {
        finishLoadMore()
        noMoreData = true
    }

    private fun place(old: View?, view: View, gravity: Int): View {
        old?.let { removeView(it) }
        view.visibility = GONE
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(view, FrameLayout.LayoutParams(wrap, wrap, gravity or Gravity.CENTER_HORIZONTAL))
        return view
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = e.y; dragging = false }
            MotionEvent.ACTION_MOVE -> if (refreshEnabled && !refreshing && e.y - downY > slop &&
                content?.canScrollVertically(-1) == false) dragging = true
        }
        return dragging || super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val wasDragging = dragging
        when (e.actionMasked) {
            // Any release after a drag past the touch slop refreshes, and the header just becomes
            // visible. The library refreshes only when the pull passes the header's trigger
            // height, and it animates the header.
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false
                refreshing = true
                header?.visibility = VISIBLE
                onRefresh?.invoke(this)
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return wasDragging
    }
}
