package com.sdk.getidlib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start, an example and not a test (the test command does not run it): the API server
 * stand-in on the port of its settings, and GetIdActivity opened against it as a host app would,
 * with the stand-in's URL and API key and the flow named by -Dflow. It prints the screen reached and
 * saves a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        // The fixed port from the settings keeps the printed URL the same between runs; without
        // -Dflow the flow is "default".
        val run = HostRun(flow = System.getProperty("flow", "default"), port = HostRun.SETTINGS.port)
        try {
            // Any resumed screen will do, whichever the flow opens first.
            run.waitFor("a screen") { run.screen?.isResumed == true }
            println("API server stand-in: ${run.server.url}")
            println("screen: ${run.screen!!.javaClass.simpleName}")
            println("toolbar: ${run.view<Toolbar>(R.id.toolbar).title}")
            texts(run.screen!!.requireView()).forEach { println("text: $it") }
            val window = run.activity.window.decorView
            // Measured and laid out by hand at 720×1280, so the picture has exactly that size.
            window.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, WIDTH, HEIGHT)
            val picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(picture))
            val file = File("target/start.png")
            // PNG is lossless, so the quality value of 100 is ignored.
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${file.absolutePath}")
        } finally {
            // Closed in finally, so the port is freed even when a step throws.
            run.close()
        }
    }

    private fun texts(view: View): List<String> = when {
        // Invisible and gone views are skipped along with everything under them.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons are TextViews too, so their labels are listed.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val WIDTH = 720
        private const val HEIGHT = 1280
    }
}
