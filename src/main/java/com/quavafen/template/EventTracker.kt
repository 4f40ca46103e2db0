/*
 * Writes every analytics event as one info line under the EventTracker log tag; each public track
 * method only forwards its arguments, in order, to record.
 */
package com.quavafen.template

import android.util.Log

/**
 * 埋点：每个事件记录到 Android 日志
 */
object EventTracker {

    /**
     * Joins the parts with " | " and prints null ones as "null", so trackEvent("home", "play")
     * logs "home | play | null | null".
     */
    private fun record(vararg parts: Any?) {
        Log.i("EventTracker", parts.joinToString(" | "))
    }

    fun trackClick(page: String, event: String, name: String) = record(page, event, name)

    fun trackCategoryClick(page: String, event: String, name: String) = record(page, event, name)

    fun trackEvent(page: String, event: String, value: Double? = null, name: String? = null) =
        record(page, event, value, name)

    fun trackDramaClick(page: String, event: String) = record(page, event)

    fun track(page: String?, event: String, name: String? = null, position: Double? = null) =
        record(page, event, name, position)

    fun trackElement(elementName: String, elementPosition: String, resName: String? = null) =
        record(elementName, elementPosition, resName)
}
