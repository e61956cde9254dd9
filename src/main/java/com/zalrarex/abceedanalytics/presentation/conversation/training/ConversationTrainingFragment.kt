/*
 * Runs one conversation training session: after user info arrives it loads the training, asks for
 * the microphone when a question needs it, then steps through intro lines, situation summaries,
 * before lines, each question and after lines. The contents area holds a
 * ConversationConductorFragment, fed by setModerator, or a ConversationSummaryFragment, and
 * inProcessFragment names whichever is in place. The next button carries the flow: its tag is the
 * phrase type that just ended, which doTraining reads to pick the next step, and a text label
 * means the session is over. Answers arrive as EventBus events and view model LiveData, matched by
 * question id and request time.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationSummaryFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import dagger.hilt.android.AndroidEntryPoint
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CharacterRole
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import android.media.AudioAttributes
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import android.content.res.ColorStateList
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSelectionOptionResource
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import androidx.lifecycle.LiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.Composition
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.FreeTalk
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType.NotRecorded
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType.SpeechRecognitionError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.PronounceError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecognitionStatus
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecordingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.TranscriptionsData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.VoiceRecognition
import androidx.lifecycle.distinctUntilChanged
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationRecordingTimeout
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class ConversationTrainingFragment :
    Hilt_ConversationTrainingFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    /**
     * The child fragment now in the contents area: a ConversationConductorFragment set by
     * initializeModerator, or a ConversationSummaryFragment set by doSituation and
     * doFreeTalkSituation. Most methods reach it through an as? cast, so while a summary is shown
     * those conductor calls simply do nothing. It is set before the replacing transaction commits,
     * so it can point to a fragment that is not attached yet.
     */
    internal var inProcessFragment: Fragment? = null

    /**
     * Starts a composition question. It resets the conductor's hint, result and player controls,
     * hides the next button and the whole voice frame, and hands the question lines to the
     * conductor, with after_lines appended only on a first attempt. On a retry the voice is muted
     * (isPlayVoice false) and the method jumps straight to the user's line: passing that line's id
     * as both phrase ids lets doNextEndSpeaking find it and open the recording area at once.
     */
    private fun doComposition(
        question: ConversationQuestionResource,
        isRetry: Boolean,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        val fragment = inProcessFragment
        if (fragment is ConversationConductorFragment) {
            fragment.enableHint(false)
            fragment.hideResult()
            fragment.enablePronouncePlayerCtrl(false)
        }
        binding.fragmentConversationTrainingNextBtn.hide(0L)
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            question.lines.map {
                Pair(ConversationVoicePhraseData.PhraseType.Question, it)
            }.toMutableList().apply {
                // Example: a question with three lines and two after lines gives five entries on
                // the first attempt and three on a retry.
                if (!isRetry && question.after_lines.isNotEmpty()) {
                    addAll(
                        question.after_lines.map { line ->
                            Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, line)
                        }
                    )
                }
            },
            question.composition_missions
        )
        // isPlayVoice null leaves the choice to setModerator, which plays voices only while the
        // contents area is visible.
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isPlayVoice = if (isRetry) false else null,
            isClearBefore = isBeforeSituation
        )
        if (isRetry) {
            // リトライの場合、自動で次に話すフレーズまで進める
            val nextPhrase = question.lines.firstOrNull { it.character == null }
            if (nextPhrase != null) {
                (inProcessFragment as? ConversationConductorFragment)?.showMission()
                doNextEndSpeaking(nextPhrase.id, nextPhrase.id)
            }
        }
    }

    /**
     * Handles the graded composition. Of the incoming list only the entry for the current question
     * and for the request time the presenter stored when compositionGradingRequest sent it counts,
     * so a late answer to an earlier send is ignored. It plays the correct or incorrect sound,
     * records the answer, updates the indicator, shows the result in the conductor, lets
     * checkResult switch to the finish label, and re-enables the next button with a null tag.
     */
    private fun doCompositionResult(
        results: List<ConversationPronounceStore.CompositionResult>
    ) {
        // 管理問題が取得できていなければ処理しない
        val question = trainingVm.getCurrentQuestion() ?: return
        val result = results.firstOrNull { res ->
            res.questionId == question.id && res.requestTimeMs == presenter.compositionGradingRequestTime
        } ?: return
        // Any evaluate_result whose value is at least GoodJob's value counts as correct; lower
        // values count as incorrect.
        val success = result.result.evaluate_result.value >= EvaluateResult.GoodJob.value

        // キャラの発話を停止する
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        // フィードバックSEを再生(成功:正解音、失敗:不正解音)
        playEffect(if (success) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (success) doCorrectFeedback()

        // 会話の進捗を+1(不正解でも+1)
        trainingVm.setAnswerComposition(questionId = question.id)
        val p = trainingVm.getAnsweredQuestionCount()
        updateIndicator(p)

        (inProcessFragment as? ConversationConductorFragment)
            ?.showCompositionResult(
                result.result,
                question,
                isCorrect = success,
                userVoicePath = trainingVm.recordingResult.value?.filePath ?: return
            )
        checkResult()

        // 次へボタンを有効化
        binding.fragmentConversationTrainingNextBtn.show(200L)
        // A null tag makes doTraining take its else branch and fetch the next question, treating
        // it like a fresh start, so a situation summary may come next.
        nextBtnEnable(isEnable = true, beforePhraseType = null)
        setContentsAreaPadding()
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
    }

    /**
     * フィードバックバイブレーション
     */
    private fun doCorrectFeedback() {
        if (binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled) {
            binding.fragmentConversationTrainingBackground
                .performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    /**
     * Starts or resumes a free talk question with the given lines. It shows the mission counter
     * and the mission and key phrase buttons, hides the recording controls until the conductor
     * finishes speaking, and passes the free talk missions along. When the stored utterance
     * history already marks the talk finished, it skips to the end state: with after_lines the
     * next button is tagged Question, otherwise it gets the finish label whose tap sends the
     * result.
     */
    fun doFreeTalk(
        question: ConversationQuestionResource,
        lineList: List<ConversationLineResource>,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        val fragment = inProcessFragment
        if (fragment is ConversationConductorFragment) {
            fragment.enableHint(false)
            fragment.hideResult()
            fragment.enablePronouncePlayerCtrl(false)
        }
        updateMissionCounter(question)
        binding.fragmentConversationTrainingNextBtn.hide(0L)

        voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
        voiceFrameVisibility(View.VISIBLE, VoiceFrameItem.FreeTalk)
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            lineList.map { line ->
                Pair(ConversationVoicePhraseData.PhraseType.Question, line)
            }.toMutableList(),
            when (question.type) {
                ConversationQuestionType.FreeTalk -> {
                    question.free_talk?.missions
                }

                else -> {
                    null
                }
            }
        )
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isPlayVoice = null,
            isClearBefore = isBeforeSituation
        )
        // ストアの発話履歴に会話終了情報が残っていれば会話終了状態とする
        val lastFinishedState = trainingVm.freeTalkUtteranceResult.value?.lastOrNull {
            it is ConversationFreeTalkStore.UtteranceResult.Success
        }?.let { (it as ConversationFreeTalkStore.UtteranceResult.Success).result?.is_finished }
            ?: false
        if (lastFinishedState) {
            (inProcessFragment as? ConversationConductorFragment)?.hideResult()
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
            if (question.after_lines.isNotEmpty()) {
                // Tagged Question so the next tap makes doTraining reload the current free talk
                // question instead of moving to the next one.
                nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Question)
            } else {
                changeNextButton(false)
            }
            binding.fragmentConversationTrainingNextBtn.show(200L)
        }
    }

    /**
     * Shows a free talk question's title, scene and missions in a summary fragment in place of the
     * conductor. The summary gets the bottom frame's height as its bottom margin so its text is
     * not hidden behind the frame, and the missions are listed without a result. The Situation tag
     * makes the next tap put a conductor back through initializeModerator before doTraining runs.
     */
    private fun doFreeTalkSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200L)
        // Measuring with UNSPECIFIED specs yields the frame's natural height even before a layout
        // pass has sized it.
        binding.fragmentConversationTrainingBottomFrame.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        val bottomAreaHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        val conductorFragment = childFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentConversationTrainingContentsArea.id,
                ConversationSummaryFragment.newInstance(
                    questionType = question.type,
                    title = question.free_talk?.title,
                    summary = question.free_talk?.scene,
                    bottomMarginPx = bottomAreaHeight
                ).apply {
                    val missions = question.free_talk?.missions?.map {
                        ConversationFreeTalkOptionItem.FreeTalkMissionData(it.text, null)
                    }
                    missionList = missions
                    // Set inside apply, before the commit, so later casts see the summary, not the
                    // conductor, right away.
                    inProcessFragment = this
                }
            )
        conductorFragment.commit()
        nextBtnEnable(
            true,
            ConversationVoicePhraseData.PhraseType.Situation
        )
    }

    /**
     * Called when a conductor phrase ends. It looks up the next line in that phrase's line list
     * and, if it is the user's own line (no character) and the conductor reports the next phrase
     * as display-only, opens the recording area for it. A null nextPhraseId matches nothing, so
     * the recording area then stays closed.
     */
    private fun doNextEndSpeaking(phraseId: Int, nextPhraseId: Int?) {
        val curPhrase = trainingVm.getPhrase(phraseId)
        if (curPhrase != null) {
            val nextVoicePhrase =
                curPhrase.lines.firstOrNull { nextPhraseId != null && it.id == nextPhraseId }
            if (nextVoicePhrase != null &&
                nextVoicePhrase.character == null &&
                (inProcessFragment as? ConversationConductorFragment)?.nextPhraseInDisplayOnly() == true
            ) {
                showRecordingArea(curPhrase, nextVoicePhrase, isRecordingEnable = true)
            }
        }
    }

    /**
     * Called when a free talk line ends: unless the latest successful utterance marks the talk
     * finished, the recording area opens again so the user can reply. With no current question
     * nothing happens.
     */
    private fun doNextFreeTalkEndSpeaking() {
        val lastFinishedState = trainingVm.freeTalkUtteranceResult.value?.lastOrNull {
            it is ConversationFreeTalkStore.UtteranceResult.Success
        }?.let { (it as ConversationFreeTalkStore.UtteranceResult.Success).result?.is_finished }
            ?: false
        if (!lastFinishedState) {
            val targetQuestion = trainingVm.getCurrentQuestion()
            // 会話が最後までいっていなければ録音可能にする
            if (targetQuestion != null) {
                showRecordingArea(targetQuestion, null, true)
            }
        }
    }

    /**
     * Handles a graded speaking answer. pronounceGradingRequest has already filtered by request
     * time, so here only the question id is matched. Like the composition path it plays the sound,
     * records the answer, shows the result and re-enables the next button with a null tag, but the
     * indicator shows the number of correct answers.
     */
    private fun doPronounceResult(
        results: List<ConversationPronounceStore.PronounceResult>
    ) {
        // Without a stored recording there is nothing to show, so the result is ignored.
        val targetPhraseData = trainingVm.recordingResult.value ?: return
        targetPhraseData.phraseId
        val question = trainingVm.getCurrentQuestion() ?: return
        val result = results.firstOrNull { res ->
            res.questionId == question.id
        } ?: return
        val success = result.result.evaluate_result.value >= EvaluateResult.GoodJob.value

        // キャラの発話を停止する
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        // フィードバックSEを再生(成功:正解音、失敗:不正解音)
        playEffect(if (success) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (success) doCorrectFeedback()

        // 会話の進捗を+1(不正解でも+1)
        trainingVm.setAnswerSpeaking(questionId = question.id)
        // Speaking progress counts correct answers, so a wrong answer leaves the indicator where
        // it was.
        val p = trainingVm.getNumberOfCorrect()
        updateIndicator(p)

        (inProcessFragment as? ConversationConductorFragment)
            ?.showPronounceResult(
                result.result,
                question,
                isCorrect = success,
                userVoicePath = trainingVm.recordingResult.value?.filePath ?: return
            )
        checkResult()
        // 次へボタンを有効化
        binding.fragmentConversationTrainingNextBtn.show(200L)
        nextBtnEnable(isEnable = true, beforePhraseType = null)
        setContentsAreaPadding()
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
    }

    /**
     * Starts a selection question. Unlike the other runners it leaves the next button and voice
     * frame as they are and passes no missions; onModeratorStarted shows the next button for a
     * selection question while its lines play, and the answer sheet opens through the
     * ShowAnswerSheet event.
     */
    private fun doSelection(
        question: ConversationQuestionResource,
        isRetry: Boolean,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        val fragment = inProcessFragment
        if (fragment is ConversationConductorFragment) {
            fragment.setHint(getString(R.string.conversation_hint))
        }
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            question.lines.map {
                Pair(ConversationVoicePhraseData.PhraseType.Question, it)
            }.toMutableList().apply {
                if (!isRetry && question.after_lines.isNotEmpty()) {
                    addAll(
                        question.after_lines.map { line ->
                            Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, line)
                        }
                    )
                }
            },
            null
        )
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isClearBefore = isBeforeSituation
        )
    }

    /**
     * Effects that playEffect maps to the three SoundPool ids loaded in initSoundEffect; Incorrect
     * plays at three times the volume rate of the others.
     */
    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    /**
     * Groups for voiceFrameVisibility: All is the frame and every control in it, VoiceRecording
     * the meter, record and send buttons and help bubble, and FreeTalk the mission counter and the
     * mission and key phrase buttons.
     */
    enum class VoiceFrameItem {
        All,
        VoiceRecording,
        FreeTalk
    }

    /**
     * Sends every request and records the request time of each (recording, pronounce grading,
     * composition grading, free talk utterance), which the fragment compares with incoming results
     * to ignore stale ones.
     */
    @Inject
    lateinit var presenter: ConversationTrainingPresenter

    /**
     * The stores below are only handed to the view model in onCreate; the fragment reads their
     * data through trainingVm.
     */
    @Inject
    lateinit var trainingStore: ConversationTrainingStore

    @Inject
    lateinit var userStore: ConversationUserInfoStore

    @Inject
    lateinit var scenarioStore: ConversationScenarioStore

    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore

    @Inject
    lateinit var themeStore: ConversationThemeStore

    @Inject
    lateinit var reportStore: ConversationFeedbackStore

    @Inject
    lateinit var pronounceStore: ConversationPronounceStore
    /**
     * The key phrase or mission sheet now shown; both use this one field, so while either is open
     * neither can open again. onFreeTalkPhraseSheetDismiss clears it.
     */
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null

    /**
     * Created in onStart by initSoundEffect and released in onStop and onDestroy; null in between,
     * which makes playEffect do nothing.
     */
    private var soundEffect: SoundPool? = null

    /**
     * Sound ids returned by SoundPool.load, used by playEffect and unloaded in releaseSoundEffect.
     */
    private var soundCorrect: Int = 0

    private var soundIncorrect: Int = 0

    private var soundMicOn: Int = 0

    /**
     * Inflated on first use and kept for the fragment's lifetime; onCreateView returns its root.
     */
    val binding by lazy { FragmentConversationTrainingBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so the training state, recording results and settings are shared
     * with the activity and outlive this fragment's view.
     */
    val trainingVm by activityViewModels<ConversationTrainingViewModel>()

    private val sortingVm by activityViewModels<ConversationTrainingSortingViewModel>()

    private val defaultViewClips: MutableList<Triple<Int, View, ViewGroup.LayoutParams>> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Plays the training's introduction lines before any question. The next button is shown but
     * disabled and tagged Intro, the voices start after 800 ms, and the button is enabled later by
     * onModeratorStarted or a NextButtonEnable event. Example: a tap with the Intro tag makes
     * doTraining fetch the first question and show its situation if it has one.
     */
    private fun beginIntro(conversation: List<ConversationLineResource>, folder: String) {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
            it.enableMisprintFlg(false)
            it.setUserVoicePath(null)
        }
        binding.fragmentConversationTrainingNextBtn.show(0L)
        nextBtnEnable(isEnable = false, beforePhraseType = ConversationVoicePhraseData.PhraseType.Intro)
        // Intro lines carry no question id or type, so the conductor cannot tie them to a
        // question.
        conversation.map { ConversationVoicePhraseData.PhraseType.Intro to it }.also {
            setModerator(
                ConversationVoicePhraseData(
                    questionId = null,
                    questionType = null,
                    voiceResource = it,
                    mission = null
                ),
                folder,
                800,
                isClearBefore = false
            )
        }
        setContentsAreaPadding()
    }

    /**
     * Switches the next button between two modes: empty text with a chevron icon means continue,
     * while the retry text without icon is the finish mode, in which onNextClicked sends the
     * result. Both modes enable the button with a null tag.
     */
    private fun changeNextButton(isNext: Boolean) {
        if (isNext) {
            binding.fragmentConversationTrainingNextBtn.apply {
                // The empty text is what onNextClicked checks to tell continue mode from finish
                // mode.
                setText("")
                icon =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_chevron_translucent_vector
                    )
            }
        } else {
            binding.fragmentConversationTrainingNextBtn.apply {
                setText(context.getText(R.string.button_retry).toString())
                icon = null
            }
        }
        nextBtnEnable(isEnable = true, beforePhraseType = null)
    }

    /**
     * Switches to the finish label once the session's goal is met: every training question
     * correct, or, for a composition, every question answered whatever the grade. Example: five
     * composition questions all answered with two correct meets the goal. Only a composition does
     * this here, and only when the conductor is at its final phrase; other types are finished by
     * doTraining.
     */
    private fun checkResult() {
        // With no current question the type is null and the when falls through to its else branch.
        trainingVm.getCurrentQuestion()?.type.also { questionType ->
            val numberOfTraining = trainingVm.getNumberOfTraining()
            if (numberOfTraining == trainingVm.getNumberOfCorrect() || (questionType == ConversationQuestionType.Composition && trainingVm.getAnsweredQuestionCount() == numberOfTraining)) {
                when (questionType) {
                    ConversationQuestionType.Composition -> (
                        inProcessFragment as? ConversationConductorFragment
                        )?.also {
                        if (it.isFinalPhrase()) {
                            changeNextButton(isNext = false)
                        }
                    }
                    else -> return@also
                }
            }
        }
    }

    /**
     * Sends the recorded composition for grading and waits for its result. Recording, send,
     * mission and key phrase controls and the conductor controls are disabled first; the request
     * time is read from the presenter right after the call, and an observer clears lock when a
     * result for this question and request time arrives. A coroutine then polls lock, after which
     * doCompositionResult shows the result or errorCallback runs, and the conductor controls come
     * back either way.
     */
    private fun compositionGradingRequest(errorCallback: () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false

        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false

        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableReplayAll(false)
            it.enableMisprintFlg(false)
            it.enablePronouncePlayerCtrl(false)
        }

        // Without a current question no request is sent and only errorCallback runs.
        val currentQuestion = trainingVm.getCurrentQuestion() ?: run {
            errorCallback()
            return
        }
        val (questionId, missions) = Pair(currentQuestion.id, currentQuestion.composition_missions)
        presenter.compositionGrading(missions)
        // Read right after compositionGrading so it keys this request; doCompositionResult
        // compares against the same presenter field.
        val requestTime = presenter.compositionGradingRequestTime

        showProgress(isShow = true)

        // Stays true until the grading result for this request arrives
        var lock = true

        trainingVm.compositionGradingResult.observe(
            viewLifecycleOwner,
            Observer { results ->
                if (results !is List<*>) return@Observer
                if (results.any {
                    it is ConversationPronounceStore.CompositionResult && (it.questionId == questionId && it.requestTimeMs == requestTime)
                }
                ) {
                    lock = false
                }
            }
        )

        lifecycleScope.launch(Dispatchers.Main) {
            // 10秒間0.03秒間隔で回答を待つ
            for (i in 0 until 334) {
                delay(30)
                if (!lock) break
            }
            // viewLifecycleOwner throws when there is no view, so the observers are only removed
            // while the view exists; otherwise LiveData drops them with the destroyed view owner.
            if (view != null) trainingVm.compositionGradingResult.removeObservers(viewLifecycleOwner)

            val requestResult = trainingVm.compositionGradingResult.value.let { results ->
                results as? List<ConversationPronounceStore.CompositionResult>?
            }?.firstOrNull { it.questionId == questionId && it.requestTimeMs == requestTime }
            when {
                // A wait that ran out reports an error even if the value appeared after the last
                // poll.
                lock -> errorCallback()
                // The whole list is passed; doCompositionResult picks the matching entry again
                // itself.
                requestResult != null -> doCompositionResult(
                    trainingVm.compositionGradingResult.value as List<ConversationPronounceStore.CompositionResult>
                )
                else -> errorCallback()
            }

            (inProcessFragment as? ConversationConductorFragment)?.also {
                it.enableReplayAll(true)
                it.enableMisprintFlg(true)
                it.enablePronouncePlayerCtrl(true)
            }
            showProgress(isShow = false)
        }
    }

    /**
     * Plays a question's after_lines as AfterQuestion phrases once its free talk is finished; no
     * missions are shown and earlier lines are not cleared.
     */
    private fun doAfterFreeTalk(freeTalkQuestion: ConversationQuestionResource) {
        val folder = trainingVm.downloadFolder.value

        if (folder == null) {
            return
        }

        setBgmAndBackground(freeTalkQuestion.bgm_url, freeTalkQuestion.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
        }

        val questionId = freeTalkQuestion.id
        val questionType = freeTalkQuestion.type
        val afterSounds =
            freeTalkQuestion.after_lines.map { ConversationVoicePhraseData.PhraseType.AfterQuestion to it }
        val voicePhraseData = ConversationVoicePhraseData(
            questionId = questionId,
            questionType = questionType,
            voiceResource = afterSounds,
            mission = null
        )

        setModerator(voicePhraseData, folder, delayMs = 0, isClearBefore = false)
    }

    /**
     * Plays a question's before_lines as BeforeQuestion phrases ahead of the question. After them
     * the tag is BeforeQuestion, for which doTraining reloads the current question and, since that
     * tag is not in its before-lines branch, runs the question itself.
     */
    private fun doBefore(freeTalkQuestion: ConversationQuestionResource, isBeforeSituation: Boolean) {
        val folder = trainingVm.downloadFolder.value

        if (folder == null) {
            return
        }

        setBgmAndBackground(freeTalkQuestion.bgm_url, freeTalkQuestion.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
        }

        val questionId = freeTalkQuestion.id
        val questionType = freeTalkQuestion.type
        val beforeSounds = freeTalkQuestion.before_lines.map { ConversationVoicePhraseData.PhraseType.BeforeQuestion to it }
        val voicePhraseData = ConversationVoicePhraseData(
            questionId = questionId,
            questionType = questionType,
            voiceResource = beforeSounds,
            mission = null
        )

        // isClearBefore passes on whether this before sequence belongs to the situation, while the
        // after sequence always passes false.
        setModerator(voicePhraseData, folder, delayMs = 0, isClearBefore = isBeforeSituation)
    }

    /**
     * Holds the coroutine context handed to the view model in onCreate. SupervisorJob keeps one
     * failed child job from cancelling its siblings, and the work runs on the Default dispatcher
     * under the name TrainingPreference.
     */
    inner class PreferenceScope {
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("TrainingPreference")
    }

    private val prefScope = PreferenceScope()

    /**
     * Id of the pending training info request; onViewCreated's requestError observer only reacts
     * to an error carrying this id, and it is cleared when the training info arrives or the error
     * is shown.
     */
    private var requestId: UUID? = null

    /**
     * The error observer set by startSpeakingRecording, kept so updateRecordingResult can detach
     * it once a recording result has arrived.
     */
    private var speakingErrorObserver: Observer<ConversationPronounceStore.PronounceError>? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The answer goes to requestPermissionResult.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        requestPermissionResult(this, isGranted)
    }

    private val onboardingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // A finished onboarding reloads the user info, which starts the training; a cancelled
            // one closes the screen without asking.
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.getConversationUserInfo()
            } else {
                EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
            }
        }

    companion object {
        private const val TRANSITION_DURATION = 200L
        private const val COMMUNICATION_TIME_OUT = 20 * 1000L
        /**
         * initializeTraining and sendResult read these keys by their literal strings, so renaming
         * one here must be matched there.
         */
        private const val KEY_TRAINING_ID = "KEY_TRAINING_ID"
        private const val KEY_TASK_ID = "KEY_TASK_ID"
        private const val INITIAL_START_DELAY = 800L
        private const val NEXT_QUESTION_DELAY = 800L
        private const val VOLUME_NORMAL = 0.01f
        private const val VOLUME_INCORRECT = 0.03f
        private const val PRONOUNCE_GRADING_TIMEOUT_MS = 20 * 1000L

        /**
         * Puts the training id and, only when given, the task id into the arguments; reading
         * KEY_TASK_ID later yields null when it was left out.
         */
        fun newInstance(trainingId: Int, taskId: String? = null): ConversationTrainingFragment {
            val fragment = ConversationTrainingFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TRAINING_ID, trainingId)
            if (taskId != null) {
                bundle.putString(KEY_TASK_ID, taskId)
            }
            fragment.arguments = bundle
            return fragment
        }
        /**
         * マイクの許可結果を取得
         */
        private fun requestPermissionResult(fragment: ConversationTrainingFragment, isGranted: Boolean) {
            when {
                isGranted -> EventBus.getDefault().post(Event.ReadyForStart())
                fragment.context != null -> {
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.microphone_permission_denied_description))
                        .setPositiveButton(R.string.ok) { _, _ -> EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false)) }
                        .create()
                        .show()
                }
                else -> {
                    EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                }
            }
        }
    }

    // ====================
    // Selection
    // ====================
    private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?) {
        binding.fragmentConversationTrainingSelectionSheet.lock()
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        playEffect(if (isCorrect == true) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (isCorrect == true) { doCorrectFeedback() }
        trainingVm.setAnswerSelection(questionId, isCorrect)
        updateIndicator(trainingVm.getNumberOfCorrect())
        (inProcessFragment as? ConversationConductorFragment)?.showSelectingResult(isCorrect ?: false)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            hideSelectionSheet()
            doTraining()
        }
    }

    // ====================
    // Situation
    // ====================
    private fun doSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200)

        // A width spec of 0 equals makeMeasureSpec(0, UNSPECIFIED), so both sides are measured
        // unconstrained to get the frame's natural height.
        binding.fragmentConversationTrainingBottomFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        childFragmentManager.beginTransaction().also {trn ->
            ConversationSummaryFragment.newInstance(
                question.type,
                question.situation?.title,
                question.situation?.description,
                height
            ).also {
                // Set before the replace and commit, so casts right after already see the summary.
                inProcessFragment = it
                trn.replace(binding.fragmentConversationTrainingContentsArea.id, it)
            }
        }.let {
            it.commit()
            nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
        }
    }

    // ====================
    // Sorting
    // ====================
    private fun doSorting(question: ConversationQuestionResource, isRetry: Boolean, isBeforeSituation: Boolean) {
        (trainingVm.downloadFolder.value as? String)?.let { folder ->
            setBgmAndBackground(question.bgm_url, question.bg_image_url)

            (inProcessFragment as? ConversationConductorFragment)?.also {
                // The conductor shares the sorting view model with the sorting sheet, which
                // onViewCreated initialized with the same instance.
                it.setSortingVm(sortingVm)
                it.setHint(it.getString(R.string.conversation_training_sorting_markdown_hint))
            }

            // Builds the sorting phrases. On a retry only lines whose character role is Ai are
            // replayed, with no after lines; on a first attempt the question lines are followed by
            // any after_lines. Example: a user line, two AI lines and one after line give four
            // phrases first and two on a retry.
            question.run {
                val lines = this.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList()
                if (isRetry) {
                    setModerator(ConversationVoicePhraseData(id, type, lines.filter { it.second.character?.role == CharacterRole.Ai }.toMutableList(), null), folder, 0L, isClearBefore = isBeforeSituation)
                } else {
                    val afterLines = after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) }
                    if (afterLines.isNotEmpty()) { lines.addAll(afterLines) }
                    setModerator(ConversationVoicePhraseData(id, type, lines, null), folder, 0L, isClearBefore = isBeforeSituation)
                }
            }
        }
    }

    /**
     * Scores the sorting answer the conductor has collected. It counts as correct only when every
     * blank's answer equals the correct word ignoring case, so "Hello" for "hello" passes; an
     * empty results list also passes, since all() is true for no elements. The answer is stored
     * with each blank's position and word, and after 800 ms the sheet is hidden and the next
     * button returns with a null tag.
     */
    private fun doSortingScoring() {
        binding.fragmentConversationTrainingSortingSheet.lock()

        // Without a conductor or a collected result the sheet stays locked and nothing is scored.
        val sortingResult = (inProcessFragment as? ConversationConductorFragment)?.sortingResult ?: return
        val result = sortingResult.results.all { it.correctWord.lowercase() == it.answerWord.lowercase() }
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (result) { doCorrectFeedback() }

        trainingVm.setAnswerSorting(sortingResult.questionId, result, ArrayList(sortingResult.results.map { ConversationTrainingResult.SortingResult(it.blindPos, it.answerWord) }))
        updateIndicator(trainingVm.getNumberOfCorrect())

        (inProcessFragment as? ConversationConductorFragment)?.showListeningResult(result)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            // checkResult is only run here in retry rounds.
            if (trainingVm.getRetryCount() > 0) {
                checkResult()
            }
            (inProcessFragment as? ConversationConductorFragment)?.changeFaceExpression(null, true, 800)
            hideSortingSheet()
            binding.fragmentConversationTrainingNextBtn.show(200)
            nextBtnEnable(true, null)
            setContentsAreaPadding()
        }
    }

    // ====================
    // Speaking
    // ====================
    private fun doSpeaking(question: ConversationQuestionResource, isRetry: Boolean, isBeforeSituation: Boolean) {
        (trainingVm.downloadFolder.value as? String)?.let { folder ->
            setBgmAndBackground(question.bgm_url, question.bg_image_url)
            (inProcessFragment as? ConversationConductorFragment)?.also {
                it.enableHint(false)
                it.hideResult()
                it.enablePronouncePlayerCtrl(false)
                it.enableMisprintFlg(false)
            }

            // The next button stays hidden until doPronounceResult shows it with the result.
            binding.fragmentConversationTrainingNextBtn.hide(0)
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)

            // Builds the speaking phrases: question lines, plus after_lines on a first attempt
            // only. A retry plays no voice and opens the recording area for the user's line at
            // once, the same way doComposition does.
            question.run {
                val lines = this.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList()
                if (!isRetry) {
                    val afterLines = after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) }
                    if (afterLines.isNotEmpty()) { lines.addAll(afterLines) }
                }
                val voice = ConversationVoicePhraseData(id, type, lines, null)
                setModerator(voice, folder, 0L, if (isRetry) false else null, isBeforeSituation)

                if (isRetry) {
                    question.lines.firstOrNull { phrase -> phrase.character == null }?.let { doNextEndSpeaking(it.id, it.id) }
                }
            }
        }
    }



    /**
     * Initialize training
     */
    private fun initializeTraining() {
        // Reads the training id from the arguments and requests the training; the returned id lets
        // the requestError observer recognise a failure of this request. With no arguments or no
        // id the hosting activity is finished instead.
        arguments?.getIntOrNull("KEY_TRAINING_ID")?.let { trainingId ->
            val taskId = arguments?.getString("KEY_TASK_ID")

            requestId = presenter.getConversationTrainingInfo(trainingId, taskId)
        } ?: activity?.finish()
    }

    /**
     * Central step of the session, run by the next button and after answers. The button's tag, the
     * phrase type that just ended, decides the question: the current one for Situation and
     * BeforeQuestion, and for Question on a free talk; otherwise the next one. For that question
     * it shows, in order of preference, the situation summary, the free talk summary, the before
     * lines, the finished free talk end, or the question itself. With no question left it starts a
     * retry round or finishes.
     */
    private fun doTraining() {
        val type =
            binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id) as ConversationVoicePhraseData.PhraseType?
        val questionType = trainingVm.getCurrentQuestion()?.type
        // Any retry round skips situation summaries and before lines.
        val isRetry = (trainingVm.getRetryCount() > 0) // リトライ時は状況説明を省略したい

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableHint(true)
            hideResult()
            setUserVoicePath(null)
        }

        // 問題の取得
        val question = when (type) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                when (questionType) {
                    ConversationQuestionType.FreeTalk -> {
                        trainingVm.getCurrentQuestion()
                    }
                    else -> {
                        trainingVm.getNextQuestion()
                    }
                }
            }
            ConversationVoicePhraseData.PhraseType.Situation,
            ConversationVoicePhraseData.PhraseType.BeforeQuestion,
            -> {
                trainingVm.getCurrentQuestion()
            }
            else -> {
                trainingVm.getNextQuestion()
            }
        }

        // インジケータの表示
        if (!binding.fragmentConversationTrainingTitle.enableIndicator) {
            binding.fragmentConversationTrainingTitle.enableIndicator = true
            if (question?.type == ConversationQuestionType.FreeTalk) {
                binding.fragmentConversationTrainingTitle.setProgressMax(
                    question.free_talk?.number_of_turns ?: 0
                )
                binding.fragmentConversationTrainingTitle.updateProgress(trainingVm.numOfFreeTalkTurns)
            } else {
                binding.fragmentConversationTrainingTitle.setProgressMax(trainingVm.getNumberOfTraining())
                binding.fragmentConversationTrainingTitle.updateProgress(trainingVm.getNumberOfCorrect())
            }
        }

        if (question != null) {
            // 説明する
            val isSituation = (type == ConversationVoicePhraseData.PhraseType.Situation)
            // A null tag counts like Intro, which happens on a fresh start without intro lines and
            // after results that re-enable the button with a null tag.
            if (
                ((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null))
                && (question.situation != null)
                && !isRetry
            ) {
                // 状況説明をする
                doSituation(question)
            } else if (
                ((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null))
                && (question.type == ConversationQuestionType.FreeTalk)
            ) {
                // フリートーク：状況説明をする
                doFreeTalkSituation(question)
            } else if (
                (((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null) || isSituation) ||
                    (type == ConversationVoicePhraseData.PhraseType.Question) || (type == ConversationVoicePhraseData.PhraseType.AfterQuestion)) && question.before_lines.isNotEmpty() && !isRetry
            ) {
                doBefore(question, isSituation)
            } else {
                // When the free talk is over, after_lines play if there are any, and the finish
                // label is shown in both cases.
                if (trainingVm.checkFinishFreeTalk()) {
                    if (question.after_lines.isNotEmpty()) {
                        doAfterFreeTalk(question)
                    } else {
                        (inProcessFragment as? ConversationConductorFragment)?.apply {
                            hideResult()
                        }
                    }

                    // 完了ボタンを表示
                    voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
                    changeNextButton(false)
                    binding.fragmentConversationTrainingNextBtn.show(200L)
                } else {
                    // 問題を行う
                    when (question.type) {
                        // isSituation tells the runner whether this question comes straight from
                        // its summary; setModerator passes it on as isClearBefore.
                        ConversationQuestionType.Sorting -> doSorting(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Selection -> doSelection(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Speaking -> doSpeaking(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Composition -> doComposition(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.FreeTalk -> doFreeTalk(
                            question,
                            question.lines,
                            isSituation
                        )
                        else -> {}
                    }
                }
            }
        } else {
            // Reached when getNextQuestion has nothing more. Example: with four questions and
            // three correct, the first time retry() runs and the retry message plays; in later
            // rounds retry() runs and doTraining starts the next round directly, without the
            // message.
            val cnt = trainingVm.getNumberOfTraining()

            // A composition session also counts as done when every question has been answered,
            // whatever the grades.
            if ((trainingVm.getNumberOfCorrect() != cnt) && ((questionType != ConversationQuestionType.Composition) || trainingVm.getAnsweredQuestionCount() != cnt)) {
                hideSelectionSheet()
                hideSortingSheet()

                // 訓練終了、未完了設問があるのでリトライ
                if (trainingVm.getRetryCount() == 0) {
                    // 一度目、もう一度説明を行う
                    (inProcessFragment as? ConversationConductorFragment)?.apply {
                        enableHint(false)
                    }
                    trainingVm.retry()

                    showRetryMessage()
                } else {
                    // 二度目以降、説明は省略
                    trainingVm.retry()
                    doTraining()
                }
            } else {
                // A selection session sends its result at once; other types show the finish label
                // and wait for a tap.
                when (questionType) {
                    ConversationQuestionType.Selection -> {
                        hideSelectionSheet()
                        sendResult()
                    }
                    else -> {
                        changeNextButton(false)
                        hideSortingSheet()
                    }
                }
            }
        }

        setContentsAreaPadding()
    }



    // フリートーク送信と待機中表示および完了時の次アクション制御
    private fun freeTalkRegisterUtterance(translate: String, errorCallback: () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.setEnabled(false)
        binding.fragmentConversationTrainingVoiceSendBtn.setEnabled(false)
        binding.fragmentConversationTrainingMissionBtn.setEnabled(false)
        binding.fragmentConversationTrainingKeyPhraseBtn.setEnabled(false)
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.setVisibility(View.INVISIBLE)

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableReplayAll(false)
            enableMisprintFlg(false)
            enablePronouncePlayerCtrl(false)
        }

        val currentQuestion = trainingVm.getCurrentQuestion()

        // Without a current free talk question nothing is sent and only errorCallback runs.
        if (currentQuestion == null || currentQuestion.free_talk == null) {
            errorCallback()
            return
        }

        // free_talk was checked for null just above.
        val (questionId, sessionId) = currentQuestion.id to currentQuestion.free_talk!!.session_id

        // Example: after two completed turns numOfFreeTalkTurns is 2 and the utterance is sent as
        // turn 3.
        presenter.registerFreeTalkUtterance(
            sessionId,
            translate,
            trainingVm.numOfFreeTalkTurns + 1 // 現在の発話回数+1を渡す
        )

        // The request time keys this send; only the result carrying it and the session id counts.
        val requestTime = presenter.freeTalkRegisterUtteranceRequestTime
        showProgress(true)

        // Held until the matching utterance result arrives; awaitFreeTalkUtterance gives up after
        // 20 seconds.
        val lock = Ref.BooleanRef().also { it.element = true }
        trainingVm.freeTalkUtteranceResult.observe(
            viewLifecycleOwner,
            FreeTalkUtteranceCallback(sessionId, requestTime, lock, this)::invoke
        )
        lifecycleScope.launch(Dispatchers.Main) {
            awaitFreeTalkUtterance(lock, errorCallback, this@ConversationTrainingFragment, sessionId, requestTime, questionId, currentQuestion)
        }
    }

    /**
     * Waits for the transcription of the latest recording and shows it. The observer combines the
     * recording and transcription results and acts once the transcription carries the presenter's
     * current recording request time and the current question id; it then removes itself, so each
     * call shows at most one result, and hides the progress frame.
     */
    private fun getCompositionRecognitionResult() {
        val liveData = LiveDataTransformations.combineLatest(
            trainingVm.recordingResult,
            trainingVm.transcriptionsResult,
        )
        liveData.observe(
            viewLifecycleOwner,
            object : Observer<Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData?>> {
                override fun onChanged(result: Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData?>) {
                    trainingVm.getCurrentQuestion()?.let { question ->
                        val questionId = question.id
                        val data = result.second
                        if (data != null && (data.requestTimeMs == presenter.startRecordingRequestTime) && (questionId == data.questionId)) {
                            liveData.removeObserver(this)
                            val (recording, transcriptions) = result
                            showCompositionRecognition(
                                recording,
                                transcriptions!!.transcriptionEn
                            )
                            showProgress(false)
                        }
                    }
                }
            })
    }

    /**
     * Returns null while the fragment has no context, and true or false once it can check.
     */
    private fun hasPermissionForRecordingAudio(): Boolean? {
        if (context == null) {
            return null
        }
        return PermissionUtils.hasPermissions(
            requireContext(),
            listOf("android.permission.RECORD_AUDIO")
        )
    }

    private fun hideMessageFrame() {
        binding.fragmentConversationTrainingMessageFrame.setVisibility(View.GONE)
        binding.fragmentConversationTrainingReportBtn.setEnabled(false)
    }

    // 選択肢シートを下へスライドさせて非表示にする
    private fun hideSelectionSheet(duration: Long = 200L) {
        if (binding.fragmentConversationTrainingSelectionSheet.getVisibility() == View.GONE) {
            return
        }
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(
            TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat()
            ).apply {
                setDuration(duration)
                setFillAfter(false)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.fragmentConversationTrainingSelectionSheet.setVisibility(View.GONE)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationStart(animation: Animation?) {}
                })
            }
        )
    }

    /**
     * Slides the sorting sheet away, hides the send button and removes the conductor's animation
     * overlay; nothing happens when the sheet is already gone. Clip parents is turned off here and
     * on again in showSortingSheet.
     */
    private fun hideSortingSheet(duration: Long = 200L) {
        if (binding.fragmentConversationTrainingSortingSheet.getVisibility() != View.GONE) {
            binding.fragmentConversationTrainingSortingSheet.setClipParents(false)
            binding.fragmentConversationTrainingSortingSheet.hideSheet(duration)
            binding.fragmentConversationTrainingSendBtn.hide(200L)
            (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(null)
        }
    }

    private fun initSoundEffect() {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // At most two effects play at once.
        soundEffect = SoundPool.Builder()
            .setAudioAttributes(attributes)
            .setMaxStreams(2)
            .build()
        // 効果音の raw リソース
        soundCorrect = soundEffect!!.load(context, R.raw.correct, 1)
        soundIncorrect = soundEffect!!.load(context, R.raw.incorrect, 1)
        soundMicOn = soundEffect!!.load(context, R.raw.mic_on, 1)
    }

    /**
     * Shows or hides the contents area and bottom frame together; INVISIBLE, unlike GONE, keeps
     * their space in the layout. When shown, the conductor starts talking 500 ms later.
     */
    private fun initialFrameCtrl(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.fragmentConversationTrainingContentsArea.setVisibility(visibility)
        binding.fragmentConversationTrainingBottomFrame.setVisibility(visibility)
        setContentsAreaPadding()
        if (isShow) {
            // 表示後、少し待ってから議長の発話を開始する
            lifecycleScope.launch {
                delay(500L)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }

    private fun initializeFreeTalkButtons() {
        binding.fragmentConversationTrainingKeyPhraseBtn.setOnClickListener {
            showKeyPhraseSheet()
        }
        binding.fragmentConversationTrainingMissionBtn.setOnClickListener {
            showMissionSheet()
        }
    }

    /**
     * Puts a fresh conductor into the contents area when anything else is there, such as a summary
     * fragment; an existing conductor is kept.
     */
    private fun initializeModerator() {
        if (inProcessFragment !is ConversationConductorFragment) {
            val transaction = childFragmentManager.beginTransaction()
            val containerId = binding.fragmentConversationTrainingContentsArea.id
            val fragment = ConversationConductorFragment.newInstance()
            inProcessFragment = fragment
            fragment.setPagerCurrent(true)
            transaction.replace(containerId, fragment).commit()
        }
    }


    /**
     * 音声レコーダー関係の初期化
     */
    private fun initializeVoiceRecorder() {
        // 音声録音インジケーターの変化
        trainingVm.recordingMeterValue.observe(viewLifecycleOwner) {
            // The meter only follows the input level while it is visible and enabled, that is
            // while recording.
            if (binding.fragmentConversationTrainingVoiceRecordingMeter.isVisible && binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled)
                binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = it
        }
        // フレーズ採点結果を待つ
        trainingVm.recordingResult.observe(viewLifecycleOwner){
            // Only speaking questions take the recording result here; composition and free talk
            // recordings are shown through the recognition observers of startCompositionRecording
            // and startFreeTalkRecording.
            val question = trainingVm.getCurrentQuestion()?:return@observe
            if(question.id == it.questionId && question.type == ConversationQuestionType.Speaking){
                updateRecordingResult(it)
                showProgress(false)
            }
        }
    }

    /**
     * nextボタンの有効状態を設定し、タグに直前のフレーズタイプを設定する
     */
    private fun nextBtnEnable(
        isEnable: Boolean,
        beforePhraseType: ConversationVoicePhraseData.PhraseType?
    ){
        // The tag is stored under the button's own id as key, which setTag requires to be a
        // resource id; doTraining, onNextClicked and sendResult read it back under the same key.
        binding.fragmentConversationTrainingNextBtn.isEnabled = isEnable
        binding.fragmentConversationTrainingNextBtn
            .setTag(binding.fragmentConversationTrainingNextBtn.id, beforePhraseType)
    }

    /**
     * 効果音の再生
     * @param effectType 再生したい効果音
     */
    private fun playEffect(effectType: SoundEffectType) {
        // Plays nothing unless the effect setting is on; an unset value counts as off.
        if (trainingVm.isSoundEffect.value != true)
            return

        val rate = when(effectType){
            SoundEffectType.Incorrect -> 0.03f
            else -> 0.01f
        }
        // Volume is the type's rate times the effect volume setting, 50 when unset. Example: a
        // setting of 30 gives 0.3 for Correct and MicOn and 0.9 for Incorrect.
        val volume = rate*(trainingVm.seVolume.value ?: 50)
        soundEffect?.run {
            val id = when (effectType) {
                SoundEffectType.Correct -> soundCorrect
                SoundEffectType.Incorrect -> soundIncorrect
                SoundEffectType.MicOn -> soundMicOn
            }
            // Same volume on both channels, priority 0, no loop and normal rate.
            play(id, volume, volume, 0, 0, 1f)
        }
    }

    /**
     * Sends the speaking recording for grading and waits up to 20 seconds. The wait resumes with
     * the result list when an entry matches this question and request time, or with null when a
     * matching error arrives; a timeout also gives null. Then the observers are removed,
     * doPronounceResult shows the grade or errorCallback runs, and the conductor controls come
     * back.
     */
    private fun pronounceGradingRequest(errorCallback : ()->Unit){
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.isInvisible = true

        (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
            cf.enableReplayAll(false)
            cf.enableMisprintFlg(false)
            cf.enablePronouncePlayerCtrl(false)
        }

        // The request goes out before the question check, and its request time is read right after
        // so it keys this request.
        presenter.pronounceGrading()
        val question = trainingVm.getCurrentQuestion()?:return
        val qid      = question.id
        val reqtime  = presenter.pronounceGradingRequestTime

        showProgress(true)
        lifecycleScope.launch(Dispatchers.Main){
            val result = withTimeoutOrNull(20000L.toDuration(DurationUnit.MILLISECONDS)){
                // 採点結果かエラーが届くまで待つ
                suspendCancellableCoroutine<List<ConversationPronounceStore.PronounceResult>?> { continuation ->
                    trainingVm.pronounceGradingResult.observe(viewLifecycleOwner) { results ->
                        if (continuation.isActive && trainingVm.getCurrentQuestion()?.id == qid &&
                            presenter.pronounceGradingRequestTime == reqtime &&
                            results.any { it.questionId == qid && it.requestTimeMs == reqtime }) {
                            // The isActive check above stops a second value from resuming the
                            // continuation again, which would throw.
                            continuation.resume(results)
                        }
                    }
                    trainingVm.pronounceGradingError.observe(viewLifecycleOwner) {
                        if (continuation.isActive && it.questionId == qid && it.requestTimeMs == reqtime) continuation.resume(null)
                    }
                }
            }
            // Without a view the coroutine ends here; its observers are bound to the destroyed
            // view owner and LiveData drops them.
            if(view==null) return@launch
            val observerOwner = viewLifecycleOwner
            trainingVm.pronounceGradingResult.removeObservers(observerOwner)
            trainingVm.pronounceGradingError.removeObservers(observerOwner)
            if(result!=null) doPronounceResult(result) else errorCallback()
            (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
                cf.enableReplayAll(true)
                cf.enableMisprintFlg(true)
                cf.enablePronouncePlayerCtrl(true)
            }
            showProgress(false)
        }
    }

    /**
     * Starts the session once training info, download folder and, where needed, the microphone
     * permission are in place. The view model's questions are prepared first, then the button gets
     * continue mode, the title is set, and either the introduction lines or doTraining begins. The
     * frames become visible only in a posted call, after the bottom frame has been laid out.
     */
    private fun readyForStart(){
        trainingVm.initializeQuestion()
        // Both values are required; if either is missing nothing starts, although the questions
        // were already prepared above.
        val info          = trainingVm.trainingInfo.value?:return
        val downloadPath  = trainingVm.downloadFolder.value?:return
        changeNextButton(true)
        showProgress(false)
        binding.fragmentConversationTrainingTitle.setTitle(info.training.name)
        if(info.introduction_lines.isNotEmpty()){
            beginIntro(info.introduction_lines, downloadPath)
        } else {
            doTraining()
        }
        lifecycleScope.launch {
            binding.fragmentConversationTrainingBottomFrame.post {
                initialFrameCtrl(true)
            }
        }
    }

    /**
     * Returns true only when recording permission is already held. Without a context it checks
     * again after 10 ms and posts ReadyForStart itself once granted; when not granted it opens the
     * system request, whose answer reaches requestPermissionResult. A false result means the start
     * will come later through ReadyForStart.
     */
    private  fun recordAudioPermissionRequest():Boolean{
        when(hasPermissionForRecordingAudio()) {
            null -> {
                // 権限状態が取得できない場合は少し待ってから再確認する
                lifecycleScope.launch {
                    delay(10)
                    if(recordAudioPermissionRequest()) {
                        EventBus.getDefault().post(Event.ReadyForStart())
                    }
                }
                return false
            }
            false -> requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            else -> return true
        }
        return false
    }

    // endregion

    private fun recordCancel(phraseId: Int) {
        // Called when a speaking recording was not made. If the stored recording is not for this
        // phrase in this retry round, the recording controls return to idle with the prompt text,
        // which differs for sorting questions. If it is, that recording is shown again through
        // updateRecordingResult. Either way the conductor's replay and misprint controls come back
        // and the progress frame is hidden.
        val r = trainingVm.recordingResult.value
        if (r == null || r.phraseId != phraseId || r.retryCount != trainingVm.getRetryCount()) {
            val question = trainingVm.getCurrentQuestion()
            binding.fragmentConversationTrainingVoiceRecordingHelp.text =
                this.resources.getText(
                    if (question?.type == ConversationQuestionType.Sorting) {
                        R.string.ProsodyFeedback_main_txt_NA
                    }else{
                        R.string.ProsodyFeedback_main_txt_1
                    }
                )
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.isVisible = false
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.isVisible = true
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.conversation_training_finger_frame
                )
            binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop

            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        } else {
            updateRecordingResult(r)
        }
        (inProcessFragment as? ConversationConductorFragment)?.let { cf ->
            cf.enableReplayAll(true)
            cf.enableMisprintFlg(true)
        }
        showProgress(false)
    }

    /**
     * Resets the recording controls after a failed or empty capture and shows a message in the
     * centred help bubble. isRecordingEmpty picks a prompt by question type: free talk, a question
     * with composition missions, or one without; otherwise a warning icon and the lack-of-result
     * text appear. Without a context nothing happens.
     */
    private fun recordingTimeOut(isRecordingEmpty: Boolean = false) {
        context?.let { _ ->
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_recording_help_text) }

            if (isRecordingEmpty) {
                val question = trainingVm.getCurrentQuestion()
                // Example: a free talk gets the free talk prompt, and a question with
                // composition_missions gets the key phrase prompt for missions.
                binding.fragmentConversationTrainingVoiceRecordingHelp.text = when (question?.type) {
                    ConversationQuestionType.FreeTalk -> context?.getText(R.string.previous_record_empty_free_talk)
                    else -> if (question?.composition_missions.isNullOrEmpty()) {
                        context?.getText(R.string.previous_record_empty_key_phrase)
                    } else {
                        context?.getText(R.string.previous_record_empty_cm_key_phrase)
                    }
                }
            } else {
                binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingHelp.text = context?.getText(R.string.recognition_result_is_lack)
            }
            // Center the help area horizontally in the voice frame
            binding.fragmentConversationTrainingVoiceFrame.let { voiceFrame ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(voiceFrame)
                constraintSet.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.applyTo(voiceFrame)
            }
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
            (inProcessFragment as? ConversationConductorFragment)?.let {
                it.enableReplayAll(true)
                it.enableMisprintFlg(true)
            }
        }
    }

    /**
     * Unloads the three effects and releases the pool; the null lets playEffect and a later
     * initSoundEffect tell it is gone.
     */
    private fun releaseSoundEffect() {
        soundEffect?.unload(soundCorrect)
        soundEffect?.unload(soundIncorrect)
        soundEffect?.unload(soundMicOn)
        soundEffect?.release()
        soundEffect = null
    }

    /**
     * Sends the session's answers and waits for the reply. Free talk results are used when the
     * first question is a free talk, otherwise getFirstResults; with no training id or no results
     * nothing is sent. A coroutine polls every 20 ms, for up to 20 seconds, for a response
     * carrying this request id. A reply posts ShowResult with the sound, volume and vibration
     * settings; a timeout shows the bug report frame for this request.
     */
    private fun sendResult() {
        val trainingId = trainingVm.trainingInfo.value?.training?.id
        val questionType = trainingVm.trainingInfo.value?.questions?.firstOrNull()?.type
        val results = if (questionType == ConversationQuestionType.FreeTalk) {
            trainingVm.getFreeTalkRegisterResults()
        } else {
            trainingVm.getFirstResults()
        }
        // The next button is disabled while waiting, and any old message frame is hidden first.
        if (trainingId != null && results.isNotEmpty()) {
            nextBtnEnable(false, null)
            if (binding.fragmentConversationTrainingMessageFrame.visibility == View.VISIBLE) {
                hideMessageFrame()
            }

            var isLoop = true
            val taskId = arguments?.getString("KEY_TASK_ID")
            val requestId = presenter.sendConversationTrainingResult(trainingId, results, taskId)
            // This observer only detaches itself when the error for this request arrives; the
            // report button in showBugReportFrame reads that error.
            trainingVm.requestError.observe(viewLifecycleOwner, object : Observer<ConversationTrainingError?> {
                override fun onChanged(value: ConversationTrainingError?) {
                    if (value?.requestId == requestId) {
                        trainingVm.requestError.removeObserver(this)
                    }
                }
            })

            (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                fragment.enableReplayAll(false)
                fragment.enableMisprintFlg(false)
                fragment.enablePronouncePlayerCtrl(false)
            }
            showProgress(true)

            trainingVm.resultResponse.observe(viewLifecycleOwner) {
                if (it.first == requestId) {
                    isLoop = false
                }
            }

            lifecycleScope.launch(Dispatchers.Main) {
                // Wait up to 20 seconds for the result response
                val limitTime = System.currentTimeMillis() + 20 * 1000
                while (limitTime > System.currentTimeMillis()) {
                    delay(20)
                    if (!isLoop) {
                        break
                    }
                }

                (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                    fragment.enableReplayAll(true)
                    fragment.enableMisprintFlg(true)
                    fragment.enablePronouncePlayerCtrl(true)
                }
                showProgress(false)

                if (!isLoop) {
                    val tag = binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id)
                    // Puts back whatever tag the button had.
                    nextBtnEnable(true, tag as? ConversationVoicePhraseData.PhraseType)
                    // Unset settings fall back to sound on, volume 0 and vibration on.
                    EventBus.getDefault().post(
                        ConversationTrainingActivity.Event.ShowResult(
                            trainingVm.isSoundEffect.value ?: true,
                            trainingVm.seVolume.value ?: 0,
                            trainingVm.isVibration.value ?: true
                        )
                    )
                } else {
                    showBugReportFrame(requestId)
                }
            }
        }
    }

    /**
     * Applies music and background only when the training itself has both a bgm_url and a
     * bg_image_url; the question's values win and the training's are the fallback. Example: a
     * question with a background but no music keeps the training's music and shows its own
     * background.
     */
    private fun setBgmAndBackground(bgmUrl: String?, bgUrl: String?) {
        trainingVm.trainingInfo.value?.let { info ->
            info.bgm_url?.let { backgroundMusic ->
                trainingVm.trainingInfo.value?.let { response ->
                    response.bg_image_url?.let { image ->
                        setBgm(bgmUrl ?: backgroundMusic)
                        setBackground(bgUrl ?: image, binding.fragmentConversationTrainingBackground)
                    }
                }
            }
        }
    }

    /**
     * Sets the conductor's bottom scroll padding to the height covering its content. A visible
     * voice frame gives its own height; otherwise a visible bottom frame gives its height, plus
     * the message frame's height and margin when that frame shows; with neither the padding is 0.
     * Example: bottom frame 200 px, message frame 120 px and margin 16 px give 336. Nothing
     * happens while a summary is shown.
     */
    private fun setContentsAreaPadding() {
        if (inProcessFragment is ConversationConductorFragment) {
            val fragment = inProcessFragment as ConversationConductorFragment
            var padding = 0
            if (binding.fragmentConversationTrainingVoiceFrame.visibility == View.VISIBLE) {
                binding.fragmentConversationTrainingVoiceFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                padding = binding.fragmentConversationTrainingVoiceFrame.measuredHeight
            } else if (binding.fragmentConversationTrainingBottomFrame.visibility == View.VISIBLE) {
                binding.fragmentConversationTrainingBottomFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val bottomHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
                if (binding.fragmentConversationTrainingMessageFrame.visibility == View.VISIBLE) {
                    binding.fragmentConversationTrainingMessageFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    padding = binding.fragmentConversationTrainingMessageFrame.measuredHeight +
                        resources.getDimension(R.dimen.conversation_training_message_frame_margin).toInt()
                }
                padding += bottomHeight
            }
            fragment.setScrollPadding(padding)
        }
    }

    /**
     * Gives the conductor a set of phrases with the user's name, the download folder, the start
     * delay and the retry count. A null isPlayVoice means play only while the contents area is
     * visible, which it is not until initialFrameCtrl(true). A summary in place ignores the call.
     */
    private fun setModerator(conversation: ConversationVoicePhraseData, folder: String, delayMs: Long, isPlayVoice: Boolean? = null, isClearBefore: Boolean) {
        inProcessFragment?.let { fragment ->
            if (fragment is ConversationConductorFragment) {
                fragment.setSpeechWords(
                    conversation,
                    trainingVm.userInfo.value?.name,
                    folder,
                    delayMs,
                    trainingVm.getRetryCount(),
                    isPlayVoice ?: (binding.fragmentConversationTrainingContentsArea.visibility == View.VISIBLE),
                    isClearBefore
                )
            }
        }
    }

    /**
     * Shows the error message frame with a report button after a failed result send and re-enables
     * the next button with a null tag. A report tap sends the stored request error with the
     * current question id; the report response and a timeout check then decide what the user sees.
     * Without a context nothing is shown.
     */
    private fun showBugReportFrame(apiRequestId: UUID) {
        context?.let { context ->
            nextBtnEnable(true, null)

            binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE
            binding.fragmentConversationTrainingMessageIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_alert, null))
            binding.fragmentConversationTrainingMessageIcon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.red))
            binding.fragmentConversationTrainingMessageTitle.text = resources.getString(R.string.bug_report_title)
            binding.fragmentConversationTrainingMessageDescription.text = resources.getString(R.string.bug_report_description)
            binding.fragmentConversationTrainingReportBtn.visibility = View.VISIBLE
            binding.fragmentConversationTrainingReportBtn.isEnabled = true
            binding.fragmentConversationTrainingReportBtn.setOnClickListener {
                val error = trainingVm.requestError.value ?: return@setOnClickListener
                val question = trainingVm.getCurrentQuestion() ?: return@setOnClickListener
                // A report is sent only when the stored error belongs to the failed submission.
                if (error.requestId != apiRequestId) return@setOnClickListener
                val bugReportId = presenter.sendBugReport(question.id, error.requestParameter, null)
                showProgress(true)

                // The lock is released by the response for this report; BugReportTimeoutCheck then
                // shows the thanks or the failure message.
                val lock = Ref.BooleanRef().also { it.element = true }
                val isError = Ref.BooleanRef()
                trainingVm.reportResponse.observe(
                    viewLifecycleOwner,
                    BugReportResultObserver(bugReportId, lock, isError, this@ConversationTrainingFragment)::invoke
                )
                lifecycleScope.launch {
                    BugReportTimeoutCheck(lock, this@ConversationTrainingFragment, isError, context).waitForBugReport()
                }
            }
            setContentsAreaPadding()
        }
    }

    /**
     * Opens the current free talk question's key phrases as a bottom sheet. Nothing opens while
     * another sheet is shown or when the question has no key phrases.
     */
    private fun showKeyPhraseSheet(){
        if (keyPhraseSheet != null) return

        val keyPhrase = trainingVm.getCurrentQuestion()?.free_talk?.key_phrases
            ?.map { ConversationFreeTalkOptionItem.KeyPhraseData(phraseEn = it.english_text, phraseJa = it.japanese_text) }
            ?.toCollection(ArrayList<ConversationFreeTalkOptionItem>())

        if (keyPhrase == null) return

        val sheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
            sheetType = ConversationTrainingFreeTalkPhraseSheet.SheetType.KeyPhrase,
            keyPhraseList = keyPhrase
        )
        keyPhraseSheet = sheet

        keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationTrainingFragment)
    }

    /**
     * Opens the free talk missions. The missions of the latest successful utterance are preferred;
     * otherwise the question's own missions are used. A cleared mission shows true and any other
     * shows null, not false. It shares keyPhraseSheet with the key phrase sheet, so only one opens
     * at a time.
     */
    private fun showMissionSheet(){
        if (keyPhraseSheet != null) return

        val missions = trainingVm.freeTalkUtteranceResult.value
            ?.findLast { it is ConversationFreeTalkStore.UtteranceResult.Success }
            ?.let { it as? ConversationFreeTalkStore.UtteranceResult.Success }
            ?.result
            ?.missions
            ?: trainingVm.getCurrentQuestion()?.free_talk?.missions

        val options = missions?.map {
            ConversationFreeTalkOptionItem.FreeTalkMissionData(
                missionText = it.text,
                missionResult = if (it.is_clear) true else null
            )
        }?.toCollection(ArrayList<ConversationFreeTalkOptionItem>())

        if (options == null) return

        val sheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
            sheetType = ConversationTrainingFreeTalkPhraseSheet.SheetType.Mission,
            keyPhraseList = options
        )
        keyPhraseSheet = sheet

        keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationTrainingFragment)
    }

    /**
     * The progress frame covers waits for grading, recognition and sending; each wait hides it
     * again when done.
     */
    internal fun showProgress(isShow: Boolean) {
        binding.fragmentConversationTrainingProgressFrame.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Opens the recording controls for the user's turn. A question other than free talk needs a
     * phrase, the phrase must be the user's own (no character), a conductor must be shown and the
     * fragment must have a context. The help text and send button label depend on the type, and
     * the record button toggles between starting a capture through RecordingAreaStarter and asking
     * the presenter to stop it.
     */
    private fun showRecordingArea(
        question: ConversationQuestionResource,
        phrase: ConversationLineResource?,
        isRecordingEnable: Boolean)
    {
        if (question.type != ConversationQuestionType.FreeTalk && phrase == null) return
        if (phrase?.character != null) return
        if (inProcessFragment !is ConversationConductorFragment) return
        val context = context ?: return

        voiceFrameVisibility(visibility = View.VISIBLE, item = VoiceFrameItem.VoiceRecording)
        binding.fragmentConversationTrainingVoiceSendBtn.text =
            if (question.type == ConversationQuestionType.FreeTalk) context.getString(R.string.conversation_send_btn_free_talk) else context.getString(R.string.conversation_send_btn)
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.bg_conversation_voice_comment_left)

        binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
            when(question.type){
                ConversationQuestionType.FreeTalk -> R.string.conversation_message_free_talk
                else -> {
                    if (question.composition_missions.isEmpty()) R.string.conversation_message_composition
                    else R.string.conversation_message_composition_with_targets
                } }
        )

        // Binding both sides to the parent centres the help bubble; showCompositionRecognition and
        // updateRecordingResult instead clear the start side to pin it right.
        val const = binding.fragmentConversationTrainingVoiceFrame
        val constraint = ConstraintSet()
        constraint.clone(const)
        constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraint.applyTo(const)

        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = isRecordingEnable
        binding.fragmentConversationTrainingVoiceRecordingBtn.setOnClickListener {
            // The branch for status Recording starts a capture: it plays the mic sound, shows the
            // meter, blocks the other controls and the conductor, and for a free talk hides the
            // shown result instead of stopping the speech.
            if (binding.fragmentConversationTrainingVoiceRecordingBtn.status == RecordingBtnExt.RecordingBtnStatus.Recording) {
                // Start Recording
                playEffect(SoundEffectType.MicOn)

                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled = true

                binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                binding.fragmentConversationTrainingMissionBtn.isEnabled = false
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
                val moderatorFragment = (inProcessFragment as? ConversationConductorFragment)

                moderatorFragment?.apply{
                    // フリートークの場合は、それまで会話していた内容をクリアする
                    if (question.type == ConversationQuestionType.FreeTalk){
                        hideResult()
                    } else {
                        stopTalking()
                    }
                }

                binding.fragmentConversationTrainingVoiceRecordingMeter.startRecordingTimer()

                lifecycleScope.launch {
                    RecordingAreaStarter(
                        question = question,
                        fragment = this@ConversationTrainingFragment,
                        phrase = phrase).startRecording()
                }

                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    enableReplayAll(false)
                    enablePronouncePlayerCtrl(false)
                    enableMisprintFlg(false)
                }
            } else {

                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                // Any other status stops the capture; the result comes back through the recording
                // and recognition observers, and the progress frame stays up until then.
                presenter.stopPronounceRecording(question.type)
                binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
                showProgress(true)
            }
        }

        setContentsAreaPadding()
    }

    /**
     * Shows the transcribed text of a composition or free talk recording and makes it sendable. An
     * empty transcription is handled as a timeout. Otherwise the conductor shows the text with the
     * recording, the controls are enabled, and the send button either registers the free talk
     * utterance or requests composition grading, both hiding the progress frame on error. The help
     * bubble moves to the right side.
     */
    private fun showCompositionRecognition(
        recording: ConversationPronounceStore.RecordingResult,
        translate: String
    ){
        val context = context ?: return
        val question = trainingVm.getCurrentQuestion() ?: return

        if (question.type != ConversationQuestionType.Composition
            && question.type != ConversationQuestionType.FreeTalk)
            return


        binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = 0
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

        if (translate.isNotEmpty()) {
            (inProcessFragment as? ConversationConductorFragment)?.apply {
                // This return leaves showCompositionRecognition itself, since apply is inline, so
                // without a recording path or question the controls below stay as they are.
                val file = trainingVm.recordingResult.value?.filePath ?: return
                val currentQuestion = trainingVm.getCurrentQuestion() ?: return
                showCompositionTranslate(currentQuestion = currentQuestion, translate = translate, userVoicePath = file)
            }

            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true

            binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                if (question.type == ConversationQuestionType.FreeTalk){
                    freeTalkRegisterUtterance(
                        translate = translate,
                        errorCallback = {
                            showProgress(false)
                        })
                } else {
                    compositionGradingRequest(
                        errorCallback = {
                            showProgress(false)
                        })
                }
            }

            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.bg_conversation_voice_comment_right)
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                if (question.type == ConversationQuestionType.FreeTalk) R.string.conversation_timer_complete_sub_free_talk
                else R.string.conversation_timer_complete_sub
            )

            val const = binding.fragmentConversationTrainingVoiceFrame
            val constraint = ConstraintSet()
            constraint.clone(const)
            constraint.clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
            constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraint.applyTo(const)

            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE

            (inProcessFragment as? ConversationConductorFragment)?.apply{
                setUserVoicePath(recording.filePath)
                enablePronouncePlayerCtrl(true)
                enableMisprintFlg(true)
                enableReplayAll(true)
            }

            setContentsAreaPadding()

        } else {
            recordingTimeOut()
        }
    }

    /**
     * Fills the selection sheet with the options and slides it up from below by its own height;
     * fillAfter keeps the end position. When it is already visible only the data is replaced.
     */
    private fun showSelectionSheet(questionId: Int, options: List<ConversationSelectionOptionResource>) {
        // The id is the zero-based position in options, e.g. the third option gets 2.
        binding.fragmentConversationTrainingSelectionSheet.setData(
            questionId,
            options.mapIndexed { index, option ->
                ConversationTrainingSelectionSheet.Answer(
                    id = index,
                    optionText = option.japanese_text,
                    isCorrect = option.is_correct
                )
            }
        )

        binding.fragmentConversationTrainingSelectionSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.VISIBLE) return

        val animationDuration = 200L
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat(),
            Animation.ABSOLUTE, 0.0f)
        animation.duration = animationDuration
        animation.fillAfter = true
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(animation)

        binding.fragmentConversationTrainingSelectionSheet.visibility = View.VISIBLE

    }

    /**
     * Fills and unlocks the sorting sheet and hides the next button; unless the sheet already
     * shows, it slides in with the send button and its animation overlay goes to the conductor.
     * Clip parents is turned on here and off in hideSortingSheet.
     */
    private fun showSortingSheet(questionId: Int, options: List<ConversationLineResource>) {
        binding.fragmentConversationTrainingNextBtn.hide(200)

        binding.fragmentConversationTrainingSortingSheet.setClipParents(true)
        binding.fragmentConversationTrainingSortingSheet.setData(
            questionId,
            options.mapIndexed { index, option ->
                ConversationTrainingSortingSheet.Answer(
                    id = index,
                    option = option
                )
            }
        )
        binding.fragmentConversationTrainingSortingSheet.unLock()

        binding.fragmentConversationTrainingSortingSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) return
        binding.fragmentConversationTrainingSortingSheet.showSheet(200)
        binding.fragmentConversationTrainingSendBtn.show(200)

        (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(
            binding.fragmentConversationTrainingSortingSheet.getAnimationOverlay())
    }

    /**
     * Plays the retry message lines after an 800 ms delay at the start of the first retry round,
     * with the hint and the shown result cleared. No folder or no message means nothing plays.
     */
    private fun showRetryMessage() {
        val folder = trainingVm.downloadFolder.value ?: return

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableHint(false)
            hideResult()
        }

        val retries = trainingVm.getRetryMessage()?.map { Pair(ConversationVoicePhraseData.PhraseType.Retry, it) } ?: return

        setModerator(
            conversation = ConversationVoicePhraseData(null, null, retries, null),
            folder = folder,
            delayMs = 800L,
            isClearBefore = false)
    }

    /**
     * Watches one composition recording to its end through two observers. The error observer
     * ignores everything until a NotError for the current question's user line arrives, then
     * handles NotRecorded by showing the stored transcription or the empty prompt, and
     * SpeechRecognitionError as a timeout. The recognition observer follows status changes of the
     * current recording request: Ready to Recognition starts voiceRecognitionProgress, Recognition
     * to End only detaches, and Ready to End decides itself. Each finishing path removes both
     * observers.
     */
    fun startCompositionRecording() {
        val errorObserver = object : Observer<PronounceError> {
            private var liveData: LiveData<RecognitionStatus>? = null
            private var targetObserver: Observer<RecognitionStatus>? = null
            private var isSkip: Boolean = true
            override fun onChanged(error: PronounceError) {
                val commonError = error as? PronounceError.CommonError
                if (commonError != null) {
                    // 開始ボタンを押した時点の単語群と異なる場合
                    val line = trainingVm.getCurrentQuestion()?.lines?.firstOrNull { it.character == null } ?: return
                    // A NotError for the user's line marks the start of this recording, so errors
                    // from before the button was pressed are skipped.
                    if (line.id == commonError.phraseId
                        && commonError.errorType == ErrorType.NotError
                    ) {
                        isSkip = false
                    }
                    if (isSkip) {
                        return
                    }

                    // 作文形式の場合
                    if (commonError.questionType == Composition && commonError.errorType == NotRecorded) {
                        trainingVm.error.removeObserver(this)
                        // setRemoveTarget filled the target before observing began, so it is set
                        // by the time this runs.
                        liveData?.removeObserver(targetObserver!!)
                        // The recording counts as empty when either result is missing or belongs
                        // to another question, another phrase or an earlier retry round.
                        val isRecordingEmpty = (trainingVm.transcriptionsResult.value == null
                                || trainingVm.recordingResult.value == null
                                || (trainingVm.transcriptionsResult.value as TranscriptionsData).questionId != commonError.questionId
                                || (trainingVm.recordingResult.value as RecordingResult).phraseId != commonError.phraseId
                                || (trainingVm.recordingResult.value as RecordingResult).retryCount != trainingVm.getRetryCount()
                                )

                        if (isRecordingEmpty) {
                            recordingTimeOut(true)
                        } else {
                            showCompositionRecognition(
                                trainingVm.recordingResult.value as RecordingResult,
                                (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                            )
                        }
                        // メニュー操作有効化
                        val fragment = inProcessFragment
                        if (fragment is ConversationConductorFragment) {
                            fragment.enableReplayAll(true)
                        }
                        showProgress(false)
                    } else if (commonError.questionType == Composition && commonError.errorType == SpeechRecognitionError) {
                        trainingVm.error.removeObserver(this)
                        liveData?.removeObserver(targetObserver!!)
                        recordingTimeOut()
                        showProgress(false)
                        return
                    }
                }
            }

            fun setRemoveTarget(liveData: LiveData<RecognitionStatus>, target: Observer<RecognitionStatus>) {
                this.liveData = liveData
                targetObserver = target
            }
        }

        val recognitionObserver = object : Observer<RecognitionStatus> {
            // Starts at Ready and takes each status seen, including ones from other requests; only
            // transitions whose request time equals the presenter's current recording time act.
            var beforeStatus: VoiceRecognition = VoiceRecognition.Ready

            override fun onChanged(status: RecognitionStatus) {
                if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.Recognition
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if (beforeStatus == VoiceRecognition.Recognition
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                } else if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)


                    val isRecordingEmpty =
                        (trainingVm.transcriptionsResult.value == null ||
                                trainingVm.recordingResult.value == null
                                || (trainingVm.transcriptionsResult.value as? TranscriptionsData)?.questionId != status.questionId
                                || (trainingVm.recordingResult.value as? RecordingResult)?.phraseId != status.phraseId)

                    if (isRecordingEmpty) {
                        recordingTimeOut()
                    } else {
                        showCompositionRecognition(
                            trainingVm.recordingResult.value as RecordingResult,
                            (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                        )
                    }
                    // メニュー操作有効化
                    val fragment = inProcessFragment
                    if (fragment is ConversationConductorFragment) {
                        fragment.enableReplayAll(true)
                        fragment.enableMisprintFlg(true)
                        fragment.enablePronouncePlayerCtrl(true)
                    }
                    showProgress(false)
                }
                beforeStatus = status.status
            }
        }

        trainingVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        // apply stores the recognition observer in the error observer before it is registered, so
        // either observer can remove both.
        trainingVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(
                trainingVm.voiceRecognition, recognitionObserver
            )
        })
    }

    /**
     * The free talk counterpart of startCompositionRecording. The error observer waits for a
     * NotError whose request time equals the presenter's current recording time instead of
     * matching a phrase, and on NotRecorded a recording counts as present only when its
     * transcription is for the current turn. On the Ready to End path only the presence of both
     * results is checked.
     */
    fun startFreeTalkRecording() {
        val errorObserver = object : Observer<PronounceError> {
            private var liveData: LiveData<RecognitionStatus>? = null
            private var targetObserver: Observer<RecognitionStatus>? = null
            private var isSkip: Boolean = true
            override fun onChanged(error: PronounceError) {

                // 開始ボタンを押した時点と認識タイミング違いの場合
                if (error.requestTimeMs == presenter.startRecordingRequestTime &&
                    error.errorType == ErrorType.NotError
                ) {
                    isSkip = false
                }
                if (isSkip) {
                    return
                }
                if (error.questionType == FreeTalk) {
                    when (error.errorType) {
                        NotRecorded -> {
                            trainingVm.error.removeObserver(this)
                            liveData?.removeObserver(targetObserver!!)

                            val isRecordingEmpty =
                                (trainingVm.transcriptionsResult.value == null
                                        || trainingVm.recordingResult.value == null
                                        || (trainingVm.transcriptionsResult.value as? TranscriptionsData)?.freeTalkTrueId != trainingVm.numOfFreeTalkTurns)

                            if (isRecordingEmpty) {
                                recordingTimeOut(true)
                            } else {
                                showCompositionRecognition(
                                    trainingVm.recordingResult.value as RecordingResult,
                                    (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                                )
                            }

                            // メニュー操作有効化
                            val fragment = inProcessFragment
                            if (fragment is ConversationConductorFragment) {
                                fragment.enableReplayAll(true)
                            }
                            showProgress(false)
                        }
                        SpeechRecognitionError -> {
                            trainingVm.error.removeObserver(this)
                            liveData?.removeObserver(targetObserver!!)
                            recordingTimeOut()
                            showProgress(false)
                            return
                        }
                        else -> {}
                    }
                }
            }

            fun setRemoveTarget(liveData: LiveData<RecognitionStatus>, target: Observer<RecognitionStatus>) {
                this.liveData = liveData
                targetObserver = target
            }
        }

        val recognitionObserver = object : Observer<RecognitionStatus> {
            var beforeStatus: VoiceRecognition = VoiceRecognition.Ready

            override fun onChanged(status: RecognitionStatus) {
                if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.Recognition
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if (beforeStatus == VoiceRecognition.Recognition
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                } else if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                    if (trainingVm.transcriptionsResult.value != null && trainingVm.recordingResult.value != null) {
                        showCompositionRecognition(
                            trainingVm.recordingResult.value as RecordingResult,
                            (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                        )
                    } else {
                        recordingTimeOut()
                    }
                    // メニュー操作有効化
                    val fragment = inProcessFragment
                    if (fragment is ConversationConductorFragment) {
                        fragment.enableReplayAll(true)
                        fragment.enableMisprintFlg(true)
                        fragment.enablePronouncePlayerCtrl(true)
                    }
                    showProgress(false)
                }
                beforeStatus = status.status
            }
        }

        trainingVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        trainingVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(
                trainingVm.voiceRecognition, recognitionObserver
            )
        })


    }

    internal fun updateIndicator(progress: Int) {
        binding.fragmentConversationTrainingTitle.updateProgress(progress)
    }

    /**
     * Shows cleared and total free talk missions. The counter is enabled once a mission is cleared
     * and the mission button is activated when all are; example: 2 of 3 enables the counter but
     * not the button, and a question without missions gives 0 of 0, which activates it.
     */
    private fun updateMissionCounter(question: ConversationQuestionResource) {
        val ctx = context ?: return
        val counter = binding.fragmentConversationTrainingMissionResultCounter
        val freeTalkClearMissionCount = trainingVm.getFreeTalkClearMissionCount()
        val size = question.free_talk?.missions?.size ?: 0

        counter.text = ctx.getString(R.string.conversationTraining_mission_counter, freeTalkClearMissionCount, size)
        counter.isEnabled = freeTalkClearMissionCount > 0
        binding.fragmentConversationTrainingMissionBtn.isActivated = freeTalkClearMissionCount == size
    }

    /**
     * Shows a finished speaking recording: detaches the speaking error observer, resets the meter
     * and record button, and for a speaking question enables sending, where the send button starts
     * pronounceGradingRequest and an error restores the help text. The help bubble is pinned right
     * and the conductor gets the recording path for playback. Other types only get the reset.
     */
    private fun updateRecordingResult(recordingResult: ConversationPronounceStore.RecordingResult) {
        context?.also { ctx ->
            speakingErrorObserver?.also {
                trainingVm.error.removeObserver(it)
                speakingErrorObserver = null
            }

            binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = 0
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

            trainingVm.getCurrentQuestion()?.also {
                when (it.type) {
                    ConversationQuestionType.Speaking -> {
                        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                        binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                        binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                            pronounceGradingRequest {
                                showProgress(false)
                                binding.fragmentConversationTrainingVoiceRecordingHelp.text = ctx.getText(R.string.conversation_training_voice_send_help_text)
                            }
                        }
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(ctx, R.drawable.background_train_speaking)
                        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelp.text = ctx.getText(R.string.conversation_training_voice_send_help_text)

                        binding.fragmentConversationTrainingVoiceFrame.also { constraintLayout ->
                            ConstraintSet().also { set ->
                                set.clone(constraintLayout)
                                set.clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                                set.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                                set.applyTo(constraintLayout)
                            }
                        }
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE

                        (inProcessFragment as? ConversationConductorFragment)?.apply {
                            setUserVoicePath(recordingResult.filePath)
                            enablePronouncePlayerCtrl(true)
                            enableMisprintFlg(true)
                            enableReplayAll(true)
                        }
                        setContentsAreaPadding()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows or hides parts of the voice frame. Showing anything makes the frame visible first;
     * hiding a group other than All leaves the frame itself visible. The FreeTalk group also
     * enables its mission and key phrase buttons, even when hiding them.
     */
    private fun voiceFrameVisibility(visibility: Int, item: VoiceFrameItem) {
        if (visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingVoiceFrame.visibility = View.VISIBLE
        }

        when (item) {
            VoiceFrameItem.All -> {
                binding.fragmentConversationTrainingVoiceFrame.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceSendBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = visibility
                binding.fragmentConversationTrainingMissionResultCounter.visibility = visibility
                binding.fragmentConversationTrainingMissionBtn.visibility = visibility
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = visibility
            }
            VoiceFrameItem.VoiceRecording -> {
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceSendBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = visibility
            }
            VoiceFrameItem.FreeTalk -> {
                binding.fragmentConversationTrainingMissionResultCounter.visibility = visibility
                binding.fragmentConversationTrainingMissionBtn.visibility = visibility
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = visibility
                binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            }
        }
    }

    /**
     * Runs while speech is being recognised: conductor controls are off and the progress frame
     * shows. It waits for a change of the transcription result and then calls
     * getCompositionRecognitionResult, which shows the matching transcription when it arrives, and
     * enables the next button with a null tag.
     */
    private fun voiceRecognitionProgress() {
        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableReplayAll(false)
            enableMisprintFlg(false)
            enablePronouncePlayerCtrl(false)
        }

        showProgress(true)

        val progress = Ref.BooleanRef().also { it.element = true }
        // distinctUntilChanged passes the current value on first, so a transcription already
        // stored from an earlier recording ends the wait at once.
        val t = trainingVm.transcriptionsResult.distinctUntilChanged()

        t.observe(viewLifecycleOwner) {
            progress.element = false
        }
        // Waits up to about three seconds for the transcription to arrive
        lifecycleScope.launch(Dispatchers.Main) {
            // 0..100 is 101 rounds of 30 ms, about 3.03 seconds.
            for (i in (0..100)) {
                delay(30)
                if (progress.element.not()) break
            }

            getCompositionRecognitionResult()
            nextBtnEnable(true, null)
        }
    }

    /**
     * The event only opens the sheet for a free talk question that has key phrases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckKeyPhraseClicked(clicked: ConversationTrainingEvent.OnCheckKeyPhraseClicked) {
        trainingVm.getCurrentQuestion()?.also {
            if (it.type == ConversationQuestionType.FreeTalk && it.free_talk?.key_phrases != null) {
                showKeyPhraseSheet()
            }
        }
    }

    /**
     * Lets the next key phrase or mission sheet open.
     */
    override fun onFreeTalkPhraseSheetDismiss() {
        keyPhraseSheet = null
    }

    /**
     * Hands a line to the conductor to speak out of turn with the given speak type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeech(speech: Event.InterruptSpeech) {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.interruptSpeech(speech.phrase, speech.type)
        }
    }

    /**
     * Looks up the sorting option with the event's word id in the current question and has the
     * conductor speak it as a word; an unknown id does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeechWord(word: Event.InterruptSpeechSortingWord) {
        trainingVm.getCurrentQuestion()?.also {
            it.sorting_options?.find { option -> option.id == word.wordId }?.also {
                (inProcessFragment as? ConversationConductorFragment)?.also { conductor ->
                    conductor.interruptSpeech(it, ConversationConductorFragment.SpeakType.Word)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissSelectionSheet(sheet: ConversationTrainingSelectionSheet.Event.DismissSheet) {}

    /**
     * Connects the view model to the injected stores, the preference coroutine context and the
     * presenter's use case, then requests user info and starts the pronounce session that
     * onDestroy ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trainingVm.setStore(trainingStore, userStore, pronounceStore, reportStore, freeTalkStore, prefScope.coroutineContext, presenter.useCase)
        presenter.getConversationUserInfo()
        presenter.beginPronounce()
    }

    override fun onDestroy() {
        super.onDestroy()

        // releaseSoundEffect only acts on a non-null pool, so after onStop this call does nothing
        // more.
        releaseSoundEffect()
        presenter.endPronounce()
    }

    /**
     * Watches errors for one speaking recording. As in the composition path, errors are skipped
     * until a NotError for the user's line arrives. NotRecorded then goes to recordCancel and
     * SpeechRecognitionError to recordingTimeOut; either removes the observer and clears
     * speakingErrorObserver, which updateRecordingResult also uses to detach it after a successful
     * recording.
     */
    internal fun startSpeakingRecording() {
        val observer = object : Observer<ConversationPronounceStore.PronounceError> {
            private var isSkip = true

            override fun onChanged(error: ConversationPronounceStore.PronounceError) {
                val errorData = error as? ConversationPronounceStore.PronounceError.CommonError ?: return
                // The user's own line is the first one without a character
                val firstLine = trainingVm.getCurrentQuestion()?.lines?.find { it.character == null }?.id ?: return

                if (errorData.phraseId == firstLine && errorData.errorType == ConversationPronounceStore.ErrorType.NotError) isSkip = false
                if (isSkip) return

                when (errorData.questionType) {
                    ConversationQuestionType.Speaking -> {
                        if (errorData.errorType == ConversationPronounceStore.ErrorType.NotRecorded) {
                            trainingVm.error.removeObserver(this)
                            speakingErrorObserver = null
                            recordCancel(firstLine)
                        } else if (errorData.errorType == ConversationPronounceStore.ErrorType.SpeechRecognitionError) {
                            trainingVm.error.removeObserver(this)
                            speakingErrorObserver = null
                            recordingTimeOut()
                            showProgress(false)
                        }
                    }
                    else -> {}
                }
            }
        }

        trainingVm.error.observe(viewLifecycleOwner, observer)
        speakingErrorObserver = observer
    }

    /**
     * Shows and enables the next button when the conductor starts a phrase, tagging it with that
     * phrase type. For question lines this happens only on a selection question; the other types
     * show the button from their result handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(e: ConversationConductorFragment.Event.ModeratorStarted) {
        when (e.phraseType) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                // During a question only the selection type shows the next button here
                if (trainingVm.getCurrentQuestion()?.type != ConversationQuestionType.Selection) {
                    return
                }
            }
            else -> {}
        }
        binding.fragmentConversationTrainingNextBtn.show(200L)
        nextBtnEnable(true, e.phraseType)
        setContentsAreaPadding()
    }

    /**
     * Lets other components enable or disable the next button and set the tag doTraining will
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: Event.NextButtonEnable) {
        nextBtnEnable(e.isEnable, e.endPhraseType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForStart(e: Event.ReadyForStart) {
        readyForStart()
    }

    /**
     * Stops the recording once ConversationRecordingTimeout says the elapsed seconds reach the
     * limit for this question type; the timeout message is shown only for types it selects, and
     * the progress frame is hidden either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordingProgress(e: RecordingMeter.Event.RecordingProgress) {
        val type = trainingVm.getCurrentQuestion()?.type
        val timeout = ConversationRecordingTimeout
        if (timeout.hasReachedTimeout(type, e.progressSec)) {
            presenter.stopPronounceRecording(type)
            if (timeout.shouldShowTimeoutWarning(type)) {
                recordingTimeOut()
            }
            showProgress(false)
        }
    }

    /**
     * Removes an answer from the sorting sheet only while that sheet shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveSortingAnswer(e: Event.RemoveSortingAnswer) {
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingSortingSheet.removedAnswer(e.answerId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: ConversationTrainingSelectionSheet.Event.OnSelected) {
        doSelectionScoring(e.questionId, e.isCorrect)
    }

    /**
     * Opens or closes the answer sheet that fits the current question, sorting options for sorting
     * and selection options for selection; other types ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: Event.ShowAnswerSheet) {
        val currentQuestion = trainingVm.getCurrentQuestion()
        if (currentQuestion != null) {
            when (currentQuestion.type) {
                ConversationQuestionType.Sorting -> {
                    if (e.isShow) {
                        showSortingSheet(currentQuestion.id, currentQuestion.sorting_options)
                        return
                    }
                    hideSortingSheet()
                }
                ConversationQuestionType.Selection -> {
                    if (e.isShow) {
                        showSelectionSheet(currentQuestion.id, currentQuestion.selection_options)
                        return
                    }
                    hideSelectionSheet()
                }
                else -> {}
            }
        }
    }

    /**
     * Routes the end of question lines: speaking and composition may open the recording area for
     * the user's line, with composition also showing its mission first, and free talk opens it
     * again unless the talk is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechEnd(e: ConversationConductorFragment.Event.SpeechEnd) {
        when (e.phraseType) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                when (e.questionType) {
                    ConversationQuestionType.Speaking -> {
                        doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                    }
                    ConversationQuestionType.Composition -> {
                        (inProcessFragment as? ConversationConductorFragment)?.showMission()
                        doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                    }
                    ConversationQuestionType.FreeTalk -> {
                        doNextFreeTalkEndSpeaking()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun onNextClicked() {
        // Disabled at once so repeated taps cannot start the same step twice; nextBtnEnable turns
        // it back on.
        binding.fragmentConversationTrainingNextBtn.isEnabled = false
        when {
            // A label on the button (changeNextButton(false)) means the training is over and its
            // result is sent. Otherwise the tag set in nextBtnEnable decides the step.
            binding.fragmentConversationTrainingNextBtn.text.isNotEmpty() -> sendResult()
            binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id)
                == ConversationVoicePhraseData.PhraseType.Situation -> {
                // The summary replaced the conductor, which is put back before the question runs.
                initializeModerator()
                binding.fragmentConversationTrainingRoot.post { doTraining() }
            }
            else -> {
                (inProcessFragment as? ConversationConductorFragment)?.let { conductor ->
                    if (conductor.nextPhrase()) {
                        // When nextPhrase returns true only checkResult runs; when it returns
                        // false, or no conductor is shown, doTraining chooses the next step from
                        // the tag.
                        checkResult()
                    } else {
                        doTraining()
                    }
                } ?: doTraining()
            }
        }
    }

    /**
     * Wires the screen before any data arrives: the frames start invisible, the next button hidden
     * with its click handler, the sorting sheet and send button set up, and a conductor put in
     * place. Training info and the download folder together start the session, user errors lead to
     * onboarding, and the settings observers keep music, effects and vibration in step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialFrameCtrl(false)
        binding.fragmentConversationTrainingSortingSheet.initialize(sortingVm)
        binding.fragmentConversationTrainingTitle.enableIndicator = false
        binding.fragmentConversationTrainingCloseBtn.setOnClickListener {
            EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
        }

        binding.fragmentConversationTrainingNextBtn.hide(0L)
        binding.fragmentConversationTrainingNextBtn.setOnClickListener {
            onNextClicked()
        }
        binding.fragmentConversationTrainingMenuBtn.setOnClickListener {
            context?.let { startActivity(ConversationTrainingSettingsActivity.createIntent(it)) }
        }
        // The send button answers a sorting question.
        binding.fragmentConversationTrainingSendBtn.setOnClickListener {
            binding.fragmentConversationTrainingSendBtn.isEnabled = false
            doSortingScoring()
        }
        initializeModerator()

        // The training is requested once the user info is known; a missing user goes through
        // onboarding first (userError below).
        trainingVm.userInfo.observeOnce(viewLifecycleOwner) { info ->
            initializeTraining()
        }

        // distinctUntilChanged keeps the same error from launching onboarding twice; without a
        // context the screen closes instead.
        trainingVm.userError.distinctUntilChanged().observe(viewLifecycleOwner) {
            context?.let { ctx ->
                onboardingActivityLauncher.launch(ConversationOnboardingActivity.createIntent(ctx))
            } ?: run {
                EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
            }
        }

        trainingVm.bgmVolume.observe(viewLifecycleOwner) { volume ->
            setVolumePercentage(volume!!)
        }
        trainingVm.seVolume.observe(viewLifecycleOwner) { volume ->
        }
        trainingVm.isBGM.observe(viewLifecycleOwner) { isBGM ->
            setMute(!isBGM)
        }
        trainingVm.isSoundEffect.observe(viewLifecycleOwner) { isSE ->
        }
        // The vibration setting reaches the buttons through an event, the background view used by
        // doCorrectFeedback, and the sorting sheet.
        trainingVm.isVibration.observe(viewLifecycleOwner) { isVibration ->
            EventBus.getDefault().post(HapticFeedBackEvent.ChangeHapticFeedBack(isVibration!!))
            binding.fragmentConversationTrainingBackground.setHapticFeedbackEnabled(isVibration)
            binding.fragmentConversationTrainingSortingSheet.enableHapticFeedback(isVibration)
        }


        // Reacts to the first training info only: it applies the training's music and background
        // and shows the progress frame, which readyForStart hides again.
        trainingVm.trainingInfo.observe(viewLifecycleOwner, object : Observer<ConversationTrainingResponse> {
            override fun onChanged(t: ConversationTrainingResponse) {

                setBgmAndBackground(null, null)
                showProgress(true)
                trainingVm.trainingInfo.removeObserver(this)
            }
        })

        // Only a failure of the training info request shows this dialog; the observer then removes
        // itself.
        trainingVm.requestError.observe(viewLifecycleOwner, object : Observer<ConversationTrainingError> {
            override fun onChanged(t: ConversationTrainingError) {
                if (requestId == null || requestId != t.requestId) {
                    return
                }

                showProgress(false)
                requestId = null
                trainingVm.requestError.removeObserver(this)

                context?.let {
                    MaterialAlertDialogBuilder(it, R.style.AbceedAlertDialogMaterialTheme)
                            .setMessage(R.string.conversation_training_unavailable)
                            .setPositiveButton(R.string.general_ok, null)
                            .show()
                }
            }
        })

        // Runs when both the training info and the download folder are known. The training request
        // has been answered, so requestId is cleared. The recording observers are set up, and when
        // any question is speaking, composition or free talk and the microphone is not yet
        // allowed, the start waits for the ReadyForStart event instead.
        LiveDataTransformations.combineLatest(trainingVm.trainingInfo, trainingVm.downloadFolder)
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { pair ->
                    val info = pair.first

                    requestId = null

                    val questions = info.questions

                    val shouldRequestRecordAudio = questions.any {
                        (it.type == ConversationQuestionType.Speaking) || (it.type == ConversationQuestionType.Composition) || (it.type == ConversationQuestionType.FreeTalk)
                    }

                    initializeVoiceRecorder()

                    if (shouldRequestRecordAudio && !recordAudioPermissionRequest()) {

                        return@observe
                    }

                    readyForStart()
                }

        // The sorting send button is enabled only while it is visible and dropTargets is empty.
        sortingVm.dropTargets.observe(viewLifecycleOwner) {
            if (binding.fragmentConversationTrainingSendBtn.isVisible) {
                binding.fragmentConversationTrainingSendBtn.isEnabled = it.isEmpty()
            }
        }

        initializeFreeTalkButtons()

        // Starts with both sheets hidden; a sheet already gone is left as is.
        hideSelectionSheet()
        hideSortingSheet()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Loads the effects and registers for EventBus events; the check avoids registering twice,
     * which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()

        initSoundEffect()
        if (!EventBus.getDefault().isRegistered(this@ConversationTrainingFragment)) {
            EventBus.getDefault().register(this@ConversationTrainingFragment)
        }
    }

    /**
     * Releases the effects and stops EventBus delivery to this fragment until onStart runs again.
     */
    override fun onStop() {
        super.onStop()

        releaseSoundEffect()
        if (EventBus.getDefault().isRegistered(this@ConversationTrainingFragment)) {
            EventBus.getDefault().unregister(this@ConversationTrainingFragment)
        }
    }

    class Event {
        data class ShowAnswerSheet(val isShow: Boolean, val questionId: Int?)
        /**
         * endPhraseType becomes the next button's tag.
         */
        data class NextButtonEnable(val isEnable: Boolean , val endPhraseType: ConversationVoicePhraseData.PhraseType)
        data class InterruptSpeech(val phrase: ConversationLineResource, val type: ConversationConductorFragment.SpeakType)
        data class InterruptSpeechSortingWord(val wordId: Int)
        data class RemoveSortingAnswer(val answerId: Int)
        /**
         * Carries no data; posting one makes onReadyForStart start the session.
         */
        class ReadyForStart
    }
}
