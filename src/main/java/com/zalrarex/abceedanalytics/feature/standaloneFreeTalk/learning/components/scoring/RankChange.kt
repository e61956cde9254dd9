package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

/**
 * Direction of a rank change.
 */
enum class RankChange { None, Up, Down }
