// Stands in for the EasyFloat library's com.lzf.easyfloat.enums.SidePattern.
package com.lzf.easyfloat.enums

/**
 * EasyFloat's other side patterns, such as LEFT or AUTO_SIDE, are absent.
 */
enum class SidePattern { DEFAULT }
