package com.jalvavex.catering

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.jalvavex.catering.data.ApiConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ShopServer
import java.io.File

/**
 * Starts the program: the stand-in shop server (port `-Dserver.port`, default any free one), then
 * MainActivity under Robolectric. Once the splash has gone it prints what the screen shows (the
 * Compose semantics tree) and saves a screenshot to target/screen.png. Not a test: run it with
 * `mvn -B -o test -Dtest=ProgramRunner`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp") // a counter tablet, landscape
class ProgramRunner {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val server = ShopServer.start(Integer.getInteger("server.port", 0))
        try {
            ApiConfig.BASE_URL = "http://127.0.0.1:${server.port()}"
            println("Stand-in shop server on port ${server.port()}")
            rule.waitUntil(10_000) { rule.activity.skipSplash.value && rule.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
            println(rule.onRoot().printToString(Int.MAX_VALUE))
            val screenshot = File("target/screen.png")
            val window = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            rule.runOnUiThread { window.draw(Canvas(bitmap)) }
            screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${screenshot.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
