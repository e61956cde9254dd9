/*
 * Runs a record-and-grade cycle for speaking a phrase aloud. Dispatcher actions set the current
 * content, start, stop, cancel or end a recording, and switch auto grading on or off. While
 * recording, the speech agent's callbacks put partial and finished sentences into a shared
 * RecognizedResultModel and send meter levels to the store. Stopping waits briefly for the last
 * finished sentence, then grades the collected text against the content's paragraph and commits an
 * AfterStudyReviewResult to the store. The begin action must run before a stop can grade, because
 * stopping needs the content that begin stores.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.AlternativeRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.MainRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.SoundUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class AfterStudyReviewRepeatingUseCaseImpl (
    val context: Context,
    private val dispatcher: FluxDispatcher,
    private val audioRecognitionUseCase: AudioRecognitionUseCase,
    val store : AfterStudyReviewRepeatingStore,
    private val studySettingRep: StudySettingRepository
) : AfterStudyReviewRepeatingUseCase {

    /**
     * Set by the begin action; the stop action does nothing while this is null.
     */
    var content: ContentsStatusViewModel? = null
    /**
     * Recording start time in epoch milliseconds. The result's duration is now minus this, divided
     * by 1000, so 4500 ms gives 4.5 seconds.
     */
    private var startTime = 0L
    val recognizedResultModel = RecognizedResultModel()
    /**
     * False from recording start until a finished sentence arrives; stopRecording polls it to wait
     * for the last period callback. It starts true, so a stop before any recording does not wait.
     */
    val isPeriod = AtomicBoolean(true)
    /**
     * Makes grading run once per recording; startRecording sets it back to false.
     */
    private val isStopped = AtomicBoolean(false)
    /**
     * Created on first use, so the listener can use this instance's model, store and flags.
     */
    private val speechAgent by lazy {
        SpeechAgent(context, object : SpeechAgent.SpeechRecognitionListener {
            override fun onCancelSpeech() {

            }

            override fun realtimeStreamingSentence(
                text: String,
                words: List<SpeechAnalysisWordInfo>,
                alternative: List<SpeechRecognitionAlternativeModel>
            ) {
                // Drops the whole partial update if any word fails isGradeable.
                for(word in words) {
                    if(!isGradeable(word)) { return }
                }

                recognizedResultModel.setRealTimeSpeechResultFromGoogle(text, words.map { WordTextWithTime(it) }, alternative)
            }

            override fun period(
                sentence: String,
                words: List<SpeechAnalysisWordInfo>,
                confidence: Float,
                alternative: List<SpeechRecognitionAlternativeModel>
            ) {
                // Each finished sentence is appended with its alternatives; grading later uses
                // only the first of each.
                recognizedResultModel.addFinishedSentenceFromGoogle(sentence, words.map { WordTextWithTime(it) }, confidence)
                recognizedResultModel.appendOtherAlternative(alternative.toMutableList())

                // With auto grading on, the first finished sentence ends the recording and grades
                // it. Otherwise it only marks that a period arrived, and only when alternatives
                // are present.
                if(store.isAutoGrading.value == true) {
                    content?.let {
                        isPeriod.set(true)
                        stopRecording(it)
                    }
                } else if(alternative.isNotEmpty()) {
                    isPeriod.set(true)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onRecordingStarted() {
                isPeriod.set(false)
            }

            override fun onSpeechTerminated(
                s: String,
                list: List<SpeechAnalysisWordInfo>,
                f: Float,
                list1: List<SpeechRecognitionAlternativeModel>
            ) {
                super.onSpeechTerminated(s, list, f, list1)
            }

            override fun onUpdateMeter(decibel: Double) {
                // Turns decibels into an integer meter level by dividing by 13 and truncating, so
                // 40.0 becomes 3.
                store.commitMeterValue( (decibel / 13).toInt() )
            }
        }    )
    }

    /**
     * Ends the session without grading and does not touch isStopped.
     */
    private fun cancelRecording() {
        speechAgent.pauseRecording()
        speechAgent.finishRecording()
    }

    private fun startRecording() {
        // Clears earlier results and finishes any earlier session before recording into a new,
        // uniquely named wav file under the recognition sound folder.
        recognizedResultModel.clearall()
        speechAgent.finishRecording()
        speechAgent.initialize(File(SoundUtils.getAudioRecognitionSoundFileBasePath(context), "${UUID.randomUUID()}.wav"))
        startTime = Date().time
        speechAgent.startRecording()
        isStopped.set(false)
    }

    internal fun stopRecording(content: ContentsStatusViewModel) {
        // Only the first call after a start gets past this check. Later calls, from the stop
        // action or from auto grading, return at once.
        if(!isStopped.compareAndSet(false, true)) {
            return
        }

        // Each stop gets a new scope on the default dispatcher, so the wait and the grading run
        // off the caller's thread.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)
        scope.launch {

            // 最後のperiod待ち
            val timeout = System.currentTimeMillis() + 2000
            // Checks every 10 ms for up to 2000 ms. After the timeout, grading goes ahead with
            // whatever has been collected.
            while (!isPeriod.get()) {
                delay(10)
                if (timeout < System.currentTimeMillis()) {
                    break
                }
            }

            speechAgent.finishRecording()
            gradePronounce(content.replacedUniqueId, content.detail.paragraph)
        }
    }

    private fun gradePronounce(contentUniqueKey: String, targetPhrase: String) {

        // 結果を採点
        val recognizedSentenceAndExpectations = recognizedResultModel.convertToStoredAudioRecognizedSentence(targetPhrase, listOf())

        // Builds view data for the target phrase and sorts the first sentence's words into two
        // range lists, blue first and red second. With no sentence, both lists are empty.
        val recognition = AudioRecognitionViewData("", targetPhrase)
        recognition.setRecognizedSentences(recognizedSentenceAndExpectations.toMutableList(), audioRecognitionUseCase)
        val coloredWordRanges =
            recognition.sentences.firstOrNull()?.getColoredWordRanges(isDictation = false, nonScorableWordList = null) ?: Pair(arrayListOf(), arrayListOf())
        val blueRanges = coloredWordRanges.first
        val redRanges = coloredWordRanges.second

        val yourPhrase =
            recognizedResultModel.completedSentences.firstOrNull()?.let { MainRecognitionResult(it) }
        val alternativePhrases = recognizedResultModel.alternative.firstOrNull()?.map { AlternativeRecognitionResult(it) }

        // If there is no finished sentence, or the first alternative list is missing or empty, the
        // result has no accuracy and no colour ranges; otherwise it has both. The pronounce result
        // and the duration are included either way.
        val result: AfterStudyReviewResult = if(yourPhrase == null || alternativePhrases == null || alternativePhrases.isEmpty()) {
            // マイク認証不可
            val otherResults = PronounceUtils.makePronounceResult(speechAgent.wavFileName ?: "", recognition.getWordAccuracy(isDictation = false, nonScorableWordList = null), recognizedResultModel.completedSentences, recognizedResultModel.alternative)
            AfterStudyReviewResult(contentUniqueKey, targetPhrase, null, speechAgent.wavFilePath, null, null, otherResults, (Date().time - startTime).toDouble() / 1000)
        }else {
            // OK
            val otherResults = PronounceUtils.makePronounceResult(speechAgent.wavFileName ?: "", recognition.getWordAccuracy(isDictation = false, nonScorableWordList = null), recognizedResultModel.completedSentences, recognizedResultModel.alternative)
            AfterStudyReviewResult(contentUniqueKey, targetPhrase, recognition.getWordAccuracy(isDictation = false, nonScorableWordList = null), speechAgent.wavFilePath, blueRanges, redRanges, otherResults, (Date().time - startTime).toDouble() / 1000)
        }

        // 結果を書く
        store.commitResult(result)
    }

    /**
     * A word counts as gradeable unless its start and end times are both exactly zero.
     */
    internal fun isGradeable(info: SpeechAnalysisWordInfo): Boolean {
        return !(info.startTimeSec == 0F && info.endTimeSec == 0F)
    }

    init {
        // Begin stores the content, clears old results and loads the saved auto grading setting
        // into the store.
        dispatcher.register(AfterStudyReviewRepeatingRecordingBeginAction::class) { action ->
            content = action.content
            recognizedResultModel.clearall()
            store.commitAutoGrading(studySettingRep.readAutoGradingSetting())
        }

        dispatcher.register(AfterStudyReviewRepeatingRecordingStartAction::class) {
            startRecording()
        }

        dispatcher.register(AfterStudyReviewRepeatingRecordingRecordingStopAction::class) {
            content?.let {
                stopRecording(it)
            }
        }
        dispatcher.register(AfterStudyReviewRepeatingRecordingRecordingCancelAction::class) {
            cancelRecording()
        }
        // End finishes the recording without grading it.
        dispatcher.register(AfterStudyReviewRepeatingRecordingEndAction::class) {
            speechAgent.finishRecording()
        }
        // Saves the new setting and copies it into the store, where the period callback reads it.
        dispatcher.register(AfterStudyReviewRepeatingRecordingChangeAutoGradingSettingAction::class) { action ->
            studySettingRep.writeAutoGradingSetting(action.isAutoGrading)
            store.commitAutoGrading(action.isAutoGrading)
        }
    }
}
