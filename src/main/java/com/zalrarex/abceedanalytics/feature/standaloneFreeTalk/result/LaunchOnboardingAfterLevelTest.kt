package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

/** 레벨테스트 후 온보딩 진입 요청 효과. */
data object LaunchOnboardingAfterLevelTest : FreetalkResultContract.Effect
