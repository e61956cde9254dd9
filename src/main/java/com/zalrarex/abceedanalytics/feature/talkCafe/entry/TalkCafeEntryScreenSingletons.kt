/*
 * Renders TalkCafeEntryScreen in a series of fixed states, with one composable lambda per state,
 * so each screen state can be shown without a live data source. Every lambda builds a
 * TalkCafeEntryContract.State directly and passes an empty onIntent, so intents are dropped and
 * the state never changes. Most variants wrap previewEntry in ScreenState.Success and differ only
 * in the arguments they override; the others show Loading, Error or a conversationCreation phase.
 * The lambdas share no state and can be invoked in any order.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import androidx.compose.runtime.Composable

/**
 * Because this is an object, its lambdas are created once, on first access, and every caller gets
 * the same instances.
 */
internal object TalkCafeEntryScreenSingletons {
    /**
     * The words limit equals the first sample message's character count, so that message fits the
     * limit exactly; a 40-character message gives a limit of 40.
     */
    val lambda947019599 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        topicId = 1,
                        currentWordsLimit = previewMessages.first().message.length
                    )
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Halving uses integer division, so a 41-character first message gives a limit of 20, which is
     * below that message's length.
     */
    val lambda343526801 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        topicId = 1,
                        currentWordsLimit = previewMessages.first().message.length / 2
                    )
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Loading carries no entry data, so no previewEntry is built for this state.
     */
    val lambda953059512 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Loading
            ),
            onIntent = {}
        )
    }
    /**
     * Uses previewEntry with all of its defaults; several later lambdas build this same default
     * Success state.
     */
    val lambda33410293 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Takes the limit from the last sample message rather than the first, and also hides the app
     * bar menu, combining two overrides in one state.
     */
    val lambda2043571196 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        currentWordsLimit = previewMessages.last().message.length / 2,
                        isAppBarMenuVisible = false
                    )
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Error, like Loading, holds no entry data.
     */
    val lambda166990852 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Error
            ),
            onIntent = {}
        )
    }
    val lambda1355935779 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                )
            ),
            onIntent = {}
        )
    }
    val lambda1788154573 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                )
            ),
            onIntent = {}
        )
    }
    /**
     * conversationCreation is set alongside a Success screen state, so the failed creation is
     * paired with fully loaded entry content.
     */
    val lambda39706974 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                ),
                conversationCreation = TalkCafeEntryContract.ConversationCreation.Failed
            ),
            onIntent = {}
        )
    }
    /**
     * Only limitCount is overridden here, set to 1; every other entry field keeps its previewEntry
     * default.
     */
    val lambda2123429982 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        limitCount = 1
                    )
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Pairs loaded entry content with a creation that is still in progress, the counterpart of the
     * Failed state above.
     */
    val lambda2021465683 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                ),
                conversationCreation = TalkCafeEntryContract.ConversationCreation.InProgress
            ),
            onIntent = {}
        )
    }
    /**
     * A remainingCount of zero is a separate input from the null passed in lambda1084512395, so
     * the two cases are covered by two different states.
     */
    val lambda1003633653 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(remainingCount = 0)
                )
            ),
            onIntent = {}
        )
    }
    val lambda1707456000 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                )
            ),
            onIntent = {}
        )
    }
    val lambda1084512395 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(remainingCount = null)
                )
            ),
            onIntent = {}
        )
    }
    /**
     * Hides the app bar menu while keeping the default words limit, so the menu change is isolated
     * from any limit change.
     */
    val lambda1517871819 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(isAppBarMenuVisible = false)
                )
            ),
            onIntent = {}
        )
    }
    val lambda19311712 = @Composable {
        TalkCafeEntryScreen(
            TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry()
                )
            ),
            onIntent = {}
        )
    }
}
