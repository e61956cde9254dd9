package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import androidx.compose.ui.unit.Dp

/** Skeleton 한 바의 너비를 제어하는 단일 타입 계약. */
internal sealed interface SkeletonBarWidth {
    /** 고정 너비. */
    data class Fixed(val widthDp: Dp) : SkeletonBarWidth
    /** 남은 가로폭 전부 차지. */
    object Fill : SkeletonBarWidth
}
