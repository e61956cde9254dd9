package com.zalrarex.abceedanalytics.design.component;

import R8.p_2;

import androidx.compose.runtime.m_2;

public abstract class ComponentGroups {
    /**
     * Calls composer.I with key first, then composer.k with changed and block; the two calls keep
     * this order.
     */
    public static void emitKeyedContent(final int key, final m_2 composer, final int changed, final p_2 block) {
        composer.I(key);
        composer.k(changed, block);
    }
}
