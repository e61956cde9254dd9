/*
 * Shows one line of the conversation in a speech bubble and plays either that line's audio or the
 * user's recorded voice through a single shared MediaPlayer. setWords loads the line and sets
 * which controls show, start or a Repeat event plays the line's audio, and a PlayUserVoice event
 * plays the recording. Every playback takes a token from the playback gate, stops the current
 * player under playerLock, then creates a new player that is adopted only if the gate still
 * accepts the token. EventBus events are matched by bubble id, so a consumer that does not own the
 * event stops its own audio, and onPause, destroy and stopTalking cut off any pending start.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.ItemConversationConsumerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.Composition
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.FreeTalk
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.Selection
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.Sorting
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationVoicePlaybackGate
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController.ControllerType.Flag
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController.ControllerType.Play
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController.ControllerType.Voice
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackDialogFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment.SpeakType
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment.SpeakType.Phrase
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment.SpeakType.Silence
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBus registration in onFinishInflate is paired with the unregister in destroy, so
 * destroy must run before the view is dropped or the bus keeps a reference to it.
 */
class ConversationConsumer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the report dialog while it is showing, so onReport opens at most one; its dismiss
     * listener and onPause both clear it.
     */
    private var feedbackDialog: ConversationFeedbackDialogFragment? = null
    private val binding =
        ItemConversationConsumerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The one player shared by line audio and user-voice playback; code swaps or clears it only
     * while holding playerLock, and assigns it on the main thread.
     */
    internal var mediaPlayer: MediaPlayer? = null
    private val playerLock: Mutex by lazy { Mutex() }
    private val playbackGate = ConversationVoicePlaybackGate()
    private var voiceData: ConversationLineResource? = null
    private var userVoicePath: String? = null
    private var questionId: Int? = null
    private var questionType: ConversationQuestionType? = null
    /**
     * Runs when the line's audio completes, with the line id, this phrase type and the question
     * type; it is not called for user-voice playback or when playback is stopped.
     */
    internal var phraseEndCallback: ((Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType?) -> Unit)? = null
    internal var phraseType: ConversationVoicePhraseData.PhraseType? = null

    /**
     * setWords clears this path, so it must be set after setWords for the Voice control and the
     * report dialog to see it.
     */
    fun setUserVoicePath(path: String?) {
        userVoicePath = path
    }

    /**
     * Resets all per-line state before drawing, and returns Phrase or Silence based on whether the
     * bubble reported text for the line.
     */
    fun setWords(
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        userName: String?,
        voiceData: ConversationLineResource,
        isExplanation: Boolean,
        endCallback: ((Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType?) -> Unit)?
    ): SpeakType {
        this.voiceData = voiceData
        this.questionType = questionType
        this.questionId = questionId
        phraseEndCallback = endCallback
        this.phraseType = phraseType
        // Drops the previous line's recording so its Voice control and report use don't carry
        // over.
        userVoicePath = null

        userName?.let {
            binding.itemConversationConsumerTag.setCharacter(it)
        }

        val isPhraseStr = binding.itemConversationConsumerSpeechBubble.setSpeechText(
            questionId, questionType, phraseType, voiceData, isExplanation
        )

        binding.itemConversationConsumer.visibility = View.VISIBLE

        // Replay is off for a Composition question and for any FreeTalk line; every other case, a
        // null question type included, turns it on.
        val isReplayEnabled = if (questionType == Composition &&
            phraseType == ConversationVoicePhraseData.PhraseType.Question
        ) false else questionType != FreeTalk
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Play, isReplayEnabled, isReplayEnabled
        )

        // The report flag shows only on Question phrases and never for Selection or Sorting; a
        // null question type still gets it.
        val isFlgEnable = questionType != Selection && questionType != Sorting &&
                phraseType == ConversationVoicePhraseData.PhraseType.Question
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Flag, isFlgEnable, isFlgEnable
        )
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(Voice, false, false)

        return if (isPhraseStr) Phrase else Silence
    }

    fun start(): Boolean {
        return playPhrase(true)
    }

    /**
     * Returns false when no line has been set; isSetText is false on repeat so the bubble text is
     * not redrawn.
     */
    private fun playPhrase(isSetText: Boolean): Boolean {
        voiceData?.let {
            return playPhrase(it, isSetText)
        }
        return false
    }

    /**
     * Returns true as soon as the line has a voice, before the audio has started; the result does
     * not say whether a player is adopted, and nothing is launched when the view has no lifecycle
     * owner.
     */
    private fun playPhrase(phrase: ConversationLineResource, isSetText: Boolean): Boolean {
        val voice = phrase.voice ?: return false
        // The token is taken now, on the calling thread, so a stopTalking, pause or newer playback
        // that happens while the player is still being built can make canStart reject it.
        val playToken = playbackGate.newPlaybackToken()
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Play, true, false
        )
        this@ConversationConsumer.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.Default
        ) {
            // Stops and releases any current player first; the lock is let go in between, so the
            // check below catches a player another launch adopted in that gap and leaves it
            // playing.
            stopPlayer()
            playerLock.withLock {
                if (mediaPlayer != null) {
                    return@withLock
                }
                withContext(Dispatchers.Main) {
                    binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                        Play, true, false
                    )
                }
                // MediaPlayer.create prepares the source and returns null on failure; it runs on
                // the Default dispatcher so the main thread is not blocked.
                val player = MediaPlayer.create(context, Uri.parse(voice.audio_file_url))
                // Set once the player is handed over to mediaPlayer; otherwise it is released below
                var isAdopted = false
                try {
                    withContext(Dispatchers.Main) {
                        // A null player or a rejected token both fall to the else branch, which
                        // only re-enables Play; the finally block then releases the unused player.
                        if (player != null && playbackGate.canStart(playToken)) {
                            mediaPlayer = player
                            isAdopted = true
                            player.setVolume(1f, 1f)
                            player.isLooping = false
                            player.start()
                            // Completion does not clear mediaPlayer; the finished player stays
                            // held until the next stopPlayer releases it.
                            player.setOnCompletionListener {
                                phraseType?.let { pt -> phraseEndCallback?.invoke(phrase.id, pt, questionType) }
                                binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                                    Play, true, true
                                )
                            }
                            // Returning true marks the error as handled, so the completion
                            // listener does not also fire; the player is released through
                            // stopPlayer instead.
                            player.setOnErrorListener { _, _, _ ->
                                this@ConversationConsumer.findViewTreeLifecycleOwner()
                                    ?.lifecycleScope?.launch { stopPlayer() }
                                true
                            }
                        } else {
                            binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                                Play, true, true
                            )
                        }
                    }
                } finally {
                    // Also runs if the coroutine is cancelled during the main-thread switch, so a
                    // created player is never left unreleased.
                    if (!isAdopted) {
                        player?.release()
                    }
                }
            }
        }

        if (isSetText) {
            binding.itemConversationConsumerSpeechBubble.setSpeechText(
                questionId, questionType, phraseType, phrase, false
            )
        }
        return true
    }

    /**
     * The return inside withLock leaves the whole function, so with no player the controls are
     * left untouched.
     */
    internal suspend fun stopPlayer(): Unit = playerLock.withLock {
        val player = mediaPlayer ?: return
        // stop throws IllegalStateException in some player states; it is ignored so release and
        // clearing the field still happen.
        try { player.stop() } catch (e: IllegalStateException) { }
        player.release()
        mediaPlayer = null

        // Keeps each control's current visibility and only enables it, so hidden controls stay
        // hidden after a stop.
        withContext(Dispatchers.Main) {
            binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                Play,
                binding.itemConversationConsumerSpeechBubble.getSpeechCtrlVisibility(Play) == VISIBLE,
                true
            )
            binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                Voice,
                binding.itemConversationConsumerSpeechBubble.getSpeechCtrlVisibility(Voice) == VISIBLE,
                true
            )
        }
    }

    /**
     * Changes only the enabled state of Play and keeps whether it is shown.
     */
    fun enableReplay(isEnable: Boolean) {
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Play,
            binding.itemConversationConsumerSpeechBubble.getSpeechCtrlVisibility(Play) == VISIBLE,
            isEnable
        )
    }

    /**
     * Shows the Voice control only when a non-empty recording path is set, whatever isEnable is.
     */
    fun enablePronouncePlayerCtrl(isEnable: Boolean) {
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Voice, userVoicePath.isNullOrEmpty().not(), isEnable
        )
    }

    fun enableMisprintFlg(isEnable: Boolean) {
        binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
            Flag,
            binding.itemConversationConsumerSpeechBubble.getSpeechCtrlVisibility(Flag) == VISIBLE,
            isEnable
        )
    }

    fun isBlindPhrase(): Boolean {
        return binding.itemConversationConsumerSpeechBubble.isBlindPhrase()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initialize()
    }

    private fun initialize() {
        EventBus.getDefault().register(this)
    }

    /**
     * Invalidates the gate first so no pending launch can adopt a player, then releases in its own
     * scope, which does not depend on the view tree's lifecycle owner.
     */
    fun destroy() {
        playbackGate.invalidate()
        EventBus.getDefault().unregister(this)
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            playerLock.withLock {
                mediaPlayer?.let {
                    it.stop()
                    it.release()
                    mediaPlayer = null
                }
            }
        }
    }

    /**
     * Invalidates pending starts through stopTalking and closes any open report dialog.
     */
    fun onPause() {
        playbackGate.onPause()
        stopTalking()
        feedbackDialog?.dismiss()
        feedbackDialog = null
    }

    fun onResume() {
        playbackGate.onResume()
    }

    /**
     * Opens the report sheet only for this bubble, only once a question id and type are known and
     * the context is a FragmentActivity, and never while one is already open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReport(e: SpeechController.Event.Report) {
        if (e.bubbleId != binding.itemConversationConsumerSpeechBubble.bubbleId) {
            return
        }
        questionId?.let {
            questionType?.let { qt ->
                (context as? FragmentActivity)?.also { activity ->
                    if (feedbackDialog == null) {
                        val dialog =
                            ConversationFeedbackDialogFragment.newInstance(
                                it,
                                userVoicePath,
                                null,
                                qt
                            )
                        dialog.setDismissListener { feedbackDialog = null }
                        dialog.showAsBottomSheet(
                            activity.supportFragmentManager, activity as Activity
                        )
                        feedbackDialog = dialog
                    }
                }
            }
        }
    }

    /**
     * Follows the same stop, lock, create and adopt sequence as playPhrase, but on the Voice
     * control and with no phrase-end callback; without a recording path it does nothing.
     */
    private fun playUserVoice() {
        userVoicePath?.let { uri ->
            val playToken = playbackGate.newPlaybackToken()
            binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(Voice, true, false)
            this@ConversationConsumer.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(
                Dispatchers.Default
            ) {
                stopPlayer()
                playerLock.withLock {
                    if (mediaPlayer != null) {
                        return@withLock
                    }
                    val player = MediaPlayer.create(context, Uri.parse(uri))
                    // Set once the player is handed over to mediaPlayer; otherwise it is released below
                    var isAdopted = false
                    try {
                        withContext(Dispatchers.Main) {
                            if (player != null && playbackGate.canStart(playToken)) {
                                mediaPlayer = player
                                isAdopted = true
                                player.setVolume(1f, 1f)
                                player.isLooping = false
                                player.start()
                                player.setOnCompletionListener {
                                    binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                                        Voice,
                                        true,
                                        true
                                    )
                                }
                                // As with line audio, the error is treated as handled and the
                                // player is freed through stopPlayer.
                                player.setOnErrorListener { _, _, _ ->
                                    this@ConversationConsumer.findViewTreeLifecycleOwner()
                                        ?.lifecycleScope?.launch { stopPlayer() }
                                    true
                                }
                            } else {
                                binding.itemConversationConsumerSpeechBubble.setSpeechCtrlVisibility(
                                    Voice, true, true
                                )
                            }
                        }
                    } finally {
                        if (!isAdopted) {
                            player?.release()
                        }
                    }
                }
            }
        }
    }

    /**
     * For a Repeat event from another bubble this consumer stops, so only the bubble that was
     * tapped plays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeat(e: SpeechController.Event.Repeat) {
        if (e.bubbleId == binding.itemConversationConsumerSpeechBubble.bubbleId) {
            repeatPhrase()
        } else {
            stopTalking()
        }
    }

    /**
     * Invalidating before the launch means a start already in flight fails canStart even though
     * stopPlayer runs later.
     */
    fun stopTalking() {
        playbackGate.invalidate()
        this@ConversationConsumer.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            stopPlayer()
        }
    }

    private fun repeatPhrase() {
        playPhrase(false)
    }

    /**
     * For a PlayUserVoice event from another bubble this consumer stops, so only the bubble that
     * was tapped plays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayUserVoice(e: SpeechController.Event.PlayUserVoice) {
        if (e.bubbleId == binding.itemConversationConsumerSpeechBubble.bubbleId) {
            playUserVoice()
        } else {
            stopTalking()
        }
    }
}
