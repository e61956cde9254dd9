/*
 * Formats an audio language type as display text, handing the context given at construction to
 * getDisplayString on every call.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.videoDetail.getDisplayString
import kotlin.jvm.internal.Lambda

class MovieDetailFragmentOnViewCreated8Formatter(
    private val context: Context
) : Lambda<CharSequence>(1), Function1<AudioLanguageType, CharSequence> {
    override fun invoke(it: AudioLanguageType): CharSequence {
        return it.getDisplayString(context)
    }
}
