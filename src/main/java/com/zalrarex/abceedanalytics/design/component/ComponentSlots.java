package com.zalrarex.abceedanalytics.design.component;

import B1.B_2;

import D1.g_2;

import R8.p_2;

import androidx.compose.runtime.I_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.m_2;

/**
 * 依序以 slots 的兩個設定寫入 measurePolicy 與 context，並回傳 slots 的第三個設定
 */
public abstract class ComponentSlots {
    /**
     * slots is read for each write's argument before the call, so a null slots throws before
     * anything is written.
     */
    public static p_2 renderSlots(g_2.a_2 slots, m_2 composer, B_2 measurePolicy, m_2 updater, I_2 context) {
        j2_2.b(composer, measurePolicy, slots.c());
        j2_2.b(updater, context, slots.e());
        return slots.b();
    }
}
