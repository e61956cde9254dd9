/*
 * Flux action naming the class group to switch to; uid() returns that class id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 授業グループを変更する
 */
class CourseChoiceChangeClassRoomAction(val idClass: String) : FluxAction {
    override fun uid() = idClass
}
