/*
 * Holds one process-wide font size that collectors observe through a read-only StateFlow, while
 * writes go only through updateFontSize.
 */
package com.zalrarex.abceedanalytics.service

import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * プロセス内で共有されるフォントサイズ状態。
 */
object FontSizeStateHolder {
    /**
     * Starts as null until the first update, which is what makes currentFontSize fall back to
     * FontSizeClass.default.
     */
    private val _fontSize = MutableStateFlow<FontSizeClass?>(null)
    val fontSize: StateFlow<FontSizeClass?> = _fontSize.asStateFlow()

    /**
     * 現在のフォントサイズを更新する。
     */
    fun updateFontSize(fontSizeClass: FontSizeClass) {
        _fontSize.value = fontSizeClass
    }

    /**
     * 現在のフォントサイズ。未設定の場合はデフォルトを返す。
     */
    val currentFontSize: FontSizeClass
        get() = _fontSize.value ?: FontSizeClass.default
}
