/*
 * Kotlin extensions that turn Media3's index-based track containers into lists and map a format's
 * language to AudioLanguageType.
 */
@file:JvmName("MediaControlMediatorKt")

package com.zalrarex.abceedanalytics.ui.view

import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.common.Format
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import androidx.media3.common.TrackGroup

/**
 * Collects formats by index, e.g. a length of 3 yields the formats at 0, 1 and 2 in that order,
 * and a length of 0 gives an empty list.
 */
private fun ExoTrackSelection.asFormatList(): List<Format> = (0 until length()).map { getFormat(it) }

internal fun TrackGroupArray.toList(): List<TrackGroup> = (0 until length).map { get(it) }

internal fun TrackGroup.asFormatList(): List<Format> = (0 until length).map { getFormat(it) }

private fun TrackSelectionArray.toList(): List<ExoTrackSelection> = throw NullPointerException()

internal val Format.audioLanguageType: AudioLanguageType
    get() = AudioLanguageType.fromLocale(this.language)
