package com.zalrarex.abceedanalytics.feature.transcript

import android.widget.TextView
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j2_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPhraseParagraph
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection
import node.LayoutNodeOps
import ui.AlignmentSet
import ui.ModifierChain
import ui.ModifierMaterializer
import unit.DimensionUnits

/**
 * Shows the same padded Box and two-phrase TranscriptSection as TranscriptSectionLambda. It is
 * registered under key 1077408238 in TranscriptScreenSingletons.
 */
internal object TranscriptSectionAltLambda : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Only composer.l() runs when the low two bits of changed are 2 and composer.b() returns
        // true.
        if ((changed and 0x3) == 0x2 && composer.b())
            composer.l() else {
            if (w_2.N())
                w_2.W(1077408238, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$1077408238.<anonymous> (TranscriptScreen.kt:1504)")

            val boxModifier = x_2.m(ModifierChain.Companion, DimensionUnits.dp(16))
            val measurePolicy = f_2.i(AlignmentSet.Companion.defaultAlignment(), false)
            val keyHash = h_2.b(composer, 0).hashCode()
            val localMap = composer.e()
            val materializedModifier = ModifierMaterializer.materialize(composer, boxModifier)
            // Emits the Box layout node
            val nodeOps = LayoutNodeOps.Companion
            val nodeFactory = nodeOps.factory()
            // h_2.d() runs only when composer.B() is null.
            if (composer.B() == null) {
                h_2.d()
            }
            // The i() call opens the node here and h() closes it after TranscriptSection, so keep
            // the two balanced.
            composer.i()
            // z() chooses between creating the node from nodeFactory and calling f().
            if (composer.z()) {
                composer.u(nodeFactory)
            } else {
                composer.f()
            }
            val updater = j2_2.a(composer)
            j2_2.b(updater, measurePolicy, nodeOps.measurePolicySetter())
            j2_2.b(updater, localMap, nodeOps.localMapSetter())
            val keyHashSetter = nodeOps.keyHashSetter()
            // The key hash is rewritten only when z() is true or the stored value no longer
            // matches.
            if (updater.z() || updater.N() != keyHash) {
                updater.H(keyHash)
                updater.X(keyHash, keyHashSetter)
            }
            j2_2.b(updater, materializedModifier, nodeOps.modifierSetter())
            val boxScope = k_2.a
            // This section uses the same fixtures as TranscriptSectionLambda: phrase 1 spans 0.0f
            // to 3.0f and phrase 2 spans 3.0f to 6.0f.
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
            composer.r(1849434622)
            var cachedPhraseCallback = composer.N()
            val composerCompanion = m_2.a
            // A lambda is stored with H only when N() yields m_2.a.a(). Later passes cast and
            // reuse the stored value.
            if (cachedPhraseCallback == composerCompanion.a()) {
                cachedPhraseCallback = { _: VideoTranscriptPhrase -> }
                composer.H(cachedPhraseCallback)
            }
            val phraseCallback = cachedPhraseCallback as (VideoTranscriptPhrase) -> Unit
            composer.o()
            composer.r(1849434622)
            var cachedTextCallback = composer.N()
            if (cachedTextCallback == composerCompanion.a()) {
                cachedTextCallback = { _: String, _: String?, _: () -> Unit -> }
                composer.H(cachedTextCallback)
            }
            val textCallback = cachedTextCallback as (String, String?, () -> Unit) -> Unit
            composer.o()
            composer.r(1849434622)
            var cachedEmptyCallback = composer.N()
            if (cachedEmptyCallback == composerCompanion.a()) {
                cachedEmptyCallback = {}
                composer.H(cachedEmptyCallback)
            }
            val emptyCallback = cachedEmptyCallback as () -> Unit
            composer.o()
            composer.r(1849434622)
            var cachedTextViewCallback = composer.N()
            if (cachedTextViewCallback == composerCompanion.a()) {
                cachedTextViewCallback = { _: TextView? -> }
                composer.H(cachedTextViewCallback)
            }
            val textViewCallback = cachedTextViewCallback as (TextView?) -> Unit
            composer.o()
            // Null in the seventh position is where this lambda differs from
            // TranscriptSectionLambda, which passes 2.
            TranscriptSection(section, language, phraseCallback, textCallback, emptyCallback, textViewCallback, null, null, 0, composer, 1797552, 384)
            composer.h()
            if (w_2.N())
                w_2.V()
        }
    }
}
