/*
 * Holds the left, right, top and bottom edges as integers.
 */
package com.zalrarex.abceedanalytics.utils.extension

data class LocationInfo(val left: Int, val right: Int, val top: Int, val bottom: Int)
