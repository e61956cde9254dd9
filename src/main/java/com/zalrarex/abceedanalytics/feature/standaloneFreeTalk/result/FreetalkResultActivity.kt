/*
 * Shows the Free Talk result screen in Compose and turns ViewModel effects into Android actions.
 * The Activity renders the ViewModel's state, sends UI intents back through dispatch, and collects
 * one-shot effects while STARTED. Those effects play bubble speech, open the bug report, or finish
 * and navigate. A lazily built SpeechPlayer and audio focus gate report playback end, error or
 * focus loss back to the ViewModel as bubble intents, which keeps the ViewModel's playing bubble
 * in step with the player.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrarex.abceedanalytics.conversationAudio.playback.AndroidConversationAudioFocusGate
import com.zalrarex.abceedanalytics.conversationAudio.playback.MediaPlayerSpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechPlayer
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechTrack
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.BugReportLaunchGate
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkContentHandoff
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Free Talk 대화 종료 후 학습/피드백 결과를 표시한다.
 * */
@AndroidEntryPoint
class FreetalkResultActivity : Hilt_FreetalkResultActivity() {
    private val viewModel: FreetalkResultViewModel by viewModels()

    /**
     * 온보딩에서 진입했는지 여부다. Intent 에서 한 번만 읽는다.
     */
    private val isFromOnboarding: Boolean by lazy {
        // A missing extra reads as false, so a normal entry is assumed unless the caller set the
        // flag.
        intent.getBooleanExtra(EXTRA_IS_FROM_ONBOARDING, false)
    }

    @Inject
    lateinit var learningRecordNavigator: FreetalkLearningRecordNavigator

    /**
     * Each call to the factory builds a new MediaPlayerSpeechTrack, so no track instance is shared
     * through this lambda.
     */
    private val speechTrackFactory: SpeechTrack.Factory = SpeechTrack.Factory { MediaPlayerSpeechTrack() }

    /**
     * OpenBugReport effects reach startActivity only through this gate's tryLaunch, not by a
     * direct call.
     */
    private val bugReportLaunchGate = BugReportLaunchGate(lifecycle)

    /**
     * 스피커 발화 전용 AudioFocus 게이트.
     *
     * 포커스를 잃으면 재생 중이던 버블의 종료를 VM 에 알리고 플레이어를 정지한다.
     */
    private val audioFocusGate: AndroidConversationAudioFocusGate by lazy {
        // The gate and speechPlayer refer to each other; both are lazy and the focus-lost lambda
        // reads speechPlayer only when it runs, so building one does not loop back into building
        // the other.
        AndroidConversationAudioFocusGate(this).apply {
            setOnFocusLost {
                // AudioFocus 를 잃으면 현재 재생 중이던 버블을 viewModel 에 알려 AiPlaybackEnded 로 전환한다.
                speechPlayer.currentUtteranceId()?.let { bubbleLocalId ->
                    viewModel.dispatch(BubbleIntent.AiPlaybackEnded(bubbleLocalId))
                }
                // The utterance id is read before stopping so the ViewModel is told which bubble
                // ended.
                speechPlayer.stopSpeech()
            }
        }
    }

    /**
     * 결과 화면 전용 스피커 발화 플레이어.
     *
     * 재생 종료/에러 시 버블 id 를 VM 에 [BubbleIntent.AiPlaybackEnded]/
     * [BubbleIntent.AiPlaybackError] 로 전달한다.
     */
    private val speechPlayer: SpeechPlayer by lazy {
        // Created on first access, which may be the first PlayBubble, onPause or onDestroy.
        SpeechPlayer(
            speechTrackFactory = speechTrackFactory,
            // TTS 재생이 끝나면 VM 에 AiPlaybackEnded 를 전달한다.
            onPlaybackEnded = { bubbleLocalId ->
                viewModel.dispatch(BubbleIntent.AiPlaybackEnded(bubbleLocalId))
            },
            audioFocusGate = audioFocusGate,
            onPlaybackError = { bubbleLocalId ->
                viewModel.dispatch(BubbleIntent.AiPlaybackError(bubbleLocalId))
            },
        )
    }

