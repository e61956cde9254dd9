package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/**
 * 한 자유대화 세션의 대화 단계.
 * CompletedAnimating: 대화가 끝났고 종료 애니메이션이 진행 중.
 * CompletedScored: 대화가 끝났고 채점이 완료됨.
 */
enum class ConversationPhase { InProgress, CompletedAnimating, CompletedScored }
