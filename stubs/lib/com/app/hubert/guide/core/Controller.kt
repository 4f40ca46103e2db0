// Stand-in for the guide library (NewbieGuide): controller showing pages as an overlay.
package com.app.hubert.guide.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.SPUtils

class Controller(
    private val fragment: Fragment,
    private val label: String,
    private val alwaysShow: Boolean,
    private val pages: List<GuidePage>,
    private val listener: OnGuideChangedListener?
) {
    private var overlay: FrameLayout? = null
    private var current = 0

    fun show() {
        val key = "guide_$label"
        if (!alwaysShow && SPUtils.getInstance().getBoolean(key, false)) return
        SPUtils.getInstance().put(key, true)
        showPage(0)
        if (overlay != null) listener?.onShowed(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showPage(i: Int) {
        val activity = fragment.activity ?: return
        val page = pages.getOrNull(i) ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        current = i
        val layer = FrameLayout(activity)
        // Only the page colour is painted here; the library also cuts the highlighted areas out of
        // the background.
        layer.setBackgroundColor(page.colour)
        content.addView(layer, ViewGroup.LayoutParams(-1, -1))
        overlay = layer
        if (page.layoutRes != 0) {
            val view = LayoutInflater.from(activity).inflate(page.layoutRes, layer, false)
            layer.addView(view)
            page.onInflate?.invoke(view, this)
        }
        layer.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_UP && overlay === layer) {
                val hit = page.highlights.firstOrNull { it.first.contains(e.x, e.y) }
                if (hit != null) hit.second.click?.invoke(v)
                else if (page.cancelable) if (current < pages.size - 1) showPage(current + 1) else remove()
            }
            true
        }
    }

    fun remove() {
        val layer = overlay ?: return
        overlay = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        listener?.onRemoved(this)
    }
}
