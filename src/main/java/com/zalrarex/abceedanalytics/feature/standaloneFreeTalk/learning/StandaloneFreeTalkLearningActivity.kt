/*
 * Runs the free-talk learning screen: Compose draws the state of FreeTalkLearningViewModel, and
 * each effect the view model emits becomes speech playback, navigation, a bug report launch or
 * finishing. Playback goes through a lazily built SpeechPlayer whose callbacks send intents back
 * to the view model and publish a playback anchor that the UI reads through a composition local.
 * Losing audio focus and the becoming-noisy broadcast both interrupt AI playback; the broadcast
 * receiver is registered in onResume and removed in onPause. When scoring finishes, the flow may
 * pass through the learning record screen first, and the pending conversation id survives
 * recreation so the result screen still opens after that screen returns.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.LocalSpeechPlaybackAnchor
import com.zalrarex.abceedanalytics.conversationAudio.lipsync.SpeechPlaybackAnchor
import com.zalrarex.abceedanalytics.conversationAudio.permission.MicPermissionController
import com.zalrarex.abceedanalytics.conversationAudio.playback.AndroidConversationAudioFocusGate
import com.zalrarex.abceedanalytics.conversationAudio.playback.MediaPlayerSpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechPlayer
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.conversationAudio.ui.RecorderActions
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ReactionTarget
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.BugReportLaunchGate
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.HeaderActions
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.LocalHeaderActions
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkSoundSettingNavigator
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultActivity
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * フリートーク学習画面の Activity。
 */
@AndroidEntryPoint
class StandaloneFreeTalkLearningActivity : Hilt_StandaloneFreeTalkLearningActivity() {

    /**
     * Built at construction from this activity's lifecycle; the OpenBugReport effect launches only
     * through its tryLaunch, so the gate decides whether the bug report activity starts.
     */
    private val bugReportLaunchGate = BugReportLaunchGate(lifecycle)

    @Inject
    lateinit var soundSettingNavigator: FreetalkSoundSettingNavigator

    private val viewModel: FreeTalkLearningViewModel by viewModels()

    /**
     * Lazy because the activity's intent is only attached after construction; a missing extra
     * reads as false. The value sets allowBack on the screen and decides whether
     * navigateToScoringResult skips the learning record step.
     */
    private val isFromOnboarding: Boolean by lazy {
        intent.getBooleanExtra("is_from_onboarding", false)
    }

    /**
     * 録音フローで使う [MicPermissionController]。結果は [FreeTalkLearningViewModel.onPermissionResult] に流す。
     */
    private lateinit var micPermissionController: MicPermissionController

    /** 学習記録画面を閉じた後に結果画面へ遷移する conversationId。 */
    private var pendingScoringResultConversationId: Int? = null

    @Inject
    lateinit var learningRecordNavigator: FreetalkLearningRecordNavigator

