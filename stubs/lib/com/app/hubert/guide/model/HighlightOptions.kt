// Stand-in for the obfuscated guide library (com.app.hubert.guide): highlight options (click listener).
package com.app.hubert.guide.model

import android.view.View

class b private constructor(internal val click: ((View?) -> Unit)?) {
    class Builder {
        private var click: ((View?) -> Unit)? = null
        fun c(listener: (View?) -> Unit) = apply { click = listener }
        fun a() = b(click)
    }

    companion object {
        @JvmStatic
        fun a() = Builder()
    }
}
