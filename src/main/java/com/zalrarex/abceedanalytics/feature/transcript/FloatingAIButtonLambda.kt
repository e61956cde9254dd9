package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shows FloatingAIButton inside a Box. It is registered under key 885284491 in
 * TranscriptScreenSingletons.
 */
internal object FloatingAIButtonLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.skipping)
            composer.skipToGroupEnd() else {
            if (isTraceInProgress())
                traceEventStart(885284491, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$885284491.<anonymous> (TranscriptScreen.kt:1588)")

            val modifierBase = Modifier
            // The Box modifier passes 100 dp through size, then applies the boxBackground color
            // through background.
            val boxModifier = modifierBase.size(100.dp).background(
                Color.LightGray,
            )
            val alignments = Alignment.Companion
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier)
            // Emits the Box layout node
            val nodeOps = ComposeUiNode.Companion
            val nodeFactory = nodeOps.Constructor
            // This uses the same invalidApplier() guard as the other Box-emitting lambdas.
            if (composer.applier == null) {
                invalidApplier()
            }
            // The node is opened here and closed by the endNode() after the button, so keep the two
            // together.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, nodeOps.SetMeasurePolicy)
            updater.set(localMap, nodeOps.SetResolvedCompositionLocals)
            val keyHashSetter = nodeOps.SetCompositeKeyHash
            // The key hash is rewritten only when inserting is true or the stored value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, keyHashSetter)
            }
            updater.set(materializedModifier, nodeOps.SetModifier)
            val boxScope: BoxScope = BoxScopeInstance
            // The callback is remembered across recompositions
            composer.startReplaceGroup(1849434622)
            var cachedPointCallback = composer.rememberedValue()
            // A new lambda is created once and stored with updateRememberedValue, and later passes reuse the stored
            // callback.
            if (cachedPointCallback == Composer.Empty) {
                cachedPointCallback = { _: Point -> }
                composer.updateRememberedValue(cachedPointCallback)
            }
            val pointCallback = cachedPointCallback as (Point) -> Unit
            composer.endReplaceGroup()
            // The button is aligned through boxScope.align at anchorAlignment, and 16 dp is then
            // added through padding after the alignment.
            FloatingAIButton(
                pointCallback,
                with(boxScope) { modifierBase.align(alignments.BottomEnd) }.padding(16.dp),
                false,
                composer,
                6,
                4,
            )
            composer.endNode()
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
