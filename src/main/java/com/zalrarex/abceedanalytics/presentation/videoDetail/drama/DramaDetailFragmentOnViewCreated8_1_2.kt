package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.videoDetail.getDisplayString

/**
 * Converts an AudioLanguageType into its localized display text by calling getDisplayString with
 * the stored context, in the shape of a (AudioLanguageType) -> CharSequence function.
 */
private class DramaDetailFragmentOnViewCreated8_1_2(private val context: Context) :
    Function1<AudioLanguageType, CharSequence> {
    override fun invoke(it: AudioLanguageType): CharSequence {
        return it.getDisplayString(context)
    }
}
