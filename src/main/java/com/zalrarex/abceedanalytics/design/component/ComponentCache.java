/*
 * Reads a value from a Composer through three ordered calls, the second receiving index.
 */
package com.zalrarex.abceedanalytics.design.component;

import androidx.compose.runtime.Composer;

public abstract class ComponentCache {
    public static Object readSlotValue(Composer composer, int index) {
        composer.q();
        composer.t(index);
        return composer.O();
    }
}
