/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws while the
 * fragment is not attached.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
