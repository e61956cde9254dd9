package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

/**
 * Pairs integer points with an integer level, and no range is enforced here.
 */
data class EnglishSkillResource(val points: Int, val level: Int)
