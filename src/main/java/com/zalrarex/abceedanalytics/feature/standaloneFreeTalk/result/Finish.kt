package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

/** 결과 화면을 닫는 효과. */
data object Finish : FreetalkResultContract.Effect
