/*
 * Serializable poll snapshot in which only done and results can be reassigned; results is untyped,
 * and correction_state reuses the nested type from AudioRecognitionResultResponse and defaults to
 * null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable
import java.util.Date

data class PollingAudioRecognitionResponse(
    var done:Boolean,
    var results:Any? = null,
    val sound_file_path:String,
    val start_at:Date,
    val estimated_process_second:Int,
    val correction_state:AudioRecognitionResultResponse.Record.CorrectionState? = null
): Serializable{

}
