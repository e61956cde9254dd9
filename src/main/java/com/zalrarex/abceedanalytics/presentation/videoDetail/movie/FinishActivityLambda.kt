/*
 * Finishes the activity that hosts the given fragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.Lambda

internal class FinishActivityLambda(private val fragment: MovieDetailFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val activity = fragment.activity
        // When the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

}
