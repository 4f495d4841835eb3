// Stands in for the EasyFloat library (com.lzf.easyfloat), which is not served: a floating window
// added through WindowManager, with only the calls this app makes.
package com.lzf.easyfloat

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * Each show() adds an overlay view straight through WindowManager and records it in floats under
 * its tag, which dismiss and updateFloat then look up; a second show() under a tag that is still
 * recorded fails through createResult. Unlike the library, which also offers hide and show by tag,
 * nothing here can hide a float and show it again, so a float stays until dismiss removes it.
 */
object EasyFloat {
    private class FloatWindow(val view: View, val lp: WindowManager.LayoutParams, val wm: WindowManager, val callbacks: FloatCallbacks)

    private val floats = HashMap<String, FloatWindow>()

    fun with(context: Context) = Builder(context)

    /** Removes the float shown under [tag]. */
    fun dismiss(tag: String) {
        val f = floats.remove(tag) ?: return
        f.wm.removeView(f.view)
        f.callbacks.onDismiss?.invoke()
    }

    /** Moves the float shown under [tag] to screen position x/y (-1 keeps that coordinate). */
    fun updateFloat(tag: String, x: Int = -1, y: Int = -1) {
        val f = floats[tag] ?: return
        if (x >= 0) f.lp.x = x
        if (y >= 0) f.lp.y = y
        f.wm.updateViewLayout(f.view, f.lp)
    }

    class FloatCallbacks {
        internal var onCreateResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var onShow: ((View) -> Unit)? = null
        internal var onDismiss: (() -> Unit)? = null
        internal var onTouchEvent: ((View, MotionEvent) -> Unit)? = null
        internal var onDrag: ((View, MotionEvent) -> Unit)? = null
        internal var onDragEnd: ((View) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) { onCreateResult = action }
        fun show(action: (View) -> Unit) { onShow = action }
        /** An ALL_TIME float is never hidden, so this callback never runs. */
        fun hide(action: (View) -> Unit) {}
        fun dismiss(action: () -> Unit) { onDismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { onTouchEvent = action }
        fun drag(action: (View, MotionEvent) -> Unit) { onDrag = action }
        fun dragEnd(action: (View) -> Unit) { onDragEnd = action }
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var tag = "default"
        private var dragEnable = true
        private var hasEditText = false
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var layoutChangedGravity = Gravity.START or Gravity.TOP
        private var widthMatch = false
        private var heightMatch = false
        private var animator: DefaultAnimator? = null
        private var displayHeight: (Context) -> Int = { it.resources.displayMetrics.heightPixels }
        private val callbacks = FloatCallbacks()

        fun setLayout(layoutId: Int, invokeView: (View) -> Unit) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /** ALL_TIME, the only pattern here, is what the overlay window does: it stays over every screen. */
        fun setShowPattern(showPattern: ShowPattern) = this

        /** DEFAULT, the only pattern here: the float stays where it is dropped. */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setTag(tag: String) = apply { this.tag = tag }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun hasEditText(hasEditText: Boolean) = apply { this.hasEditText = hasEditText }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** The side of the float that stays put when its content changes size. */
        fun setLayoutChangedGravity(gravity: Int) = apply { layoutChangedGravity = gravity }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setAnimator(animator: DefaultAnimator?) = apply { this.animator = animator }
        fun setDisplayHeight(displayHeight: (Context) -> Int) = apply { this.displayHeight = displayHeight }
        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            if (floats.containsKey(tag)) {
                callbacks.onCreateResult?.invoke(false, "a float with tag $tag is already shown", null)
                return
            }
            val app = context.applicationContext
            // Without overlay permission this reports failure and opens the system settings
            // screen, and the float is not shown once permission is granted, so show() must be
            // called again; the library instead waits for the permission result and creates the
            // float if it is granted.
            if (!Settings.canDrawOverlays(app)) {
                callbacks.onCreateResult?.invoke(false, "no overlay permission", null)
                app.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + app.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            }
            val view = LayoutInflater.from(app).inflate(layoutId, null)
            invokeView?.invoke(view)
            val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val lp = WindowManager.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    (if (hasEditText) 0 else WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE),
                PixelFormat.TRANSLUCENT,
            )
            lp.gravity = Gravity.START or Gravity.TOP
            view.measure(0, 0)
            val place = Rect()
            val screen = Rect(0, 0, app.resources.displayMetrics.widthPixels, displayHeight(app))
            Gravity.apply(gravity, view.measuredWidth, view.measuredHeight, screen, offsetX, offsetY, place)
            lp.x = place.left
            lp.y = place.top
            val f = FloatWindow(view, lp, wm, callbacks)
            var laidOut = false
            view.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
                if (!laidOut) {
                    laidOut = true
                    return@addOnLayoutChangeListener
                }
                val dw = (r - l) - (or - ol)
                val dh = (b - t) - (ob - ot)
                if (dw == 0 && dh == 0) return@addOnLayoutChangeListener
                lp.x -= when (layoutChangedGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.RIGHT -> dw
                    Gravity.CENTER_HORIZONTAL -> dw / 2
                    else -> 0
                }
                lp.y -= when (layoutChangedGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.BOTTOM -> dh
                    Gravity.CENTER_VERTICAL -> dh / 2
                    else -> 0
                }
                if (floats[tag] === f) wm.updateViewLayout(view, lp)
            }
            var lastX = 0f
            var lastY = 0f
            var dragged = false
            view.setOnTouchListener { v, event ->
                callbacks.onTouchEvent?.invoke(v, event)
                if (dragEnable) when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        dragged = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = (event.rawX - lastX).toInt()
                        val dy = (event.rawY - lastY).toInt()
                        lastX += dx
                        lastY += dy
                        lp.x += dx
                        lp.y += dy
                        wm.updateViewLayout(v, lp)
                        dragged = true
                        callbacks.onDrag?.invoke(v, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragged) callbacks.onDragEnd?.invoke(v)
                }
                dragEnable
            }
            wm.addView(view, lp)
            floats[tag] = f
            animator?.enter(view)
            callbacks.onCreateResult?.invoke(true, null, view)
            callbacks.onShow?.invoke(view)
        }
    }
}
