/*
 * Wraps the memo category operations of SyncManageMemoUseCase in suspend functions. Each one runs
 * its blocking use case call on Dispatchers.IO, so callers can invoke them from the main thread
 * inside a coroutine. The presenter keeps no state and needs no view to be injected.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemoListPresenter(
    private val mSyncManageMemoUseCase: SyncManageMemoUseCase
) {

    /**
     * The return type is inferred from the use case, so the caller receives whatever
     * findCategoryWithCount returns, unchanged.
     */
    suspend fun findCategoryWithCount() = withContext(
        Dispatchers.IO
    ) { mSyncManageMemoUseCase.findCategoryWithCount() }

    /**
     * id_category may be null, and it is passed to createCategory without any check.
     */
    suspend fun createCategory(id_category: String?, name_category: String, num_sort: Int) =
        withContext(Dispatchers.IO) {
            mSyncManageMemoUseCase.createCategory(id_category, name_category, num_sort)
        }

    /**
     * Only the isSuccess flag of the use case result is returned, and the rest of the result is
     * dropped.
     */
    suspend fun deleteCategories(idCategoryList: List<String>, needDeleteContent: Boolean) =
        withContext(
            Dispatchers.IO
        ) {
            val res = mSyncManageMemoUseCase.deleteCategories(idCategoryList, needDeleteContent)
            res.isSuccess
        }

    suspend fun saveSortedCategory(categories: List<MemoCategoryViewModel>) =
        withContext(Dispatchers.IO) {
            mSyncManageMemoUseCase.saveSortedCategory(categories)
        }

}
