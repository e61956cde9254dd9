/*
 * Holds the confirm test state in four RxProperty fields: exams, the focused top tab, an error
 * flag and whether the level check may be skipped. ConfirmTestUseCaseImpl writes them through the
 * commit methods, one field per method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.confirmTest

import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConfirmTestStore {

    val exams = RxProperty<List<Exam>>()
    val tab = RxProperty<UserTopTab>()
    val isError = RxProperty<Boolean>()
    val canSkipLevelCheck = RxProperty<Boolean>()


    //================================================
    //region input
    //================================================

    fun commitCanSkipLevelCheck(bool: Boolean) {
        canSkipLevelCheck.setValue(bool)
    }

    /**
     * Set false after a successful exam load, true when it fails.
     */
    fun commitError(bool: Boolean) {
        isError.setValue(bool)
    }

    fun commitExams(list: List<Exam>) {
        exams.setValue(list)
    }

    fun commitTab(topTab: UserTopTab) {
        tab.setValue(topTab)
    }

    //endregion
    //--------------region---------------
}
