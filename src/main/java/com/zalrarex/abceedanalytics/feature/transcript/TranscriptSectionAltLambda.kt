/*
 * Composes a Box padded 16 dp that holds a TranscriptSection built from a fixed two-phrase sample
 * section in English with no-op callbacks. After the skip check and trace start, it emits the Box
 * node and sets its measure policy, composition locals, key hash and modifier. It then builds the
 * section data, remembers four callbacks each in its own replace group, calls TranscriptSection,
 * and closes the node with endNode(). The node calls and the replace groups must stay balanced and
 * in this order, since the composer matches them by position across recompositions.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.widget.TextView
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPhraseParagraph
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda1077408238 wrapper in TranscriptScreenSingletons uses this single object instance as
 * its block, with the same key 1077408238 that appears in traceEventStart.
 */
internal object TranscriptSectionAltLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only composer.skipToGroupEnd() runs when the low two bits of changed are 2 and composer.skipping returns
        // true.
        if ((changed and 0x3) == 0x2 && composer.skipping)
            composer.skipToGroupEnd() else {
            if (isTraceInProgress())
                // The key and the label only identify this block in traces, and traceEventEnd runs
                // under the same isTraceInProgress() check at the end.
                traceEventStart(1077408238, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$1077408238.<anonymous> (TranscriptScreen.kt:1504)")

            val boxModifier = Modifier.padding(16.dp)
            // The Box places its children from TopStart, and false means minimum constraints are
            // not passed on to them.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, and each is written onto the node below.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier)
            // Emits the Box layout node
            val nodeOps = ComposeUiNode.Companion
            val nodeFactory = nodeOps.Constructor
            // invalidApplier() runs only when composer.applier is null.
            if (composer.applier == null) {
                invalidApplier()
            }
            // The startReusableNode() call opens the node here and endNode() closes it after TranscriptSection, so keep
            // the two balanced.
            composer.startReusableNode()
            // inserting chooses between creating the node from nodeFactory and calling useNode().
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Updater.set writes only when inserting or when the value differs from the stored
            // one, so a pass with an unchanged policy and locals makes no write.
            updater.set(measurePolicy, nodeOps.SetMeasurePolicy)
            updater.set(localMap, nodeOps.SetResolvedCompositionLocals)
            val keyHashSetter = nodeOps.SetCompositeKeyHash
            // The key hash is rewritten only when inserting is true or the stored value no longer
            // matches.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, keyHashSetter)
            }
            updater.set(materializedModifier, nodeOps.SetModifier)
            val boxScope = BoxScopeInstance
            // This is fixed sample data: section 1 with phrases 1 and 2 spanning 0.0 to 3.0 and
            // 3.0 to 6.0, each with an English line and a second string, and only the first has
            // true as its last flag. It is not remembered, so it is rebuilt on every pass that is
            // not skipped.
            val section = VideoTranscriptSection(
                1,
                listOf(
                    VideoTranscriptPhrase(
                        1, 0.0f, 3.0f,
                        VideoPhraseParagraph(
                            "Hello, welcome to this video.",
                            "\u3053\u3093\u306b\u3061\u306f\u3001\u3053\u306e\u30d3\u30c7\u30aa\u3078\u3088\u3046\u3053\u305d\u3002"
                        ),
                        true
                    ),
                    VideoTranscriptPhrase(
                        2, 3.0f, 6.0f,
                        VideoPhraseParagraph(
                            "Today we will learn something new.",
                            "\u4eca\u65e5\u306f\u4f55\u304b\u65b0\u3057\u3044\u3053\u3068\u3092\u5b66\u3073\u307e\u3059\u3002"
                        ),
                        false
                    ),
                )
            )
            val language = TranscriptLanguage.English
            // Callbacks are remembered across recompositions
            composer.startReplaceGroup(1849434622)
            var cachedPhraseCallback = composer.rememberedValue()
            val composerCompanion = Composer.Companion
            // A lambda is stored with updateRememberedValue only when rememberedValue() yields Composer.Empty. Later passes cast and
            // reuse the stored value.
            if (cachedPhraseCallback == composerCompanion.Empty) {
                cachedPhraseCallback = { _: VideoTranscriptPhrase -> }
                composer.updateRememberedValue(cachedPhraseCallback)
            }
            val phraseCallback = cachedPhraseCallback as (VideoTranscriptPhrase) -> Unit
            composer.endReplaceGroup()
            // Every callback group reuses key 1849434622, and the groups follow one another as
            // siblings, so each rememberedValue() reads the slot for its own callback.
            composer.startReplaceGroup(1849434622)
            var cachedTextCallback = composer.rememberedValue()
            if (cachedTextCallback == composerCompanion.Empty) {
                // The no-op ignores all three arguments, so the passed function is never invoked
                // here.
                cachedTextCallback = { _: String, _: String?, _: () -> Unit -> }
                composer.updateRememberedValue(cachedTextCallback)
            }
            val textCallback = cachedTextCallback as (String, String?, () -> Unit) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var cachedEmptyCallback = composer.rememberedValue()
            if (cachedEmptyCallback == composerCompanion.Empty) {
                cachedEmptyCallback = {}
                composer.updateRememberedValue(cachedEmptyCallback)
            }
            val emptyCallback = cachedEmptyCallback as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var cachedTextViewCallback = composer.rememberedValue()
            if (cachedTextViewCallback == composerCompanion.Empty) {
                cachedTextViewCallback = { _: TextView? -> }
                composer.updateRememberedValue(cachedTextViewCallback)
            }
            val textViewCallback = cachedTextViewCallback as (TextView?) -> Unit
            composer.endReplaceGroup()
            // The seventh argument is null here, whereas TranscriptSectionLambda passes 2. All
            // other arguments match, including the trailing 0, 1797552 and 384.
            TranscriptSection(section, language, phraseCallback, textCallback, emptyCallback, textViewCallback, null, null, 0, composer, 1797552, 384)
            // This closes the Box node opened by startReusableNode(), so the content of
            // TranscriptSection is emitted as its child. Moving this above the call would place
            // the section outside the Box.
            composer.endNode()
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
