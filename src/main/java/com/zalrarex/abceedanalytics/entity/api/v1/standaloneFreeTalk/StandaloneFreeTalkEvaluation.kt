/*
 * Five grades whose ordinals run from 0 for S to 4 for D.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

enum class StandaloneFreeTalkEvaluation {
    S, A, B, C, D
}
