package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Uses the fragment itself as the view model owner.
class ViewModelOwnerProducer(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Always returns the fragment passed in, never its parent or activity.
     */
    override fun invoke(): Fragment = thisViewModels
}