    /**
     * Registered during field initialization, before the activity is started, as
     * registerForActivityResult requires. The result code and data are ignored, so any return from
     * the learning record screen, including back, runs onLearningRecordClosed.
     */
    private val learningRecordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onLearningRecordClosed()
    }

    /**
     * 再生を開始したバブルを表す [SpeechPlaybackAnchor]。[LocalSpeechPlaybackAnchor] 経由で UI に渡す。
     */
    private val playbackStartAnchor = MutableStateFlow<SpeechPlaybackAnchor?>(null)

    /**
     * オーディオフォーカス喪失時に [FreeTalkLearningViewModel.interruptAiPlayback] を呼ぶ focus gate。
     */
    private val audioFocusGate by lazy {
        // Built on first access, which happens when speechPlayer is created, and handed to it so
        // the player can use audio focus.
        AndroidConversationAudioFocusGate(this).also { gate ->
            gate.setOnFocusLost {
                viewModel.interruptAiPlayback()
            }
        }
    }

    /**
     * バブル音声の再生 facade。再生の終了・開始・エラーを ViewModel / [playbackStartAnchor] へ伝える。
     */
    private val speechPlayer: SpeechPlayer by lazy {
        // Built on first use, so speechTrackFactory, which is declared below, is already set. On
        // start, the bubble is looked up in the current state; an AiBubble supplies its
        // playGeneration and anything else, including a missing bubble, gives generation 0. The
        // anchor is then pushed to playbackStartAnchor for the UI.
        SpeechPlayer(
            speechTrackFactory = speechTrackFactory,
            onPlaybackEnded = { bubbleLocalId ->
                viewModel.dispatch(FreeTalkLearningIntent.AiPlaybackEnded(bubbleLocalId))
            },
            onPlaybackStarted = { bubbleLocalId ->
                val bubble = viewModel.state.value.bubbles.firstOrNull { it.localId == bubbleLocalId }
                val aiStartsAtLeast = when (val s = bubble?.sub) {
                    is BubbleSub.AiBubble -> s.playGeneration
                    else -> 0
                }
                playbackStartAnchor.value = SpeechPlaybackAnchor(
                    utteranceId = bubbleLocalId,
                    generation = aiStartsAtLeast,
                )
            },
            onPlaybackError = { bubbleLocalId ->
                viewModel.dispatch(FreeTalkLearningIntent.AiPlaybackError(bubbleLocalId))
            },
            audioFocusGate = audioFocusGate,
        )
    }

    /**
     * [MediaPlayerSpeechTrack] を生成する音声再生 track の Factory。
     */
    private val speechTrackFactory: SpeechTrack.Factory = SpeechTrack.Factory { MediaPlayerSpeechTrack() }

    /**
     * Tracks registration so register and unregister can each be called repeatedly, since
     * unregistering a receiver that is not registered throws.
     */
    private var becomingNoisyReceiverRegistered: Boolean = false
    private val becomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only the becoming-noisy action is handled; any other or null intent is ignored.
            if (intent?.action != AudioManager.ACTION_AUDIO_BECOMING_NOISY) return
            // ヘッドホン切断などで AI 再生を止める。
            viewModel.interruptAiPlayback()
        }
    }

    companion object {
        /**
         * Saved-state key; it is written only when a conversation id is pending.
         */
        private const val KEY_PENDING_SCORING_RESULT_CONVERSATION_ID = "pending_scoring_result_conversation_id"

        /**
         * Builds the launch intent. englishDifficulty is stored as its apiValue, or null, and
         * title is put even when null. The task id is added only when non-null, so
         * createResultIntent later reads null from getStringExtra("id_task").
         */
        fun newIntent(
            context: Context,
            situationId: Int,
            isFromOnboarding: Boolean = false,
            title: String? = null,
            englishDifficulty: FreeTalkEnglishDifficulty? = null,
            taskId: String? = null,
        ): Intent {
            return Intent(context, StandaloneFreeTalkLearningActivity::class.java)
                .putExtra("situation_id", situationId)
                .putExtra("is_from_onboarding", isFromOnboarding)
                .putExtra("title", title)
                .putExtra("english_difficulty", englishDifficulty?.apiValue)
                .apply {
                    taskId?.let { putExtra("id_task", it) }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MicPermissionController は super.onCreate より前に生成する。
        micPermissionController = MicPermissionController(
            activity = this,
            onResult = { outcome ->
                viewModel.onPermissionResult(outcome is MicPermissionController.PermissionOutcome.Granted)
            },
        )
        // Saved state is read after super.onCreate; the mic permission controller above must
        // already exist before that call.
        super.onCreate(savedInstanceState)
        // The containsKey check is needed because getInt returns 0 for a missing key, and 0 would
        // be taken as a real conversation id.
        if (savedInstanceState?.containsKey(KEY_PENDING_SCORING_RESULT_CONVERSATION_ID) == true) {
            pendingScoringResultConversationId = savedInstanceState.getInt(KEY_PENDING_SCORING_RESULT_CONVERSATION_ID)
        }
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Starts effect collection once, when this composition enters. handleEffect does
                // not suspend, so collectLatest never cuts an effect off partway.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { handleEffect(it) }
                }
                // Gives descendant composables the recorder callbacks, the header action and the
                // playback anchor flow without passing them through parameters.
                CompositionLocalProvider(
                    LocalRecorderActions provides RecorderActions(
                        onRecorderTap = { onRecorderTap() },
                        onRecorderCancel = { viewModel.onRecorderCancelled() },
                        onPermissionDialogDismiss = { onPermissionDialogDismiss() },
                    ),
                    LocalHeaderActions provides HeaderActions(
                        onOpenSoundSetting = { onOpenSoundSetting() },
                    ),
                    LocalSpeechPlaybackAnchor provides playbackStartAnchor,
                ) {
                    // Back is allowed only when the screen was opened from onboarding.
                    FreeTalkLearningScreen(
                        state = state,
                        onIntent = viewModel::dispatch,
                        allowBack = isFromOnboarding,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Frees the player before the activity is torn down. Because the player is lazy, this
        // builds it first if no effect ever used it.
        speechPlayer.release()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipping the write when the id is null keeps the key absent, which is exactly what
        // onCreate checks for.
        pendingScoringResultConversationId?.let {
            outState.putInt(KEY_PENDING_SCORING_RESULT_CONVERSATION_ID, it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is removed on every pause and re-added on resume, so headphone-disconnect
        // events are handled only while the screen is in the foreground.
        unregisterBecomingNoisyReceiver()
        viewModel.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        registerBecomingNoisyReceiver()
        viewModel.onActivityResume()
    }

    /**
     * ViewModel から流れてくる [FreeTalkLearningEffect] を Activity 副作用に変換する。
     */
    private fun handleEffect(effect: FreeTalkLearningEffect) {
        // Maps each effect to exactly one activity action; playback effects go to speechPlayer,
        // and navigation effects go to the helpers below.
        when (effect) {
            is FreeTalkLearningEffect.PlayBubble -> {
                speechPlayer.playSpeech(
                    utteranceId = effect.bubbleLocalId,
                    audioUrl = effect.audioUrl,
                )
            }
            is FreeTalkLearningEffect.SeekBubbleToZero -> speechPlayer.replaySpeechFromStart(effect.bubbleLocalId)
            is FreeTalkLearningEffect.StopPlayback -> speechPlayer.stopSpeech()
            is FreeTalkLearningEffect.NavigateToScoringResult -> navigateToScoringResult(effect.conversationId)
            is FreeTalkLearningEffect.OpenBugReport -> bugReportLaunchGate.tryLaunch {
                startActivity(
                    FreetalkBugReportActivity.createIntent(
                        this,
                        effect.targetId,
                        effect.target,
                    ),
                )
            }
            FreeTalkLearningEffect.Finish -> finish()
        }
    }

    /**
     * onboarding 経由は学習記録画面を挟まずに結果画面へ遷移する。
     */
    private fun navigateToScoringResult(conversationId: Int) {
        // Onboarding takes a synchronous path: the result screen opens and this activity finishes
        // with no learning record check.
        if (isFromOnboarding) {
            startActivity(createResultIntent(conversationId, isFromOnboarding = true))
            finish()
            return
        }
        // isUpdatedToday runs in lifecycleScope, so the navigation is dropped if the activity is
        // destroyed before the call returns.
        lifecycleScope.launch {
            val alreadyUpdatedToday = learningRecordNavigator.isUpdatedToday()

            if (alreadyUpdatedToday) {
                startActivity(createResultIntent(conversationId))
                finish()
            } else {
                // Stored before the launch so the result callback can find it, and so
                // onSaveInstanceState keeps it if the activity is recreated while the record
                // screen is showing.
                pendingScoringResultConversationId = conversationId
                learningRecordLauncher.launch(
                    learningRecordNavigator.createLearningRecordIntent(this@StandaloneFreeTalkLearningActivity),
                )
            }
        }
    }

    /** 楽観的リアクションを結果画面へ引き継ぐ `Intent` を生成する。 */
    private fun createResultIntent(
        conversationId: Int,
        isFromOnboarding: Boolean = false,
    ): Intent {
        // The optimistic reaction map is split by target and re-keyed by lineId. If two keys with
        // the same target share a lineId, mapKeys keeps the later entry.
        val optimisticSnapshot = viewModel.optimisticReactionSnapshot()
        return FreetalkResultActivity.createIntent(
            context = this,
            conversationId = conversationId,
            isFromOnboarding = isFromOnboarding,
            lineReactionSnapshot = optimisticSnapshot
                .filterKeys { it.target == ReactionTarget.Line }
                .mapKeys { it.key.lineId },
            feedbackReactionSnapshot = optimisticSnapshot
                .filterKeys { it.target == ReactionTarget.Feedback }
                .mapKeys { it.key.lineId },
            contentHandoff = viewModel.contentHandoff(),
            taskId = intent.getStringExtra("id_task"),
        )
    }

    /**
     * With no pending id (for example, a callback that was not preceded by a scoring navigation),
     * the method returns and nothing happens. The id is cleared before navigating so a second
     * callback cannot open the result screen twice.
     */
    private fun onLearningRecordClosed() {
        val conversationId = pendingScoringResultConversationId ?: return
        pendingScoringResultConversationId = null
        startActivity(createResultIntent(conversationId))
        finish()
    }

    /**
     * 録音ボタンタップ。録音中なら停止し、そうでなければ権限の有無を ViewModel に伝え、
     * 未許可なら [MicPermissionController] でリクエストする。
     */
    internal fun onRecorderTap() {
        // Reads the state at tap time; while recording, a tap only stops the recording.
        val currentState = viewModel.state.value
        if (currentState.recorderState is ConversationRecorderState.Recording) {
            viewModel.onRecorderStopTapped()
            return
        }
        val granted = micPermissionController.hasPermission(this)
        // The view model is told the permission status first, and the system request is made only
        // when the permission is missing; its outcome arrives through the controller's onResult.
        viewModel.onRecorderButtonTapped(hasPermission = granted)
        if (!granted) {
            micPermissionController.request()
        }
    }

    /** 設定アイコンタップ。Navigator で Intent を取得して push する。null なら何もしない。 */
    internal fun onOpenSoundSetting() {
        // A null intent from the navigator means there is nothing to open.
        val intent = soundSettingNavigator.createSoundSettingIntent(this) ?: return
        startActivity(intent)
    }

    /** 権限ダイアログの dismiss で Activity を閉じる。 */
    internal fun onPermissionDialogDismiss() {
        // Dismissing the permission dialog ends the whole screen.
        finish()
    }

    private fun registerBecomingNoisyReceiver() {
        if (becomingNoisyReceiverRegistered) return
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // Registered as not exported; only the system broadcast for becoming noisy matches the
        // filter.
        ContextCompat.registerReceiver(this, becomingNoisyReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        becomingNoisyReceiverRegistered = true
    }

    private fun unregisterBecomingNoisyReceiver() {
        if (!becomingNoisyReceiverRegistered) return
        // A failure is logged and swallowed, and the flag is reset either way so the next resume
        // registers again.
        runCatching { unregisterReceiver(becomingNoisyReceiver) }
            .onFailure { logWarn("unregisterReceiver(becomingNoisy) failed ${it.message}", false) }
        becomingNoisyReceiverRegistered = false
    }
}
