/*
 * Opens phrase study for a TED talk movie. It passes the movie's id_test and the last playback
 * position from the view model's learning data as the heading position.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieLearning
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import kotlin.jvm.internal.Lambda

internal class SetupListenersMoviePhraseStudy(
    val fragment: TedTalkDetailFragment,
    val context: Context,
    val movie: Movie,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Learning is read when the callback runs, not when it is built. When it is null,
        // headingPositionMs is null too, and the intent gets no position.
        val learning = fragment.vm.learning.value as MovieLearning?
        val intent = MoviePhraseStudyActivity.createMovieIntent(
            context = context,
            idTest = movie.id_test,
            videoType = VideoType.TedTalk,
            headingPositionMs = learning?.lastPositionMs(),
        )
        fragment.startActivity(intent)
    }
}
