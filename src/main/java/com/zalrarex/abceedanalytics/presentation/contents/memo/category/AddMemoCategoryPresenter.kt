/*
 * Thin presenter that forwards memo and category creation and lookups to mSyncManageMemoUseCase.
 * mUseCaseHandler is held, but none of these methods use it. Each lookup copies the use case's
 * result into a new mutable list, so callers can edit it without touching the list they were
 * given.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo.category

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel

class AddMemoCategoryPresenter(
    val mSyncManageMemoUseCase: SyncManageMemoUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Returns whatever the use case's createMemo returns. A null unique_key is passed through
     * unchanged.
     */
    fun createMemo(
        id_category: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        memo_text : String,
        memo_img_url : String,
        is_free_memo: Boolean,
        unique_key: String?
    ) =
        mSyncManageMemoUseCase.createMemo(id_category, id_test, num_part, num_question, memo_text, memo_img_url, is_free_memo, unique_key)

    /**
     * A null id_category is passed through as is, and num_sort is forwarded unchanged.
     */
    fun createCategory(id_category: String?, name_category: String, num_sort: Int) =
        mSyncManageMemoUseCase.createCategory(id_category, name_category, num_sort)

    fun findCategories(): MutableList<MemoCategoryViewModel> {
        return mSyncManageMemoUseCase.findCategories().toMutableList()
    }

    fun findCategoryMemos(id_category: String): MutableList<MemoViewModel> {
        return mSyncManageMemoUseCase.findCategoryMemos(id_category).toMutableList()
    }


}
