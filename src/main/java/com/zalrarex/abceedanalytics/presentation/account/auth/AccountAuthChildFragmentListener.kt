/*
 * Lets a child screen tell its host fragment which display type it is showing, and by default does
 * nothing.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

interface AccountAuthChildFragmentListener {
    fun onResumeChild(viewType: AccountAuthFragment.AccountAuthDisplayType) {}
}
