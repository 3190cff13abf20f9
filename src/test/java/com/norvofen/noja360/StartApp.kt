package com.norvofen.noja360

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.system.exitProcess

/**
 * `mvn -q test-compile exec:exec@start`: starts the backend stand-in and the app under Robolectric
 * as a phone would (the Application, then the manifest's launcher activity), prints the texts the
 * screen shows and saves a screenshot to target/screens/start.png.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running through JUnitCore lets the Robolectric runner set up the Android environment for
        // StartRun.
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        // A non-zero exit code marks the failure for the calling build.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * At xhdpi (density 2) 360x640 dp gives a 720x1280 pixel screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun : AppTest() {
    @Test
    fun start() {
        println("Backend stand-in: ${backend.baseUrl()}")
        launchApp().onActivity { activity ->
            waitUntil { true }
            val screen = activity.window.decorView
            println("Screen: ${activity.javaClass.simpleName}")
            texts(screen).forEach { println("  $it") }
            // The bitmap takes the decor view's laid-out size; a zero size makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // The path is relative to the working directory; mkdirs creates the folders on the
            // first run.
            val file = File("target/screens/start.png").apply { parentFile.mkdirs() }
            // PNG is lossless, so the quality of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
