// Stand-in for the guide library (NewbieGuide): entry point and builder.
package com.app.hubert.guide

import androidx.fragment.app.Fragment
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage

object NewbieGuide {
    @JvmStatic
    fun with(fragment: Fragment): Builder = Builder(fragment)

    class Builder(private val fragment: Fragment) {
        private var label = ""
        private var alwaysShow = false
        private val pages = mutableListOf<GuidePage>()
        private var listener: OnGuideChangedListener? = null

        fun setLabel(label: String) = apply { this.label = label }
        fun alwaysShow(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }
        fun addGuidePage(page: GuidePage) = apply { pages.add(page) }
        fun setOnGuideChangedListener(listener: OnGuideChangedListener) = apply { this.listener = listener }
        fun build() = Controller(fragment, label, alwaysShow, pages, listener)
    }
}
