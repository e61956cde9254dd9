package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.CloseConfirmDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderPermissionDialog

/**
 * Root of the conversation screen. The inner box holds the content for each screen state. Dialogs,
 * the overlay and the sound modal are siblings after it, so they are placed over the content.
 */
@Composable
fun TalkCafeConversationScreen(
    state: TalkCafeConversationContract.State,
    callbacks: TalkCafeConversationCallbacks,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = TalkCafeConversationScreenDefaultContent,
) {
    val appV4Colors = LocalAppV4Colors.current
    // Back is disabled while the sound setting modal is open, so a back press there does not call
    // onClose and leave the conversation.
    BackHandler(
        enabled = !state.showSoundSettingModal,
        onBack = callbacks.onClose,
    )

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(appV4Colors.yellowParchment)
                .testTag("talk_cafe_conversation_root"),
        contentAlignment = Alignment.Center,
    ) {
        // The content gets its own box so that clearing semantics hides only the content. The
        // permission, turn-error, close and result dialogs and the sound modal stay reachable by
        // accessibility services.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(
                        // Hide the screen content from accessibility while the sound setting modal is shown
                        if (state.showSoundSettingModal) {
                            Modifier.clearAndSetSemantics { }
                        } else {
                            Modifier
                        },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Exactly one of loading, error or content is shown. Only Content is matched with
            // `is`, as it is the one case that is a class rather than an object.
            when (state.screenState) {
                TalkCafeConversationContract.ScreenState.Loading -> {
                    TalkCafeConversationLoading(
                        onClose = callbacks.onClose,
                        onClickSoundSetting = callbacks.onClickSoundSetting,
                    )
                }

                TalkCafeConversationContract.ScreenState.Error -> {
                    TalkCafeConversationLoadError(
                        onClose = callbacks.onClose,
                        onRetryLoad = callbacks.onRetryLoad,
                        onClickSoundSetting = callbacks.onClickSoundSetting,
                    )
                }

                is TalkCafeConversationContract.ScreenState.Content -> {
                    TalkCafeConversationContent(
                        state = state,
                        callbacks = callbacks,
                        content = content,
                    )
                }
            }
        }

        // The dismiss action comes from LocalRecorderActions, not from callbacks, so a provider
        // for it must be in scope above this screen.
        if (state.isMicPermissionDenied) {
            RecorderPermissionDialog(
                onDismiss = LocalRecorderActions.current.onPermissionDialogDismiss,
            )
        }

        // Of the turn states, only UploadError shows a dialog here. Every other state is listed by
        // name with no else, so a new TurnState fails to compile until it is handled here.
        when (state.turnState) {
            TalkCafeConversationContract.TurnState.UploadError -> {
                TalkCafeTurnErrorDialog(
                    title = stringResource(R.string.talk_cafe_conversation_upload_error_title),
                    message = stringResource(R.string.talk_cafe_conversation_upload_error_message),
                    ok = stringResource(R.string.talk_cafe_conversation_ok),
                    onDismiss = callbacks.onDismissTurnError,
                )
            }

            TalkCafeConversationContract.TurnState.Ready,
            TalkCafeConversationContract.TurnState.Uploading,
            TalkCafeConversationContract.TurnState.WaitingReply,
            TalkCafeConversationContract.TurnState.ReplyError,
            -> Unit
        }

        if (state.showCloseConfirmDialog) {
            CloseConfirmDialog(
                onConfirm = callbacks.onConfirmClose,
                onDismiss = callbacks.onDismissCloseConfirm,
            )
        }

        // The overlay is always composed and is driven by its flag, so it can be placed without a
        // condition around it.
        TalkCafeResultSubmittingOverlay(isSubmitting = state.isSubmittingResult)
        if (state.isResultSubmitError) {
            TalkCafeResultErrorDialog(onDismiss = callbacks.onDismissResultSubmitError)
        }

        // Composed on every pass and shown through the showSoundSettingModal flag. It is declared
        // last, so it sits above every earlier child of this box.
        TalkCafeSoundSettingModal(
            state = state.showSoundSettingModal,
            soundEffect = state.soundEffect,
            onCheckedChange = callbacks.onChangeSoundEffectEnabled,
            onVolumeChange = callbacks.onChangeSoundEffectVolume,
            onVolumeChangeFinished = callbacks.onFinishChangeSoundEffectVolume,
            onDismiss = callbacks.onDismissSoundSetting,
        )
    }
}

/**
 * This preview renders the loading composable directly instead of going through the whole screen
 * with a Loading state.
 */
@Preview(name = "Talk Cafe Conversation - Loading")
@Composable
private fun TalkCafeConversationLoadingPreview() {
    AppV4Theme {
        TalkCafeConversationLoading(onClose = {}, onClickSoundSetting = {})
    }
}

@Preview(name = "Talk Cafe Conversation - Ready")
@Composable
private fun TalkCafeConversationReadyPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recording")
@Composable
private fun TalkCafeConversationRecordingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

/**
 * ReplyError falls into the no-dialog branch above, so this preview shows only what the content
 * draws for that state.
 */
@Preview(name = "Talk Cafe Conversation - Reply Error")
@Composable
private fun TalkCafeConversationReplyErrorPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                    turnState = TalkCafeConversationContract.TurnState.ReplyError,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Playback Error")
@Composable
private fun TalkCafeConversationPlaybackErrorPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Starting")
@Composable
private fun TalkCafeConversationRecorderStartingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Finalizing")
@Composable
private fun TalkCafeConversationRecorderFinalizingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Failed")
@Composable
private fun TalkCafeConversationRecorderFailedPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    isLoading = false,
                    totalTurnCount = 5,
                    currentTurn = 2,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}
