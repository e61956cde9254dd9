package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryAppearance
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryScreenKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The nested objects share their names with the file classes, so those are referenced by full name.
internal object ComposableSingletons {
    internal object TalkCafeBottomBarKt {
        /**
         * Bit 0 of changed forces recomposition. Mask 0x11 checks bit 0 together with bit 4, so 16
         * means bit 4 is set and bit 0 is clear, and only then, with composer.skipping, may the
         * body be skipped. The leading extra parameter is why this mask differs from the 3 used in
         * every other lambda here.
         */
        internal val `lambda$1869664873`: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
            1869664873,
            false,
            { rowScope: RowScope,
              composer: Composer,
              changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skipping keeps the output of the previous composition in place; nothing in
                    // the else branch runs.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace events are emitted only while tracing runs, and each start is
                        // paired with traceEventEnd at the end of this branch. The key matches the
                        // one in the field name.
                        traceEventStart(
                            1869664873, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeBottomBarKt.lambda\$1869664873.<anonymous> (TalkCafeBottomBar.kt:88)"
                        )
                    }
                    val resId = com.zalrarex.abceedanalytics.design.R.drawable.cup_v4
                    val modifier = Modifier
                    Icon(
                        painterResource(resId, composer, 0),
                        null,
                        modifier.size(com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeBottomBarKt.START_BUTTON_ICON_SIZE),
                        0L, composer, 432, 8
                    )
                    Text(
                        stringResource(
                            R.string.talk_cafe_entry_start_conversation,
                            composer,
                            0
                        ),
                        modifier.padding(start = com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeBottomBarKt.START_BUTTON_ICON_GAP),
                        0L, null,
                        16.sp, null,
                        FontWeight.Bold, null,
                        0L, null,
                        null, 0L,
                        0, false,
                        0, 0, null,
                        null, composer,
                        1597488, 0, 262060
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        /**
         * With no value parameters only bits 0 and 1 are checked. (changed and 3) == 2 means bit 1
         * is set and bit 0 clear, the one case where skipping is allowed.
         */
        internal val `lambda$1496939186`: (Composer, Int) -> Unit = composableLambdaInstance(
            1496939186,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1496939186, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeBottomBarKt.lambda\$1496939186.<anonymous> (TalkCafeBottomBar.kt:107)"
                        )
                    }
                    // Remembered slots are read back by position inside this group. The group key
                    // and the order of groups must stay the same on every composition, or a slot
                    // written for one callback is read as another.
                    composer.startReplaceGroup(1849434622)
                    // On the first composition this returns Composer.Empty. Afterwards it returns
                    // the lambda stored below, so the callee sees the same instance each time and
                    // can skip.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // The callback does nothing; it exists only to fill the parameter.
                        onClick = {}
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // rememberedValue returns Any?, so the cast to a function type cannot be
                    // checked at run time. Changed 54 marks the first two arguments static (value
                    // 3 in each three-bit slot after bit 0). Default mask 4 has bit 2 set, so the
                    // third argument, passed as null, takes its default.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeBottomBarKt.TalkCafeBottomBar(
                        true,
                        onClick as () -> Unit,
                        null,
                        composer,
                        54,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        /**
         * This is the same as the lambda above except that the first argument is false.
         */
        internal val `lambda$97956942`: (Composer, Int) -> Unit = composableLambdaInstance(
            97956942,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            97956942, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeBottomBarKt.lambda\$97956942.<anonymous> (TalkCafeBottomBar.kt:115)"
                        )
                    }
                    composer.startReplaceGroup(1849434622)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = {}
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeBottomBarKt.TalkCafeBottomBar(
                        false,
                        onClick as () -> Unit,
                        null,
                        composer,
                        54,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeCharacterGridKt {
        internal val `lambda$_1166304046`: (Composer, Int) -> Unit = composableLambdaInstance(
            -1166304046,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1166304046, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeCharacterGridKt.lambda\$-1166304046.<anonymous> (TalkCafeCharacterGrid.kt:497)"
                        )
                    }
                    // Changed 1797552 leaves the first argument uncertain, since the list may
                    // differ between calls, and marks arguments 1 to 6 static.
                    val characters = TalkCafeEntryScreenKt.getTalkCafePreviewCharacters()
                    composer.startReplaceGroup(1849434622)
                    var onValueSelected = composer.rememberedValue()
                    if (onValueSelected === Composer.Empty) {
                        onValueSelected = { _: Int -> }
                        composer.updateRememberedValue(onValueSelected)
                    }
                    composer.endReplaceGroup()
                    // This group uses the same key as the one above, so the two are told apart
                    // only by their order; swapping them would hand each callback the other's
                    // stored lambda.
                    composer.startReplaceGroup(1849434622)
                    var onDifficultySelected = composer.rememberedValue()
                    if (onDifficultySelected === Composer.Empty) {
                        onDifficultySelected = { _: TalkCafeEnglishDifficulty -> }
                        composer.updateRememberedValue(onDifficultySelected)
                    }
                    composer.endReplaceGroup()
                    // Default mask 1920 sets bits 7 to 10, so the last four arguments take their
                    // defaults. The null in fourth position (bit 3 clear) and the 3 in fifth
                    // position are passed as real values.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeCharacterGridKt.TalkCafeCharacterGrid(
                        characters,
                        1,
                        TalkCafeEnglishDifficulty.EASY,
                        null,
                        3,
                        onValueSelected as (Int) -> Unit,
                        onDifficultySelected as (TalkCafeEnglishDifficulty) -> Unit,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        1797552,
                        0,
                        1920
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        internal val `lambda$_1056176459`: (Composer, Int) -> Unit = composableLambdaInstance(
            -1056176459,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1056176459, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeCharacterGridKt.lambda\$-1056176459.<anonymous> (TalkCafeCharacterGrid.kt:513)"
                        )
                    }
                    val characters = TalkCafeEntryScreenKt.getTalkCafePreviewCharacters()
                    composer.startReplaceGroup(1849434622)
                    var onValueSelected = composer.rememberedValue()
                    if (onValueSelected === Composer.Empty) {
                        onValueSelected = { _: Int -> }
                        composer.updateRememberedValue(onValueSelected)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    var onDifficultySelected = composer.rememberedValue()
                    if (onDifficultySelected === Composer.Empty) {
                        onDifficultySelected = { _: TalkCafeEnglishDifficulty -> }
                        composer.updateRememberedValue(onDifficultySelected)
                    }
                    composer.endReplaceGroup()
                    // Default mask 1792 leaves bit 7 clear, so true is passed for the eighth
                    // argument instead of its default. Changed 14380464 is 1797552 plus a static
                    // mark for that argument in bits 22 and 23.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeCharacterGridKt.TalkCafeCharacterGrid(
                        characters,
                        2,
                        TalkCafeEnglishDifficulty.CHALLENGE,
                        2,
                        null,
                        onValueSelected as (Int) -> Unit,
                        onDifficultySelected as (TalkCafeEnglishDifficulty) -> Unit,
                        true,
                        false,
                        false,
                        null,
                        composer,
                        14380464,
                        0,
                        1792
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeConversationCreationViewsKt {
        internal val `lambda$2014462266`: (Composer, Int) -> Unit = composableLambdaInstance(
            2014462266,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2014462266, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeConversationCreationViewsKt.lambda\$2014462266.<anonymous> (TalkCafeConversationCreationViews.kt:59)"
                        )
                    }
                    // Default mask 1 has bit 0 set, so the first argument, given as null, takes
                    // its default.
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeConversationCreationViewsKt.TalkCafeConversationCreatingOverlay(null, composer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeEnglishDifficultySelectorKt {
        internal val `lambda$476103026`: (Composer, Int) -> Unit = composableLambdaInstance(
            476103026,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            476103026, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeEnglishDifficultySelectorKt.lambda\$476103026.<anonymous> (TalkCafeEnglishDifficultySelector.kt:160)"
                        )
                    }
                    composer.startReplaceGroup(1849434622)
                    var onDifficultySelected = composer.rememberedValue()
                    if (onDifficultySelected === Composer.Empty) {
                        onDifficultySelected = { _: TalkCafeEnglishDifficulty -> }
                        composer.updateRememberedValue(onDifficultySelected)
                    }
                    composer.endReplaceGroup()
                    // Changed 438 marks all three arguments static, including the modifier built
                    // inline. Default mask 0 means every argument is used as given.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEnglishDifficultySelectorKt.TalkCafeEnglishDifficultySelector(
                        TalkCafeEnglishDifficulty.EASY,
                        onDifficultySelected as (TalkCafeEnglishDifficulty) -> Unit,
                        Modifier.padding(16.dp),
                        composer,
                        438,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeEntrySkeletonKt {
        internal val `lambda$544944850`: (Composer, Int) -> Unit = composableLambdaInstance(
            544944850,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            544944850, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeEntrySkeletonKt.lambda\$544944850.<anonymous> (TalkCafeEntrySkeleton.kt:86)"
                        )
                    }
                    // Default mask 31 sets bits 0 to 4, so all five arguments take their defaults;
                    // the nulls and 0L values only fill the slots.
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEntrySkeletonKt.TalkCafeEntrySkeleton_aDBTMWw(
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        composer,
                        0,
                        31
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeIntroBubblesKt {
        internal val `lambda$_1772861560`: (Composer, Int) -> Unit = composableLambdaInstance(
            -1772861560,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1772861560, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeIntroBubblesKt.lambda\$-1772861560.<anonymous> (TalkCafeIntroBubbles.kt:265)"
                        )
                    }
                    // Changed 3504 leaves the first argument uncertain, since the list is built
                    // anew on each composition, and marks the next three static. Default mask 32
                    // (bit 5) lets the sixth argument take its default.
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeIntroBubblesKt.TalkCafeIntroBubbles(
                        listOf(
                            TalkCafeEntryContract.GreetingMessageUiModel(
                                "いらっしゃいませ、こんにちは。",
                                null
                            ),
                            TalkCafeEntryContract.GreetingMessageUiModel(
                                "この作品について話したいのですね。",
                                TalkCafeEntryContract.TalkContentUiModel(
                                    "",
                                    "きっと、うまくいく",
                                    null
                                )
                            )
                        ),
                        Int.MAX_VALUE,
                        true,
                        true,
                        TalkCafeEntryAppearance.bubbleEnterTransition(false),
                        null,
                        composer,
                        3504,
                        32
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeStaffPanelKt {
        internal val `lambda$1757085942`: (Composer, Int) -> Unit = composableLambdaInstance(
            1757085942,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1757085942, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeStaffPanelKt.lambda\$1757085942.<anonymous> (TalkCafeStaffPanel.kt:137)"
                        )
                    }
                    // Changed 438 marks the first three arguments static, and default mask 8 (bit
                    // 3) lets the fourth take its default.
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeStaffPanelKt.TalkCafeStaffPanel(
                        null,
                        null,
                        false,
                        null,
                        composer,
                        438,
                        8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

    internal object TalkCafeTopBarKt {
        internal val `lambda$1823798786`: (Composer, Int) -> Unit = composableLambdaInstance(
            1823798786,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1823798786, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeTopBarKt.lambda\$1823798786.<anonymous> (TalkCafeTopBar.kt:114)"
                        )
                    }
                    composer.startReplaceGroup(1849434622)
                    var onBack = composer.rememberedValue()
                    if (onBack === Composer.Empty) {
                        onBack = {}
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()
                    // This group has the same key as the one above; only their order keeps onBack
                    // and onRestart in their own slots.
                    composer.startReplaceGroup(1849434622)
                    var onRestart = composer.rememberedValue()
                    if (onRestart === Composer.Empty) {
                        onRestart = {}
                        composer.updateRememberedValue(onRestart)
                    }
                    composer.endReplaceGroup()
                    // Default mask 8188 sets bits 2 to 12, so only the two callbacks are passed
                    // and every other argument takes its default.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBarKt.TalkCafeTopBar(
                        onBack as () -> Unit,
                        onRestart as () -> Unit,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        54,
                        0,
                        8188
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        internal val `lambda$1160496908`: (Composer, Int) -> Unit = composableLambdaInstance(
            1160496908,
            false,
            { composer: Composer,
              changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1160496908, changed, -1,
                            "com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.ComposableSingletons\$TalkCafeTopBarKt.lambda\$1160496908.<anonymous> (TalkCafeTopBar.kt:122)"
                        )
                    }
                    composer.startReplaceGroup(1849434622)
                    var onBack = composer.rememberedValue()
                    if (onBack === Composer.Empty) {
                        onBack = {}
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()
                    // This group has the same key as the one above; only their order keeps onBack
                    // and onRestart in their own slots.
                    composer.startReplaceGroup(1849434622)
                    var onRestart = composer.rememberedValue()
                    if (onRestart === Composer.Empty) {
                        onRestart = {}
                        composer.updateRememberedValue(onRestart)
                    }
                    composer.endReplaceGroup()
                    // This differs from the call above only in the fifth argument. Default mask
                    // 8172 clears bit 4, so false is passed as given. Changed 24630 is the 54 used
                    // above plus a static mark for that argument in bits 13 and 14.
                    @Suppress("UNCHECKED_CAST")
                    com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBarKt.TalkCafeTopBar(
                        onBack as () -> Unit,
                        onRestart as () -> Unit,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        24630,
                        0,
                        8172
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }
}
