package com.alletec.player

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Plays the device's part for the app in Robolectric: starts the manifest's launcher intent, runs
 * the main looper and the app's background work, starts each activity the app starts (pausing the
 * one below it and handing back its result when it finishes), and shows each screen: its visible
 * texts on stdout and a picture of its views in [shots].
 */
class AppRunner(private val shots: File? = null) {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    val app: Application = RuntimeEnvironment.getApplication()
    val current: Activity get() = controllers.last().get()

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
        settle()
        return current
    }

    /** Runs queued and delayed main-thread work and waits for background threads, for up to [ms]. */
    fun settle(ms: Long = 2000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Follows the next activity the current one started; the screen below is paused and stopped.
     * Null when the app started nothing.
     */
    fun follow(): Activity? {
        val from = controllers.last()
        val next = shadowOf(from.get()).nextStartedActivity ?: return null
        from.pause().stop()
        return start(next)
    }

    /** Hands the result of the current activity back to the one below it, as Android does on finish. */
    fun finishCurrent() {
        val done = controllers.removeAt(controllers.size - 1)
        val from = controllers.last()
        shadowOf(from.get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
        done.pause().stop().destroy()
        from.restart().resume()
        settle()
    }

    /** Clicks the current screen's view with this id, as the user's tap or OK key, and lets the app answer. */
    fun click(id: Int, ms: Long = 500) {
        current.findViewById<View>(id)!!.performClick()
        settle(ms)
    }

    /** The visible texts of the current screen, in layout order. */
    fun texts(): List<String> = views(current.window.decorView).filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** Prints the current screen's texts and saves its picture. */
    fun show(): List<String> {
        val texts = texts()
        println("== ${current.javaClass.simpleName}")
        texts.forEach { println("   $it") }
        shots?.let { dir -> picture(File(dir.apply { mkdirs() }, "%02d-%s.png".format(dir.list()!!.size + 1, current.javaClass.simpleName))) }
        return texts
    }

    private fun views(v: View): List<View> = if (!v.isShown) emptyList()
    else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Draws each visible view where the layout put it: its colour, an outline for images, its text. */
    private fun picture(file: File) {
        val root = current.window.decorView
        val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        val at = IntArray(2)
        for (v in views(root)) {
            v.getLocationInWindow(at)
            (v.background as? ColorDrawable)?.let { g.color = Color(it.color, true); g.fillRect(at[0], at[1], v.width, v.height) }
            if (v is ImageView) { g.color = Color.GRAY; g.drawRect(at[0], at[1], v.width - 1, v.height - 1) }
            if (v is TextView && v.text.isNotEmpty()) {
                g.color = Color(v.currentTextColor, true)
                g.drawString(v.text.toString(), at[0] + v.paddingLeft, at[1] + v.height / 2 + 5)
            }
        }
        ImageIO.write(image, "png", file)
    }
}
