/*
 * Hosts the talk cafe result screen: it checks the launch arguments, shows the Compose screen, and
 * carries out each effect the view model emits, such as navigation, voice playback or bug report
 * launches. Playback events go back to the view model as intents carrying an integer line id,
 * parsed from the player's string utterance id. When the activity pauses or loses audio focus, it
 * reports the current utterance as ended before stopping speech, so the view model's playing state
 * stays in step.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.conversationAudio.playback.AndroidConversationAudioFocusGate
import com.zalrarex.abceedanalytics.conversationAudio.playback.MediaPlayerSpeechTrack
import com.zalrarex.abceedanalytics.conversationAudio.playback.SpeechPlayer
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.BugReportLaunchGate
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeBugReportArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TalkCafeResultActivity : Hilt_TalkCafeResultActivity() {

    @Inject
    lateinit var learningRecordNavigator: FreetalkLearningRecordNavigator

    internal val viewModel: TalkCafeResultViewModel by viewModels()
    private val bugReportLaunchGate = BugReportLaunchGate(lifecycle)
    /**
     * This is registered while the activity is being constructed, because registration must happen
     * before the activity is started. Whatever the learning record screen returns, this activity
     * finishes.
     */
    private val learningRecordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { finish() }
    /**
     * This and speechPlayer refer to each other lazily. Building speechPlayer forces this gate,
     * but the focus-loss lambda only reads speechPlayer when it runs, so there is no
     * initialisation cycle.
     */
    private val audioFocusGate by lazy {
        AndroidConversationAudioFocusGate(this).also { gate ->
            gate.setOnFocusLost {
                // The end is reported before stopping, so the view model hears about the
                // interrupted line.
                speechPlayer.currentUtteranceId()?.let(::dispatchPlaybackEnded)
                speechPlayer.stopSpeech()
            }
        }
    }

    private val speechPlayer: SpeechPlayer by lazy {
        SpeechPlayer(
            speechTrackFactory = { MediaPlayerSpeechTrack() },
            onPlaybackEnded = ::dispatchPlaybackEnded,
            onPlaybackError = { utteranceId ->
                utteranceId.toIntOrNull()?.let {
                    viewModel.handleIntent(
                        TalkCafeResultContract.Intent.OnVoicePlaybackFailed(lineId = it),
                    )
                }
            },
            audioFocusGate = audioFocusGate,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments close the screen before any content or view model work starts.
        if (TalkCafeResultArgs.from(intent) == null) {
            finish()
            return
        }

        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                TalkCafeResultScreen(
                    onEffect = ::handleEffect,
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onDestroy() {
        // The player is released before super, while the activity is still in a valid state.
        speechPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.handleIntent(TalkCafeResultContract.Intent.OnActivityPaused)
        // This mirrors focus loss: notify first, then stop, so a paused screen never shows a line
        // as still playing.
        speechPlayer.currentUtteranceId()?.let(::dispatchPlaybackEnded)
        speechPlayer.stopSpeech()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(TalkCafeResultContract.Intent.OnActivityResumed)
    }

    internal fun dispatchPlaybackEnded(utteranceId: String) {
        // Turns the utterance id back into the lineId that PlayVoice encoded, so "12" becomes
        // OnVoicePlaybackEnded(12).
        utteranceId.toIntOrNull()?.let {
            viewModel.handleIntent(
                TalkCafeResultContract.Intent.OnVoicePlaybackEnded(lineId = it),
            )
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun handleEffect(effect: TalkCafeResultContract.Effect) {
        when (effect) {
            is TalkCafeResultContract.Effect.NavigateBack,
            is TalkCafeResultContract.Effect.Finish,
            -> {
                // The isFinishing guard keeps a second NavigateBack or Finish effect from calling
                // finish again.
                if (!isFinishing) finish()
            }

            is TalkCafeResultContract.Effect.NavigateToLearningRecord ->
                learningRecordLauncher.launch(
                    learningRecordNavigator.createLearningRecordIntent(context = this),
                )

            is TalkCafeResultContract.Effect.PlayVoice -> {
                // The line id is passed as a string utterance id, which the end and error
                // callbacks parse back.
                speechPlayer.playSpeech(
                    utteranceId = effect.lineId.toString(),
                    audioUrl = effect.audioUrl,
                )
            }

            is TalkCafeResultContract.Effect.RequestConversationReport -> {
                startReport(effect.conversationId, BugReportTarget.Conversation)
            }

            is TalkCafeResultContract.Effect.RequestLineReport -> {
                startReport(effect.lineId, BugReportTarget.AiReply)
            }

            is TalkCafeResultContract.Effect.RequestFeedbackReport -> {
                startReport(effect.lineId, BugReportTarget.Feedback)
            }
        }
    }

    private fun startReport(
        targetId: Int,
        target: BugReportTarget,
    ) {
        // bugReportLaunchGate, built on this activity's lifecycle, decides whether the launch
        // lambda runs.
        bugReportLaunchGate.tryLaunch {
            startActivity(
                TalkCafeBugReportArgs(targetId, target).toIntent(this),
            )
        }
    }
}
