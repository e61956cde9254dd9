/*
 * Holds a points value and a level as two plain integers.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class EnglishSkillResource(
    val points: Int,
    val level: Int,
)
