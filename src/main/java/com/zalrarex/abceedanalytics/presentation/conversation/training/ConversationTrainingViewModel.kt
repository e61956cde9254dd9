/*
 * Keeps the state of one conversation training session for the screen: a queue of questions still
 * to be answered, every answer recorded so far, and a retry round counter. setStore must run
 * first, because it binds every LiveData field to store streams and settings flows. After that,
 * initializeQuestion fills the queue, getNextQuestion walks it, and each setAnswer method appends
 * a result tagged with the current round. retry raises the round and rebuilds the queue from
 * questions whose latest result is not correct. The explanation methods combine first-round
 * results, training data and free-talk utterance results into paired chat lines for the result
 * screen.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CompositionScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationFreeTalkMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.FreeTalkScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SelectionResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

import java.util.UUID
import kotlin.coroutines.CoroutineContext

class ConversationTrainingViewModel : ViewModel() {
    companion object {
        /**
         * A line counts as blind when its English text contains the literal <choice> tag.
         * getExplanationPhrase uses this to mark only such lines of a Sorting question as question
         * phrases.
         */
        private fun isBlindPhrase(englishText: String) : Boolean {
            return englishText.contains("<choice>")
        }
    }
    /**
     * One chat bubble on the result screen. isCorrect stays null for lines that are not question
     * phrases or that have no first-round result. isShowExplanation is false only for lines of a
     * Selection question. feedBack is filled only for Speaking and Composition question lines or
     * for the user turn of a free talk.
     */
    data class ResultPhraseData(val phraseId: Int, val phraseType: ConversationVoicePhraseData.PhraseType, val isAi: Boolean, val isQuestion: Boolean, val isCorrect: Boolean?, val isShowExplanation: Boolean, val phrase: ConversationLineResource?, val feedBack: String?)
    /**
     * Everything the explanation view needs for one question. Each pair in phraseLine holds an AI
     * line and the user line that follows it; second is null when no user line follows.
     * missionList and feedback are filled only by getExplanationFreeTalkPhrase, while
     * getExplanationPhrase passes null for both.
     */
    data class ResultExplanation(val questionId: Int, val questionType: ConversationQuestionType, val phraseLine: List<Pair<ResultPhraseData, ResultPhraseData?>>, val result: ConversationTrainingResult, val missionList: List<ConversationFreeTalkMissionResource>?, val feedback: String?)

    /**
     * Every recorded answer across all rounds, in order. Entries are appended and never removed
     * here, so a question answered in rounds 0 and 1 has two entries, told apart by retryCount.
     */
    private val results = arrayListOf<ConversationTrainingResult>()
    /**
     * Index into currentQuestion. The value -1 means no question has been handed out yet, so
     * getCurrentQuestion returns null and the first getNextQuestion returns index 0.
     */
    private var questionPos = -1
    /**
     * Queue for the current round, rebuilt by resetQuestions. It holds only questions without a
     * correct latest result.
     */
    private val currentQuestion = arrayListOf<ConversationQuestionResource>()

    var currentExplanationPhraseId: Int? = null

    /**
     * All lateinit LiveData fields below are assigned only in setStore. Reading any of them
     * earlier throws UninitializedPropertyAccessException, which is why isInitialized checks
     * trainingInfo.
     */
    lateinit var trainingInfo: LiveData<ConversationTrainingResponse>
        private set
    lateinit var downloadFolder: LiveData<String>
        private set
    lateinit var resultResponse: LiveData<Pair<UUID, ConversationTrainingResultResponse>>
        private set
    lateinit var requestError: LiveData<ConversationTrainingError>
        private set
    lateinit var userInfo: LiveData<ConversationUserResource>
        private set
    lateinit var userError: LiveData<Exception>
        private set
    lateinit var reportResponse: LiveData<FeedbackResult>
        private set
    lateinit var recordingResult: LiveData<ConversationPronounceStore.RecordingResult>
        private set
    lateinit var recordingMeterValue: LiveData<Int>
        private set
    lateinit var pronounceGradingResult: LiveData<List<ConversationPronounceStore.PronounceResult>>
        private set
    lateinit var pronounceGradingError: LiveData<ConversationPronounceStore.GradingError>
        private set
    lateinit var transcriptionsResult: LiveData<ConversationPronounceStore.TranscriptionsData>
        private set
    lateinit var compositionGradingResult: LiveData<List<ConversationPronounceStore.CompositionResult>>
        private set
    lateinit var voiceRecognition: LiveData<ConversationPronounceStore.RecognitionStatus>
    lateinit var error: LiveData<ConversationPronounceStore.PronounceError>

    //自由な会話
    lateinit var freeTalkUtteranceResult: LiveData<List<ConversationFreeTalkStore.UtteranceResult>>
        private set

    //学習設定
    lateinit var isBGM: LiveData<Boolean>
    lateinit var isSoundEffect: LiveData<Boolean>
    lateinit var isVibration: LiveData<Boolean>

    lateinit var bgmVolume: LiveData<Int>
    lateinit var seVolume: LiveData<Int>

    /**
     * Current round, 0 for the first pass and raised by retry. It is copied into each result's
     * retryCount and used by isAnswered.
     */
    private var retryCounter = 0

    private fun resetQuestions() {
        // Does nothing while no training data or question list has arrived, leaving the old queue
        // and position in place.
        val training = this.trainingInfo.value as? ConversationTrainingResponse ?: return
        val questions = training.questions ?: return
        // associateBy keeps the last result for each question id. A question answered wrong in
        // round 0 and right in round 1 therefore maps to the correct result and drops out of the
        // queue.
        val results = this.results.associateBy { it.question_id }
        currentQuestion.clear()
        // Questions with no result yet, or whose latest isCorrect is false or null, stay in the
        // queue in training order.
        currentQuestion.addAll(questions.filter { results[it.id]?.isCorrect != true })
        // Rewinds so that the next getNextQuestion returns the first queued question.
        questionPos = -1
    }

    /**
     * Has an effect only once trainingInfo holds a value. Before that, the queue stays as it was,
     * which is empty at start, so getNextQuestion returns null.
     */
    fun initializeQuestion() {
        resetQuestions()
    }

    fun getNextQuestion() : ConversationQuestionResource? {
        // The position keeps rising past the end of the queue; getOrNull then returns null, which
        // marks the end of the round.
        questionPos++
        return currentQuestion.getOrNull(questionPos)
    }

    fun getCurrentQuestion() : ConversationQuestionResource? {
        return currentQuestion.getOrNull(questionPos)
    }

    /**
     * Finds the question that owns a line id by searching its lines, after_lines and before_lines.
     * The first matching question in training order wins. Null comes back when nothing matches or
     * no data has arrived.
     */
    fun getPhrase(lineId: Int) : ConversationQuestionResource? {
        val training = this.trainingInfo.value as? ConversationTrainingResponse ?: return null
        val questions = training.questions ?: return null
        return questions.find { question ->
            question.lines.find { it.id == lineId } != null
                    || question.after_lines.find { it.id == lineId } != null
                    || question.before_lines.find { it.id == lineId } != null
        }
    }

    /**
     * Null while no training data has arrived.
     */
    fun getRetryMessage() : List<ConversationLineResource>? {
        val training = this.trainingInfo.value as? ConversationTrainingResponse ?: return null
        return training.retry_lines
    }

    /**
     * Counts results with isCorrect true across all rounds; results with null and false are both
     * left out.
     */
    fun getNumberOfCorrect() : Int {
        return results.count { it.isCorrect == true }
    }

    /**
     * For a current FreeTalk question the total is its mission count. In every other case,
     * including when there is no current question, it is the size of the full question list rather
     * than the remaining queue.
     */
    fun getNumberOfTraining() : Int {
        return when(getCurrentQuestion()?.type) {
            ConversationQuestionType.FreeTalk -> {
                getCurrentQuestion()?.free_talk?.missions?.size ?: 0
            }
            else -> {
                val training = this.trainingInfo.value as? ConversationTrainingResponse ?: return 0
                val questions = training.questions ?: return 0
                questions.size
            }
        }
    }

    /**
     * Builds the result-screen conversation for one question from before_lines, lines and
     * after_lines, in that order, using only first-round results.
     */
    fun getExplanationPhrase(questionId: Int) : ResultExplanation? {
        val questions = (trainingInfo.value as? ConversationTrainingResponse)?.questions ?: return null

        val firstResults = getFirstResults()
        val question = questions.find { it.id == questionId } ?: return null
        val beforeChatList = arrayListOf<Pair<ResultPhraseData, ResultPhraseData?>>()
        // All three loops share one pairing rule. A line without a character, which is a user
        // line, is merged into the previous pair when that pair has no second element and its
        // first element is an AI line; otherwise the line starts a new pair. Example: AI a, user
        // b, user c, AI d give (a, b), (c, null), (d, null).
        if(question.before_lines.isNotEmpty()) {
            question.before_lines.forEach { line ->
                val lastItem = beforeChatList.lastOrNull()
                if(lastItem != null && (lastItem.second == null && lastItem.first.isAi && line.character == null)) {
                    beforeChatList.removeAt(beforeChatList.lastIndex)
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.BeforeQuestion, false, false, null,true, line, null)
                    beforeChatList.add(Pair(lastItem.first, phraseData))
                }
                else {
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.BeforeQuestion, line.character != null, false, null,true, line, null)
                    beforeChatList.add(Pair(phraseData, null))
                }
            }
        }

        val chatList = arrayListOf<Pair<ResultPhraseData, ResultPhraseData?>>()
        if(question.lines.isNotEmpty()) {
            question.lines.forEach { line ->
                val isQuestionPhrase = when(question.type) {
                    ConversationQuestionType.FreeTalk, ConversationQuestionType.Selection -> true
                    ConversationQuestionType.Sorting -> {
                        line.english_text?.let { isBlindPhrase(it) } ?: false
                    }
                    ConversationQuestionType.Speaking, ConversationQuestionType.Composition -> {
                        line.character == null
                    }
                }
                val lastItem = chatList.lastOrNull()
                // First-round result for this question. When it is missing, isCorrect and feedback
                // stay null.
                val resultData = firstResults.find { it.question_id == questionId }
                if(lastItem != null && (lastItem.second == null && lastItem.first.isAi && line.character == null)) {
                    chatList.removeAt(chatList.lastIndex)
                    // The merged user line is always marked as not AI. Its isCorrect comes from
                    // the first-round result only when the line is a question phrase. Its feedback
                    // comes from the speaking or composition scoring for those two question types.
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.Question, false, isQuestionPhrase, if(isQuestionPhrase && resultData != null) resultData.isCorrect else null, (question.type != ConversationQuestionType.Selection), line, when(question.type) {
                        ConversationQuestionType.Speaking -> {
                            resultData?.speaking_scoring?.feedback
                        }
                        ConversationQuestionType.Composition -> {
                            resultData?.composition_scoring?.feedback
                        }
                        else -> {
                            null
                        }
                    })
                    chatList.add(Pair(lastItem.first, phraseData))
                }
                else {
                    // Holds the same data as the merged case, except that isAi follows whether the
                    // line has a character.
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.Question, line.character != null, isQuestionPhrase, if(isQuestionPhrase && resultData != null) resultData.isCorrect else null, (question.type != ConversationQuestionType.Selection), line, when(question.type) {
                        ConversationQuestionType.Speaking -> {
                            resultData?.speaking_scoring?.feedback
                        }
                        ConversationQuestionType.Composition -> {
                            resultData?.composition_scoring?.feedback
                        }
                        else -> {
                            null
                        }
                    })
                    chatList.add(Pair(phraseData, null))
                }
            }
        }

        //AfterChat
        val afterChatList = arrayListOf<Pair<ResultPhraseData, ResultPhraseData?>>()
        if(question.after_lines.isNotEmpty()) {
            question.after_lines.forEach { line ->
                val lastItem = afterChatList.lastOrNull()
                if(lastItem != null && (lastItem.second == null && lastItem.first.isAi && line.character == null)) {
                    afterChatList.removeAt(afterChatList.lastIndex)
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.AfterQuestion, false, false, null,true, line, null)
                    afterChatList.add(Pair(lastItem.first, phraseData))
                }
                else {
                    val phraseData = ResultPhraseData(line.id, ConversationVoicePhraseData.PhraseType.AfterQuestion, line.character != null, false, null,true, line, null)
                    afterChatList.add(Pair(phraseData, null))
                }
            }
        }

        // Null is returned when the question has no first-round result, even though the lists were
        // built, so unanswered questions have no explanation.
        val result = firstResults.find { it.question_id == questionId } ?: return null

        // The three lists are joined flat. Before and after lines never carry correctness or
        // feedback.
        return ResultExplanation(questionId, question.type, ArrayList<Pair<ResultPhraseData, ResultPhraseData?>>().apply {
            addAll(beforeChatList)
            addAll(chatList)
            addAll(afterChatList)
        }, result, null, null)
    }

    /**
     * Builds the explanation for one free-talk turn of the current question. Turn n pairs the AI
     * line the user answered with the user's utterance at index n among the successful utterance
     * results.
     */
    fun getExplanationFreeTalkPhrase(turnId: Int) : ResultExplanation? {
        val question = getCurrentQuestion() ?: return null

        val firstResults = getFirstResults()
        // Uses the first-round result whose free-talk turn id matches, and returns null when that
        // turn was not recorded.
        val result = firstResults.find { it.freeTalkResult?.turnId == turnId } ?: return null

        // Failed utterance results are dropped, so the indexes below count successful turns only.
        val allFreeTalkResult = (freeTalkUtteranceResult.value as List<*>?)?.run {
            filterIsInstance<ConversationFreeTalkStore.UtteranceResult.Success>()
        }
        // Turn 0 answers the question's first line, with id 0 when the question has no lines. Turn
        // n answers the AI line returned with the successful result at n - 1. Example: for turnId
        // 2 the AI line comes from success index 1 and the user text from success index 2.
        val aiPhrase = when (turnId) {
            0 -> {
                val line = question.lines.firstOrNull()
                ResultPhraseData(line?.id ?: 0, ConversationVoicePhraseData.PhraseType.Question, true, false, null,true, question.lines.firstOrNull(), null)
            }
            else -> {
                val resultCallAi = allFreeTalkResult?.getOrNull(turnId - 1)
                // Without the earlier result the turn cannot be matched to its AI line, so the
                // error is logged and no explanation is given.
                if(allFreeTalkResult == null || resultCallAi == null) {
                    logError("Free talk utterance result data is wrong!! turnId(${turnId})")
                    return null
                }

                ResultPhraseData(
                    resultCallAi.result.line.id,
                    ConversationVoicePhraseData.PhraseType.Question,
                    true,
                    false,
                    null,
                    true,
                    resultCallAi.result.line,
                    null
                )
            }
        }
        // The user bubble reuses the AI phrase id and builds a line from the transcription in the
        // utterance result. It is null when that turn has no successful result. isCorrect is true
        // only when the recorded turn cleared at least one mission, and null otherwise.
        val userPhrase = allFreeTalkResult?.getOrNull(turnId)?.let {
            ResultPhraseData(
                aiPhrase.phraseId,
                ConversationVoicePhraseData.PhraseType.Question,
                false,
                true,
                if(result.freeTalkResult?.missionClearId?.isNotEmpty() == true) true else null,
                true,
                ConversationLineResource(
                    id = 0, null, facial_expression = ConversationLineResource.DEFAULT_FACE_EXPRESSION, english_text = it.result.result.english_text, japanese_text = it.result.result.japanese_text, voice = null, display_character_name = String.empty
                ),
                it.result.result.feedback
            )
        }

        // The mission list reflects the latest successful utterance. Feedback comes from the
        // submitted result response once one has arrived.
        return ResultExplanation(question.id, question.type, arrayListOf(aiPhrase to userPhrase), result, allFreeTalkResult?.last()?.result?.missions, (resultResponse.value as? Pair<*, *>)?.second?.let {
            (it as? ConversationTrainingResultResponse)?.feedback
        })
    }

    /**
     * Counts cleared missions in the most recent successful utterance result, giving 0 when there
     * is none.
     */
    fun getFreeTalkClearMissionCount() : Int {
        val allFreeTalkResult = (freeTalkUtteranceResult.value as List<*>?)?.run {
            findLast { it is ConversationFreeTalkStore.UtteranceResult.Success }
        }
        return (allFreeTalkResult as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.missions?.let {
            if(it.isEmpty()) {
                0
            }
            else {
                it.count { mission -> mission.is_clear }
            }
        } ?: 0
    }

    /**
     * True only when the current question is FreeTalk and the latest successful utterance result
     * reports is_finished. Failed results in between are skipped.
     */
    fun checkFinishFreeTalk() : Boolean {
        val question = getCurrentQuestion() ?: return false
        if(question.type == ConversationQuestionType.FreeTalk) {
            val lastResult = (freeTalkUtteranceResult.value as List<*>?)?.run {
                findLast { it is ConversationFreeTalkStore.UtteranceResult.Success }
            }
            if((lastResult as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.is_finished == true) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the single result used to register a free talk from the first question of the
     * training and its free_talk session id. Returns an empty list when either is missing.
     */
    fun getFreeTalkRegisterResults() : List<ConversationTrainingResult> {
        val questionId = (trainingInfo.value as? ConversationTrainingResponse)?.questions?.firstOrNull()?.id
        val sessionId = (trainingInfo.value as? ConversationTrainingResponse)?.questions?.firstOrNull()?.free_talk?.session_id
        if(questionId != null && sessionId != null) {
            return listOf(ConversationTrainingResult(questionId, null, null, null, FreeTalkScoring(sessionId)))
        }
        return emptyList()
    }

    fun getRetryCount() : Int = retryCounter

    fun getAnsweredQuestionCount() : Int {
        return this.results.size
    }

    /**
     * First-round results only. The explanation methods use these, so answers given during retries
     * never appear there.
     */
    fun getFirstResults() : List<ConversationTrainingResult> {
        return this.results.filter { it.retryCount == 0 }
    }

    /**
     * The round counter rises only when the previous queue was not empty; the queue is then
     * rebuilt from the latest results. Example: round 0 with three questions and one wrong answer
     * gives retryCounter 1 and a queue holding that one question.
     */
    fun retry() {
        if(currentQuestion.isNotEmpty()) {
            retryCounter++
        }
        resetQuestions()
    }

    /**
     * Counts the question's entries across all rounds and expects exactly one per round so far.
     * Example: with retryCounter 1, a wrong answer in round 0 plus an answer in round 1 gives 2 ==
     * 1 + 1, so true. A question answered correctly in round 0, and so not asked in round 1, gives
     * 1, so false.
     */
    fun isAnswered(questionId: Int) : Boolean {
        return results.count { it.question_id == questionId } == retryCounter + 1
    }

    /**
     * setStore assigns all lateinit fields in one call, so trainingInfo being set stands for all
     * of them.
     */
    fun isInitialized(): Boolean {
        return this::trainingInfo.isInitialized
    }

    /**
     * isCorrect may be null and is stored as given. resetQuestions treats null like false, so the
     * question is asked again on retry.
     */
    fun setAnswerSelection(questionId: Int, isCorrect: Boolean?) {
        results.add(ConversationTrainingResult(questionId, SelectionResult.convert(isCorrect), null, null,null).apply {
            this.retryCount = retryCounter
            this.isCorrect = isCorrect
        })
    }

    /**
     * Returns without recording anything when the current pronunciation grading list has no entry
     * for this question id. The recording path is whatever the latest recording result holds.
     */
    fun setAnswerSpeaking(questionId: Int) {
        val data = (pronounceGradingResult.value as List<*>?)?.find { (it as? ConversationPronounceStore.PronounceResult)?.questionId == questionId } as? ConversationPronounceStore.PronounceResult ?: return
        val scoring = SpeakingScoring(data.result.transcription_text, data.result.model_text, data.result.evaluate_result, data.result.feedback)
        results.add(ConversationTrainingResult(questionId, null, scoring, null,null).apply {
            this.retryCount = retryCounter
            this.recordingVoicePath = (this@ConversationTrainingViewModel.recordingResult.value as? ConversationPronounceStore.RecordingResult)?.filePath
            // Correct means an evaluation at or above GoodJob in the value order of
            // EvaluateResult.
            this.isCorrect = scoring.evaluate_result.value >= EvaluateResult.GoodJob.value
        })
    }

    fun setAnswerComposition(questionId: Int) {
        //Check question id
        if((transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData)?.questionId != questionId) return

        val transcriptionEn = (transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData)?.transcriptionEn ?: return
        // Also returns silently when no composition grading entry matches the question id.
        val data = (compositionGradingResult.value as List<*>?)?.find { (it as? ConversationPronounceStore.CompositionResult)?.questionId == questionId } as? ConversationPronounceStore.CompositionResult ?: return
        val scoring = CompositionScoring(transcriptionEn ,data.result.corrected_text, data.result.feedback, data.result.missions, data.result.evaluate_result)
        results.add(ConversationTrainingResult(questionId, null, null, scoring,null).apply {
            this.retryCount = retryCounter
            this.recordingVoicePath = (this@ConversationTrainingViewModel.recordingResult.value as? ConversationPronounceStore.RecordingResult)?.filePath
            this.isCorrect = scoring.evaluate_result.value >= EvaluateResult.GoodJob.value
        })
    }

    /**
     * Stores the user's word order with the result, alongside the correctness flag.
     */
    fun setAnswerSorting(questionId: Int, isCorrect: Boolean, resultWords: List<ConversationTrainingResult.SortingResult>) {
        results.add(ConversationTrainingResult(questionId, SelectionResult.convert(isCorrect), null, null, null).apply {
            this.retryCount = retryCounter
            this.sortingResults = resultWords
            this.isCorrect = isCorrect
        })
    }

    /**
     * Records one free-talk turn from the successful utterance results. Returns without recording
     * when no utterance results have arrived.
     */
    fun setAnswerFreeTalk(questionId: Int) {
        val allFreeTalkResult = (freeTalkUtteranceResult.value as List<*>?)?.run {
            filterIsInstance<ConversationFreeTalkStore.UtteranceResult.Success>()
        } ?: return

        // Ids of the missions cleared as of the latest successful result.
        var lastMission = allFreeTalkResult.last().result.missions.mapNotNull { if(it.is_clear) it.id else null }
        //ひとつ前からの差分を投入
        val beforeMissions = allFreeTalkResult.getOrNull(allFreeTalkResult.size - 2)?.result?.missions
        // Keeps only the missions newly cleared in this turn. Example: the previous result cleared
        // 1 and the latest cleared 1 and 3, so the turn records [3].
        if(beforeMissions != null) {
            lastMission = lastMission.mapNotNull { if (beforeMissions.mapNotNull { before -> if(before.is_clear) before.id else null }.contains(it)) null else it }
        }

        // The line the user replied to: the question's first line on turn 0, otherwise the line
        // returned with the second-to-last successful result. The value is -1 when neither exists.
        val lastLine = if(this.numOfFreeTalkTurns == 0) {
            getCurrentQuestion()?.lines?.firstOrNull()?.id ?: -1
        }
        else {
            allFreeTalkResult.getOrNull(allFreeTalkResult.size - 2)?.result?.line?.id ?: -1
        }
        results.add(ConversationTrainingResult(questionId, null, null, null, null).apply {
            this.recordingVoicePath = (this@ConversationTrainingViewModel.recordingResult.value as? ConversationPronounceStore.RecordingResult)?.filePath
            // The turn id is the counter value before the post-increment, so turns are numbered 0,
            // 1, 2 in recording order.
            this.freeTalkResult = ConversationTrainingResult.FreeTalkResult(this@ConversationTrainingViewModel.numOfFreeTalkTurns++, lastLine, lastMission)
        })

        // When the conversation has finished, one more entry is added with the next turn id and
        // the closing AI line. This entry has no missions and no recording path.
        if(allFreeTalkResult.last().result.is_finished) {
            results.add(ConversationTrainingResult(questionId, null, null, null, null).apply {
                this.freeTalkResult = ConversationTrainingResult.FreeTalkResult(this@ConversationTrainingViewModel.numOfFreeTalkTurns, allFreeTalkResult.last().result.line.id, null)
            })
        }
    }

    /**
     * Must run before any other method. It replaces every LiveData field with a fresh instance, so
     * observers attached to earlier instances see no new values. Store streams go through
     * toLiveData, and the settings flows go through asLiveData on the given context.
     */
    fun setStore(store: ConversationTrainingStore, userStore: ConversationUserInfoStore, pronounceStore: ConversationPronounceStore, reportStore: ConversationFeedbackStore, freeTalkStore: ConversationFreeTalkStore, context: CoroutineContext, useCase: LearningSettingsUseCase) {

        trainingInfo = store.training.asObservable().toLiveData()
        downloadFolder = store.downloadFolder.asObservable().toLiveData()
        resultResponse = store.trainingResultResponse.asObservable().toLiveData()
        requestError = store.error.asObservable().toLiveData()

        userInfo = userStore.conversationUserInfo.asObservable().toLiveData()
        userError = userStore.userError.asObservable().toLiveData()

        recordingResult = pronounceStore.recordingResult.asObservable().toLiveData()
        recordingMeterValue = pronounceStore.recordingMeterValue.asObservable().toLiveData()
        pronounceGradingResult = pronounceStore.pronounceGradingResponse.asObservable().toLiveData()
        pronounceGradingError = pronounceStore.pronounceGradingError.asObservable().toLiveData()
        transcriptionsResult = pronounceStore.transcriptionsResult.asObservable().toLiveData()
        compositionGradingResult = pronounceStore.compositionGradingResponse.asObservable().toLiveData()
        voiceRecognition = pronounceStore.voiceRecognitionStatus.asObservable().toLiveData()
        error = pronounceStore.error.asObservable().toLiveData()

        reportResponse = reportStore.result.asObservable().toLiveData()

        freeTalkUtteranceResult = freeTalkStore.utteranceResult.asObservable().toLiveData()

        isBGM = useCase.bgmSetting.asLiveData(context)
        isSoundEffect = useCase.seSetting.asLiveData(context)
        isVibration = useCase.vibrationSetting.asLiveData(context)

        bgmVolume = useCase.bgmVolume.asLiveData(context)
        seVolume = useCase.seVolume.asLiveData(context)

        // Resets the round and turn counters but leaves results, the question queue and its
        // position unchanged.
        retryCounter = 0
        numOfFreeTalkTurns = 0
    }

    //自由な会話(ターン数)
    var numOfFreeTalkTurns = 0
        private set
}
