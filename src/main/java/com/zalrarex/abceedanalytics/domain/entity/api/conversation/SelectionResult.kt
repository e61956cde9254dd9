/*
 * Codes an answer outcome as 1 correct, 2 incorrect or 3 unknown.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.common.IntEnum

enum class SelectionResult(override val value: Int): IntEnum {
    Correct(1),
    InCorrect(2),
    DoNotKnown(3);

    companion object {
        /**
         * Maps null to DoNotKnown, so a missing correctness flag never counts as incorrect.
         */
        fun convert(isCorrect: Boolean?): SelectionResult = when (isCorrect) {
            true -> Correct
            false -> InCorrect
            else -> DoNotKnown
        }
    }
}
