/*
 * Turns view requests from the horizontal study top screen into use case calls and returns their
 * results directly. Focused tab state is read and written per id_test, and both directions go
 * through SyncManageContentsStatusUseCase. getContentsAllCache uses id_book to choose between the
 * my-word source and the contents cache. narrowDown first builds a condition and then evaluates it
 * against the same targets.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class StudyTopHorizontalPresenter
constructor(
    val mSyncAccountManageUseCase: SyncAccountManageUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mManageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    val mNarrowDownUseCase: NarrowDownUseCase,
    val mGetContentsSolveUseCase: GetContentsSolveUseCase,
    val mGetContentsBriefUseCase: GetContentsBriefUseCase,
    val mSyncMyWordUseCase: SyncMyWordManageUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    fun getFocusedTabIndex(id_test: String): Int {
        return mSyncManageContentsStatusUseCase.getFocusedTabIndex(id_test)
    }

    fun setFocusedTabIndex(id_test: String, tabIndex: Int) {
        mSyncManageContentsStatusUseCase.setFocusedTabIndex(id_test, tabIndex)
    }

    fun createContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel> {
        // The fourth argument is fixed to true here, so callers of this method cannot choose it;
        // the other arguments pass through unchanged.
        return mSyncManageContentsStatusUseCase.createContentsStatusViewModel(
            id_test,
            parts,
            bridges,
            true,
            task
        )
    }

    fun createIdBookFromIdTest(id_test: String): String {
        // The derivation is left to CommonUtils, which receives the my-word use case along with
        // id_test.
        return CommonUtils.createIdBookFromIdTest(id_test, mSyncMyWordUseCase)
    }

    fun getContentsAllCache(
        id_book: String,
        id_class: String?,
        id_task: String?,
        isFourSkills: Boolean,
        id_article: String?
    ): BooksContentsAllResponse? {
        // For a my-word book the single my-word response is returned. id_class, id_task,
        // isFourSkills and id_article are then ignored. Without a cache the result is null.

        return if (mSyncMyWordUseCase.isMyWordId(id_book)) {
            mSyncMyWordUseCase.getBooksContentsAllResponse()
        } else {
            // Any id_book that is not a my-word id goes to the contents cache with all five keys
            // passed as given, including nulls.
            mSyncManageContentsStatusUseCase.getContentsAllCache(
                id_book,
                id_class,
                id_task,
                isFourSkills,
                id_article
            )
        }
    }

    fun narrowDown(id_book: String, targets: List<NarrowDownTarget>): Map<String, Boolean> {
        // The condition is keyed by id_book with a fixed suffix for the CONTENTS_HORIZONTAL screen
        // type; for example, id_book "b1" gives "b1_test_1". The first element of the returned
        // pair is discarded, and the last argument is null.
        val (_, condition) = mManageNarrowDownConditionUseCase.initNarrowDownCondition(
            "${id_book}_test_1",
            NarrowDownScreenType.CONTENTS_HORIZONTAL,
            targets,
            null
        )
        // The same targets list is used both to build the condition and to narrow, and the map
        // returned by NarrowDownUseCase goes back to the caller unchanged.
        return mNarrowDownUseCase.narrowDown(condition, targets)
    }

}
