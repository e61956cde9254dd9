/*
 * Holds the course-add screen's error and classroom join result as RxProperty fields, each
 * overwritten by its commit method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.utils.RxProperty

class CourseAddStore {

    // 共通エラー
    val error: RxProperty<Exception> = RxProperty()

    // クラスルーム参加結果
    val classRoomJoinResult: RxProperty<Result<Unit>> = RxProperty()

    /**
     * Overwrites any earlier error.
     */
    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    fun commitClassRoomJoinResult(success: Boolean) {
        this.classRoomJoinResult.value = Result.success(Unit)
    }
}
