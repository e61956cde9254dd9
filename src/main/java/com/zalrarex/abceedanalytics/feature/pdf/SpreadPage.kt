/*
 * Pairs a left page index with an optional right one; a null right index never matches
 * containsPage.
 */
package com.zalrarex.abceedanalytics.feature.pdf

data class SpreadPage(
	val leftPageIndex: Int,
	val rightPageIndex: Int?,
) {
	fun containsPage(pageIndex: Int): Boolean {
		return pageIndex == leftPageIndex || pageIndex == rightPageIndex
	}

	fun hasRightPage() = rightPageIndex != null
}
