package com.zalrarex.abceedanalytics.feature.ebook

/** 태블릿으로 판별하는 최소 너비 기준 (dp). */
const val TABLET_SMALLEST_WIDTH_DP = 640
