// Stand-in for the guide library's (NewbieGuide) state listener.
package com.app.hubert.guide.listener

import com.app.hubert.guide.core.Controller

interface OnGuideChangedListener {
    fun onShowed(controller: Controller)
    fun onRemoved(controller: Controller)
}
