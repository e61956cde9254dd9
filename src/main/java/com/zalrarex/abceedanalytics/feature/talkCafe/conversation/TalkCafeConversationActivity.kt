/*
 * Hosts a conversation screen whose callbacks are all sent as intents to the view model, while
 * this Activity carries out the view model's one-shot effects: closing, playing or stopping
 * speech, opening a bug report and moving to the result screen. Speech goes through a SpeechPlayer
 * that uses the line id as its utterance id. It reports playback start by publishing an anchor
 * flow to the UI, and reports end or error back to the view model as intents. A PlaySpeech that
 * arrives while the Activity is not resumed is held and replayed in onResume. The
 * audio-becoming-noisy receiver is registered in onResume and removed in onPause, with a flag
 * keeping both steps idempotent.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.LocalSpeechPlaybackAnchor
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.SpeechPlaybackAnchor
import com.zalrarex.abceedanalytics.conversationAudio.permission.MicPermissionController
import com.zalrarex.abceedanalytics.conversationAudio.playback.AndroidConversationAudioFocusGate
import com.zalrarex.abceedanalytics.conversationAudio.playback.MediaPlayerSpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechPlayer
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.conversationAudio.ui.RecorderActions
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.BugReportLaunchGate
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeBugReportArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hosts the Talk Cafe conversation screen: recorder, mic permission
 * and speech playback.
 */
@AndroidEntryPoint
class TalkCafeConversationActivity : Hilt_TalkCafeConversationActivity() {

    /**
     * Every UI and system event ends up in handleIntent here; its state drives the screen and its
     * effect flow drives handleEffect.
     */
    internal val viewModel: TalkCafeConversationViewModel by viewModels()

    /**
     * Owned by the hosting Activity (not the Composable) so it survives recomposition.
     * Exposed to the UI via `LocalSpeechPlaybackAnchor`.
     */
    internal val playbackStartAnchor = MutableStateFlow<SpeechPlaybackAnchor?>(null)
    /**
     * Built from this Activity's lifecycle; the OpenBugReport effect starts its Activity only
     * through this gate's tryLaunch, not through startActivity directly.
     */
    private val bugReportLaunchGate = BugReportLaunchGate(lifecycle)

    /**
     * The view model gets the tap together with the current permission flag before any request is
     * made, so it sees the tap even when permission is missing. The request's answer arrives later
     * as OnMicPermissionResult through the callback set in onCreate. This relies on
     * micPermissionController having been assigned in onCreate.
     */
    internal fun onRecorderTap() {
        val hasPermission = micPermissionController.hasPermission(this)
        viewModel.handleIntent(TalkCafeConversationContract.Intent.OnRecorderButtonTapped(hasPermission))
        if (!hasPermission) {
            micPermissionController.request()
        }
    }

    /**
     * Holds at most one deferred PlaySpeech, so a later one received while not resumed replaces an
     * earlier one; onPause clears it and onResume consumes it.
     */
    private var pendingPlaySpeech: TalkCafeConversationContract.Effect.PlaySpeech? = null
    /**
     * Mirrors whether becomingNoisyReceiver is registered, so that register and unregister can
     * each be called repeatedly without side effects.
     */
    private var isBecomingNoisyReceiverRegistered = false

