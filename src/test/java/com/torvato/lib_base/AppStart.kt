/*
 * Boots the splash screen under Robolectric against the configured or stub base URL and waits for
 * its Compose UI or for it to finish. When the splash is still open it clicks "同意", then rebuilds
 * the activity the splash launched from the recorded intent and prints the visible texts of both
 * screens.
 */
package com.torvato.lib_base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torvato.lib_base.retrofit.JtRetrofitClient
import com.torvato.testing.clickText
import com.torvato.testing.composeTexts
import com.torvato.testing.rebindRouter
import com.torvato.testing.stubServerUrl
import com.torvato.testing.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start example (README): boots BaseApp and the launcher as Android would, against the stand-in
 * server, agrees to the privacy dialog as a new user and prints what each screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        rebindRouter()
        JtRetrofitClient.baseUrl = System.getProperty("config.base.url") ?: stubServerUrl()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits up to 15 s until more than one Compose text is shown or the splash has already
        // finished, as when consent is already stored.
        waitFor(15000) { composeTexts().size > 1 || splash.isFinishing }
        println("== ${splash.javaClass.simpleName}: ${composeTexts()}")
        // The click runs only while the splash is open; clickText throws if no clickable "同意" node
        // exists.
        if (!splash.isFinishing) clickText(splash, "同意")
        waitFor(15000) { splash.isFinishing }
        // nextStartedActivity consumes the launched intent. Passing that intent to buildActivity
        // gives the new screen the same extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        // A condition that is already true makes waitFor idle the main looper exactly once,
        // letting the home screen's posted work run.
        waitFor { true }
        println("== ${home.javaClass.simpleName}: ${texts(home.window.decorView)}")
    }

    /**
     * Walks the view tree depth first, skips every non-visible subtree and drops blank texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
