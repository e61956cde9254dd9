/*
 * A function object that re-runs ReadingContainerView.scrollParentToFocus with the same scroll
 * parent, offset, scale and generation, but with attempt raised by one, so each scheduled retry
 * counts itself.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import android.view.ViewGroup

private class ScrollParentToFocusAction(
    private val view: ReadingContainerView,
    private val scrollParent: ViewGroup,
    private val offsetPx: Int,
    private val pxPerCss: Double,
    private val generation: Int,
    private val attempt: Int
) : () -> Unit {
    override fun invoke() {
        view.scrollParentToFocus(
            scrollParent = scrollParent,
            offsetPx = offsetPx,
            pxPerCss = pxPerCss,
            generation = generation,
            attempt = attempt + 1
        )
    }
}
