/*
 * Hands a Composer the key first, then the changed flags and block in a second call, in that fixed
 * order.
 */
package com.zalrarex.abceedanalytics.design.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public abstract class ComponentGroups {
    public static void emitKeyedContent(final int key, final Composer composer, final int changed, final Function2 block) {
        composer.I(key);
        composer.k(changed, block);
    }
}
