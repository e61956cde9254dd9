/*
 * Runs an onboarding video level check that asks word questions first and then phrase questions
 * grouped by scene. A store supplies the question set, the registration result, errors and a
 * download folder, and learning settings supply the BGM, sound-effect and vibration preferences,
 * all as LiveData. Each answer is recorded under the current question type, and
 * getNextQuestionType moves a cursor that is either a word index or a scene/phrase position.
 * setStore must run before anything reads the store data, and setSettings before the settings
 * fields are read, because all of these fields are lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningSceneResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningWordQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLineResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import java.io.File
import kotlinx.coroutines.rx3.asObservable

class OnboardingVideoLevelCheckViewModel : ViewModel() {
    enum class QuestionType {
        WordQuestion,
        PhraseQuestion
    }

    /**
     * Both fields are mutable because getNextQuestionType changes them in place instead of
     * creating a new position.
     */
    data class PhrasePosition(var scenePosition: Int, var phrasePosition: Int)

    private var currentQuestion: QuestionType? = null
    private var phrasePosition: PhrasePosition? = null
    /**
     * Results are added in answer order and duplicate ids are kept, so answering the same id twice
     * counts twice in getCurrentNumberOfQuestion.
     */
    private val wordResults: MutableList<VideoLevelCheckResult> = mutableListOf()
    private val phraseResults: MutableList<VideoLevelCheckResult> = mutableListOf()
    /**
     * Stays at -1 until initializeQuestion sets it to 0, so getWordQuestion returns null before
     * that call.
     */
    private var wordQuestionPosition: Int = -1

    lateinit var videoLevelCheckInfo: LiveData<VideoLevelCheckResponse>
        private set
    lateinit var videoLevelCheckResult: LiveData<OnboardingVideoLevelCheckStore.RegisterResult>
        private set
    lateinit var useCaseError: LiveData<OnboardingVideoLevelCheckStore.ApiError>
        private set
    lateinit var downloadFolder: LiveData<String>
        private set

    /**
     * Reading any of these properties before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setStore(store: OnboardingVideoLevelCheckStore) {
        this.videoLevelCheckInfo =
            store.videoLevelCheckInfo.asObservable().toLiveData()
        this.videoLevelCheckResult =
            store.videoLevelCheckResult.asObservable().toLiveData()
        this.useCaseError = store.error.asObservable().toLiveData()
        this.downloadFolder = store.downloadFolder.asObservable().toLiveData()
    }

    fun setSettings(settings: LearningSettingsUseCase) {
        this.isBGM = settings.bgmSetting.asObservable().toLiveData()
        this.isSoundEffect = settings.seSetting.asObservable().toLiveData()
        this.isVibration = settings.vibrationSetting.asObservable().toLiveData()
        this.bgmVolume = settings.bgmVolume.asObservable().toLiveData()
        this.seVolume = settings.seVolume.asObservable().toLiveData()
    }

    /**
     * Must be called before getNextQuestionType, because a null currentQuestion makes that method
     * return null without advancing.
     */
    fun initializeQuestion() {
        wordResults.clear()
        phraseResults.clear()
        currentQuestion = QuestionType.WordQuestion
        wordQuestionPosition = 0
        phrasePosition = null
    }

    fun setCurrentQuestionType(questionType: QuestionType) {
        currentQuestion = questionType
    }

    /**
     * When no question type is set, the answer is dropped without any error.
     */
    fun setQuestionResult(questionId: Int, isCorrect: Boolean) {
        when (currentQuestion) {
            QuestionType.WordQuestion -> wordResults.add(
                VideoLevelCheckResult(
                    questionId,
                    isCorrect
                )
            )
            QuestionType.PhraseQuestion -> phraseResults.add(
                VideoLevelCheckResult(
                    questionId,
                    isCorrect
                )
            )
            else -> return
        }
    }

    fun getBeforeLine() : VideoLineResource? {
        return videoLevelCheckInfo.value?.before_line
    }

    fun getAfterLine() : VideoLineResource? {
        return videoLevelCheckInfo.value?.after_line
    }

    fun getWordQuestion(): VideoLearningWordQuestionResource? {
        if(currentQuestion != QuestionType.WordQuestion) return null
        return videoLevelCheckInfo.value?.word_questions?.getOrNull(wordQuestionPosition)
    }

    fun getScene(): VideoLearningSceneResource? {
        if(currentQuestion != QuestionType.PhraseQuestion) return null
        // A missing phrasePosition returns null here instead of falling back to scene 0.
        return videoLevelCheckInfo.value?.scenes?.getOrNull(phrasePosition?.scenePosition ?: return null)
    }

    // Advances to the next word question, or to the next unanswered phrase / next scene
    fun getNextQuestionType(): QuestionType? {
        val data = videoLevelCheckInfo.value ?: return null
        when (currentQuestion) {
            QuestionType.WordQuestion -> {
                // Example: with 3 word questions, the first two answers move the index to 1 and
                // then 2, and the third answer (3 == 3) switches to phrases at scene 0, phrase 0.
                if (wordResults.size == data.word_questions.size) {
                    currentQuestion = QuestionType.PhraseQuestion
                    phrasePosition = PhrasePosition(0, 0)
                } else if (wordResults.size < data.word_questions.size) {
                    wordQuestionPosition += 1
                } else {
                    // More results than questions can happen when the same word is answered twice.
                    logError("The number of results exceeded the number of questions.")
                    return null
                }
            }
            QuestionType.PhraseQuestion -> {
                // Once scenePosition has moved past the last scene, getScene is null and this
                // returns null, which ends the flow.
                val sceneQuestionIds = getScene()?.phrases?.mapNotNull { it.question?.id } ?: return null
                for (questionId in sceneQuestionIds) {
                    // Only the phrase counter moves, and the scene stays the same. Scene lookups
                    // use scenePosition only, so this counter never selects a scene.
                    if (phraseResults.firstOrNull { it.id == questionId } == null) {
                        phrasePosition?.let { it.phrasePosition += 1 }
                        return currentQuestion
                    }
                }
                // The scene advances only after every question id in it has a result, and
                // PhraseQuestion is still returned even when no scene remains.
                phrasePosition?.let { it.scenePosition += 1 }
            }
            else -> return null
        }
        return currentQuestion
    }

    fun alreadyAnsweredScene(sceneId: Int): Boolean {
        val data = videoLevelCheckInfo.value ?: return false
        val sceneQuestionIds = data.scenes?.firstOrNull { it.id == sceneId }?.phrases?.mapNotNull { it.question?.id } ?: return false
        // Without this check, a scene with no questions would count as answered, because
        // containsAll on an empty list is true.
        if(sceneQuestionIds.isEmpty()) return false
        return phraseResults.map { it.id }.toSet().containsAll(sceneQuestionIds)
    }

    /**
     * Checks both lists, so an id recorded as a word result also counts here.
     */
    fun alreadyAnsweredPhrase(questionId: Int) : Boolean {
        return wordResults.firstOrNull { it.id == questionId } != null ||
                phraseResults.firstOrNull { it.id == questionId } != null
    }

    fun getNumberOfQuestions(): Int {
        val data = videoLevelCheckInfo.value ?: return 0
        // Every word question counts, but a phrase counts only if it has a question. Example: 4
        // words plus scenes with 2 and 1 questioned phrases gives 7.
        return data.word_questions.size + data.scenes.flatMap { it.phrases }.count { it.question != null }
    }

    fun getCurrentNumberOfQuestion(): Int {
        return wordResults.size + phraseResults.size
    }

    fun getPhraseTestResults(): List<VideoLevelCheckResult> {
        // Returns the backing mutable list itself, so later answers show up in lists already
        // handed out.
        return phraseResults
    }

    fun getWordTestResults(): List<VideoLevelCheckResult> {
        return wordResults
    }

    /**
     * Reads the level from the "before" side of the registration result, and is null until that
     * LiveData has a value.
     */
    fun getVideoLevelCheckResultRecommendLevel(): Int? {
        return videoLevelCheckResult.value?.result?.english_skill?.before?.level
    }

    fun getVideoLevelCheckResultLevel(): Int? {
        return videoLevelCheckResult.value?.result?.english_skill?.after?.level
    }

    fun isFinish(): Boolean {
        // With no loaded data and no answers, both sides are 0, so this returns true.
        return getNumberOfQuestions() == getCurrentNumberOfQuestion()
    }

    fun getCurrentQuestionType(): QuestionType? {
        return currentQuestion
    }

    fun getBgmUrl(): String? {
        return videoLevelCheckInfo.value?.word_question_bgm_url
    }

    /**
     * Assigned only by setSettings and read-only from outside.
     */
    lateinit var isBGM: LiveData<Boolean>
        private set
    lateinit var isSoundEffect: LiveData<Boolean>
        private set
    lateinit var isVibration: LiveData<Boolean>
        private set
    lateinit var bgmVolume: LiveData<Int>
        private set
    lateinit var seVolume: LiveData<Int>
        private set
}
