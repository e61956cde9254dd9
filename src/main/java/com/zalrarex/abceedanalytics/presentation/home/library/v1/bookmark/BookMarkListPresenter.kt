/*
 * Runs each bookmark-category operation of SyncManageBookMarkUseCase on Dispatchers.IO so that
 * coroutine callers, such as a UI scope, are not blocked while the use case works. Every method is
 * a suspend function that resumes in the caller's context once the use case call finishes, and the
 * presenter keeps no state between calls.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookMarkListPresenter(
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Suspends until the use case returns the categories, then hands that list back to the caller
     * unchanged.
     */
    suspend fun findCategoryWithCount(): List<BookMarkCategoryViewModel> {
        return withContext(Dispatchers.IO) {
            mSyncManageBookMarkUseCase.findCategoryWithCount()
        }
    }

    suspend fun createCategory(
        id_category: String?,
        name_category: String,
        num_sort: Int
    ) {
            withContext(Dispatchers.IO) {
                mSyncManageBookMarkUseCase.createCategory(
                    id_category,
                    name_category,
                    num_sort
                )
            }

    }


    suspend fun saveSortedCategory(categories: List<BookMarkCategoryViewModel>
    ){
        withContext(Dispatchers.IO) {
            mSyncManageBookMarkUseCase.saveSortedCategory(categories)
        }

    }

    /**
     * Reduces the use case response to its success flag; needDeleteContent is passed through as
     * given.
     */
    suspend fun deleteCategories(idCategoryList: List<String>, needDeleteContent: Boolean): Boolean{
        return withContext(Dispatchers.IO) {
            val response = mSyncManageBookMarkUseCase.deleteCategories(idCategoryList, needDeleteContent)
            response.isSuccess
        }

    }

}
