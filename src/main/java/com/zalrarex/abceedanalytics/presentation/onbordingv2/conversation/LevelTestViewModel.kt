/*
 * Runs the conversation level test in onboarding. It turns the onboarding, user, pronunciation,
 * feedback, free-talk and settings streams into LiveData for the UI, walks through a filtered list
 * of questions by index, and records one ConversationTrainingResult per answered question.
 * setStore must run before any LiveData property is read. initializeQuestion builds the working
 * list from the loaded questions, getNextQuestion advances through it, and the check* methods
 * decide which intro steps to show at the current position. The setAnswer* methods read the latest
 * grading values and append to results, which resetQuestions reads back to skip questions already
 * answered correctly.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CompositionScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.FreeTalkScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SelectionResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.rx3.asObservable

/**
 * Most LiveData properties are lateinit and stay unset until setStore runs, so reading them
 * earlier throws UninitializedPropertyAccessException.
 */
class LevelTestViewModel : ViewModel() {
    lateinit var store: ConversationOnboardingStore
    lateinit var levelTestResponse: LiveData<ConversationLevelTestQuestionsResponse>
        private set
    /**
     * Unlike most properties here, this has a public setter, and setVideoLevelCheckResult replaces
     * it with a fixed value.
     */
    lateinit var levelTestResult: LiveData<ConversationLevelTestResultResponse>
    lateinit var reportResponse: LiveData<FeedbackResult>
        private set
    lateinit var downloadFolder: LiveData<String>
        private set
    lateinit var error: LiveData<ConversationPronounceStore.PronounceError>

    lateinit var conversationUserInfo: LiveData<ConversationUserResource>
    lateinit var userError: LiveData<Exception>
        private set

    lateinit var transcriptionsResult: LiveData<ConversationPronounceStore.TranscriptionsData>
        private set

    lateinit var recordingMeterValue: LiveData<Int>
        private set
    lateinit var recordingResult: LiveData<ConversationPronounceStore.RecordingResult>
        private set
    lateinit var pronounceGradingResult: LiveData<List<ConversationPronounceStore.PronounceResult>>
        private set
    lateinit var pronounceGradingError: LiveData<ConversationPronounceStore.GradingError>
        private set
    lateinit var compositionGradingResult: LiveData<List<ConversationPronounceStore.CompositionResult>>
        private set
    lateinit var voiceRecognition: LiveData<ConversationPronounceStore.RecognitionStatus>

    lateinit var requestError: LiveData<ConversationTrainingError>
        private set

    lateinit var isBGM : LiveData<Boolean>
    lateinit var isSoundEffect : LiveData<Boolean>
    lateinit var isVibration : LiveData<Boolean>
    lateinit var bgmVolume : LiveData<Int>
    lateinit var seVolume : LiveData<Int>

    /**
     * Answers in the order they were recorded, one entry for each successful setAnswer* call. An
     * entry whose isCorrect is true removes that question from the next resetQuestions list.
     */
    val results = mutableListOf<ConversationTrainingResult>()

    /**
     * Working subset of levelTestResponse's questions that questionPos indexes into, rebuilt only
     * by resetQuestions.
     */
    private val currentQuestion = mutableListOf<ConversationQuestionResource>()
    /**
     * -1 means no question has been taken yet. getNextQuestion pre-increments, so its first call
     * returns index 0.
     */
    private var questionPos = -1

    /**
     * Each holds the questionPos at which before lines or the situation were last reported, so
     * each check returns true at most once per position.
     */
    private var beforeLinePos = -1
    private var situationPos = -1

    /**
     * -1 until checkFreeTalkSituation first meets a FreeTalk question, then 0. Each
     * setAnswerFreeTalk call on a question with a session id adds one.
     */
    var numOfFreeTalkTurns = -1
        private set

    lateinit var freeTalkUtteranceResult: LiveData<List<ConversationFreeTalkStore.UtteranceResult>>
        private set

    val currentQuestionPosition get() = questionPos

