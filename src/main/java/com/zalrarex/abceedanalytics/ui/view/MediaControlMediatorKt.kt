@file:JvmName("MediaControlMediatorKt")

package com.zalrarex.abceedanalytics.ui.view

import D3.n0
import H3.E
import H3.F
import androidx.media3.common.Format
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import d3.X

private fun E.asFormatList(): List<Format> = (0 until length()).map { p(it) }

private fun n0.toList(): List<X> = (0 until a).map { c(it) }

private fun X.asFormatList(): List<Format> = (0 until a).map { c(it) }

private fun F.toList(): List<E> = throw NullPointerException()

/**
 * Derived only from Format.language via AudioLanguageType.fromLocale.
 */
internal val Format.audioLanguageType: AudioLanguageType
    get() = AudioLanguageType.fromLocale(this.language)
