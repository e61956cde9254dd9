package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

/**
 * Size of a [SkillEvaluationRow]: the English-skill row is Main, the rows of affected skills are
 * Affected.
 */
enum class SkillRowSize { Main, Affected }
