/*
 * Carries a class id, which also serves as the action's uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class CourseAddJoinClassRoomAction(
    val idClass: String
): FluxAction {

    /**
     * Two actions for the same class therefore share one uid.
     */
    override fun uid(): String = idClass
}
