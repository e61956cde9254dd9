/*
 * Holds the reading video screen's observable state: the latest error, streaming URL and font
 * size. Each commit method replaces the value of one RxProperty.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoWithReadingStore {
    val error = RxProperty<Exception>()
    val streamingUrl = RxProperty<Uri>()
    val fontSize = RxProperty<FontSizeClass>()

    fun commitFailure(exception: Exception) {

        error.value = exception
    }

    fun commitFontSize(size: FontSizeClass) {

        fontSize.value = size
    }

    fun commitStreamingUrl(url: Uri) {

        streamingUrl.value = url
    }
}
