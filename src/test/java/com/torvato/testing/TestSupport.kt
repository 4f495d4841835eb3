/*
 * Test helpers shared by the Robolectric tests. waitFor alternates idling the main looper with
 * polling a condition until a deadline. stubServerUrl starts the stub server once and reuses it
 * through a file-level variable. rebindRouter points ARouter's static context at the current
 * test's application. The Compose helpers collect semantics nodes from every window root found
 * through WindowManagerGlobal, so dialog windows are searched along with the activity window.
 */
package com.torvato.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** Idles the main looper until [condition] holds. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // Deadline in wall-clock time; the condition is still checked once even when timeoutMs is 0.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs posted main-thread work, such as callbacks from network threads,
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // check throws IllegalStateException with this message once the deadline has passed.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Sleeping gives background threads time to post their results before the next idle.
        Thread.sleep(10)
    }
}

/**
 * File-level, so one server serves every test run in this class loader.
 */
private var server: HttpServer? = null

/** Base url of the stand-in server of stubs/, started once. */
fun stubServerUrl(): String {
    // Port 0 picks a free port. The data directory is resolved against the working directory.
    val s = server ?: StubServer.start(0, File("stubs/data")).also { server = it }
    return "http://127.0.0.1:${s.address.port}/"
}

/** ARouter keeps the Application of its first init: hand it this test's. */
fun rebindRouter() {
    // _ARouter keeps the context in a static mContext field, which is replaced directly.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/** Compose texts shown in all windows (the activity's and its dialogs'). */
fun composeTexts(): List<String> = semanticsNodes().flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}

/** Clicks the Compose node that shows [text]. */
fun clickText(activity: Activity?, text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    // first throws NoSuchElementException when no node both has a click action and shows exactly
    // this text. When several match, the first root in window order wins.
    val node = semanticsNodes().first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    // Idling again runs the work the click posted before the caller checks its result.
    shadowOf(Looper.getMainLooper()).idle()
}

private fun semanticsNodes() = rootViews().flatMap { composeRoots(it) }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

@Suppress("UNCHECKED_CAST")
private fun rootViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    // The window list is copied so later window changes do not disturb the callers' iteration.
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/**
 * Recursively collects the Compose roots, which implement ViewRootForTest, from a window's view
 * tree.
 */
private fun composeRoots(view: View): List<ViewRootForTest> = when {
    view is ViewRootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
