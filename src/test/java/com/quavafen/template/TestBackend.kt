/*
 * Shared helpers for the Robolectric tests. startBackend resets preferences, starts BackendServer
 * on a JSON text, points ApiClient at it and registers the same dramas with DPSdk, so SDK lookups
 * and server answers agree. waitFor pumps the main looper while background answers arrive;
 * shownTexts and texts read visible text keyed by view id name. testData builds the JSON that
 * every test loads.
 */
package com.quavafen.template

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.quavafen.template.backend.BackendServer
import com.quavafen.template.net.ApiClient
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/** Clears stored preferences, starts the backend stand-in on the data, points the app at it, registers its dramas. */
fun startBackend(json: String): BackendServer {
    // SPUtils needs the application context that Utils.init stores.
    Utils.init(RuntimeEnvironment.getApplication())
    // Clearing keeps stored flags, such as guide-shown markers, from leaking between tests.
    SPUtils.getInstance().clear()
    val server = BackendServer(json)
    ApiClient.baseUrl = server.baseUrl
    // Each drama's sourceId and title become one DPDrama.
    DPSdk.register(server.dramas.map { DPDrama(it.asJsonObject["sourceId"].asLong, it.asJsonObject["title"].asString) })
    return server
}

/** Points the app at a port that takes requests and never answers; closing it fails them. */
fun silentBackend() = ServerSocket(0).also { ApiClient.baseUrl = "http://127.0.0.1:${it.localPort}/" }

/** Idles the main looper until the condition holds (answers arrive on background threads). */
fun waitFor(condition: () -> Boolean) {
    // Allows 10 seconds. Each round advances the looper by 50 ms and then sleeps 20 ms of real
    // time so background threads can post; the test fails if the condition never holds.
    val end = System.currentTimeMillis() + 10000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in time")
}

/** The shown texts under a view, each with its view's id name. */
fun shownTexts(view: View): List<Pair<String, String>> = when {
    // isShown also checks ancestors, so a hidden subtree adds nothing.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    // A view without an id is keyed by an empty name.
    view is TextView && view.text.isNotEmpty() ->
        listOf((if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)) to view.text.toString())
    else -> emptyList()
}

fun texts(view: View, idName: String) = shownTexts(view).filter { it.first == idName }.map { it.second }

/** Small data: two categories, 12 dramas of the first (two pages) and one of the second. */
fun testData(balance: Double = 5.0, withdrawn: Int = 1) = """{"categories": [{"id": 1, "name": "Love", "select": true}, {"id": 2, "name": "War"}],
"dramas": [${(1..12).joinToString { """{"sourceId": $it, "title": "Love $it", "category": "Love"}""" }}, {"sourceId": 99, "title": "War 1", "category": "War"}],
"user": {"amount": $balance}, "lottery": {"title": "Draw", "times": 2},
"withdraw": {"allWithdrawAmount": 360, "nextLevelExp": 50, "levelWithdrawConfig": [${(1..5).joinToString { """{"level": $it, "amount": ${it * 1.5}, "withdrawn": ${it <= withdrawn}}""" }}]}}"""
