// Stand-in for the xmiles tool library's message bus (any value under a key).
package com.xmiles.tool.core.bus

import androidx.lifecycle.LifecycleOwner

object MessageBus : Bus() {
    fun observe(key: String, owner: LifecycleOwner, block: (Any) -> Unit) = listen(key, owner, block)
}
