/*
 * Builds the capture route wrapper for a given AudioRecord.
 */
package com.zalrarex.abceedanalytics.speech

import android.media.AudioRecord

fun interface AudioInputCaptureRouteFactory {
    fun create(recorder: AudioRecord): AudioInputCaptureRoute
}
