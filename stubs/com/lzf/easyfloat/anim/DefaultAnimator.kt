// Stands in for the EasyFloat library's com.lzf.easyfloat.anim.DefaultAnimator: fades a float in.
package com.lzf.easyfloat.anim

import android.view.View

class DefaultAnimator {
    fun enter(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300).start()
    }
}
