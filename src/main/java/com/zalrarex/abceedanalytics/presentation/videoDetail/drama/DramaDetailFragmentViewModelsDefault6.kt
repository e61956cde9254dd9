/*
 * Supplies a fixed Fragment: every invoke hands back the one instance captured at construction.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class DramaDetailFragmentViewModelsDefault6(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
