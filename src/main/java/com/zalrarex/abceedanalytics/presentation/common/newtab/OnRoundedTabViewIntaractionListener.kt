/*
 * Callback that a rounded tab bar uses to report the index of a tapped tab.
 */
package com.zalrarex.abceedanalytics.presentation.common.newtab

interface OnRoundedTabViewIntaractionListener {
    fun onClickRoundedTab(tabIndex: Int)
}