    fun setStore(
        userStore: ConversationUserInfoStore,
        pronounceStore: ConversationPronounceStore,
        reportStore: ConversationFeedbackStore,
        context: CoroutineContext,
        useCase: LearningSettingsUseCase,
        store: ConversationOnboardingStore,
        freeTalkStore: ConversationFreeTalkStore
    ) {
        // Each store stream is turned into an Observable and then into LiveData. The settings
        // flows use asLiveData with the given context instead.
        this.levelTestResponse = store.getLevelTestResponse().asObservable().toLiveData()
        this.levelTestResult = store.getLevelTestResult().asObservable().toLiveData()

        this.downloadFolder = store.getDownloadFolder().asObservable().toLiveData()
        this.requestError = store.getError().asObservable().toLiveData()
        this.conversationUserInfo = userStore.conversationUserInfo.asObservable().toLiveData()
        this.userError = userStore.userError.asObservable().toLiveData()

        this.recordingResult = pronounceStore.recordingResult.asObservable().toLiveData()
        this.recordingMeterValue =pronounceStore.recordingMeterValue.asObservable().toLiveData()

        this.pronounceGradingResult = pronounceStore.pronounceGradingResponse.asObservable().toLiveData()
        this.pronounceGradingError = pronounceStore.pronounceGradingError.asObservable().toLiveData()
        this.transcriptionsResult = pronounceStore.transcriptionsResult.asObservable().toLiveData()
        this.compositionGradingResult = pronounceStore.compositionGradingResponse.asObservable().toLiveData()
        this.voiceRecognition = pronounceStore.voiceRecognitionStatus.asObservable().toLiveData()

        this.error = pronounceStore.error.asObservable().toLiveData()

        this.reportResponse = reportStore.result.asObservable().toLiveData()

        this.isBGM = useCase.bgmSetting.asLiveData(context)
        this.isSoundEffect = useCase.seSetting.asLiveData(context)
        this.isVibration = useCase.vibrationSetting.asLiveData(context)
        this.bgmVolume = useCase.bgmVolume.asLiveData(context)
        this.seVolume = useCase.seVolume.asLiveData(context)

        this.freeTalkUtteranceResult = freeTalkStore.utteranceResult.asObservable().toLiveData()
    }

    /**
     * Example: questions with ids 1, 2 and 3, where results holds id 2 with isCorrect true and id
     * 3 with false. The list becomes 1 and 3. A null isCorrect is not counted as correct. If the
     * questions response has no value yet, the list is empty.
     */
    private fun resetQuestions() {
        // Exclude the correct question
        val correctQuestions = results.map {
            if (it.isCorrect == true) it.question_id else  null
        }.filterNotNull()

        // Filter out the only questions not in the list correctQuestions
        currentQuestion.clear()
        currentQuestion.addAll(levelTestResponse.value?.questions?.filterNot { correctQuestions.contains(it.id) } ?: emptyList())

        // Set question to -1
        questionPos = -1
    }

    /**
     * Returns true the first time it is called at a position whose question has before lines.
     * Later calls at the same position return false.
     */
    fun checkBeforeLine(): Boolean {
        val currentQuestion = getCurrentQuestion() ?: return false
        if (beforeLinePos != questionPos && currentQuestion.before_lines.isNotEmpty()) {
            beforeLinePos = questionPos
            return true
        }
        return false
    }

    /**
     * Looks only at the newest Success entry, by scanning a reversed view of the list. Older
     * Success entries and any non-Success entries after it do not affect the answer.
     */
    fun checkFinishFreeTalk(): Boolean {
        val currentQuestion = getCurrentQuestion() ?: return false
        if (currentQuestion.type == ConversationQuestionType.FreeTalk) {
            val result = freeTalkUtteranceResult.value?.asReversed()
                ?.firstOrNull { it is ConversationFreeTalkStore.UtteranceResult.Success } as? ConversationFreeTalkStore.UtteranceResult.Success
            val isFinished = result?.result?.is_finished ?: false

            if (isFinished) return true
        }
        return false
    }

