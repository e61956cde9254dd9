/*
 * Formats the low 24 bits of a packed color int as "#rrggbb", e.g. 0xFF12AB34 gives "#12ab34".
 */
package com.zalrarex.abceedanalytics.utils

internal class ColorUtils {
    companion object {
        fun colorToRGBString(color: Int): String = "#%06x".format(0xFFFFFF and color)
    }
}
