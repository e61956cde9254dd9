/*
 * Callback a pager child page uses to report taps on its header account icon.
 */
package com.zalrarex.abceedanalytics.presentation.home

interface HomePagerChildPageListener {
    fun onClickHeaderAccountIcon()
}
