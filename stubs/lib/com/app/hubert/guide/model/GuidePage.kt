// Stand-in for the guide library (NewbieGuide): one guide page.
package com.app.hubert.guide.model

import android.graphics.RectF
import android.view.View
import com.app.hubert.guide.core.Controller

class GuidePage {
    internal var layoutRes = 0
    internal var colour = 0
    internal var cancelable = false
    internal var onInflate: ((View, Controller) -> Unit)? = null
    internal val highlights = mutableListOf<Pair<RectF, HighlightOptions>>()

    fun setLayoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }
    fun setBackgroundColor(colour: Int) = apply { this.colour = colour }
    fun setEverywhereCancelable(everywhereCancelable: Boolean) = apply { cancelable = everywhereCancelable }
    fun setOnLayoutInflatedListener(listener: (View, Controller) -> Unit) = apply { onInflate = listener }

    /**
     * This stub ignores shape and round, unlike the guide library, which draws the highlight with
     * that shape and corner radius.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addHighLightWithOptions(rect: RectF, shape: HighLight.Shape, round: Int, options: HighlightOptions) = apply { highlights.add(rect to options) }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
