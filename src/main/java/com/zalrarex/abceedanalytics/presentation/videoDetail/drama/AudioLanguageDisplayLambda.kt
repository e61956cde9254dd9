/*
 * One-argument function that turns an AudioLanguageType into its on-screen text, using the Context
 * it was built with.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.videoDetail.getDisplayString
import kotlin.jvm.internal.Lambda

private class AudioLanguageDisplayLambda(
    private val context: Context
) : Lambda<CharSequence>(1), Function1<AudioLanguageType, CharSequence> {
    /**
     * The text comes from the getDisplayString extension in the videoDetail package, which
     * receives the captured context, so it must be a valid Context.
     */
    override fun invoke(audioLang: AudioLanguageType): CharSequence = audioLang.getDisplayString(this.context)
}
