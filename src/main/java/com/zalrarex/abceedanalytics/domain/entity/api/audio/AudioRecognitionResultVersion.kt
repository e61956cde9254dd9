/*
 * Names result format versions 2 and 3 as integer constants.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

object AudioRecognitionResultVersion {
    const val V2 = 2
    const val V3 = 3
}
