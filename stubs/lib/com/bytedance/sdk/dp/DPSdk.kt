// Stand-in for the drama-content SDK: serves the dramas registered with it.
package com.bytedance.sdk.dp

object DPSdk {
    private val dramas = mutableListOf<DPDrama>()

    /** Replaces the dramas the SDK serves. */
    fun register(list: List<DPDrama>) {
        synchronized(dramas) { dramas.clear(); dramas.addAll(list) }
    }

    fun requestAllDrama(callback: (List<DPDrama>?) -> Unit) = callback(synchronized(dramas) { dramas.toList() })

    fun requestDrama(ids: List<Long>, callback: (List<DPDrama>?) -> Unit) =
        callback(synchronized(dramas) { dramas.filter { it.id in ids } })
}
