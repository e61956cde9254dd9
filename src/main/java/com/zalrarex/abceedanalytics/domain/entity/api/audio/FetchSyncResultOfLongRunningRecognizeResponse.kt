/*
 * Carries the state after a recognition result returns: sentences, word edits, audio URL,
 * alternative lists, timing and optional task, record and question details. Most fields are fixed,
 * but showTemporary, accuracy and isPronounceCorrect are vars changeable in place, and
 * acquiredStatus is derived from isPronounceCorrect on each read.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import java.io.Serializable
import java.util.Date

//自動採点サービスAPIから結果が返ったあとの状態を保持するEntity
data class FetchSyncResultOfLongRunningRecognizeResponse(
    val sentences: List<CompletedSentenceData>,
    val edit_list: List<WordEdit>,
    val audioUrl: String,
    val alts: List<List<SpeechRecognitionAlternativeModel>>,
    var showTemporary: Boolean = false,
    var accuracy: Double?,
    var isPronounceCorrect: Boolean?,
    val startAt: Date,
    val estimatedProcessSecond: Int,
    val taskInfo:AudioRecognitionTaskInfo? = null,
    val selectedRecord: AudioRecognitionResultResponse.Record? = null,
    val recordList:List<AudioRecognitionResultResponse.Record> = emptyList(),
    val correctionState: AudioRecognitionResultResponse.Record.CorrectionState? = null,
    val baseText:String? = null,
    val isAnswerExist:Boolean? = null,
    val questionImageName:String? = null,
    val paragraphJa:String? = null,
    val answerText:String? = null,
    val requestIdRecord:String? = null,
    val requestIdTest:String? = null,
    val requestNumPart:Int? = null,
    val requestNumQuestion:Int? = null,
):Serializable{
    /**
     * Computed on every access rather than stored, so it stays out of equals, hashCode and copy
     * and follows later changes to isPronounceCorrect.
     */
    val acquiredStatus: AcquiredStatusType get(){
        return when {
            // A null flag means no judgement yet; false falls through to NEED_REVIEW.
            this.isPronounceCorrect == null -> AcquiredStatusType.UNANSWERED
            this.isPronounceCorrect == true -> AcquiredStatusType.ACQUIRED
            else -> AcquiredStatusType.NEED_REVIEW
        }
    }
}
