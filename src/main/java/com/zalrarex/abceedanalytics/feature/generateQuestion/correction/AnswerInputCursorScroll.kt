/*
 * Retries a cursor-visibility check after a short wait, in two variants: ten attempts 100 ms
 * apart, or, after a keyboard height change, one scroll shift followed by five attempts 32 ms
 * apart. Both pass the caller's shared arrays and states straight through to ensureCursorVisible
 * and stop at its first true result.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.coroutines.delay

/** 100ms 간격으로 최대 10회 [ensureCursorVisible] 재시도 (true를 반환하면 재시도 종료) */
suspend fun ensureCursorVisibleRepeatedly(
    viewportHeight: IntArray,
    textFieldState: TextFieldState,
    textFieldWindowY: FloatArray,
    scrollContainerWindowY: FloatArray,
    scrollState: ScrollState,
    contentPaddingPx: Float,
    density: Density,
    textLayoutResult: MutableState<TextLayoutResult?>
) {
    repeat(10) {
        delay(100L)
        // textLayoutResult.value is read again on every attempt, so a layout that arrives during
        // the delays is used.
        val scrolled = ensureCursorVisible(
            viewportHeight, textFieldState, textFieldWindowY, scrollContainerWindowY,
            scrollState, contentPaddingPx, density, textLayoutResult.value
        )
        if (scrolled) return // 스크롤 되면 종료
    }
}

/**
 * 키보드 높이 변화 직후: (1) heightDiff만큼 스크롤한 뒤 (2) 32ms 간격으로
 * 최대 5회 [ensureCursorVisible] 호출해 커서 가시성 확보.
 */
suspend fun scrollByHeightDiffThenEnsureCursorVisible(
    scrollState: ScrollState,
    heightDiff: Int,
    viewportHeight: IntArray,
    textFieldState: TextFieldState,
    textFieldWindowY: FloatArray,
    scrollContainerWindowY: FloatArray,
    contentPaddingPx: Float,
    density: Density,
    textLayoutResult: MutableState<TextLayoutResult?>
) {
    // The offset moves from the current value by heightDiff, so a negative diff scrolls back;
    // scrollTo keeps the target within the scroll range.
    scrollState.scrollTo(scrollState.value + heightDiff)
    repeat(5) {
        delay(32)
        val scrolled = ensureCursorVisible(
            viewportHeight, textFieldState, textFieldWindowY, scrollContainerWindowY,
            scrollState, contentPaddingPx, density, textLayoutResult.value
        )
        if (scrolled) return // 스크롤 되면 종료
    }
}
