/*
 * Drives a single movie-phrase pronunciation drill from flux actions: record, recognize, grade and
 * store the result. Handlers registered in init start, stop and cancel a lazily built speech
 * agent. Its callbacks feed meter levels to the store and recognized text into a shared
 * recognition model. When a phrase ends, either on a finalized sentence with auto grading or on an
 * explicit stop, the wav path is awaited and the recognition is scored into a per-phrase answer.
 * The isPeriod flag links the speech callbacks to stopRecording, and a later grade action uploads
 * every stored recognition result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.AlternativeRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.MainRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.PronounceResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionPhraseResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionResource
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MovieSimplePhraseTrainingPronounceUseCaseImpl(
  val context: Context,
  private val dispatcher: FluxDispatcher,
  private val audioRecognitionUseCase: AudioRecognitionUseCase,
  private val audioRecognitionRep: AudioRecognitionRepository,
  private val store: MovieSimplePhraseTrainingPronounceStore,
  private val studySettingRep: StudySettingRepository,
  private val opLogUseCase: OperationLogUseCase,
): MovieSimplePhraseTrainingPronounceUseCase {

  /**
   * Set only by startRecording; while it is null, the stop and cancel handlers and the
   * auto-grading callback return without doing anything.
   */
  private var currentQuestion: VideoOnePhraseTrainingQuestionResource? = null
  private val disposables = CompositeDisposable()
  /**
   * Collects final sentences, alternatives and realtime text for the current recording; it is
   * cleared on the begin action and at every start.
   */
  private val recognizedResultModel: RecognizedResultModel by lazy {
    RecognizedResultModel()
  }

  /**
   * True when no recording is waiting for a final result. It starts true, is cleared when
   * recording starts and is set again by period, and stopRecording polls it.
   */
  private val isPeriod = AtomicBoolean(true)

  private val speechAgent: SpeechAgent by lazy {
    SpeechAgent(context, object : SpeechAgent.SpeechRecognitionListener {
      override fun onUpdateMeter(decibel: Double) {
        // The decibel value is divided by 13 and truncated, so 40.0 dB commits 3.
        store.commitMeterValue((decibel/13).toInt())
      }

      override fun onRecordingStarted() {
        isPeriod.set(false)
      }

      override fun period(sentence: String, words: List<SpeechAnalysisWordInfo>, confidence: Float, alternative: List<SpeechRecognitionAlternativeModel>) {
        recognizedResultModel.addFinishedSentenceFromGoogle(
          sentence,
          words.map { WordTextWithTime(it) },
          confidence
        )
        recognizedResultModel.appendOtherAlternative(alternative.toMutableList())

        // With auto grading on, each finalized sentence ends and grades the recording. Otherwise
        // isPeriod is raised only when alternatives came back, so a manual stop may wait out its
        // full two-second poll.
        if (store.isAutoGrading.value == true) {
          val question = currentQuestion ?: return
          isPeriod.set(true)
          stopRecording(question)
        }else{
          if (alternative.isNotEmpty()){
            isPeriod.set(true)
          }
        }
      }

      override fun realtimeStreamingSentence(text: String, words: List<SpeechAnalysisWordInfo>, alternative: List<SpeechRecognitionAlternativeModel>) {
        // An empty word list also passes because all is true on empty input. A single word with
        // both timestamps at zero drops the whole realtime update.
        val vWords = words.all { it.isGradeable() }
        if (words.isNullOrEmpty() || vWords) {
          recognizedResultModel.setRealTimeSpeechResultFromGoogle(
            text,
            words.map { WordTextWithTime(it) },
            alternative
          )
        }else{
          return
        }
      }

      override fun onCancelSpeech() {
      }
    })
  }

  init {
    dispatcher.register(MovieSimplePhraseTrainingPronounceBeginAction::class) {
      // The saved setting is pushed into the store here, so the auto-grading check in period sees
      // it before any recording starts.
      recognizedResultModel.clearall()
      store.commitAutoGrading(studySettingRep.readAutoGradingSetting())
    }
    dispatcher.register(MovieSimplePhraseTrainingPronounceRecordingStartAction::class) {
      startRecording(it.question)
    }
    dispatcher.register(MovieSimplePhraseTrainingPronounceRecordingStopAction::class) {
      val question = currentQuestion ?: return@register
      stopRecording(question)
    }

    dispatcher.register(MovieSimplePhraseTrainingPronounceRecordingCancelAction::class){
      val question = currentQuestion ?: return@register
      cancelRecording(question.phrase)
    }

    dispatcher.register(MovieSimplePhraseTrainingPronounceEndAction::class) {
      speechAgent.finishRecording()
    }
    dispatcher.register(MovieSimplePhraseTrainingPronounceChangeAutoGradingSettingAction::class) {
      studySettingRep.writeAutoGradingSetting(it.isAutoGrading)
      store.commitAutoGrading(it.isAutoGrading)
    }
    dispatcher.register(MovieSimplePhraseTrainingPronounceGradeAction::class) {
      sendGradingResult()
    }
  }

  private fun cancelRecording(phrase:VideoOnePhraseTrainingQuestionPhraseResource){
    // Runs only while a recording is still waiting for its final sentence; after a period or
    // before any start, cancel does nothing.
    if(!isPeriod.get()) {
      speechAgent.pauseRecording()
      val answers = store.answerDict.value?.toMutableList() ?: mutableListOf()
      answers.reverse()
      store.commitAnswerDict(answers)
      speechAgent.finishRecording()
    }
  }

  /**
   * Turns the callback form of finishRecording into a suspend call, resuming with the string the
   * agent hands back, which is used as the wav file path.
   */
  private suspend fun finishRecordingAndAwaitWavFile(): String = suspendCoroutine { continuation ->
    speechAgent.finishRecording {
      continuation.resume(it)
    }
  }

  /**
   * Builds view data from the first recognized sentence against the phrase's English text, derives
   * accuracy and word ranges, and replaces this phrase's entry in the store's answer list.
   */
  private fun gradePronounce(question: VideoOnePhraseTrainingQuestionResource, wavFilePath: String) {
    val phrase = question.phrase
    val recognizedSentence = recognizedResultModel.convertToStoredAudioRecognizedSentence(phrase.paragraph.en, emptyList())
    val audioRecognitionViewData = AudioRecognitionViewData("", phrase.paragraph.en)
    audioRecognitionViewData.setRecognizedSentences(recognizedSentence.toMutableList(), audioRecognitionUseCase)

    // previous result
    val answers = store.answerDict.value?.toMutableList() ?: mutableListOf()

    // grade result
    val recognizedSentenceViewData = audioRecognitionViewData.sentences.firstOrNull()
    // When nothing was recognized, both the wrong-range and close-range lists are empty.
    val pair = recognizedSentenceViewData?.getColoredWordRanges(false, null) ?: Pair(arrayListOf(), arrayListOf())
    val coloredWordIndexRanges = pair.first
    val correctWordIndexRanges = pair.second

    // recognized result
    val mainRecognitionResult = recognizedResultModel.completedSentences.firstOrNull()?.let {
      MainRecognitionResult(it)
    }
    // Only the first group of alternatives is turned into results.
    val alternativeRecognitionResultList = recognizedResultModel.alternative.firstOrNull()?.map {
      AlternativeRecognitionResult(it)
    }

    // clear previous result
    val matchAnswer = answers.filter { it.uniqueKey == phrase.uniqueId }
    answers.removeAll(matchAnswer)

    // recognition fail
    if (mainRecognitionResult == null || alternativeRecognitionResultList.isNullOrEmpty()) {
      store.commitAnswerDict(answers)
      return
    }

    // Collects indexes of space-separated tokens that contain "<hide>". For example, "I
    // <hide>love</hide> it" gives [1]. These indexes are passed as the second argument of the core
    // accuracy call.
    val hideRanges = question.question?.repeating?.text?.split(" ")
      ?.withIndex()
      ?.filter { it.value.contains("<hide>") }
      ?.map { it.index } ?: emptyList()
    val accuracy = audioRecognitionViewData.getWordAccuracy(false, nonScorableWordList = null)
    val core = audioRecognitionViewData.getWordAccuracy(false, hideRanges, null)
    // A weak core score caps the overall score. With core 0.6 and accuracy 0.95 the result is
    // 0.79; with core 0.85 it stays 0.95.
    val newAccuracy = if (core < 0.8) {
      min(0.79, accuracy)
    } else { accuracy }

    val uniqueKey = phrase.uniqueId
    val pronounceResult = PronounceResult(
      correct_answer = phrase.paragraph.en,
      correct_sound_length = (phrase.end_position-phrase.start_position).toFloat(),
      main_recognition_result = mainRecognitionResult,
      alternative_recognition_results = alternativeRecognitionResultList,
    )
    val answer = MovieSimplePhraseTrainingPronounceStore.PronounceAnswer(
      uniqueKey,
      newAccuracy,
      accuracyForTarget = core,
      filePath = wavFilePath,
      wrongRangeList = coloredWordIndexRanges,
      closeRangeList = correctWordIndexRanges,
      recognizedResult = pronounceResult
    )

    answers.add(answer)
    store.commitAnswerDict(answers)
  }

  private fun SpeechAnalysisWordInfo.isGradeable(): Boolean {
    // A word counts as timed when either its start or end time is non-zero.
    return startTimeSec != 0F || endTimeSec != 0F
  }

  private fun sendGradingResult() {
    // Sends the recognition result of every stored answer, in store order, or an empty list when
    // the store has none. Failures are written to the operation log and error log, and nothing is
    // committed.
    val answers = store.answerDict.value?.map { it.recognizedResult } ?: listOf()
    audioRecognitionRep.updatePronounceGradingResult(answers)
      .subscribe({
        store.commitGradedResult(it)
      }, {
        opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
        logError(it)
      })
      .addTo(disposables)
  }

  private fun startRecording(question: VideoOnePhraseTrainingQuestionResource) {
    currentQuestion = question
    recognizedResultModel.clearall()
    // Finishing first closes any earlier session before a new file is set up. Each recording gets
    // its own random wav file name under the recognition sound folder.
    speechAgent.finishRecording()
    speechAgent.initialize(File(
        SoundUtils.getAudioRecognitionSoundFileBasePath(context), "${UUID.randomUUID()}.wav"))
    speechAgent.startRecording()
  }

  private fun stopRecording(question: VideoOnePhraseTrainingQuestionResource) {
    // Runs on a fresh background scope. It checks isPeriod every 10 ms for up to 2000 ms and then
    // finishes and grades even if no final sentence has arrived, so a late result is missed.
    CoroutineScope(Job() + Dispatchers.Default).launch {
      val timeOutLimit = System.currentTimeMillis() + 2000
      while (!isPeriod.get()){
        delay(10)
        if (timeOutLimit < System.currentTimeMillis()) {
          break
        }
      }
      val path = finishRecordingAndAwaitWavFile()
      gradePronounce(question, path)
    }
  }
}
