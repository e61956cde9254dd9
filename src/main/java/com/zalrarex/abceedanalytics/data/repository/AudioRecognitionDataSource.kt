/*
 * Declares the contract for audio recognition data: starting long-running recognition of a
 * recorded file for a test part and question, converting pronunciation results to and from JSON,
 * sending grading results, looking up word pronunciations and storing where a recording was saved.
 * Recognition can be started either with a callback or as an Observable.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.api.audio.StartAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.PronounceResult
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel

interface AudioRecognitionDataSource {

    /**
     * Reports the outcome through the callback, either a String on success or a UseCaseErrorType
     * on failure, instead of returning a stream.
     */
    fun dispatchLongRunningRecognition(
        id_record: String,
        audioFilePath: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        callback: BasicDataSource.Callback<String>,
    )

    /**
     * Defaults let callers pass only the five core values: idTask and submission stay null,
     * omitIdRecord stays false and the session source is NONE_SOURCE.
     */
    fun dispatchLongRunningRecognition(
        idRecord: String,
        audioFilePath: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        omitIdRecord: Boolean = false,
        idTask: String? = null,
        transcriptionSessionSource: Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
        submission: BookGradingSubmission? = null,
    ): Observable<StartAudioRecognitionResponse>

    fun getPronounceResultFromJson(text: String): PronounceResultViewModel?

    fun updatePronounceGradingResult(results: List<PronounceResult>): Observable<BookPronounceGradingResponse>

    fun getPronounceDict(words: List<String>): Map<String, String>?

    fun makePronounceResultJson(model: PronounceResultViewModel) : String

    fun saveRecordedSoundLocation(id_test: String, soundFileName: String, soundFilePath: String)
}
