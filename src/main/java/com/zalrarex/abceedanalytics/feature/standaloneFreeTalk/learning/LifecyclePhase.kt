/*
 * Four lifecycle phases of the learning screen, declared from Skeleton to ScoringResult.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/**
 * 学習画面のライフサイクルフェーズ。
 */
enum class LifecyclePhase {
    Skeleton,
    SkeletonError,
    Conversation,
    ScoringResult,
}
