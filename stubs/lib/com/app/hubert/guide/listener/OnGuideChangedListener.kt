// Stand-in for the obfuscated guide library's state listener.
package unnamed

import com.app.hubert.guide.core.b

open class GuideStateListener {
    open fun onShown(controller: b) {}
    open fun onRemoved(controller: b) {}
}