    /**
     * Returns true only while the counter is still -1. After it is set to 0, later FreeTalk
     * questions in this ViewModel also return false.
     */
    fun checkFreeTalkSituation(): Boolean{
        val currentQuestion = getCurrentQuestion() ?: return false
        if (numOfFreeTalkTurns == -1 && currentQuestion.type == ConversationQuestionType.FreeTalk) {
            numOfFreeTalkTurns = 0
            return true
        }
        return false
    }

    /**
     * Same once-per-position rule as checkBeforeLine, but for a non-null situation.
     */
    fun checkSituation(): Boolean {
        val currentQuestion = getCurrentQuestion() ?: return false
        if (situationPos != questionPos && currentQuestion.situation != null) {
            situationPos = questionPos
            return true
        }
        return false
    }

    fun getCurrentQuestion(): ConversationQuestionResource? {
        return if (questionPos < 0 || questionPos >= currentQuestion.size) null
        else {
            currentQuestion[questionPos]
        }

    }

    /**
     * Adds the free-talk turns to the index. Example: questionPos 3 after two free-talk turns
     * gives 5. This lines up with the total from getNumberOfTraining.
     */
    fun getCurrentTrainingPosition(): Int = questionPos + if (numOfFreeTalkTurns == -1) 0 else numOfFreeTalkTurns

    // Always advances the position, even past the last question
    fun getNextQuestion(): ConversationQuestionResource? {
        return currentQuestion.getOrNull(++questionPos)
    }

    /**
     * Counts every loaded question, not the filtered working list.
     */
    fun getNumberOfQuestion(): Int = levelTestResponse.value?.questions?.size ?: 0

    /**
     * Each FreeTalk question with free_talk set adds number_of_turns minus one extra steps.
     * Example: 5 questions, one of them a 3-turn free talk, gives 5 + 2 = 7.
     */
    fun getNumberOfTraining(): Int = (levelTestResponse.value?.questions?.size ?: 0) +
            (levelTestResponse.value?.questions?.sumBy {
                if (it.type == ConversationQuestionType.FreeTalk && it.free_talk != null)
                    it.free_talk!!.number_of_turns-1
                else 0
            } ?: 0)

    /**
     * Matches the id against a question's lines, after lines and before lines, and returns the
     * first matching question or null.
     */
    fun getPhrase(lineId: Int): ConversationQuestionResource? =
        levelTestResponse.value?.questions?.find { question ->
            question.lines.any { it.id == lineId }
                    || question.after_lines.any { it.id == lineId }
                    || question.before_lines.any { it.id == lineId }
        }

    fun initializeQuestion() {
        resetQuestions()
    }

    /**
     * Records a result only when the latest transcription belongs to this question, has English
     * text, and a composition grading for the same id exists. Otherwise nothing is added.
     */
    fun setAnswerComposition(questionId: Int) {
            val dataResponse = transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData
            if(dataResponse?.questionId == questionId && dataResponse?.transcriptionEn != null){
            // Check grading
                val compositionResult = (compositionGradingResult.value as? List<ConversationPronounceStore.CompositionResult>)?.find { it.questionId == questionId }
            if (compositionResult != null) {
                val composition = CompositionScoring(dataResponse.transcriptionEn,
                    compositionResult.result.corrected_text,
                    compositionResult.result.feedback,
                    compositionResult.result.missions,
                    compositionResult.result.evaluate_result)

                results.add(
                    ConversationTrainingResult(
                        question_id = questionId, result = null, speaking_scoring = null,
                        composition_scoring = composition, free_talk_scoring = null
                    ).apply {
                        this.recordingVoicePath = (recordingResult.value as? ConversationPronounceStore.RecordingResult)?.filePath
                        // Correct when the grade's value is at least GoodJob's value.
                        this.isCorrect = composition.evaluate_result.value >= EvaluateResult.GoodJob.value
                    }
                )
            }
        }
    }

