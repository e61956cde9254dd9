/*
 * Returns the same fragment it was built with on every call.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.fragment.app.Fragment

class FragmentProducerAlt<T : Fragment>(
    private val fragment: T
) : Function0<T> {
    override fun invoke(): T {
        return fragment
    }
}
