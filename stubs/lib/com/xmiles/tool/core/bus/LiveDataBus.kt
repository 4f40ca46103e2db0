// Stand-in for the xmiles tool library's non-sticky keyed event bus.
package com.xmiles.tool.core.bus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

open class Bus {
    private val events = MutableLiveData<Pair<String, Any>>()

    fun post(key: String, value: Any) {
        val event = key to value
        if (Looper.myLooper() == Looper.getMainLooper()) events.value = event else events.postValue(event)
    }

    protected fun listen(key: String, owner: LifecycleOwner, block: (Any) -> Unit) {
        val old = events.value
        events.observe(owner) { e -> if (e != null && e !== old && e.first == key) block(e.second) }
    }
}

object LiveDataBus : Bus() {
    fun observeInt(key: String, owner: LifecycleOwner, block: (Int) -> Unit) =
        listen(key, owner) { if (it is Int) block(it) }

    fun observeString(key: String, owner: LifecycleOwner, block: (String) -> Unit) =
        listen(key, owner) { if (it is String) block(it) }
}
