/*
 * Drives one page of a conversation exercise. It steps through a list of voice phrases and shows
 * each one either in a moderator speech view or in a consumer (user) view, then swaps in result
 * and mission panels. setSpeechWords loads the phrase data and resets voicePos, playPhrase renders
 * the phrase at voicePos, and nextPhrase advances voicePos, skipping any phrase whose view reports
 * Silence. Speech start, speech end, answer-sheet and next-button state are broadcast over the
 * default EventBus. Playback starts are deferred through a runner that is paused and resumed with
 * the fragment, and a mutex serializes writes to the top and bottom spacer heights that position
 * the current phrase in the scroll area. setExplanation is a separate path that redraws past
 * phrases with their recorded results and leaves conversationData null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationConductorBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CompositionScoring
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResultResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationMissionData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationResumeGatedRunner
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel.ResultExplanation
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel.ResultPhraseData
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationConductorFragment : Fragment() {
    /**
     * Payload classes posted on, or received from, the default EventBus.
     */
    class Event {
        /**
         * Posted in two cases: when a moderator phrase actually starts in startPlayOnly, or right
         * away from playPhraseModerator when auto-start is off.
         */
        data class ModeratorStarted(
            val phraseId: Int,
            val phraseType: ConversationVoicePhraseData.PhraseType,
            val questionType: ConversationQuestionType?
        )

        /**
         * Posted from the speech-end callbacks of both speaking views. nextPhraseId is the id of
         * the phrase at voicePos + 1 when the callback runs, and null at the last phrase.
         */
        data class SpeechEnd(
            val phraseId: Int,
            val phraseType: ConversationVoicePhraseData.PhraseType,
            val questionType: ConversationQuestionType?,
            val nextPhraseId: Int?
        )

        /**
         * Received by onReCalcPaddingRequest, which repeats the most recent padding calculation.
         */
        class ReCalcPaddingRequest
    }

    /**
     * Returned by the child views when a phrase is set. Silence makes setSpeechWords and
     * nextPhrase move straight on to the following phrase.
     */
    enum class SpeakType {
        Phrase,
        Word,
        Silence,
    }

    companion object {
        /**
         * Wait in milliseconds between showing a result panel and calling its start().
         */
        private const val PRONOUNCE_RESULT_START_DELAY = 100L
        private const val ALPHA_HALF = 0.5f
        private const val ALPHA_FULL = 1.0f
        /**
         * Face-expression hold time passed with pronounce and composition results.
         * FACE_KEEP_TIME_SHORT_DELAY is the hold time for listening and selecting results.
         */
        private const val FACE_KEEP_TIME_LONG_DELAY = 2500L
        private const val FACE_KEEP_TIME_SHORT_DELAY = 800L

        fun newInstance(): ConversationConductorFragment {
            return ConversationConductorFragment()
        }
    }

    /**
     * Answer data for a sorting question, returned by the moderator view through the sortingResult
     * getter.
     */
    data class SortingResult(
        val questionId: Int,
        val results: List<SortingAnswer>
    ) {
        data class SortingAnswer(
            val blindPos: Int,
            val correctWord: String,
            val answerWord: String,
        )
    }


    /**
     * Inflated once, on first access, and reused, so every onCreateView call returns the same view
     * tree for this fragment instance.
     */
    internal val binding by lazy {
        FragmentConversationConductorBinding.inflate(layoutInflater)
    }

    /**
     * Last value passed to setScrollPadding(Int). setScrollAreaPadding uses it as a floor for the
     * bottom spacer, and applyScrollPadding uses it as the target for that spacer.
     */
    private var absoluteBottomPadding: Int = 0
    /**
     * Views whose heights fed the last list-based padding calculation. It is empty after
     * setScrollPadding(Int), which tells onReCalcPaddingRequest which variant to repeat.
     */
    private val latestCalcPaddingViews =
        mutableListOf<View>()

    private var userName: String? = null
    private var folder: String? = null
    /**
     * Null in explanation mode. playPhrase, startPlayOnly and the public result methods all do
     * nothing while it is null.
     */
    private var conversationData: ConversationVoicePhraseData? = null
    /**
     * Index into conversationData.voiceResource of the phrase currently shown. It may point one
     * past the end after the last nextPhrase call.
     */
    private var voicePos = 0

    /**
     * Serializes spacer-height updates so that two posted padding calculations cannot interleave
     * their reads and writes.
     */
    private val scrollMutex = Mutex()

    /**
     * Must be assigned before onViewCreated to take effect. It runs on the IO dispatcher, so any
     * UI work inside it must switch back to the main thread.
     */
    var onEndInitialize: (suspend () -> Unit)? = null


    /**
     * Filled by initialize with four views, each paired with a label.
     */
    private var scrollViewStack: List<Pair<View, String>>? = null

    /**
     * Puts the views into their starting state: consumer, result and mission board hidden, and
     * hint hidden. It runs from onViewCreated.
     */
    private fun initialize() {
        scrollViewStack = mutableListOf<Pair<View, String>>().also { stack ->
            stack.add(Pair(binding.fragmentConversationModeratorMissionBoard, "Mission"))
            stack.add(Pair(binding.fragmentConversationModeratorResult, "Result"))
            stack.add(Pair(binding.fragmentConversationModeratorConsumer, "Consumer"))
            stack.add(Pair(binding.fragmentConversationModeratorBottomSpace, "Space"))
        }


        binding.fragmentConversationModeratorConsumer.visibility = View.GONE
        binding.fragmentConversationModeratorResult.visibility = View.GONE
        setMission(null)

        enableHint(false)

        // The callback is launched rather than called directly, so initialize returns before it
        // finishes.
        onEndInitialize?.also {
            lifecycleScope.launch(Dispatchers.IO) {
                it()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Does nothing while the fragment is not added.
     */
    fun setAnimationOverlay(view: ViewGroup?) {
        if (isAdded) {
            binding.fragmentConversationModeratorModerator.setAnimationOverlay(view)
        }
    }


//    Show Exist Conversation Explanation
    fun setExplanation(
        explanation: ResultExplanation,
        question: ConversationQuestionResource,
        phraseId: Int,
        folder: String,
        userName: String?
    ) {
        // Clearing conversationData switches the fragment into explanation mode, so playback
        // methods that need it return early.
        conversationData = null
        this.folder = folder
        this.userName = userName
        voicePos = 0

        // FreeTalk lines are matched by the id of the first element's phrase. Other types match
        // phraseId on either element of the pair. For example, phraseId 7 finds a pair whose
        // second element has phraseId 7.
        val phrases = if (question.type == ConversationQuestionType.FreeTalk) {
            explanation.phraseLine.find {
                it.first.phrase?.id == phraseId
            }
        } else {
            explanation.phraseLine.find { phraseData ->
                phraseData.first.phraseId == phraseId || phraseData.second?.phraseId == phraseId
            }
        }

        phrases?.also { phraseData ->

            when (explanation.questionType) {
                // In Composition, the mission board is shown only for the pair that contains the
                // question phrase. Every other pair hides it.
                ConversationQuestionType.Composition -> {
                    if (
                        phraseData.first.isQuestion
                        || (phraseData.second != null && phraseData.second!!.isQuestion)
                    ) {
                        if (
                            explanation.result.composition_scoring?.missions.isNullOrEmpty()
                        ) {
                            setMission(null)
                        } else {
                            // The scoring missions are shown as plain missions first, and then the
                            // same list supplies their results to the board.
                            val missionList = explanation.result.composition_scoring!!.missions.map {
                                ConversationCompressionMissionResource(
                                    id = it.id,
                                    text = it.text
                                )
                            }
                            setMission(missionList)
                            binding.fragmentConversationModeratorMissionBoard.setMissionResult(explanation.result.composition_scoring!!.missions)
                        }
                    } else {
                        setMission(null)
                    }
                }
                // FreeTalk takes its missions from the explanation itself, not from the scoring
                // data.
                ConversationQuestionType.FreeTalk -> {
                    val missionList = explanation.missionList
                    if (missionList.isNullOrEmpty()) {
                        setMission(null)
                    } else {
                        val missionClearIds = explanation.result.freeTalkResult?.missionClearId

                        // Every mission is kept, marked completed only when its id is among the
                        // cleared ids.
                        val missionResultList = missionList.map {
                            val freeTalkResult = explanation.result.freeTalkResult
                            val missionClearId = freeTalkResult?.missionClearId
                            if (
                                freeTalkResult != null
                                && missionClearId != null
                                && missionClearId.contains(it.id)
                            ) {
                                ConversationCompressionMissionResultResource(
                                    id = it.id,
                                    text = it.text,
                                    result = true
                                )
                            } else {
                                ConversationCompressionMissionResultResource(
                                    id = it.id,
                                    text = it.text,
                                    result = false
                                )
                            }
                        }
                        // The board is filled with the result list, and then the same list marks
                        // each mission as cleared or not.
                        setMission(missionResultList)
                        binding.fragmentConversationModeratorMissionBoard.setMissionResult(missionResultList)
                    }
                }
                else -> {
                    setMission(null)
                }
            }

            // Runs only when a matching pair was found. If no pair matches, the mission board
            // keeps whatever state it had before.
            showExplanation(phraseId, explanation, question)
        }
    }

    /**
     * Redraws both elements of the matched pair in their views and then recomputes the spacers for
     * the moderator and result views. It returns early if folder is null.
     */
    private fun showExplanation(
        phraseId: Int,
        explanationData: ResultExplanation,
        question: ConversationQuestionResource
    ) {
        val attrFolder = folder ?: return

        binding.fragmentConversationModeratorModerator.visibility = View.VISIBLE

        // Resets the moderator face before the past phrases are drawn.
        changeFaceExpression(null, false, null)

        // The lookup rule is the same one setExplanation uses, so the same pair is found again
        // here.
        val phrases = if (question.type == ConversationQuestionType.FreeTalk) {
            explanationData.phraseLine.find {
                it.first.phrase?.id == phraseId
            }
        } else {
            explanationData.phraseLine.find { phraseData ->
                phraseData.first.phraseId == phraseId || phraseData.second?.phraseId == phraseId
            }
        }

        // The first element is drawn before the second, and each may target the consumer view, the
        // moderator view or the result panel.
        phrases?.also { phraseData ->
            showExplanation(
                question,
                explanationData.questionType,
                phraseData.first,
                explanationData.result,
                attrFolder
            )

            phraseData.second?.also { phraseData2 ->
                showExplanation(
                    question,
                    explanationData.questionType,
                    phraseData2,
                    explanationData.result,
                    attrFolder
                )
            }
        }

        // The spacers are sized so that the moderator and result views fit in the visible scroll
        // area.
        setScrollPadding(
            listOf(
                binding.fragmentConversationModeratorModerator,
                binding.fragmentConversationModeratorResult
            )
        )

        binding.root.requestLayout()
        binding.root.invalidate()
    }

    //    Base Training Management Start
    fun setSpeechWords(
        conversation: ConversationVoicePhraseData,
        userName: String?,
        folder: String,
        delayMs: Long,
        retryCount: Int,
        isStart: Boolean? = null,
        isClearBefore: Boolean
    ) {
        // Loads a new phrase list, so playback restarts from the first phrase with its mission
        // board hidden.
        conversationData = conversation
        this.userName = userName
        this.folder = folder

        voicePos = 0
        // Cancels pending deferred starts and any speech still playing from the previous phrase
        // list.
        stopTalking()

        setMission(null)

        // An explicit isStart wins. Speaking and Composition auto-start only on the first attempt:
        // retryCount 0 gives true and retryCount 1 gives false. Every other type auto-starts.
        val isAutoStart = when {
            isStart != null -> isStart
            conversation.questionType == ConversationQuestionType.Speaking
                    || conversation.questionType == ConversationQuestionType.Composition -> {
                retryCount <= 0
            }
            else -> true
        }

        val speakType = playPhrase(delayMs, isAutoStart, isClearBefore)
        // If the first phrase is silent, nextPhrase moves on until it reaches a spoken phrase or
        // the end of the list.
        if (speakType == SpeakType.Silence) {
            nextPhrase(isAutoStart)
        }
    }

    /**
     * Renders the phrase at voicePos and returns its SpeakType. It returns null when folder or
     * conversationData is unset, or when voicePos is past the end; nextPhrase reads null as the
     * end of the list.
     */
    private fun playPhrase(delay: Long, isAutoStart: Boolean, isClearBefore: Boolean = false): SpeakType? {
        val attrFolder = folder ?: return null
        val attrData = conversationData ?: return null

        // The moderator view is hidden while it is rebuilt and shown again near the end of this
        // block.
        binding.fragmentConversationModeratorModerator.visibility = View.INVISIBLE
        changeFaceExpression(null, false, null)

        val phraseResource = attrData.voiceResource.getOrNull(voicePos)?.also { (type, phrase) ->
            if (type == ConversationVoicePhraseData.PhraseType.AfterQuestion) {
                binding.fragmentConversationModeratorResult.visibility = View.GONE
                binding.fragmentConversationModeratorMissionBoard.visibility = View.GONE
            }
            binding.fragmentConversationModeratorConsumer.visibility = View.GONE
            // A null character marks the user's own line, which goes to the consumer view.
            val speakType = if (phrase.character == null) {
                //Consumer
                if (isAutoStart) {
                    binding.fragmentConversationModeratorModerator.enableReplay(false)
                    binding.fragmentConversationModeratorModerator.startAlphaAnimation(ALPHA_HALF)
                }
                binding.fragmentConversationModeratorModerator.changeTextNormal()

                binding.fragmentConversationModeratorConsumer.visibility = View.VISIBLE
                // The Sorting hint is hidden while the user's line is shown. playPhraseModerator
                // decides the hint for moderator lines.
                if (attrData.questionType == ConversationQuestionType.Sorting) {
                    enableHint(false)
                }
                playPhraseConsumer(
                    phrase,
                    attrData.questionId,
                    attrData.questionType,
                    type,
                    delay,
                    isAutoStart
                )
            } else {
                //Moderator
                binding.fragmentConversationModeratorModerator.startAlphaAnimation(ALPHA_FULL)

                playPhraseModerator(
                    phrase,
                    attrData.questionId,
                    attrData.questionType,
                    type,
                    attrData.wordTestType,
                    attrFolder,
                    delay,
                    isAutoStart,
                    isClearBefore
                )
            }
            // The Int variant clears latestCalcPaddingViews, so a later recalculation request uses
            // absoluteBottomPadding.
            setScrollPadding(absoluteBottomPadding)
            binding.also {
                it.root.requestLayout()
                it.root.invalidate()
            }
            binding.fragmentConversationModeratorModerator.visibility = View.VISIBLE

            // A non-local return from playPhrase, allowed because also is inline. It skips the
            // return null below.
            return speakType
        }
        return null
    }

    //    Play Moderator
    private fun playPhraseModerator(
        phrase: ConversationLineResource,
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        wordTestType: ConversationWordTestType?,
        folder: String,
        delay: Long,
        isAutoStart: Boolean,
        isClearBefore: Boolean
    ): SpeakType {
        // Sets the moderator line in its view. The callback runs when the speech ends and reads
        // voicePos at that moment to find the next phrase id.
        val speakType = binding.fragmentConversationModeratorModerator.setSpeechWords(
            questionId,
            questionType,
            phraseType,
            wordTestType,
            phrase,
            folder,
            false,
            isClearBefore
        ) { index, type, calledPhraseType ->
            val nextPhraseId =
                conversationData?.voiceResource?.getOrNull(voicePos + 1)?.second?.id
            // SpeechEnd is posted before the next button is enabled, so subscribers see the speech
            // end first.
            EventBus.getDefault()
                .post(
                    Event.SpeechEnd(
                        index,
                        type,
                        calledPhraseType,
                        nextPhraseId
                    )
                )
            EventBus.getDefault()
                .post(
                    ConversationTrainingFragment.Event.NextButtonEnable(
                        true,
                        type
                    )
                )
        }

        when {
            // Branch order matters. Sorting checks whether this line is the blind phrase; a
            // Selection question line is matched before the general Selection case. For any other
            // question type, the hint and answer sheet are left unchanged.
            questionType == ConversationQuestionType.Sorting
                    && binding.fragmentConversationModeratorModerator.isBlindPhrase() -> {
                enableHint(true)
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.ShowAnswerSheet(
                            true,
                            questionId
                        )
                    )
            }
            questionType == ConversationQuestionType.Selection && phraseType == ConversationVoicePhraseData.PhraseType.Question -> {
                enableHint(true)
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.ShowAnswerSheet(
                            true,
                            questionId
                        )
                    )
            }
            questionType == ConversationQuestionType.Selection -> {
                enableHint(false)
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.ShowAnswerSheet(
                            false,
                            null
                        )
                    )
            }
            questionType == ConversationQuestionType.Sorting
                    && !binding.fragmentConversationModeratorModerator.isBlindPhrase() -> {
                enableHint(false)
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.ShowAnswerSheet(
                            false,
                            null
                        )
                    )
            }
        }
        // With auto-start, playback goes through the gated runner. Otherwise only ModeratorStarted
        // is posted, later on the main thread, using voicePos as it is when the launched block
        // runs.
        if (isAutoStart) {
            startPlayOnly(voicePos, delay)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                conversationData
                    ?.voiceResource
                    ?.getOrNull(voicePos)
                    ?.second
                    ?.also { resource ->
                        EventBus.getDefault()
                            .post(
                                Event.ModeratorStarted(
                                    resource.id,
                                    phraseType,
                                    questionType
                                )
                            )
                    }
            }
        }

        return speakType
    }


    //    Play Consumer
    private fun playPhraseConsumer(
        phrase: ConversationLineResource,
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        delay: Long,
        isAutoStart: Boolean
    ): SpeakType {
        // The speech-end callback undoes the dimming and replay lock that playPhrase applies when
        // it auto-starts a consumer line.
        val speakType = binding.fragmentConversationModeratorConsumer.setWords(
            questionId,
            questionType,
            phraseType,
            userName,
            phrase,
            false
        ) { index, type, calledPhraseType ->
            binding.fragmentConversationModeratorModerator.startAlphaAnimation(ALPHA_FULL)
            binding.fragmentConversationModeratorModerator.enableReplay(true)
            val nextPhraseId =
                conversationData?.voiceResource?.getOrNull(voicePos + 1)?.second?.id
            EventBus.getDefault()
                .post(Event.SpeechEnd(index, type, calledPhraseType, nextPhraseId))
            EventBus.getDefault()
                .post(ConversationTrainingFragment.Event.NextButtonEnable(true, type))
        }

        // With auto-start off, nothing is posted here. The consumer line waits for startTalking or
        // a tap in its view.
        if (isAutoStart) {
            startPlayOnly(voicePos, delay)
        }

        return speakType
    }


    //    Explanation  Management Start
    private fun showExplanation(
        question: ConversationQuestionResource,
        questionType: ConversationQuestionType,
        target: ResultPhraseData,
        result: ConversationTrainingResult,
        folder: String
    ) {
        // Nothing is drawn when the pair element has no phrase.
        target.phrase?.also { phrase ->
            if (target.isQuestion) {
                // Question lines show the recorded result for their type. The !! operators mean
                // the result must carry a recording path and the scoring for that type, or this
                // throws.
                when (questionType) {
                    ConversationQuestionType.FreeTalk -> {
                        showFreeTalkExplanation(
                            question,
                            target,
                            result.recordingVoicePath!!
                        )
                    }
                    ConversationQuestionType.Composition -> {
                        showCompositionExplanation(
                            question,
                            target.phraseId,
                            result.composition_scoring!!,
                            true,
                            result.recordingVoicePath!!
                        )
                    }
                    ConversationQuestionType.Speaking -> {
                        showPronounceExplanation(
                            question,
                            target.phraseId,
                            result.speaking_scoring!!,
                            true,
                            result.recordingVoicePath!!
                        )
                    }
                    // A Sorting explanation is drawn only when sorting results exist.
                    ConversationQuestionType.Sorting -> {
                        result.sortingResults?.also { sortedResults ->
                            showSortingExplanation(
                                phrase,
                                question.id,
                                questionType,
                                target.phraseType,
                                folder,
                                sortedResults
                            )
                        }
                    }
                    else -> {
                        //Do Nothing
                    }
                }
            } else {
                // Non-question lines are replayable explanations: AI lines use the moderator view
                // and user lines use the consumer view.
                if (target.isAi) {
                    showPhraseExplanationModerator(
                        phrase,
                        question.id,
                        questionType,
                        target.phraseType,
                        folder
                    )
                } else {
                    showPhraseExplanationConsumer(
                        phrase,
                        question.id,
                        questionType,
                        target.phraseType
                    )
                }
            }
        }
    }

    /**
     * Shows a past user line in explanation form, with an empty speech-end callback and replay
     * enabled.
     */
    private fun showPhraseExplanationConsumer(
        phrase: ConversationLineResource,
        questionId: Int?,
        questionType: ConversationQuestionType,
        phraseType: ConversationVoicePhraseData.PhraseType
    ) {
        binding.fragmentConversationModeratorConsumer.visibility = View.VISIBLE
        binding.fragmentConversationModeratorConsumer.setWords(
            questionId,
            questionType,
            phraseType,
            userName,
            phrase,
            true
        ) { _, _, _ -> }
        binding.fragmentConversationModeratorConsumer.enableReplay(true)
    }

    /**
     * Shows a past moderator line with no word-test type and no clearing, with an empty speech-end
     * callback and replay enabled.
     */
    private fun showPhraseExplanationModerator(
        phrase: ConversationLineResource,
        questionId: Int?,
        questionType: ConversationQuestionType,
        phraseType: ConversationVoicePhraseData.PhraseType,
        folder: String
    ) {
        binding.fragmentConversationModeratorModerator.setSpeechWords(
            questionId,
            questionType,
            phraseType,
            null,
            phrase,
            folder,
            true,
            false
        ) { _, _, _ -> }
        binding.fragmentConversationModeratorModerator.enableReplay(true)
    }


    //    Show Result
    private fun showPronounceExplanation(
        question: ConversationQuestionResource,
        userSpeechId: Int,
        scoring: SpeakingScoring,
        isCorrect: Boolean,
        userVoicePath: String
    ) {
        // Explanation mode: no face change, no next-button event and no animated result start
        // follow.
        binding.fragmentConversationModeratorResult.setResults(question, scoring, null, userSpeechId, userVoicePath)
        showPronounceResult(isCorrect, true, scoring.evaluate_result)
    }

    /**
     * Live pronounce result for the phrase at voicePos. The consumer phrase id becomes the user
     * speech id, and nothing happens if conversationData or that phrase is missing.
     */
    fun showPronounceResult(
        pronounceResult: ConversationPronounceEvaluationResource,
        currentQuestion: ConversationQuestionResource,
        isCorrect: Boolean,
        userVoicePath: String
    ) {
        conversationData?.also { conversation ->
            conversation.voiceResource.getOrNull(voicePos)?.also { phrase ->
                phrase.second?.also { consumer ->
                    val userSpeechId = consumer.id
                    binding.fragmentConversationModeratorResult.setResults(
                        currentQuestion,
                        pronounceResult,
                        null,
                        userSpeechId,
                        userVoicePath
                    )
                    showPronounceResult(
                        isCorrect,
                        false,
                        pronounceResult.evaluate_result
                    )
                }
            }
        }
    }

    /**
     * Shared by live and explanation results. Only live results, where isExplanation is false,
     * change the face, enable the next button and start the result panel.
     */
    private fun showPronounceResult(
        isCorrect: Boolean,
        isExplanation: Boolean,
        evaluateResult: EvaluateResult
    ) {
        binding.fragmentConversationModeratorConsumer.visibility = View.GONE
        binding.fragmentConversationModeratorResult.visibility = View.VISIBLE
        if (!isExplanation) {
            binding.fragmentConversationModeratorModerator.changeFaceExpression(
                isCorrect,
                evaluateResult,
                false,
                FACE_KEEP_TIME_LONG_DELAY
            )
        }

        // Both views are measured unconstrained before the padding calculation is posted.
        binding.fragmentConversationModeratorResult.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.fragmentConversationModeratorModerator.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        setScrollPadding(
            listOf(
                binding.fragmentConversationModeratorModerator,
                binding.fragmentConversationModeratorResult
            )
        )

        // The next button is keyed by the current phrase's type, and the result panel starts after
        // the fixed delay.
        if (!isExplanation) {
            conversationData?.voiceResource?.getOrNull(voicePos)?.also { phrase ->
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.NextButtonEnable(
                            true,
                            phrase.first
                        )
                    )
            }

            lifecycleScope.launch {
                delay(PRONOUNCE_RESULT_START_DELAY)
                binding.fragmentConversationModeratorResult.start()
            }
        }
    }

    /**
     * A short face reaction with a speech bubble for a listening answer.
     */
    fun showListeningResult(isCorrect: Boolean) {
        binding.fragmentConversationModeratorModerator.changeFaceExpression(
            isCorrect,
            null,
            true,
            FACE_KEEP_TIME_SHORT_DELAY
        )
    }

    /**
     * The same short reaction as showListeningResult, used for a selecting answer.
     */
    fun showSelectingResult(isCorrect: Boolean) {
        binding.fragmentConversationModeratorModerator.changeFaceExpression(
            isCorrect,
            null,
            true,
            FACE_KEEP_TIME_SHORT_DELAY
        )
    }

    /**
     * Draws the moderator line first so the sorting results can be laid over it in the same view.
     */
    private fun showSortingExplanation(
        phrase: ConversationLineResource,
        questionId: Int?,
        questionType: ConversationQuestionType,
        phraseType: ConversationVoicePhraseData.PhraseType,
        folder: String,
        results: List<ConversationTrainingResult.SortingResult>
    ) {
        showPhraseExplanationModerator(phrase, questionId, questionType, phraseType, folder)
        binding.fragmentConversationModeratorModerator.showSortingExplanation(results)
    }

    /**
     * Fills the result panel and the mission results, then lays out the panels in explanation
     * mode.
     */
    private fun showCompositionExplanation(
        question: ConversationQuestionResource,
        userSpeechId: Int,
        result: CompositionScoring,
        isCorrect: Boolean,
        userVoicePath: String
    ) {
        binding.fragmentConversationModeratorResult.setResults(question, null, result, userSpeechId, userVoicePath)
        binding.fragmentConversationModeratorMissionBoard.setMissionResult(result.missions)
        showCompositionResult(isCorrect, true, result.evaluate_result)
    }

    /**
     * Live composition result for the phrase at voicePos. It follows the same lookup as
     * showPronounceResult and also updates the mission board.
     */
    fun showCompositionResult(
        result: ConversationCompositeEvaluationResource,
        currentQuestion: ConversationQuestionResource,
        isCorrect: Boolean,
        userVoicePath: String
    ) {
        conversationData?.also { conversation ->
            conversation.voiceResource.getOrNull(voicePos)?.also { phrase ->
                phrase.second?.also { consumer ->
                    val userSpeechId = consumer.id
                    binding.fragmentConversationModeratorResult.setResults(
                        currentQuestion,
                        null,
                        result,
                        userSpeechId,
                        userVoicePath
                    )
                    binding.fragmentConversationModeratorMissionBoard.setMissionResult(result.missions)
                    showCompositionResult(
                        isCorrect,
                        false,
                        result.evaluate_result
                    )
                }
            }
        }
    }

    /**
     * Unlike the pronounce path, this one also measures the mission board and includes it in the
     * spacer calculation.
     */
    private fun showCompositionResult(
        isCorrect: Boolean,
        isExplanation: Boolean,
        evaluateResult: EvaluateResult
    ) {
        binding.fragmentConversationModeratorConsumer.visibility = View.GONE
        binding.fragmentConversationModeratorResult.visibility = View.VISIBLE
        if (!isExplanation) {
            binding.fragmentConversationModeratorModerator.changeFaceExpression(
                isCorrect,
                evaluateResult,
                false,
                FACE_KEEP_TIME_LONG_DELAY
            )
        }

        binding.fragmentConversationModeratorModerator.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.fragmentConversationModeratorResult.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.fragmentConversationModeratorMissionBoard.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        setScrollPadding(
            listOf(
                binding.fragmentConversationModeratorModerator,
                binding.fragmentConversationModeratorResult,
                binding.fragmentConversationModeratorMissionBoard
            )
        )

        if (!isExplanation) {
            conversationData?.voiceResource?.getOrNull(voicePos)?.also { phrase ->
                EventBus.getDefault()
                    .post(
                        ConversationTrainingFragment.Event.NextButtonEnable(
                            true,
                            phrase.first
                        )
                    )
            }

            lifecycleScope.launch {
                delay(PRONOUNCE_RESULT_START_DELAY)
                binding.fragmentConversationModeratorResult.start()
            }
        }
    }

    /**
     * The FreeTalk result panel takes the whole result line rather than a scoring object.
     */
    private fun showFreeTalkExplanation(
        question: ConversationQuestionResource,
        resultText: ResultPhraseData,
        userVoicePath: String
    ) {
        binding.fragmentConversationModeratorResult.setResults(question, resultText, userVoicePath)
        showFreeTalkResult()
    }

    /**
     * No face change, next-button event or result start happens here. Only visibility and spacers
     * are updated.
     */
    private fun showFreeTalkResult() {
        binding.fragmentConversationModeratorConsumer.visibility = View.GONE
        binding.fragmentConversationModeratorResult.visibility = View.VISIBLE

        binding.fragmentConversationModeratorModerator.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.fragmentConversationModeratorResult.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        binding.fragmentConversationModeratorMissionBoard.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        setScrollPadding(
            listOf(
                binding.fragmentConversationModeratorModerator,
                binding.fragmentConversationModeratorResult,
                binding.fragmentConversationModeratorMissionBoard
            )
        )
    }

    /**
     * Shows a translation in the result panel for the current consumer phrase. Only the scroll
     * container is re-laid out; the spacers are not recomputed.
     */
    fun showCompositionTranslate(
        currentQuestion: ConversationQuestionResource,
        translate: String,
        userVoicePath: String
    ) {
        conversationData?.also { conversation ->
            conversation.voiceResource.getOrNull(voicePos)?.also { phrase ->
                phrase.second?.also { consumer ->
                    val userSpeechId = consumer.id

                    binding.fragmentConversationModeratorResult.visibility = View.VISIBLE
                    binding.fragmentConversationModeratorConsumer.visibility = View.GONE
                    binding.fragmentConversationModeratorModerator.enableReplay(true)

                    binding.fragmentConversationModeratorResult.setTranslateText(
                        currentQuestion,
                        translate,
                        userSpeechId,
                        userVoicePath
                    )

                    binding.fragmentConversationModeratorScrollContainer.requestLayout()
                    binding.fragmentConversationModeratorScrollContainer.invalidate()
                }
            }
        }
    }

