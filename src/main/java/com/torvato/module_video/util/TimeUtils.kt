package com.torvato.module_video.util

/** Seconds as mm:ss. */
fun formatDuration(duration: Int): String = "%02d:%02d".format(duration / 60, duration % 60)
