/*
 * Names a skill and pairs its before and after points-and-level snapshots.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class EnglishSkillUpdateResource(
    val name: String,
    val before: EnglishSkillResource,
    val after: EnglishSkillResource
)
