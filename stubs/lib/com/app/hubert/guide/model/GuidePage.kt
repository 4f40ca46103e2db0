// Stand-in for the obfuscated guide library (com.app.hubert.guide): one guide page.
package com.app.hubert.guide.model

import android.graphics.RectF
import android.view.View
import com.app.hubert.guide.core.b as Controller

class a {
    internal var layoutRes = 0
    internal var colour = 0
    internal var cancelable = false
    internal var onInflate: ((View, Controller) -> Unit)? = null
    internal val highlights = mutableListOf<Pair<RectF, b>>()

    fun I(layoutRes: Int) = apply { this.layoutRes = layoutRes }
    fun E(colour: Int) = apply { this.colour = colour }
    fun G(everywhereCancelable: Boolean) = apply { cancelable = everywhereCancelable }
    fun J(listener: (View, Controller) -> Unit) = apply { onInflate = listener }

    @Suppress("UNUSED_PARAMETER")
    fun n(rect: RectF, shape: HighLight.Shape, round: Int, options: b) = apply { highlights.add(rect to options) }

    companion object {
        @JvmStatic
        fun D() = a()
    }
}
