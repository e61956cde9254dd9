/*
 * Serializable result that pairs a success flag with an id_record, which is null when omitted.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class StartAudioRecognitionResponse(val isSuccess:Boolean, val id_record:String? = null):Serializable{

}
