/*
 * Runs the app end to end: it starts the backend from the data file, builds MainActivity through
 * its resume step, waits until some view with id tv_title shows text, then prints every shown text
 * with its id before stopping the server.
 */
package com.quavafen.template

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The start: the app against the backend stand-in on -Ddata=FILE (default stubs/server/data.json); prints the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AppLaunch {
    @Test
    fun launch() {
        val server = startBackend(File(System.getProperty("data") ?: "stubs/server/data.json").readText())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root, "tv_title").isNotEmpty() }
        shownTexts(root).forEach { (id, text) -> println("$id: $text") }
        server.stop()
    }
}
