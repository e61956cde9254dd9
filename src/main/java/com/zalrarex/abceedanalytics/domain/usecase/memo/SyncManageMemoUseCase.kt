/*
 * Forwards memo and memo-category operations to the memo repository, passing arguments through
 * unchanged and returning its results. Only two methods do more: category deletion first reads the
 * shared user basic response from the account repository to get the user id, and memo removal
 * wraps a single unique key into a one-element list for the repository's batch delete. The class
 * keeps no state, so any rules on order or persistence come from the repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import io.reactivex.rxjava3.core.Observable

class SyncManageMemoUseCase (
        private val rep: MemoRepository
        , private val accountRep: AccountRepository
){

    /**
     * A null id_category is passed through as-is, so the repository decides how a category without
     * an id is created.
     */
    fun createCategory(
            id_category: String?,
            name_category: String,
            num_sort: Int
    ): Unit{
        this.rep.createCategory(
                id_category,
                name_category,
                num_sort
        )
    }
    /**
     * Returns the repository's Memo entity, while the find methods return view models.
     */
    fun createMemo(
            id_category: String,
            id_test: String,
            num_part: Int,
            num_question: Int,
            memo_text: String,
            memo_img_url: String,
            is_free_memo: Boolean,
            unique_key: String?
    ): Memo {
        return this.rep.createMemo(
                id_category,
                id_test,
                num_part,
                num_question,
                memo_text,
                memo_img_url,
                is_free_memo,
                unique_key
        )
    }
    fun deleteCategories(
        idCategoryList: List<String>,
        needDeleteContent: Boolean
    ): SimpleResult{
        // Throws IllegalArgumentException when no shared user basic response is stored, and the
        // repository is then not called, so an account must be loaded before categories can be
        // deleted.
        val userBasic = this.accountRep.readSharedUserBasicResponse()
            ?: throw IllegalArgumentException("userBasic is null");
        return this.rep.deleteCategories(
            userBasic.id_user,
            idCategoryList,
            needDeleteContent
        );
    }
    fun findCategories(): List<MemoCategoryViewModel>{
        return this.rep.findCategories()
    }
    /**
     * A null id_category is handed to the repository unchanged; its meaning is up to the
     * repository.
     */
    fun findCategoryMemos(
            id_category: String?
    ): List<MemoViewModel> {
        return this.rep.findCategoryMemos(
                id_category
        )
    }
    fun findCategoryWithCount(): List<MemoCategoryViewModel>{
        return this.rep.findCategoryWithCount()
    }
    fun findMemo(
            id_test: String,
            num_part: Int,
            num_question: Int
    ): MemoViewModel? {
        return this.rep.findMemo(
                id_test,
                num_part,
                num_question
        )
    }
    fun findMemosByUniqueKeys(
        unique_keys: List<String>
    ): List<MemoViewModel>{
        return this.rep.findMemosByUniqueKeys(
            unique_keys
        )
    }

    fun removeMemo(idUser: String, uniqueKey: String): Observable<SimpleResult> {
        // Nothing here subscribes to the returned Observable, so the caller chooses when and on
        // which scheduler it runs.
        return this.rep.deleteMemo(idUser, listOf(uniqueKey))
    }

    fun saveSortedCategory(
            categories: List<MemoCategoryViewModel>
    ): Unit{
        this.rep.saveSortedCategory(
                categories = categories
        )
    }

    fun updateMemoFolder(
            memoViewDataList: List<MemoViewModel>,
            idCategory: String
    ):Unit {
        this.rep.updateMemoFolder(
                memoViewDataList,
                idCategory
        )
    }


}
