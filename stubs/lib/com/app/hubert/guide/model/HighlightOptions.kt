// Stand-in for the guide library (NewbieGuide): highlight options (click listener).
package com.app.hubert.guide.model

import android.view.View

class HighlightOptions private constructor(internal val click: ((View?) -> Unit)?) {
    class Builder {
        private var click: ((View?) -> Unit)? = null
        fun setOnClickListener(listener: (View?) -> Unit) = apply { click = listener }
        fun build() = HighlightOptions(click)
    }
}
