package com.quavafen.template

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.quavafen.template.backend.BackendServer
import com.quavafen.template.net.ApiClient
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on the given data, points the app at it and registers its dramas with the SDK. */
fun startBackend(json: String): BackendServer {
    val server = BackendServer(json)
    ApiClient.baseUrl = server.baseUrl
    DPSdk.register(server.dramas.map { DPDrama(it.asJsonObject["sourceId"].asLong, it.asJsonObject["title"].asString) })
    return server
}

/** Idles the main looper until the condition holds (answers arrive on background threads). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in time")
}

/** The shown texts under a view, each with its view's id name. */
fun shownTexts(view: View): List<Pair<String, String>> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() ->
        listOf((if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)) to view.text.toString())
    else -> emptyList()
}

fun texts(view: View, idName: String) = shownTexts(view).filter { it.first == idName }.map { it.second }
