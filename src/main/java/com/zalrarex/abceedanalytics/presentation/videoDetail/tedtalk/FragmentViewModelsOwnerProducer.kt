/*
 * Returns the captured fragment itself as the owner, so resolved ViewModels are scoped to that
 * fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelsOwnerProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
