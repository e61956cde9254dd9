/*
 * Maps an AudioLanguageType to its display text by delegating to getDisplayString with the stored
 * Context, so it fits wherever an (AudioLanguageType) -> CharSequence is expected.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.videoDetail.getDisplayString
import kotlin.jvm.internal.Lambda

/**
 * 音声言語種別のためのラベルを提供する。
 *
 * @param context [Context]
 */
internal class AudioLanguageLabel(private val context: Context) : Lambda<CharSequence>(1), (AudioLanguageType) -> CharSequence {
    override fun invoke(value: AudioLanguageType): CharSequence = value.getDisplayString(context)
}
