/*
 * ViewPager2 callback that runs onPageChanged only when the selected page differs from the last
 * one seen, starting from initialPosition.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import androidx.viewpager2.widget.ViewPager2

internal class LibraryPageImeDismissCallback(initialPosition: Int, private val onPageChanged: () -> Unit) :
    ViewPager2.OnPageChangeCallback() {

    private var lastPosition = initialPosition

    override fun onPageSelected(position: Int) {
        val prevPosition = lastPosition
        lastPosition = position

        // For example, selecting page 2 again while on page 2 does nothing.
        if (prevPosition != position) {
            onPageChanged.invoke()
        }
    }
}
