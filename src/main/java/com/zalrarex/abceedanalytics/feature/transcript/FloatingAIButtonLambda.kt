package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j2_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import graphics.ColorValue
import node.LayoutNodeOps
import scope.BoxContentScope
import ui.AlignmentSet
import ui.ModifierChain
import ui.ModifierMaterializer
import unit.DimensionUnits

/**
 * Shows FloatingAIButton inside a Box. It is registered under key 885284491 in
 * TranscriptScreenSingletons.
 */
internal object FloatingAIButtonLambda : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.b())
            composer.l() else {
            if (w_2.N())
                w_2.W(885284491, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$885284491.<anonymous> (TranscriptScreen.kt:1588)")

            val modifierBase = ModifierChain.Companion
            // The Box modifier passes 100 dp through C_2.p, then applies the boxBackground color
            // through b_2.d.
            val boxModifier = b_2.d(
                C_2.p(modifierBase, DimensionUnits.dp(100)),
                ColorValue.Companion.boxBackground(),
                null,
                2,
                null,
            )
            val alignments = AlignmentSet.Companion
            val measurePolicy = f_2.i(alignments.defaultAlignment(), false)
            val keyHash = h_2.b(composer, 0).hashCode()
            val localMap = composer.e()
            val materializedModifier = ModifierMaterializer.materialize(composer, boxModifier)
            // Emits the Box layout node
            val nodeOps = LayoutNodeOps.Companion
            val nodeFactory = nodeOps.factory()
            // This uses the same h_2.d() guard as the other Box-emitting lambdas.
            if (composer.B() == null) {
                h_2.d()
            }
            // The node is opened here and closed by the h() after the button, so keep the two
            // together.
            composer.i()
            if (composer.z()) {
                composer.u(nodeFactory)
            } else {
                composer.f()
            }
            val updater = j2_2.a(composer)
            j2_2.b(updater, measurePolicy, nodeOps.measurePolicySetter())
            j2_2.b(updater, localMap, nodeOps.localMapSetter())
            val keyHashSetter = nodeOps.keyHashSetter()
            // The key hash is rewritten only when z() is true or the stored value differs.
            if (updater.z() || updater.N() != keyHash) {
                updater.H(keyHash)
                updater.X(keyHash, keyHashSetter)
            }
            j2_2.b(updater, materializedModifier, nodeOps.modifierSetter())
            val boxScope: BoxContentScope = k_2.a
            // The callback is remembered across recompositions
            composer.r(1849434622)
            var cachedPointCallback = composer.N()
            // A new lambda is created once and stored with H, and later passes reuse the stored
            // callback.
            if (cachedPointCallback == m_2.a.a()) {
                cachedPointCallback = { _: Point -> }
                composer.H(cachedPointCallback)
            }
            val pointCallback = cachedPointCallback as (Point) -> Unit
            composer.o()
            // The button is aligned through boxScope.align at anchorAlignment, and 16 dp is then
            // added through x_2.m after the alignment.
            FloatingAIButton(
                pointCallback,
                x_2.m(boxScope.align(modifierBase, alignments.anchorAlignment()), DimensionUnits.dp(16)),
                false,
                composer,
                6,
                4,
            )
            composer.h()
            if (w_2.N())
                w_2.V()
        }
    }
}
