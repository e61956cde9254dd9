/*
 * Five evaluation grades, declared in the order S, A, B, C, D.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

enum class SkillEvaluation {
    S,
    A,
    B,
    C,
    D
}
