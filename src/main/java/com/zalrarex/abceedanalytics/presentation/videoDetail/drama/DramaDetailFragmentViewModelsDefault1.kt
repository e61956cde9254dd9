/*
 * Supplies a fixed Fragment: each invoke returns the same instance captured at construction, never
 * a new one.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class DramaDetailFragmentViewModelsDefault1(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
