/*
 * Holds the observable state of one pronunciation session in a conversation lesson, with one
 * RxProperty per kind of event, such as recognition status, meter level, recording result, grading
 * responses, transcriptions and errors. Each commit method writes exactly one property. Most
 * commit methods overwrite the previous value, but the pronounce and composition grading lists
 * accumulate one entry per questionId. Most payloads carry questionId and requestTimeMs so that
 * observers can match a value to the request that produced it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationPronounceStore {

    /**
     * These are the stages reported through RecognitionStatus.status for one question and phrase.
     */
    enum class VoiceRecognition {
        Ready, Recognition, End
    }

    val error = RxProperty<PronounceError>()
    val answerDict = RxProperty<List<PronounceAnswer>>()
    val recordingMeterValue = RxProperty<Int>()

    val isAutoGrading = RxProperty<Boolean>()
    val recordingResult = RxProperty<RecordingResult>()

    enum class ErrorType {
        NotError,
        NotRecorded,
        SpeechRecognitionError
    }

    /**
     * Both variants share the request time, question type and error kind. A CommonError identifies
     * its source by question and phrase, while a FreeTalkError identifies it by turn.
     */
    sealed class PronounceError{
        abstract val requestTimeMs: Long
        abstract val questionType: ConversationQuestionType?
        abstract val errorType: ErrorType
        
        data class CommonError (
            override val requestTimeMs: Long,
            override val questionType: ConversationQuestionType?,
            override val errorType: ErrorType,
            val questionId: Int,
            val phraseId: Int
        ) : PronounceError ()
        
        data class FreeTalkError(
            override val requestTimeMs: Long,
            override val questionType: ConversationQuestionType?,
            override val errorType: ErrorType,
            val turnId: Int
        ) : PronounceError ()
    }
    
    /**
     * retryCount is the only var field and defaults to 0 when not given.
     */
    data class RecordingResult (
        val questionId : Int,
        val phraseId : Int,
        val confidenceRate: Float,
        val filePath: String,
        val correctTextEn : String?,
        val translatedTextEn: String,
        val requestTimeMs: Long,
        var retryCount: Int = 0
    )

    val pronounceGradingResponse = RxProperty<List<PronounceResult>>()
    val pronounceGradingError = RxProperty<GradingError>()

    val compositionGradingResponse = RxProperty<List<CompositionResult>>()

    val transcriptionsResult = RxProperty<TranscriptionsData>()

    data class PronounceAnswer(
        val uniqueKey: String,
        val accuracy: Double?,
        val accuracyForTarget: Double?,
        val filePath: String?,
        val wrongRangeList: MutableList<Pair<Double, Double>>?,
        val closeRangeList: MutableList<Pair<Double, Double>>?
    )

    data class PronounceResult (
        val questionId : Int,
        val requestTimeMs: Long,
        val result: ConversationPronounceEvaluationResource
    )

    data class GradingError(val questionId: Int, val requestTimeMs: Long)

    data class CompositionResult (
        val questionId : Int,
        val requestTimeMs: Long,
        val result: ConversationCompositeEvaluationResource
    )

    data class TranscriptionsData (
        val questionId : Int,
        val requestTimeMs: Long,
        val transcriptionEn: String,
        val freeTalkTrueId: Int?       // freeTalkの場合だけ、どのターンの情報か特定するのに使う (nullの場合もある
    )

    fun commitAnswerDict(dict: List<PronounceAnswer>) {
        answerDict.value = dict
    }

    fun commitVoiceRecognition(reco: RecognitionStatus) {
        // voiceRecognitionStatus is declared at the end of the class. It is still initialized by
        // the time this method can be called, because property initializers run during
        // construction.
        voiceRecognitionStatus.value = reco
    }

    fun commitMeterValue(value: Int) {
        recordingMeterValue.value = value
    }

    fun commitFailure(error: PronounceError) {
        // The this@ qualifier is needed because the parameter named error shadows the property of
        // the same name.
        this@ConversationPronounceStore.error.value = error
    }

    fun commitAutoGrading(isAutoGrading: Boolean) {
        // The qualifier is needed here because the parameter has the same name as the property.
        this@ConversationPronounceStore.isAutoGrading.value = isAutoGrading
    }

    fun commitRecordingResult(result: RecordingResult) {
        this@ConversationPronounceStore.recordingResult.value = result
    }

    fun commitPronounceGradingResponse(questionId: Int, requestTimeMs: Long, response: ConversationPronounceEvaluationResource) {
        // A null current value is treated as an empty list, so the first commit produces a
        // one-element list.
        val value = pronounceGradingResponse.value?.toMutableList() ?: mutableListOf()
        // 既に題材がある場合は削除してから追加
        val uniqueValue = value.filterNot { it.questionId == questionId }.toMutableList()
        uniqueValue.add(PronounceResult(questionId, requestTimeMs, response))
        pronounceGradingResponse.value = uniqueValue
    }

    fun commitPronounceGradingError(questionId: Int, requestTimeMs: Long) {
        // Only the most recent grading error is kept, and each call replaces the previous one.
        pronounceGradingError.value = GradingError(questionId, requestTimeMs)
    }

    fun commitCompositionGradingResponse(questionId: Int, requestTimeMs: Long, response: ConversationCompositeEvaluationResource) {
        // This uses the same replace-then-append merge by questionId as
        // commitPronounceGradingResponse.
        val value = compositionGradingResponse.value?.toMutableList() ?: mutableListOf()
        // 既に題材がある場合は削除してから追加
        val uniqueValue = value.filterNot { it.questionId == questionId }.toMutableList()
        uniqueValue.add(CompositionResult(questionId, requestTimeMs, response))
        compositionGradingResponse.value = uniqueValue
    }

    fun commitTranscriptions(questionId: Int, requestTimeMs: Long, transcriptionsResult: String, freeTalkTrueId: Int? = null) {
        // The qualifier is needed because the String parameter shadows the transcriptionsResult
        // property. freeTalkTrueId stays null unless the caller supplies it.
        this@ConversationPronounceStore.transcriptionsResult.value =
            TranscriptionsData(questionId, requestTimeMs, transcriptionsResult, freeTalkTrueId)
    }


    data class RecognitionStatus(
        val questionId: Int,
        val phraseId: Int,
        val status : VoiceRecognition,
        val requestTimeMs: Long
    )

    val voiceRecognitionStatus = RxProperty<RecognitionStatus>()

}
