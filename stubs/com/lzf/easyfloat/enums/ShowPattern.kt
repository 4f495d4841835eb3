// Stands in for the EasyFloat library's com.lzf.easyfloat.enums.ShowPattern.
package com.lzf.easyfloat.enums

/**
 * EasyFloat also has CURRENT_ACTIVITY, ONLY_FOREGROUND and ONLY_BACKGROUND.
 */
enum class ShowPattern { ALL_TIME }
