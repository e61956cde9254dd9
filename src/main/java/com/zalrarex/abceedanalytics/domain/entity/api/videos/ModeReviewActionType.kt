/*
 * Has two constants only, so an exhaustive when over this type needs both branches.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

enum class ModeReviewActionType {
    Explanation, Question
}
