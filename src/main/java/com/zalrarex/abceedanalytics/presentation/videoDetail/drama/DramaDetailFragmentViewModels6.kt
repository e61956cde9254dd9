/*
 * Returns the fragment itself, making it the ViewModelStoreOwner that view models are scoped to.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment

internal class DramaDetailFragmentViewModels6(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