    /**
     * Created on first use by speechPlayer. Focus loss is reported with the same
     * OnPlaybackInterrupted intent as an audio-route change, so the view model treats both alike.
     */
    private val audioFocusGate by lazy {
        AndroidConversationAudioFocusGate(this).apply {
            setOnFocusLost {
                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnPlaybackInterrupted)
            }
        }
    }

    /**
     * The action check repeats the filter's condition; it matters for direct calls such as
     * dispatchBecomingNoisyForTest, which bypass the filter.
     */
    private val becomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnPlaybackInterrupted)
            }
        }
    }

    /**
     * Every track the player asks for is a new MediaPlayerSpeechTrack.
     */
    private val speechTrackFactory: SpeechTrack.Factory = SpeechTrack.Factory { MediaPlayerSpeechTrack() }

    /**
     * Utterance ids are line ids turned into strings in playSpeech. Each callback parses them back
     * with toIntOrNull, and an id that is not numeric is ignored without any intent or anchor
     * update.
     */
    private val speechPlayer: SpeechPlayer by lazy {
        SpeechPlayer(
            speechTrackFactory = speechTrackFactory,
            onPlaybackEnded = { utteranceId ->
                utteranceId.toIntOrNull()?.let { lineId ->
                    viewModel.handleIntent(TalkCafeConversationContract.Intent.OnPlaybackEnded(lineId))
                }
            },
            onPlaybackStarted = { utteranceId ->
                utteranceId.toIntOrNull()?.let { lineId ->
                    val state = viewModel.state.value
                    val generation = state.conversation?.lines
                        ?.firstOrNull { it.serverId == lineId }
                        ?.playGeneration
                        ?: 0
                    playbackStartAnchor.value = SpeechPlaybackAnchor(utteranceId, generation)
                }
            },
            onPlaybackError = { utteranceId ->
                utteranceId.toIntOrNull()?.let { lineId ->
                    viewModel.handleIntent(TalkCafeConversationContract.Intent.OnPlaybackError(lineId))
                }
            },
            audioFocusGate = audioFocusGate,
        )
    }

    /**
     * Assigned at the start of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var micPermissionController: MicPermissionController

    // ---- Lifecycle ----

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate and before the args check, so it exists on every path. Any
        // outcome other than Granted is passed on as granted = false.
        micPermissionController = MicPermissionController(
            activity = this,
            onResult = { outcome ->
                viewModel.handleIntent(
                    TalkCafeConversationContract.Intent.OnMicPermissionResult(
                        granted = outcome is MicPermissionController.PermissionOutcome.Granted,
                    ),
                )
            },
        )
        super.onCreate(savedInstanceState)
        // Without valid conversation args, the Activity finishes before setContent, so no screen
        // is composed and no effects are collected.
        if (TalkCafeConversationArgs.from(intent) == null) {
            finish()
            return
        }
        enableEdgeToEdge()

        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()

                // The effect flow is collected for as long as the composition lives, whatever the
                // lifecycle state. This is why handleEffect itself checks RESUMED before playing
                // speech.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        handleEffect(effect)
                    }
                }

                // The flow itself is provided, not its current value, so composables reading
                // LocalSpeechPlaybackAnchor see each new anchor.
                CompositionLocalProvider(
                    LocalRecorderActions provides RecorderActions(
                        onRecorderTap = ::onRecorderTap,
                        onRecorderCancel = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnRecorderCancelled) },
                        onPermissionDialogDismiss = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnDismissMicPermissionError) },
                    ),
                    LocalSpeechPlaybackAnchor provides playbackStartAnchor,
                ) {
                    // Each callback only forwards its arguments as the matching intent; all
                    // decisions are made in the view model.
                    TalkCafeConversationScreen(
                        state = state,
                        callbacks = TalkCafeConversationCallbacks(
                            onClose = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickClose) },
                            onRetryLoad = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickRetryLoad) },
                            onReplay = { lineId -> viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickReplay(lineId)) },
                            onTranslate = { lineId -> viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickTranslate(lineId)) },
                            onLineReaction = { lineId, action -> viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickLineReaction(lineId, action)) },
                            onFeedback = { lineId -> viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickFeedback(lineId)) },
                            onFeedbackReaction = { lineId, action ->
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickFeedbackReaction(lineId, action))
                            },
                            onDismissCloseConfirm = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnDismissCloseConfirm) },
                            onConfirmClose = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnConfirmClose) },
                            onCompletionAnimationFinished = {
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnCompletionAnimationFinished)
                            },
                            onReviewConversation = {
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickReviewConversation)
                            },
                            onDismissTurnError = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnDismissTurnError) },
                            onDismissResultSubmitError = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnDismissResultSubmitError) },
                            onRetryReply = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnRetryReply) },
                            onClickSoundSetting = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickSoundSetting) },
                            onDismissSoundSetting = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnDismissSoundSetting) },
                            onChangeSoundEffectEnabled = { enabled ->
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnChangeSoundEffectEnabled(enabled))
                            },
                            onChangeSoundEffectVolume = { value ->
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnChangeSoundEffectVolume(value))
                            },
                            onFinishChangeSoundEffectVolume = {
                                viewModel.handleIntent(TalkCafeConversationContract.Intent.OnFinishChangeSoundEffectVolume)
                            },
                            onClickByeBye = { viewModel.handleIntent(TalkCafeConversationContract.Intent.OnClickByeBye) },
                        ),
                    )
                }
            }
        }
    }

    /**
     * A PlaySpeech deferred before this point is dropped, so only one that arrives between pause
     * and the next resume is replayed.
     */
    override fun onPause() {
        super.onPause()
        pendingPlaySpeech = null
        unregisterBecomingNoisyReceiver()
        viewModel.handleIntent(TalkCafeConversationContract.Intent.OnActivityPaused)
    }

    /**
     * OnActivityResumed is sent first, then the pending speech is played only if a line with the
     * same serverId is still marked isPlaying in the state read at that moment; otherwise it is
     * discarded. The noisy receiver is registered on both the early-return path and the normal
     * path.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(TalkCafeConversationContract.Intent.OnActivityResumed)
        pendingPlaySpeech?.let { pending ->
            pendingPlaySpeech = null
            val state = viewModel.state.value
            val lines = state.conversation?.lines
            if (!lines.isNullOrEmpty()) {
                val line = lines.firstOrNull { it.serverId == pending.lineId && it.isPlaying }
                if (line != null) {
                    playSpeech(pending)
                    registerBecomingNoisyReceiver()
                    return
                }
            }
        }
        registerBecomingNoisyReceiver()
    }

    /**
     * The player is released before super.onDestroy. If nothing ever touched the lazy player, this
     * call creates it first.
     */
    override fun onDestroy() {
        speechPlayer.release()
        super.onDestroy()
    }

    // ---- Effect handling ----

    fun handleEffect(effect: TalkCafeConversationContract.Effect) {
        // Runs on the collector in setContent. Every effect type is listed, so adding one to the
        // contract forces a branch here.
        when (effect) {
            TalkCafeConversationContract.Effect.NavigateClose -> {
                finish()
            }
            is TalkCafeConversationContract.Effect.PlaySpeech -> {
                // When the Activity is not resumed, the effect is stored instead of played,
                // replacing any earlier pending one.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    playSpeech(effect)
                } else {
                    pendingPlaySpeech = effect
                }
            }
            TalkCafeConversationContract.Effect.StopSpeech -> {
                speechPlayer.stopSpeech()
            }
            is TalkCafeConversationContract.Effect.OpenBugReport -> {
                // The contract's report target is mapped one-to-one onto the domain
                // BugReportTarget before the intent is built.
                bugReportLaunchGate.tryLaunch {
                    val reportTarget = when (effect.target) {
                        TalkCafeConversationContract.ReportTarget.AI_REPLY -> BugReportTarget.AiReply
                        TalkCafeConversationContract.ReportTarget.AI_FEEDBACK -> BugReportTarget.Feedback
                    }
                    val nextIntent = TalkCafeBugReportArgs(effect.lineId, reportTarget).toIntent(this)
                    startActivity(nextIntent)
                }
            }
            is TalkCafeConversationContract.Effect.StartCompletionAnimation -> {
                // No Activity-side handling.
            }
            is TalkCafeConversationContract.Effect.NavigateToResult -> {
                // The result Activity is started first and this one then finishes, so Back from
                // the result does not return to the conversation.
                val nextIntent = TalkCafeResultArgs.learning(
                    conversationId = effect.conversationId,
                    resultSnapshot = effect.snapshot,
                    handoffSnapshot = effect.handoffSnapshot,
                ).toIntent(this)
                startActivity(nextIntent)
                finish()
            }
        }
    }

    private fun playSpeech(effect: TalkCafeConversationContract.Effect.PlaySpeech) {
        // The line id becomes the utterance id, and the player's callbacks parse it back with
        // toIntOrNull.
        speechPlayer.playSpeech(effect.lineId.toString(), effect.audioUrl)
    }

    // ---- Audio route changes ----

    private fun registerBecomingNoisyReceiver() {
        // This guard keeps onResume from registering the same receiver twice.
        if (isBecomingNoisyReceiverRegistered) return
        // RECEIVER_NOT_EXPORTED still lets this system broadcast through while blocking other apps
        // from sending it.
        ContextCompat.registerReceiver(
            /* context = */this,
            /* receiver = */becomingNoisyReceiver,
            /* filter = */IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
            /* flags = */ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        isBecomingNoisyReceiverRegistered = true
    }

    private fun unregisterBecomingNoisyReceiver() {
        if (!isBecomingNoisyReceiverRegistered) return
        // A failed unregister is logged rather than thrown, and the flag is reset either way so a
        // later register can proceed.
        runCatching { unregisterReceiver(becomingNoisyReceiver) }
            .onFailure { e -> logWarn("unregisterReceiver(becomingNoisy) failed ${e.message}", false) }
        isBecomingNoisyReceiverRegistered = false
    }

    /**
     * Calls onReceive directly, so OnPlaybackInterrupted is sent even while the receiver is not
     * registered.
     */
    fun dispatchBecomingNoisyForTest() {
        becomingNoisyReceiver.onReceive(
            this,
            Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
        )
    }

    /**
     * Reports the local flag, not a query of the system's registration.
     */
    fun isBecomingNoisyReceiverRegisteredForTest(): Boolean = isBecomingNoisyReceiverRegistered
}
