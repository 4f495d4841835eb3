package com.example.module_hzd_host

import android.widget.SeekBar
import com.lzf.easyfloat.EasyFloat

/**
 * Moves the floating crosshair down the screen: the slider's range spans [screenHeight] (Y).
 */
class HeightSeekListener(private val screenHeight: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // With screenHeight 2000, progress 25 and max 100, y is 500. Multiplying first keeps the
        // integer result, and max must be above zero.
        EasyFloat.updateFloat("ZxFloatTag", y = screenHeight * progress / seekBar.max)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
