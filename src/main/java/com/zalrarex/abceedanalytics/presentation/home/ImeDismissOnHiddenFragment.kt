/*
 * Base fragment that hides the soft keyboard through KeyboardUtils each time the fragment becomes
 * hidden. A fragment with no activity skips this step.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.utils.KeyboardUtils

open class ImeDismissOnHiddenFragment : Fragment() {
    // region override functions
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            activity?.let { a ->
                KeyboardUtils.hideKeyboard(a)
            }
        }
    }
    // endregion
}