    /**
     * Runs only while the Activity is at least STARTED, because the effect collector in onCreate
     * is bound to that state.
     */
    private fun handleEffect(effect: FreetalkResultContract.Effect) {
        when (effect) {
            is BubbleEffect.PlayBubble -> speechPlayer.playSpeech(effect.localId, effect.audioUrl)
            // 버그 리포트 launch 는 launch gate 를 거쳐 Activity 가 직접 처리한다.
            is OpenBugReport -> bugReportLaunchGate.tryLaunch {
                startActivity(
                    FreetalkBugReportActivity.createIntent(
                        this,
                        effect.targetId,
                        effect.target,
                    ),
                )
            }
            is Finish -> if (!isFinishing) finish()
            is LaunchOnboardingAfterLevelTest -> {
                startActivity(learningRecordNavigator.createOnboardingAfterLevelTestIntent(this))
                // Finishing after the start removes the result screen, so back from onboarding
                // does not return here.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Without a conversation id the Activity exits before the collector and setContent are set
        // up, so the ViewModel is never read here.
        if (!intent.hasExtra(EXTRA_CONVERSATION_ID)) {
            finish()
            return
        }

        if (isFromOnboarding) {
            // The empty callback consumes every back press, so an onboarding entry can leave only
            // through Finish or LaunchOnboardingAfterLevelTest.
            onBackPressedDispatcher.addCallback(this) {
                // 온보딩에서 진입한 경우 뒤로 가기를 막는다.
            }
        }

        lifecycleScope.launch {
            // Collection stops when the Activity drops below STARTED and restarts on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect -> handleEffect(effect) }
            }
        }

        setContent {
            AppV4Theme {
                // State collection also pauses when the lifecycle falls below STARTED.
                val uiState by viewModel.state.collectAsStateWithLifecycle()

                FreetalkResultScreen(
                    state = uiState,
                    onIntent = viewModel::dispatch,
                    showOnboarding = isFromOnboarding,
                )
            }
        }
    }

    override fun onDestroy() {
        // The player is released before the Activity is torn down.
        speechPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The ViewModel is told of the pause first; then any playing bubble is marked ended, so a
        // resumed screen does not show a stale playing bubble.
        viewModel.onActivityPause()
        // 스피커 발화 버블 재생 중이던 것이 있다면 VM 에 종료를 알리고 playback 을 정지한다.
        speechPlayer.currentUtteranceId()?.let { bubbleLocalId ->
            viewModel.dispatch(BubbleIntent.AiPlaybackEnded(bubbleLocalId))
        }
        speechPlayer.stopSpeech()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume()
    }

    companion object {
        /**
         * Required: onCreate finishes at once when this key is absent.
         */
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_IS_FROM_ONBOARDING = "is_from_onboarding"
        const val EXTRA_IS_EXPLANATION: String = "is_explanation"
        const val EXTRA_LINE_REACTION_SNAPSHOT = "line_reaction_snapshot"
        const val EXTRA_FEEDBACK_REACTION_SNAPSHOT = "feedback_reaction_snapshot"
        const val EXTRA_CONTENT_HANDOFF = "content_handoff"
        const val EXTRA_TASK_ID = "id_task"

        /**
         * Turns each reaction into its enum name and keeps null reactions as null. For example, a
         * map from 3 to a reaction and 5 to null becomes 3 to that reaction's name and 5 to null.
         * It is wrapped in a HashMap so it can be put as a Serializable extra.
         */
        private fun Map<Int, FreeTalkReaction?>.toNameMap(): HashMap<Int, String?> =
            HashMap(mapValues { (_, value) -> value?.name })

        fun createIntent(
            context: Context,
            conversationId: Int,
            isExplanation: Boolean = false,
            isFromOnboarding: Boolean = false,
            lineReactionSnapshot: Map<Int, FreeTalkReaction?> = emptyMap(),
            feedbackReactionSnapshot: Map<Int, FreeTalkReaction?> = emptyMap(),
            contentHandoff: FreeTalkContentHandoff = FreeTalkContentHandoff.EMPTY,
            taskId: String? = null,
        ): Intent = Intent(context, FreetalkResultActivity::class.java)
            .putExtra(EXTRA_CONVERSATION_ID, conversationId)
            .putExtra(EXTRA_IS_FROM_ONBOARDING, isFromOnboarding)
            .putExtra(EXTRA_IS_EXPLANATION, isExplanation)
            .apply {
                // Empty snapshots are left out, so receivers see no extra rather than an empty
                // map.
                if (lineReactionSnapshot.isNotEmpty()) {
                    // enum 값을 name 문자열로 변환해 전달한다.
                    putExtra(EXTRA_LINE_REACTION_SNAPSHOT, lineReactionSnapshot.toNameMap())
                }
                if (feedbackReactionSnapshot.isNotEmpty()) {
                    putExtra(EXTRA_FEEDBACK_REACTION_SNAPSHOT, feedbackReactionSnapshot.toNameMap())
                }
                // The EMPTY handoff is not put, so the extra's absence stands for no handoff.
                if (contentHandoff != FreeTalkContentHandoff.EMPTY) {
                    putExtra(EXTRA_CONTENT_HANDOFF, contentHandoff)
                }
                // A null, empty or blank task id such as "  " is dropped, so the extra is only
                // present with visible text.
                taskId?.takeIf { it.isNotBlank() }?.let {
                    putExtra(EXTRA_TASK_ID, it)
                }
            }
    }
}
