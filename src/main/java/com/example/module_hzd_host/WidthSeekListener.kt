package com.example.module_hzd_host

import android.widget.SeekBar
import com.lzf.easyfloat.EasyFloat

/**
 * Moves the floating crosshair across the screen: the slider's range spans [screenWidth] (X).
 */
class WidthSeekListener(private val screenWidth: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // With screenWidth 1080, progress 50 and max 100, x is 540. Multiplying before dividing
        // avoids 50 / 100 truncating to 0, and max must be above zero.
        EasyFloat.updateFloat("ZxFloatTag", x = screenWidth * progress / seekBar.max)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
