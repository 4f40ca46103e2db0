// Stand-in for the obfuscated guide library (com.app.hubert.guide): entry point and builder.
package com.app.hubert.guide

import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.a
import unnamed.GuideStateListener

object b {
    @JvmStatic
    fun c(fragment: Fragment): Builder = Builder(fragment)

    class Builder(private val fragment: Fragment) {
        private var label = ""
        private var alwaysShow = false
        private val pages = mutableListOf<a>()
        private var listener: GuideStateListener? = null

        fun f(label: String) = apply { this.label = label }
        fun b(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }
        fun a(page: a) = apply { pages.add(page) }
        fun g(listener: GuideStateListener) = apply { this.listener = listener }
        fun d() = com.app.hubert.guide.core.b(fragment, label, alwaysShow, pages, listener)
    }
}
