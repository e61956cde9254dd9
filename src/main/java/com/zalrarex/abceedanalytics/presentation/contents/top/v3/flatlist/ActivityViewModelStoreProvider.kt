/*
 * Returns a lambda that looks up the hosting activity's ViewModelStore only when it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import androidx.fragment.app.Fragment

fun ActivityViewModelStoreProvider(
    fragment: Fragment
) = {
    fragment.requireActivity().viewModelStore
}
