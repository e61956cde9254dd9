/*
 * Opens the video phrase study top screen for the captured movie's id_test. It uses the context
 * passed in at construction, not the fragment's current context.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity
import kotlin.jvm.internal.Lambda

internal class SetupListenersVideoPhraseStudy(
    val context: Context,
    val movie: Movie,
    val fragment: TedTalkDetailFragment,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val intent = VideoPhraseStudyTopActivity.createIntent(
            context = context,
            idTest = movie.id_test,
        )
        fragment.startActivity(intent)
    }
}
