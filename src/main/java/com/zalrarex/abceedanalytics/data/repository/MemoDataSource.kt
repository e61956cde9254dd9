/*
 * Declares local memo storage: memo categories with a sort number, memos keyed by test, part and
 * question, and deletion and update lookups against a user. Most methods return results
 * synchronously. Deletion and the updated-memo fetch instead report through a
 * BasicDataSource.Callback, and deleteMemo also has an Observable form.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel

interface MemoDataSource {

    /**
     * id_category is nullable, so a category can be created without a caller-supplied id.
     */
    fun createCategory(id_category:String?,name_category:String,num_sort:Int)

    /**
     * Returns the created Memo; unique_key may be null.
     */
    fun createMemo(id_category:String,
                          id_test:String,
                          num_part:Int,
                          num_question:Int,
                          memo_text:String,
                          memo_img_url:String,
                          is_free_memo:Boolean,
                          unique_key:String?):Memo

    /**
     * needDeleteContent decides whether the memos inside the deleted categories are removed along
     * with them.
     */
    fun deleteCategories(idUser:String,
                                idCategoryList:List<String>,
                                needDeleteContent:Boolean):SimpleResult

    /**
     * Two deleteMemo overloads take the same ids; this one reports through a callback, the next
     * returns an Observable.
     */
    fun deleteMemo(id_user:String,
                          content_unique_key_list:List<String>, callback:BasicDataSource.Callback<SimpleResult>)

    fun deleteMemo(id_user:String,
                          content_unique_key_list:List<String>):Observable<SimpleResult>

    fun findCategories(): List<MemoCategoryViewModel>

    /**
     * id_category is nullable, so the lookup can be asked for memos with no category.
     */
    fun findCategoryMemos(id_category:String?): List<MemoViewModel>

    fun findCategoryWithCount(): List<MemoCategoryViewModel>

    /**
     * Returns null when no memo matches the test, part and question.
     */
    fun findMemo(id_test:String,num_part:Int,num_question:Int): MemoViewModel?

    fun findMemosByUniqueKeys(unique_keys:List<String>): List<MemoViewModel>

    fun findUpdatedMemo(id_user:String, callback:BasicDataSource.Callback<SimpleResult>)

    fun readMemoListByIdBook(idBook:String): List<MemoViewModel>

    fun saveSortedCategory(categories:List<MemoCategoryViewModel>)

    /**
     * Moves every memo in the list into the category idCategory.
     */
    fun updateMemoFolder(memoViewDataList:List<MemoViewModel>,idCategory:String)

}