    fun setAnswerFreeTalk(questionId: Int) {
        // Returns without counting a turn when no utterance list has arrived. Only Success entries
        // are considered.
        val utteranceResults = (freeTalkUtteranceResult.value as? List<*>)
            ?.filterIsInstance<ConversationFreeTalkStore.UtteranceResult.Success>() ?: return

        // The session comes from the question at questionPos, not from questionId. The turn is
        // counted even when the talk has not finished.
        currentQuestion.getOrNull(questionPos)?.free_talk?.session_id?.let {
            numOfFreeTalkTurns++

            val isFinished = utteranceResults.lastOrNull()?.result?.is_finished == true

            // Checks only the last Success entry. A result is appended on the call that sees it
            // finished, so every later finished call appends another result.
            if (isFinished)
                results += ConversationTrainingResult(
                    question_id = questionId, result = null, speaking_scoring = null, composition_scoring = null,
                    free_talk_scoring = FreeTalkScoring(it)
                )
        }
    }

    /**
     * isCorrect may be null. That null is passed to SelectionResult.convert and stored as is, and
     * resetQuestions then treats it as not correct.
     */
    fun setAnswerSelection(questionId: Int, isCorrect: Boolean?) {
        results.add(
            ConversationTrainingResult(
                question_id = questionId,
                result = SelectionResult.convert(isCorrect), speaking_scoring = null, composition_scoring = null, free_talk_scoring = null
            ).apply {
                this.isCorrect = isCorrect
            }
        )
    }

    /**
     * Same as a selection answer, but it also keeps the word-level sorting results.
     */
    fun setAnswerSorting(questionId: Int, isCorrect: Boolean, resultWords: List<ConversationTrainingResult.SortingResult>) {
        results.add(
            ConversationTrainingResult(
                question_id = questionId,
                result = SelectionResult.convert(isCorrect), speaking_scoring = null, composition_scoring = null, free_talk_scoring = null
            ).apply {
                this.sortingResults = resultWords
                this.isCorrect = isCorrect
            }
        )
    }

    /**
     * Needs only a pronunciation grading whose questionId matches. Without one, nothing is added.
     * The recording path is whatever recordingResult last held.
     */
    fun setAnswerSpeaking(questionId: Int) {
        // check grading
        val speakingResult = (pronounceGradingResult.value as? List<ConversationPronounceStore.PronounceResult>)?.find { it.questionId == questionId }
        if (speakingResult != null) {
            val speaking = SpeakingScoring(
                transcription_text = speakingResult.result.transcription_text,
                model_english_text = speakingResult.result.model_text,
                evaluate_result = speakingResult.result.evaluate_result
            )
            results.add(
                ConversationTrainingResult(
                    question_id = questionId, result = null, speaking_scoring = speaking,
                    composition_scoring = null, free_talk_scoring = null
                ).apply {
                    this.recordingVoicePath = (recordingResult.value as? ConversationPronounceStore.RecordingResult)?.filePath
                    this.isCorrect = speaking.evaluate_result.value >= EvaluateResult.GoodJob.value
                }
            )
        }
    }

    /**
     * Replaces the settings LiveData and levelTestResult with new objects. Observers attached to
     * the old instances get nothing from these, so the UI has to observe after this call.
     */
    fun setVideoLevelCheckResult(
        settingsUseCase: LearningSettingsUseCase,
        levelTestResult: EnglishSkillsLevelCheckResponse
    ) {
        isBGM = settingsUseCase.bgmSetting.asObservable().toLiveData()
        isSoundEffect = settingsUseCase.seSetting.asObservable().toLiveData()
        isVibration = settingsUseCase.vibrationSetting.asObservable().toLiveData()
        bgmVolume = settingsUseCase.bgmVolume.asObservable().toLiveData()
        seVolume = settingsUseCase.seVolume.asObservable().toLiveData()
        // Builds a result holding only the skill fields from the English skills response, held in
        // a MutableLiveData that already has a value.
        this.levelTestResult = MutableLiveData(
            ConversationLevelTestResultResponse(
                english_skill = levelTestResult.english_skill,
                affected_skills = levelTestResult.affected_skills,
            )
        )
    }
}
