/*
 * Shows one conversation character with its speech bubble, plays the voice of a line through
 * MediaPlayer, and moves the character's mouth to match the audio position. setSpeechWords must
 * come first: it stores the question state and fills the bubble and character, and start, repeat
 * and interruptSpeech then replay that line through playPhrase. playPhrase loads the player on a
 * background dispatcher and takes it over on the main thread only while holding playerLock and
 * only if the playback gate still accepts its token. stopPlayer, destroy and the lip-sync poller
 * all share mediaPlayer and checkerJob under that same Mutex. EventBus events from the speech
 * controller stop or replay speech, and onPause/onResume forward to the gate and the character.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.ItemConversationModeratorsBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineVoiceResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationVoicePlaybackGate
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself with EventBus in onFinishInflate, so every instance must be torn down through
 * destroy to be unregistered.
 */
class ConversationModerators @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: ItemConversationModeratorsBinding =
        ItemConversationModeratorsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The line last given to setSpeechWords; start and repeatPhrase replay it, and they return
     * false while it is null.
     */
    private var voiceData: ConversationLineResource? = null
    /**
     * A one-shot callback: the completion listener and resumePhraseCallback clear it once it has
     * fired.
     */
    private var phraseEndCallback: ((Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType?) -> Unit)? = null
    private var questionId: Int? = null
    private var questionType: ConversationQuestionType? = null
    private var phraseType: ConversationVoicePhraseData.PhraseType? = null
    private var wordTestType: ConversationWordTestType? = null
    /**
     * Set at each playback request and reset to null on completion; interruptSpeech compares an
     * incoming Word request against it.
     */
    private var speakType: ConversationConductorFragment.SpeakType? = null
    /**
     * Facial expression of the current line; lip sync, blinking and expression changes are skipped
     * while it is null.
     */
    private var faceExp: String? = null
    private var currentPhrase: ConversationLineResource? = null
    var playingVoiceResource: ConversationLineVoiceResource? = null
    /**
     * Question id captured when playback started; stopPlayer resets the Play control only if it
     * still equals the current questionId.
     */
    private var playingQuestionId: Int? = null
    @Volatile
    private var mediaPlayer: MediaPlayer? = null
    private var checkerJob: Job? = null
    /**
     * A kotlinx Mutex is not reentrant, so nothing running inside playerLock.withLock may call
     * stopPlayer or take the lock again.
     */
    private val playerLock by lazy { Mutex() }

    // 재생 시작 경쟁 조건을 막기 위한 게이트.
    // 무효화되면 진행 중인 start 의 adopt 블록이 canStart 로 거부된다.
    private val playbackGate = ConversationVoicePlaybackGate()

    /**
     * A Word request during Word playback plays at once with no delay. Any other request plays
     * after SPEAKING_DELAY, and only when checkerJob is null or cancelled; otherwise it is
     * dropped.
     */
    fun interruptSpeech(
        phrase: ConversationLineResource,
        speakType: ConversationConductorFragment.SpeakType
    ) {
        if (speakType == ConversationConductorFragment.SpeakType.Word
            && this.speakType == ConversationConductorFragment.SpeakType.Word
        ) {
            playPhrase(phrase, false, speakType, 0L)
        } else if (checkerJob == null || checkerJob!!.isCancelled) {
            playPhrase(phrase, false, speakType, SPEAKING_DELAY)
        }
    }

    var sortingVm: ConversationTrainingSortingViewModel? = null
        set(value) {
            field = value
            // The bubble is updated through post, so it receives the value from the main thread's
            // message queue, not at the moment of assignment.
            binding.itemConversationModeratorsSpeechBubble.post {
                binding.itemConversationModeratorsSpeechBubble.sortingVm = value
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initialize()
    }

    /**
     * The gate is invalidated first, so a start already in flight cannot take over its player
     * after teardown has begun.
     */
    fun destroy() {
        // 진행 중이던 in-flight start 를 invalidate 하여
        // adopt 블록이 canStart() 로 거부되도록 한다.
        playbackGate.invalidate()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Detached scope 에서 진행 중인 in-flight start 가 playerLock 을 풀기를 기다린 후 정리한다.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            playerLock.withLock {
                checkerJob?.cancel()
                checkerJob = null
                mediaPlayer?.let {
                    it.stop()
                    it.release()
                    mediaPlayer = null
                }
            }
        }

        binding.itemConversationModeratorsCharacter.destroy()
    }

    /**
     * The current visibility of the Play control is passed back unchanged, so only the third flag
     * changes.
     */
    fun enableReplay(isEnable: Boolean) {
        binding.itemConversationModeratorsSpeechBubble.setSpeechCtrlVisibility(
            SpeechController.ControllerType.Play,
            binding.itemConversationModeratorsSpeechBubble.getSpeechCtrlVisibility(SpeechController.ControllerType.Play) == VISIBLE,
            isEnable
        )
    }

    fun getSortingResult(): ConversationConductorFragment.SortingResult? {
        return binding.itemConversationModeratorsSpeechBubble.getSortingResult()
    }

    /**
     * 대사를 지정된 형태의 음성으로 재생한다.
     */
    private fun playPhrase(
        isUpdateBubble: Boolean,
        speakType: ConversationConductorFragment.SpeakType
    ): Boolean {
        voiceData?.let {
            // Selection questions with JapaneseEnglish word tests never play audio, which matches
            // setSpeechWords hiding the speech controls for that same combination.
            if (questionType == ConversationQuestionType.Selection && wordTestType == ConversationWordTestType.JapaneseEnglish) {
                return false
            }
            return playPhrase(it, isUpdateBubble, speakType, SPEAKING_DELAY)
        }

        return false
    }

    /**
     * Returns true once a start has been requested, before any audio plays. It returns false only
     * when phraseType or the line's voice is missing.
     */
    private fun playPhrase(
        conversationData: ConversationLineResource,
        isUpdateBubble: Boolean,
        speakType: ConversationConductorFragment.SpeakType,
        delay: Long
    ): Boolean {
        // phraseType stays null until setSpeechWords has run.
        val phraseType = phraseType ?: return false

        val voiceResource = conversationData.voice ?: return false
        // These fields change at once, so a later call sees the new resource even before the
        // player exists.
        playingVoiceResource = voiceResource
        this@ConversationModerators.speakType = speakType
        currentPhrase = conversationData
        // Captured now, so playingQuestionId records the question that was active when playback
        // was requested.
        val questionId = questionId

        // in-flight start 레이스를 막기 위한 이번 호출의 토큰.
        // 백그라운드 수령 후 Main + playerLock 안에서 playbackGate.canStart(token) 이 true 일 때만 adopt.
        val token = playbackGate.newPlaybackToken()

        // 음성 재생을 백그라운드에서 로드만 하고, 실제 start 는 Dispatchers.Main + playerLock 안에서 한다.
        // 이렇게 하면 stopPlayer()(Main+Lock) 과 동시에 진행되는 start 가 race 하지 않는다.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            // Must run before the withLock below because stopPlayer takes the same non-reentrant
            // lock itself.
            stopPlayer()

            // 스타트 버튼 재생 UI 동기화를 위해 출제 시 Play 컨트롤을 재생중 상태로 변경한다.
            withContext(Dispatchers.Main) {
                binding.itemConversationModeratorsSpeechBubble.setSpeechCtrlVisibility(
                    SpeechController.ControllerType.Play,
                    true,
                    false
                )
            }

            // playerLock을 획득한 상태에서 newMediaPlayer와 이후 핵심로직을 일괄 수행한다.
            playerLock.withLock {
                // 이미 재생 중인 플레이어가 있으면 새로 만들지 않는다.
                if (mediaPlayer != null) return@launch

                // MediaPlayer.create prepares the player synchronously and returns null on
                // failure. That is why it runs off the main thread, and a null result ends in the
                // else branch below. The lock stays held during this load and the delay that
                // follows.
                val newMediaPlayer: MediaPlayer? =
                    MediaPlayer.create(context, Uri.parse(playingVoiceResource!!.audio_file_url))

                // adopt 되지 않았다면 finally 블록에서 신규 newMediaPlayer 를 release
                // 해서 리소스 릭을 막는다.
                var adopted = false
                try {
                    // Any stopPlayer caller waits this long on the lock. Example:
                    // interruptSpeech's non-Word path waits 200 ms, and its Word path waits 0 ms.
                    delay(delay)

                    // UI스레드에서 mediaPlayer 반영처리와 립모션에 이르는 재생 로직을 일괄 처리한다.
                    withContext(Dispatchers.Main) {
                        // The checker is launched before mediaPlayer is set, but its loop has to
                        // wait for playerLock, which this coroutine still holds. Its first read
                        // therefore sees the new player.
                        if (newMediaPlayer != null && playbackGate.canStart(token)) {
                            startPositionChecker()
                            mediaPlayer = newMediaPlayer
                            adopted = true

                            newMediaPlayer.setVolume(1f, 1f)
                            newMediaPlayer.isLooping = false
                            newMediaPlayer.start()
                            playingQuestionId = questionId

                            // On completion the player is released first, then the blink runs,
                            // then the end callback fires once with the phraseType and line id
                            // captured by this call.
                            newMediaPlayer.setOnCompletionListener {
                                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                    stopPlayer()
                                    this@ConversationModerators.speakType = null

                                    // 재생이 완료된 직후 눈을 깜빡이는 처리를 실행한다.
                                    faceExp?.let {
                                        binding.itemConversationModeratorsCharacter.blinkOfEyes(it)
                                    }

                                    phraseEndCallback?.invoke(conversationData.id, phraseType, questionType)
                                    phraseEndCallback = null
                                }
                            }
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // then call the completion listener and the end callback does not
                            // fire.
                            newMediaPlayer.setOnErrorListener { _, _, _ ->
                                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                    stopPlayer()
                                }
                                true
                            }
                        } else {
                            // 재생을 시작하지 못한 경우 제어바를 즉시 Stop 상태로 되돌린다.
                            binding.itemConversationModeratorsSpeechBubble.setSpeechCtrlVisibility(
                                SpeechController.ControllerType.Play,
                                true,
                                true
                            )
                        }
                    }
                } finally {
                    // The finally block also runs when the coroutine is cancelled during the delay
                    // or the main-thread switch, so a player that was never taken over is still
                    // released.
                    if (!adopted && newMediaPlayer != null) {
                        newMediaPlayer.release()
                    }
                }
            }
        }

        // The bubble text is updated right away on the caller's thread, whether or not the audio
        // later starts.
        if (isUpdateBubble)
            binding.itemConversationModeratorsSpeechBubble.setSpeechText(
                questionId,
                questionType,
                phraseType,
                wordTestType,
                conversationData,
                false
            )
        return true
    }

    private fun repeatPhrase() {
        // Replays the stored line after the usual delay without rewriting the bubble.
        playPhrase(false, ConversationConductorFragment.SpeakType.Phrase)
    }

    private fun resumePhraseCallback() {
        // Runs from onResume. If a start was refused while paused, no completion listener was
        // attached and the callback is still set, so it is delivered here. The field is cleared
        // before invoking, so a callback that installs a new one through setSpeechWords keeps it.
        if (currentPhrase != null && questionType != null && phraseType != null) {
            val callback = phraseEndCallback
            phraseEndCallback = null
            callback?.invoke(currentPhrase!!.id, phraseType!!, questionType!!)
        }
    }

    /**
     * 재생 형태가 블라인드 인지를 확인한다.
     */
    fun isBlindPhrase(): Boolean {
        return binding.itemConversationModeratorsSpeechBubble.isBlindPhrase()
    }

    /**
     * 립 모션 체크 부분코루틴 시작
     */
    private fun startPositionChecker() {
        // Only one poller runs at a time; a restart cancels the previous one.
        checkerJob?.cancel()
        checkerJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // The poller runs for at most 20 s (1000 * 20 ms), however long the audio is.
            val endTimeMillis = System.currentTimeMillis() + (1000 * 20)
            var currentSeq = -1
            while (endTimeMillis >= System.currentTimeMillis()) {
                playerLock.withLock {
                    mediaPlayer?.let {
                        val currentPosition = it.currentPosition

                        // Looks for the first lip motion after the last synced index whose range
                        // covers the current position. Example: a motion from 0.35 s to 0.6 s
                        // becomes 350..600 ms, so a position of 420 ms matches it. That index then
                        // becomes currentSeq, so each motion is synced at most once and in order.
                        playingVoiceResource?.lip_motions?.mapIndexedNotNull { i, motion ->
                            if (i > currentSeq) {
                                val startPosition = (motion.start_position * 1000).toInt()
                                val endPosition = (motion.end_position * 1000).toInt()
                                if (startPosition <= currentPosition && currentPosition <= endPosition) {
                                    Pair(i, motion)
                                } else null
                            } else null
                        }?.firstOrNull()?.let { (i, motion) ->
                            currentSeq = i
                            faceExp?.let { exp ->
                                binding.itemConversationModeratorsCharacter.syncSpeech(
                                    exp,
                                    motion,
                                    System.currentTimeMillis()
                                )
                            }
                        }
                    }
                }
                // Polls about every 2 ms, taking playerLock each time, so stopPlayer and new
                // starts interleave with the polling.
                delay(2)
            }

        }
    }

    fun stopTalking() {
        // Invalidated synchronously, before the coroutine runs, so no start already in flight can
        // take over a player after this call.
        playbackGate.invalidate()
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            stopPlayer()
            faceExp?.let {
                binding.itemConversationModeratorsCharacter.stopSpeech(it)
            }
        }
    }

    /**
     * Does nothing when no player exists, which leaves the Play control as it is.
     */
    private suspend fun stopPlayer() {
        playerLock.withLock {
            mediaPlayer?.let {
                checkerJob?.cancel()
                // stop throws IllegalStateException in some player states; that is ignored so that
                // release and the state reset always happen.
                try { it.stop() } catch (e: IllegalStateException) { }
                it.release()
                mediaPlayer = null
                checkerJob = null
                // Switches to Main while still holding the lock, because stopPlayer is also called
                // from Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    // Audio from an earlier question does not reset the Play control of a bubble
                    // now showing a different question.
                    if (playingQuestionId == questionId)
                        binding.itemConversationModeratorsSpeechBubble.setSpeechCtrlVisibility(
                            SpeechController.ControllerType.Play,
                            true,
                            true
                        )
                }
            }
        }
    }

    /**
     * 캐릭터 표정 변경
     */
    fun changeFaceExpression(
        isCorrect: Boolean?,
        evaluate: EvaluateResult?,
        isShowBubble: Boolean,
        keepTime: Long?
    ) {
        faceExp?.let {
            binding.itemConversationModeratorsCharacter.changeFaceExpression(
                it,
                isCorrect,
                evaluate,
                keepTime,
                isShowBubble
            )
        }
        // The flag passed to showCorrect is true for every question type except Selection.
        if (isCorrect != null && isShowBubble) {
            binding.itemConversationModeratorsSpeechBubble.showCorrect(questionType != ConversationQuestionType.Selection)
        }
    }

    fun changeTextNormal() {
        binding.itemConversationModeratorsSpeechBubble.changeTextNormal()
    }

    /**
     * Must be called before start, repeat or interruptSpeech. It returns Phrase when the bubble
     * reports that its text started, and Silence otherwise, in which case the Play control is set
     * to false, false.
     */
    fun setSpeechWords(
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        wordTestType: ConversationWordTestType?,
        conversationData: ConversationLineResource,
        folder: String,
        isExplanation: Boolean,
        isClearBefore: Boolean,
        endCallback: ((Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType?) -> Unit)?
    ): ConversationConductorFragment.SpeakType {
        this@ConversationModerators.voiceData = conversationData
        this@ConversationModerators.phraseEndCallback = endCallback
        this@ConversationModerators.questionId = questionId
        this@ConversationModerators.questionType = questionType
        this@ConversationModerators.wordTestType = wordTestType
        this@ConversationModerators.phraseType = phraseType

        binding.itemConversationModeratorsCharacter.setSpeechWords(
            questionType,
            wordTestType,
            conversationData,
            folder,
            isExplanation
        )

        // Read before ready below, which requires the line to carry a facial expression because of
        // the !!.
        faceExp = conversationData.facial_expression

        // 캐릭터명이 반환될 때만 대응하는 태그명을 표시
        conversationData.character?.name?.let {
            binding.itemConversationModeratorsCharacterTag.setCharacter(it)
        }
        val isStarted = binding.itemConversationModeratorsSpeechBubble.setSpeechText(
            questionId,
            questionType,
            phraseType,
            wordTestType,
            conversationData,
            isExplanation
        )
        if (!isStarted) {
            binding.itemConversationModeratorsSpeechBubble.setSpeechCtrlVisibility(
                SpeechController.ControllerType.Play,
                false,
                false
            )
        }
        // Makes the moderator visible each time a line is set.
        binding.itemConversationModerators.visibility = View.VISIBLE

        // 선택형 일영 문제에서는 음성 컨트롤을 숨긴다.
        val isShowSpeechCtrl =
            questionType != ConversationQuestionType.Selection || wordTestType != ConversationWordTestType.JapaneseEnglish
        binding.itemConversationModeratorsSpeechBubble.showSpeechCtrl(isShowSpeechCtrl)

        binding.itemConversationModeratorsCharacter.ready(faceExp!!, isClearBefore)
        return if (isStarted) ConversationConductorFragment.SpeakType.Phrase else ConversationConductorFragment.SpeakType.Silence
    }

    /**
     * 말풍선의 애니메이션 오버레이를 설정한다.
     */
    fun setAnimationOverlay(view: ViewGroup?) =
        binding.itemConversationModeratorsSpeechBubble.setAnimationOverlay(view)

    /**
     * 뷰와 캐릭터의 투명도를 애니메이션으로 변경한다.
     */
    fun startAlphaAnimation(alpha: Float) {
        // Skips the animation when the alpha is already at the target.
        if (this.alpha == alpha) return

        val animator = ObjectAnimator.ofFloat(
            this,
            ALPHA,
            *floatArrayOf(
                this.alpha,
                alpha
            )
        )
        animator.setDuration(TRANSITION_DURATION)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                // Sets the final alpha explicitly once the animation ends.
                this@ConversationModerators.alpha = alpha
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animator.start()

        // The character fades with the same TRANSITION_DURATION, so both reach the target
        // together.
        binding.itemConversationModeratorsCharacter.startAlphaAnimation(
            alpha,
            TRANSITION_DURATION
        )
    }

    /**
     * 대사를 재생하고 말풍선을 갱신한다.
     */
    fun start(): Boolean {
        // Returns false when no line is stored, when the phraseType or voice is missing, or for
        // Selection with JapaneseEnglish.
        return playPhrase(true, ConversationConductorFragment.SpeakType.Phrase)
    }

    /**
     * 배치 시 정답/오답 해설을 화면에 표시
     */
    fun showSortingExplanation(sortingResults: List<ConversationTrainingResult.SortingResult>) {
        binding.itemConversationModeratorsSpeechBubble.setSortingExplanation(
            sortingResults
        )
        binding.itemConversationModeratorsSpeechBubble.showCorrect(true)
    }

    private fun initialize() {
        // Guards against a second registration, which EventBus would reject.
        if (EventBus.getDefault().isRegistered(this)) return

        EventBus.getDefault().register(this)
    }

    fun onPause() {
        // pause 시점에 게이트를 닫아 in-flight start 의 adopt 블록을 거부한다.
        playbackGate.onPause()
        binding.itemConversationModeratorsCharacter.onPause()
    }

    fun onResume() {
        // The gate reopens before the pending end callback is delivered, so a start that the
        // callback triggers is not refused.
        playbackGate.onResume()
        binding.itemConversationModeratorsCharacter.onResume()

        resumePhraseCallback()
    }

    /**
     * 사용자 음성 재생 이벤트 수신 후 립모션, 재생처리를 중단한다.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayUserVoice(e: SpeechController.Event.PlayUserVoice) {
        // Every registered moderator receives this event, so all of them stop speaking.
        stopTalking()
    }

    /**
     * 반복 이벤트 수신 시 같은 말풍선이면 대사를 다시 재생하고, 아니면 재생처리를 중단한다.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeat(e: SpeechController.Event.Repeat) {
        // Only the moderator whose bubble sent the Repeat event replays its line; every other one
        // stops, so two voices never overlap.
        if (e.bubbleId == binding.itemConversationModeratorsSpeechBubble.bubbleId) {
            repeatPhrase()
        } else {
            stopTalking()
        }
    }

    companion object {
        /**
         * Both values are in milliseconds: TRANSITION_DURATION sets the fade length, and
         * SPEAKING_DELAY sets the default wait before the audio starts.
         */
        private const val TRANSITION_DURATION = 500L
        private const val SPEAKING_DELAY = 200L
    }
}
