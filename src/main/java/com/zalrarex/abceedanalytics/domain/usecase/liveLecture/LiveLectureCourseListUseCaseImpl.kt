/*
 * Handles three dispatched actions, all registered in the constructor: the begin action loads
 * categories, courses and license status into the store, and the other two actions send a user
 * action log. Both paths need a stored account and do nothing without one. Fetch failures are only
 * logged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.LicenseStatus
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LiveLectureCourseListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: LiveLectureCourseListStore,
    private val disposables: CompositeDisposable,
    private val liveLectureRep: LiveLectureRepository,
    private val accountRep: AccountRepository,
    private val userRep : UsersRepository,
    private val recordRep : RecordRepository
) : LiveLectureCourseListUseCase {

    init {
        dispatcher.register(LiveLectureCourseListBeginAction::class) {
            beginUseCase(it.lectureStatus)
        }
        dispatcher.register(LiveLectureCourseListMovedPageAction::class){
            sendActionLog(it.userActionType,it.courseId)
        }
        dispatcher.register(LiveLectureCourseListMovedCompletedCourseAction::class) {
            sendActionLog(UserActionType.ClickLiveLectureClosedCourse, null)
        }
    }

    private fun beginUseCase(lectureStatus: LiveLectureStatus?) {
        // With no stored account this returns early, so neither the list fetch nor the license
        // status commit happens.
        val account = accountRep.readSharedUserBasicResponse() ?: return
        liveLectureRep.readLiveLectureList(lectureStatus)
            .subscribe({
                store.commitCategoryList(it.categories)
                store.commitCourseList(it.courses)
            }, {
                logError(it)
            }).addTo(disposables)
        // Committed right after subscribing, without waiting for the list response, so it does not
        // depend on whether the fetch succeeds.
        store.commitLiveLectureLicenseStatus(
            LicenseStatus.getLiveLectureLicenseStatus(
                account._focusedClass(),
                accountRep.syncGetSubscriptionStatus()
            )
        )
    }

    fun sendActionLog(userActionType: UserActionType, courseId:Int?) {
        val account = accountRep.readSharedUserBasicResponse()
        var serviceId : String? = null
        // A course id such as 42 becomes the string "42"; a null id, as sent by the closed course
        // action, leaves serviceId null.
        courseId?.let { serviceId = courseId.toString() }
        account?.let {
            // If there is no stored account or id_user is null, no log is sent.
            val userId = account.id_user ?: return
            recordRep.sendActionLog(userId, idTest = serviceId, actionType = userActionType)
                .subscribe()
        }
    }
}