//    showCompositionTranslate Ends Here

    fun setPagerCurrent(isCurrent: Boolean) {
        // If the fragment is not added yet, a main-thread coroutine polls every 10 ms until it is,
        // then applies the same resume or pause.
        if (isAdded) {
            if (isCurrent) {
                binding.fragmentConversationModeratorModerator.onResume()
            } else {
                binding.fragmentConversationModeratorModerator.onPause()
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                while (!isAdded) {
                    delay(10)
                }
                if (isCurrent) {
                    binding.fragmentConversationModeratorModerator.onResume()
                } else {
                    binding.fragmentConversationModeratorModerator.onPause()
                }
            }
        }
    }

    /**
     * Advances and auto-starts the next phrase.
     */
    fun nextPhrase(): Boolean {
        return nextPhrase(true)
    }

    /**
     * Advances and shows the next phrase without starting playback.
     */
    fun nextPhraseInDisplayOnly(): Boolean {
        return nextPhrase(false)
    }

    /**
     * Increments voicePos before rendering and recurses past Silence phrases. It returns false for
     * Word or at the end. For example, with 3 phrases and voicePos 2, voicePos becomes 3,
     * playPhrase returns null, and the result is false.
     */
    private fun nextPhrase(isAutoStart: Boolean): Boolean {
        voicePos++
        stopTalking()
        return when (playPhrase(0, isAutoStart)) {
            SpeakType.Phrase -> {
                true
            }
            SpeakType.Silence -> {
                nextPhrase(isAutoStart)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Created at construction with the fragment's lifecycleScope. It is paused, resumed and
     * cleared by the lifecycle methods below.
     */
    private val autoStartRunner = ConversationResumeGatedRunner(lifecycleScope)

    /**
     * The phrase list is captured when the start is scheduled, and the phrase is looked up only
     * after the delay. A list swapped in meanwhile is ignored by this block, although stopTalking
     * clears pending blocks.
     */
    private fun startPlayOnly(voicePos: Int, delayMs: Long) {
        val pendingData = conversationData ?: return
        // Starts the phrase at voicePos once the runner allows it (only while resumed)
        autoStartRunner.schedule {
            delay(delayMs)
            pendingData.voiceResource.getOrNull(voicePos)?.also { (phraseType, phrase) ->
                if (phrase.character != null) {
                    binding.fragmentConversationModeratorModerator.start()
                    EventBus.getDefault()
                        .post(Event.ModeratorStarted(phrase.id, phraseType, pendingData.questionType))
                } else {
                    binding.fragmentConversationModeratorConsumer.start()
                }
            }
        }
    }

    /**
     * The bottom spacer never drops below absoluteBottomPadding. For example, with
     * absoluteBottomPadding 200 and bottomPadding 120 it is set to 200, and with 250 it is set to
     * 250.
     */
    internal suspend fun setScrollAreaPadding(topPadding: Int, bottomPadding: Int) {
        scrollMutex.withLock {
            binding.fragmentConversationModeratorTopSpace.layoutParams.height = topPadding
            binding.fragmentConversationModeratorBottomSpace.layoutParams.height =
                if (absoluteBottomPadding > bottomPadding) {
                    absoluteBottomPadding
                } else {
                    bottomPadding
                }
            binding.fragmentConversationModeratorScrollContainer.requestLayout()
            binding.fragmentConversationModeratorScrollContainer.invalidate()
        }
    }

    /**
     * Stores the target bottom padding and defers the calculation with post, so heights are read
     * after the next layout pass.
     */
    fun setScrollPadding(bottom: Int) {
        absoluteBottomPadding = bottom
        latestCalcPaddingViews.clear()
        binding.fragmentConversationModeratorScrollContainer.post {
            val visibleModeratorHelper =
                if (binding.fragmentConversationModeratorModeratorHelper.visibility == View.VISIBLE) {
                    binding.fragmentConversationModeratorModeratorHelper.height
                } else {
                    0
                }
            val viewHeight = binding.fragmentConversationModeratorModerator.height

            lifecycleScope.launch(Dispatchers.Main) {
                applyScrollPadding(viewHeight, visibleModeratorHelper, bottom)
            }
        }
    }

    /**
     * The top spacer is the moderator height minus the visible hint height, plus the bottom value.
     * For example, 300 - 80 = 220, plus 50, gives 270; a negative difference such as 60 - 80 gives
     * 0. The bottom spacer becomes absoluteBottomPadding minus its own current height, read when
     * the lock is taken.
     */
    private suspend fun applyScrollPadding(
        viewHeight: Int,
        visibleModeratorHelper: Int,
        bottom: Int
    ) {
        scrollMutex.withLock {
            val topPaddingHeight = viewHeight - visibleModeratorHelper

            val absoluteTopPaddingHeight = abs(topPaddingHeight)
            val absoluteBottomPaddingHeight = abs(bottom)

            val revisedTopPaddingHeight = absoluteTopPaddingHeight + absoluteBottomPaddingHeight

            val revisedBottomPaddingHeight =
                absoluteBottomPadding - binding.fragmentConversationModeratorBottomSpace.bottom + binding.fragmentConversationModeratorBottomSpace.top

            withContext(Dispatchers.Main) {
                if (topPaddingHeight < 0) {
                    binding.fragmentConversationModeratorTopSpace.updateLayoutParams {
                        height = 0
                    }
                } else {
                    binding.fragmentConversationModeratorTopSpace.updateLayoutParams {
                        height = revisedTopPaddingHeight
                    }
                }

                binding.fragmentConversationModeratorBottomSpace.updateLayoutParams {
                    height = revisedBottomPaddingHeight
                }

                binding.fragmentConversationModeratorScrollContainer.requestLayout()
                binding.fragmentConversationModeratorScroller.invalidate()
            }
        }
    }

    /**
     * Same calculation as applyScrollPadding, but driven by the padding argument. For example,
     * padding 300 with a bottom spacer currently 120 high sets the spacer to 180, and a negative
     * padding still adds its absolute value to the top spacer.
     */
    private suspend fun applyListScrollPadding(
        viewHeight: Int,
        visibleModeratorHelper: Int,
        padding: Int
    ) {
        scrollMutex.withLock {
            val topPaddingHeight = viewHeight - visibleModeratorHelper

            val absoluteTopPaddingHeight = abs(topPaddingHeight)
            val absoluteBottomPaddingHeight = abs(padding)

            val revisedTopPaddingHeight = absoluteTopPaddingHeight + absoluteBottomPaddingHeight

            val revisedBottomPaddingHeight =
                padding - binding.fragmentConversationModeratorBottomSpace.bottom + binding.fragmentConversationModeratorBottomSpace.top

            withContext(Dispatchers.Main) {
                if (topPaddingHeight < 0) {
                    binding.fragmentConversationModeratorTopSpace.updateLayoutParams {
                        height = 0
                    }
                } else {
                    binding.fragmentConversationModeratorTopSpace.updateLayoutParams {
                        height = revisedTopPaddingHeight
                    }
                }

                binding.fragmentConversationModeratorBottomSpace.updateLayoutParams {
                    height = revisedBottomPaddingHeight
                }

                binding.fragmentConversationModeratorScrollContainer.requestLayout()
                binding.fragmentConversationModeratorScroller.invalidate()
            }
        }
    }

    /**
     * Remembers the view list for later recalculation. After layout, padding is the scroller
     * height minus the summed heights; for example, 1000 - (400 + 300) = 300.
     */
    private fun setScrollPadding(bottomList: List<View>) {
        latestCalcPaddingViews.clear()
        latestCalcPaddingViews.addAll(bottomList)
        binding.fragmentConversationModeratorScrollContainer.post {
            val visibleModeratorHelper =
                if (binding.fragmentConversationModeratorModeratorHelper.visibility == View.VISIBLE) {
                    binding.fragmentConversationModeratorModeratorHelper.height
                } else {
                    0
                }
            val viewHeight = binding.fragmentConversationModeratorModerator.height


            val fullBottomPadding = binding.fragmentConversationModeratorScroller.height
            val totalViewHeight = bottomList.sumOf {
                it.height
            }
            val padding = fullBottomPadding - totalViewHeight

            lifecycleScope.launch(Dispatchers.Main) {
                applyListScrollPadding(viewHeight, visibleModeratorHelper, padding)
            }
        }
    }

    /**
     * Passes a null evaluate result, so only correctness, the bubble and the hold time drive the
     * face.
     */
    fun changeFaceExpression(isCorrect: Boolean?, isShowBubble: Boolean, keepTime: Long?) {
        binding.fragmentConversationModeratorModerator.changeFaceExpression(
            isCorrect,
            null,
            isShowBubble,
            keepTime
        )
    }

    fun setHint(hint: String) {
        binding.fragmentConversationModeratorModeratorHelper.setHint(hint)
    }

    /**
     * Shows or hides the hint helper. Its visibility also decides whether its height is subtracted
     * in the padding calculations.
     */
    fun enableHint(isEnable: Boolean) {
        if (isEnable) {
            binding.fragmentConversationModeratorModeratorHelper.show()
        } else {
            binding.fragmentConversationModeratorModeratorHelper.hide()
        }
    }

    fun enableMisprintFlg(isEnable: Boolean) {
        binding.fragmentConversationModeratorConsumer.enableMisprintFlg(isEnable)
        binding.fragmentConversationModeratorResult.enableMisprintFlg(isEnable)
    }

    fun setUserVoicePath(path: String?) {
        binding.fragmentConversationModeratorConsumer.setUserVoicePath(path)
    }

    /**
     * Stops any playback before hiding the result panel.
     */
    fun hideResult() {
        this.stopTalking()
        binding.fragmentConversationModeratorResult.visibility = View.GONE
    }

    /**
     * Hides every panel, including the hint helper, leaving only the spacers and scroll container.
     */
    fun hideModerators() {
        binding.fragmentConversationModeratorModeratorHelper.visibility = View.GONE
        binding.fragmentConversationModeratorModerator.visibility = View.GONE
        binding.fragmentConversationModeratorMissionBoard.visibility = View.GONE
        binding.fragmentConversationModeratorResult.visibility = View.GONE
        binding.fragmentConversationModeratorConsumer.visibility = View.GONE
    }

    /**
     * Applies the same replay state to the consumer, moderator and result views.
     */
    fun enableReplayAll(isEnable: Boolean) {
        binding.fragmentConversationModeratorConsumer.enableReplay(isEnable)
        binding.fragmentConversationModeratorModerator.enableReplay(isEnable)
        binding.fragmentConversationModeratorResult.enableReplay(isEnable)
    }

    fun enablePronouncePlayerCtrl(isEnable: Boolean) {
        binding.fragmentConversationModeratorConsumer.enablePronouncePlayerCtrl(isEnable)
        binding.fragmentConversationModeratorResult.enablePronouncePlayerCtrl(isEnable)
    }

    /**
     * Starts the phrase at voicePos immediately, subject to the runner being resumed.
     */
    fun startTalking() {
        startPlayOnly(voicePos, 0)
    }

    /**
     * Counts only phrases with non-empty english_text but compares that count with the unfiltered
     * voicePos. For example, 4 phrases with 1 empty give a count of 3, so voicePos 2 returns true
     * because 3 <= 3.
     */
    fun isFinalPhrase(): Boolean {
        val phrases = conversationData?.voiceResource?.filter { phrase ->
            !phrase.second.english_text.isNullOrEmpty()
        }
        val count = phrases?.count() ?: 0
        return count <= voicePos + 1
    }

    fun stopTalking() {
        // Pending deferred starts are cleared even when the fragment is not added; the child views
        // are stopped only when it is added.
        autoStartRunner.clear()

        if (isAdded) {
            binding.fragmentConversationModeratorModerator.stopTalking()
            binding.fragmentConversationModeratorConsumer.stopTalking()
            binding.fragmentConversationModeratorResult.stopTalking()
        }
    }

    /**
     * Read from the moderator view on each access.
     */
    val sortingResult: SortingResult?
        get() = binding.fragmentConversationModeratorModerator.getSortingResult()

    /**
     * Posted to the moderator view's message queue, so the assignment runs later on the main
     * thread.
     */
    fun setSortingVm(sortingVm: ConversationTrainingSortingViewModel) {
        binding.fragmentConversationModeratorModerator.post {
            binding.fragmentConversationModeratorModerator.sortingVm = sortingVm
        }
    }

    /**
     * Null and empty lists both hide the mission board.
     */
    private fun setMission(missionList: List<ConversationMissionData>?) {
        if (missionList.isNullOrEmpty()) {
            binding.fragmentConversationModeratorMissionBoard.visibility = View.GONE
        } else {
            binding.fragmentConversationModeratorMissionBoard.visibility = View.VISIBLE
            binding.fragmentConversationModeratorMissionBoard.setMission(missionList)
        }
    }

    override fun onStart() {
        super.onStart()

        // Registration lasts from onStart to onStop, so padding requests are received only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        binding.fragmentConversationModeratorModerator.onResume()
        binding.fragmentConversationModeratorConsumer.onResume()
        binding.fragmentConversationModeratorResult.onResume()
        // The runner is resumed last, so any deferred start runs after the child views are
        // resumed.
        autoStartRunner.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The runner is paused first, so no deferred start can fire while the child views pause.
        autoStartRunner.onPause()
        binding.fragmentConversationModeratorModerator.stopTalking()
        binding.fragmentConversationModeratorConsumer.onPause()
        binding.fragmentConversationModeratorResult.onPause()
        binding.fragmentConversationModeratorModerator.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending starts are dropped before the child views are destroyed. Unregistering is
        // checked because onStop has normally done it already.
        autoStartRunner.clear()
        binding.fragmentConversationModeratorModerator.destroy()
        binding.fragmentConversationModeratorConsumer.destroy()
        binding.fragmentConversationModeratorResult.destroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // The isRegistered check avoids unregistering twice across onStop and onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread. It repeats whichever padding variant ran last, using the views or
     * bottom value stored at that time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReCalcPaddingRequest(@Suppress("UNUSED_PARAMETER") e: Event.ReCalcPaddingRequest) {
        if (latestCalcPaddingViews.isNotEmpty()) {
            // A copy, because setScrollPadding clears latestCalcPaddingViews before refilling it
            setScrollPadding(latestCalcPaddingViews.toList())
        } else {
            setScrollPadding(absoluteBottomPadding)
        }
    }

    /**
     * Moves voicePos forward to the first user line at or after it and redraws that line without
     * auto-start. For example, with voicePos 1 and user lines at 0 and 3, voicePos becomes 3. If
     * there is none, voicePos is unchanged.
     */
    fun restoreConsumer() {
        binding.fragmentConversationModeratorResult.visibility = View.GONE
        binding.fragmentConversationModeratorConsumer.visibility = View.VISIBLE
        conversationData?.also { attrData ->
            for (pos in voicePos until attrData.voiceResource.size) {
                val phrase = attrData.voiceResource.getOrNull(pos)
                if (phrase != null && phrase.second.character == null) {
                    voicePos = pos
                    break
                }
            }
            playPhrase(0, false, false)
        }
    }

    /**
     * Only a Composition question with a mission shows the board. Every other case hides it, and
     * nothing happens when conversationData is null.
     */
    fun showMission() {
        conversationData?.also {
            if (it.questionType == ConversationQuestionType.Composition) {
                if (it.mission != null) {
                    setMission(it.mission)
                    return@also
                }
            }
            setMission(null)
        }
    }

    /**
     * Passes the phrase and speak type straight to the moderator view.
     */
    fun interruptSpeech(phrase: ConversationLineResource, speakType: SpeakType) {
        binding.fragmentConversationModeratorModerator.interruptSpeech(phrase, speakType)
    }
}
