package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** 스크롤바를 0.5초 동안 보이게 한 뒤 사라지게 하는 플래시. 호출 시 [isScrollbarVisible] = true → delay(500) → false. */
suspend fun showScrollbarBriefly(isScrollbarVisible: MutableState<Boolean>) {
    isScrollbarVisible.value = true
    // The scrollbar stays visible for 500ms after the call starts.
    delay(500)
    isScrollbarVisible.value = false
}
