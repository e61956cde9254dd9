/*
 * Serializable request data where sound_file_uri, id_test, num_part, num_question and sound_length
 * must be given, while id_record, id_task, sound_sample_rate and transcription_session_id default
 * to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class StartAudioRecognitionRequest(
    val id_record:String? = null,
    var sound_file_uri:String,
    var id_test:String,
    var num_part:Int,
    val num_question:Int,
    val sound_length:Int,
    val id_task:String? = null,
    val sound_sample_rate: Int? = null,
    val transcription_session_id: String? = null,
):Serializable{

}
