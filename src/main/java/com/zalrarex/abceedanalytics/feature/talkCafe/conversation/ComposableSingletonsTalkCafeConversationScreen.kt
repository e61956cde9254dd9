/*
 * Holds one composable lambda per fixed screen state, each built once by composableLambdaInstance
 * under the integer key in its name, and each rendering TalkCafeConversationScreen with a newly
 * constructed TalkCafeConversationCallbacks. Three lambdas build State directly; the rest go
 * through previewState, overriding only the visible messages and the turn, recorder, completion or
 * flag values they name. Messages come from previewConversation.lines by index or from
 * previewByeByeLines. The indexed lookups run only when a lambda is composed, so composing them
 * needs at least three sample lines and a third line whose translation is TranslationState.Shown.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.CompletionState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TranslationState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.TurnState

internal object `ComposableSingletons$TalkCafeConversationScreenKt` {

    /**
     * Default State() with no overrides, so the screen shows whatever initial values State
     * declares.
     */
    internal val `lambda$-1725117`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1725117, false, @Composable {
            TalkCafeConversationScreen(
                state = State(),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Only the screen field differs from the default State.
     */
    internal val `lambda$-1959462147`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1959462147, false, @Composable {
            TalkCafeConversationScreen(
                state = State(screen = ScreenState.Error),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Content wraps the whole sample conversation and bypasses previewState, so every other State
     * field keeps its constructor default.
     */
    internal val `lambda$-1504288474`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1504288474, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    State(
                        screen = ScreenState.Content(previewConversation),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Only the first sample line is visible; lines[0] throws IndexOutOfBoundsException at
     * composition if the sample conversation has no lines.
     */
    internal val `lambda$-706824524`: (Composer, Int) -> Any? =
        composableLambdaInstance(-706824524, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[0]),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * The third sample line (index 2), with its translation replaced by TranslationState.Loading.
     */
    internal val `lambda$2019314640`: (Composer, Int) -> Any? =
        composableLambdaInstance(2019314640, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages =
                            listOf(
                                previewConversation.lines[2].copy(
                                    translation = TranslationState.Loading,
                                ),
                            ),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Keeps the third line's existing Shown translation but sets isVisible to false; the as cast
     * throws ClassCastException at composition if that translation is any other TranslationState.
     */
    internal val `lambda$-1867961692`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1867961692, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages =
                            listOf(
                                previewConversation.lines[2].copy(
                                    translation =
                                        (
                                            previewConversation.lines[2].translation
                                                as TranslationState.Shown
                                            ).copy(isVisible = false),
                                ),
                            ),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * take(2) yields the first two lines, or fewer without failing if the sample holds less,
     * unlike the indexed lookups in the other variants.
     */
    internal val `lambda$-886645148`: (Composer, Int) -> Any? =
        composableLambdaInstance(-886645148, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = previewConversation.lines.take(2),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Third line with turnState UploadError and the recorder left at previewState's default; a
     * later variant pairs the same turn with a Failed recorder.
     */
    internal val `lambda$46360280`: (Composer, Int) -> Any? =
        composableLambdaInstance(46360280, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[2]),
                        turnState = TurnState.UploadError,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * First line while the recorder is Finalizing.
     */
    internal val `lambda$-986109150`: (Composer, Int) -> Any? =
        composableLambdaInstance(-986109150, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[0]),
                        recorderState = ConversationRecorderState.Finalizing,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Recorder in Recording with the literal arguments 5000L and 0.5f; the bye-bye recording
     * variant passes the same values.
     */
    internal val `lambda$1089950254`: (Composer, Int) -> Any? =
        composableLambdaInstance(1089950254, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[0]),
                        recorderState = ConversationRecorderState.Recording(5000L, 0.5f),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Pairs UploadError with a Failed recorder on the third line, so both failure values render
     * together.
     */
    internal val `lambda$-1929623680`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1929623680, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[2]),
                        turnState = TurnState.UploadError,
                        recorderState = ConversationRecorderState.Failed,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Third line with only previewState's defaults, the baseline for the selection, translation
     * and upload-error variants of the same message.
     */
    internal val `lambda$-1618169931`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1618169931, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[2]),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * The copy changes lipMotions, isRecording and attempts together, and the single LipMotion
     * takes LipShape.A with the literal values 0.0 and 10.0.
     */
    internal val `lambda$-339696807`: (Composer, Int) -> Any? =
        composableLambdaInstance(-339696807, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages =
                            listOf(
                                previewConversation.lines[0].copy(
                                    // 録音中・試行1回・口モーション付き
                                    lipMotions = listOf(LipMotion(LipShape.A, 0.0, 10.0)),
                                    isRecording = true,
                                    attempts = 1,
                                ),
                            ),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * First line with isTalkCafeActive set; every other value keeps previewState's default.
     */
    internal val `lambda$-1591688099`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1591688099, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[0]),
                        isTalkCafeActive = true,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * First line while turnState is Uploading.
     */
    internal val `lambda$-951733879`: (Composer, Int) -> Any? =
        composableLambdaInstance(-951733879, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = listOf(previewConversation.lines[0]),
                        turnState = TurnState.Uploading,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Sets only showReplyDebugOptions, so visibleMessages keeps previewState's own default.
     */
    internal val `lambda$-2113095398`: (Composer, Int) -> Any? =
        composableLambdaInstance(-2113095398, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        showReplyDebugOptions = true,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Third line marked isSelected with TranslationState.None, so the selected message has no
     * translation attached.
     */
    internal val `lambda$1833180146`: (Composer, Int) -> Any? =
        composableLambdaInstance(1833180146, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages =
                            listOf(
                                previewConversation.lines[2].copy(
                                    isSelected = true,
                                    translation = TranslationState.None,
                                ),
                            ),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Third line whose translation is TranslationState.Error.
     */
    internal val `lambda$-2021228988`: (Composer, Int) -> Any? =
        composableLambdaInstance(-2021228988, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages =
                            listOf(
                                previewConversation.lines[2].copy(
                                    translation = TranslationState.Error,
                                ),
                            ),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Only isMuted is set.
     */
    internal val `lambda$-1979591503`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1979591503, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        isMuted = true,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Bye-bye lines with a Recording recorder and showByeByeButton true, so the button flag and an
     * active recording are drawn at the same time.
     */
    internal val `lambda$2035779054`: (Composer, Int) -> Any? =
        composableLambdaInstance(2035779054, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = previewByeByeLines,
                        recorderState = ConversationRecorderState.Recording(5000L, 0.5f),
                        showByeByeButton = true,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Empty message list with turnState WaitingReply, so no sample line is needed.
     */
    internal val `lambda$1216620606`: (Composer, Int) -> Any? =
        composableLambdaInstance(1216620606, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = emptyList(),
                        turnState = TurnState.WaitingReply,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Empty message list with turnState ReplyError.
     */
    internal val `lambda$986991805`: (Composer, Int) -> Any? =
        composableLambdaInstance(986991805, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = emptyList(),
                        turnState = TurnState.ReplyError,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Finished carries the serverId of the last sample line; last() throws NoSuchElementException
     * at composition if the sample conversation has no lines.
     */
    internal val `lambda$-228818547`: (Composer, Int) -> Any? =
        composableLambdaInstance(-228818547, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        completionState = CompletionState.Finished(previewConversation.lines.last().serverId),
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Bye-bye lines with the button shown and the recorder left at previewState's default.
     */
    internal val `lambda$-1695336651`: (Composer, Int) -> Any? =
        composableLambdaInstance(-1695336651, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = previewByeByeLines,
                        showByeByeButton = true,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })

    /**
     * Bye-bye lines without setting showByeByeButton, so that flag keeps previewState's default.
     */
    internal val `lambda$1469474846`: (Composer, Int) -> Any? =
        composableLambdaInstance(1469474846, false, @Composable {
            TalkCafeConversationScreen(
                state =
                    previewState(
                        visibleMessages = previewByeByeLines,
                    ),
                callbacks = TalkCafeConversationCallbacks(),
            )
        })
}
