/*
 * Holds two boolean download flags and a SizeClass as one serializable value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from these constructor properties, so SizeClass must
 * be serializable too.
 */
@Serializable
data class DownloadCondition(
    val onlyWifi : Boolean,
    val onlyNotAcquired : Boolean,
    val downloadSizeClass : SizeClass,
) {

}
