/*
 * Maps the API's evaluation onto four local grades, S through C, giving callers a nullable grade
 * instead of the raw API value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkEvaluation

enum class StandaloneFreeTalkAssignedTaskAchievementCriteria {
    S, A, B, C;

    companion object {
        fun fromApi(raw: StandaloneFreeTalkEvaluation?): StandaloneFreeTalkAssignedTaskAchievementCriteria? {
            return when (raw) {
                StandaloneFreeTalkEvaluation.S -> S
                StandaloneFreeTalkEvaluation.A -> A
                StandaloneFreeTalkEvaluation.B -> B
                StandaloneFreeTalkEvaluation.C -> C
                // D has no local grade, so it becomes null, the same as a missing evaluation.
                StandaloneFreeTalkEvaluation.D, null -> null
            }
        }
    }
}
