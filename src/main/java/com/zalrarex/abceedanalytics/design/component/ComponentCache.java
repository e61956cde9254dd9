package com.zalrarex.abceedanalytics.design.component;

import androidx.compose.runtime.m_2;

public abstract class ComponentCache {
    /**
     * Makes three calls on composer in fixed order and returns the last result unchanged, as
     * Object.
     */
    public static Object readSlotValue(m_2 composer, int index) {
        composer.q();
        composer.t(index);
        return composer.O();
    }
}
