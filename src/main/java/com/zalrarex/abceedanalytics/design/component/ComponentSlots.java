/*
 * Applies a layout node's measure policy and composition locals through Compose's Updater, then
 * hands back the composite-key-hash setter for the caller to apply.
 */
package com.zalrarex.abceedanalytics.design.component;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

/**
 * 依序以 slots 的兩個設定寫入 measurePolicy 與 context，並回傳 slots 的第三個設定
 */
public abstract class ComponentSlots {
    /**
     * measurePolicy goes through composer and context goes through updater; the returned setter is
     * not called here.
     */
    public static Function2 renderSlots(ComposeUiNode.Companion slots, Composer composer, MeasurePolicy measurePolicy, Composer updater, CompositionLocalMap context) {
        Updater.set(composer, measurePolicy, slots.getSetMeasurePolicy());
        Updater.set(updater, context, slots.getSetResolvedCompositionLocals());
        return slots.getSetCompositeKeyHash();
    }
}
