/*
 * Holds fixed composable lambdas for the talk cafe entry screen: one reusable label for the start
 * button, and a set of preview renderings that each call one entry component with hard-coded
 * arguments and empty callbacks. The lambdas are grouped into nested objects, one per component
 * file. Each lambda is a val built once, when its object is first accessed, and that same instance
 * is handed out on every use. No mutable state is held and no call order is needed.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryAppearance
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.talkCafePreviewCharacters

/**
 * The static composable lambdas of the entry components: the start button's label, and the
 * fixed-argument calls behind the component previews. Callbacks are no-ops.
 */
internal object TalkCafeEntryComposableSingletons {
    /**
     * The start label has a RowScope receiver, so it can only be passed where row-scoped content
     * is expected; the icon and text are laid out side by side, with the text padded away from the
     * icon by START_BUTTON_ICON_GAP.
     */
    internal object TalkCafeBottomBarKt {
        /** Label of the start button: cup icon and "start conversation". */
        internal val startButtonContent: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(com.zalrarex.abceedanalytics.design.R.drawable.cup_v4),
                contentDescription = null,
                modifier = Modifier.size(START_BUTTON_ICON_SIZE),
            )
            Text(
                text = stringResource(R.string.talk_cafe_entry_start_conversation),
                modifier = Modifier.padding(start = START_BUTTON_ICON_GAP),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        /**
         * This lambda and the next render the bar in its enabled and disabled states; clicking
         * start does nothing in either.
         */
        internal val enabledBottomBar: @Composable () -> Unit = {
            TalkCafeBottomBar(enabled = true, onClickStart = {})
        }
        internal val disabledBottomBar: @Composable () -> Unit = {
            TalkCafeBottomBar(enabled = false, onClickStart = {})
        }
    }

    internal object TalkCafeCharacterGridKt {
        /**
         * Selects character 1 at EASY difficulty with three free conversations left and no audio
         * playing, so the free-count display is shown.
         */
        internal val characterGridWithFreeCount: @Composable () -> Unit = {
            TalkCafeCharacterGrid(
                characters = talkCafePreviewCharacters,
                selectedCharacterId = 1,
                selectedEnglishDifficulty = TalkCafeEnglishDifficulty.EASY,
                playingPreviewCharacterId = null,
                freeRemainingCount = 3,
                onSelectCharacter = {},
                onSelectEnglishDifficulty = {},
            )
        }
        /**
         * Character 2 is both the selected one and the one whose preview audio is playing.
         * freeRemainingCount is null here, covering the case with no free count.
         */
        internal val characterGridPlayingPreview: @Composable () -> Unit = {
            TalkCafeCharacterGrid(
                characters = talkCafePreviewCharacters,
                selectedCharacterId = 2,
                selectedEnglishDifficulty = TalkCafeEnglishDifficulty.CHALLENGE,
                playingPreviewCharacterId = 2,
                freeRemainingCount = null,
                onSelectCharacter = {},
                onSelectEnglishDifficulty = {},
                isPreviewAudioPlaying = true,
            )
        }
    }

    internal object TalkCafeConversationCreationViewsKt {
        /**
         * Renders the creation overlay with no arguments.
         */
        internal val creatingOverlay: @Composable () -> Unit = {
            TalkCafeConversationCreatingOverlay()
        }
    }

    internal object TalkCafeEnglishDifficultySelectorKt {
        /**
         * Only the EASY option is shown selected, with 16dp padding around the selector.
         */
        internal val easyDifficultySelector: @Composable () -> Unit = {
            TalkCafeEnglishDifficultySelector(
                selectedDifficulty = TalkCafeEnglishDifficulty.EASY,
                onSelect = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    internal object TalkCafeEntrySkeletonKt {
        /**
         * Renders the loading skeleton with no arguments.
         */
        internal val entrySkeleton: @Composable () -> Unit = {
            TalkCafeEntrySkeleton()
        }
    }

    internal object TalkCafeIntroBubblesKt {
        /**
         * Two greeting bubbles, the second carrying talk content and the first none.
         * typedCharCount is Int.MAX_VALUE, a count that no message text can reach. The chevron
         * slot is reserved and visible, and the enter transition comes from
         * bubbleEnterTransition(false).
         */
        internal val introBubbles: @Composable () -> Unit = {
            TalkCafeIntroBubbles(
                messages = listOf(
                    TalkCafeEntryContract.GreetingMessageUiModel("いらっしゃいませ、こんにちは。", null),
                    TalkCafeEntryContract.GreetingMessageUiModel(
                        "この作品について話したいのですね。",
                        TalkCafeEntryContract.TalkContentUiModel("", "きっと、うまくいく", null),
                    ),
                ),
                typedCharCount = Int.MAX_VALUE,
                hasChevronSlot = true,
                isChevronVisible = true,
                appearanceEnter = TalkCafeEntryAppearance.bubbleEnterTransition(false),
            )
        }
    }

    internal object TalkCafeStaffPanelKt {
        /**
         * No face sheet path is given, the initial face is "a" and typing is off.
         */
        internal val staffPanel: @Composable () -> Unit = {
            TalkCafeStaffPanel(faceSheetAssetPath = null, initialFace = "a", typing = false)
        }
    }

    internal object TalkCafeTopBarKt {
        /**
         * Leaves isHistoryEnabled at its default, while the next lambda passes false to show the
         * history button disabled.
         */
        internal val topBar: @Composable () -> Unit = {
            TalkCafeTopBar(onClickClose = {}, onClickHistory = {})
        }
        internal val historyDisabledTopBar: @Composable () -> Unit = {
            TalkCafeTopBar(onClickClose = {}, onClickHistory = {}, isHistoryEnabled = false)
        }
    }
}
