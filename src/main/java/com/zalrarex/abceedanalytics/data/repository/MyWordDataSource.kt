/*
 * Declares the contract for a user's own word list, where MyWord records sit under main
 * categories, which hold numbered sub-categories, and are kept in step with the server. Methods
 * that only read or write local data return their result directly. Methods that reach the server
 * return nothing and report through a BasicDataSource.Callback instead. Server changes are fetched
 * with findUpdatedMyWord and applied locally with updateLocalMyWord, alongside a last-update time
 * that is stored as a Date and read back as a String.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BookDictResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksContentsDummyWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksMyWordUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import java.util.Date

/**
 * A word is found by num_question or by its text. A main category is addressed by a String id, and
 * a sub-category by an Int num_part.
 */
interface MyWordDataSource {

    fun addWord(word: MyWord)

    fun updateWord(new_word: MyWord)

    /**
     * Nothing is returned, so the caller gets no sign of whether anything was sent.
     */
    fun sendMyWordIfNeeded(id_user: String)

    fun chacheContentForChoices()

    /**
     * The return type is nullable, so callers must handle the case where no update time has been
     * recorded.
     */
    fun getMyWordLatestUpdateAt(): String?

    fun setMyWordLatestUpdateAt(update_at: Date)

    fun findUpdatedMyWord(id_user: String, callback: BasicDataSource.Callback<BooksMyWordUpdatedResponse>)

    /**
     * This takes a view model rather than a MyWord entity, and it answers with a delete-status
     * response.
     */
    fun updateWordAndDeleteStatus(id_user: String, new_word_vm: MyWordViewModel, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun findWordByNumQuestion(num_question: Int): MyWord?

    fun findWordDict(word: String, callback: BasicDataSource.Callback<BookDictResponse>)

    fun isMyWordId(id: String): Boolean

    fun isMyWordTestId(id_test: String): Boolean

    /**
     * The result is nullable, and the signature accepts an empty key list.
     */
    fun getBookQuestionsResponse(unique_key_list: List<String>): UserRecommendedQuestionResponse?

    fun addMainCategory(category_one: MyWordMainCategory)

    /**
     * This overload finds the category by id, while the one below takes the category entity.
     */
    fun renameMainCategoryName(categoryId: String, name: String)

    fun addSubCategory(category_one: MyWordMainCategory, category_two: MyWordSubCategory, isDefault: Boolean)

    fun renameMainCategoryName(category: MyWordMainCategory, name: String)

    fun renameSubCategoryName(category: MyWordSubCategory, name: String)

    /**
     * This overload returns every main category, and the next two look one up by id or by a
     * sub-category it holds.
     */
    fun getCategoryOne(): Array<MyWordMainCategory>

    fun getCategoryOne(category_one_id: String): MyWordMainCategory?

    fun getCategoryOne(contains: MyWordSubCategory): MyWordMainCategory?

    fun getCategoryTwo(num_part: Int): MyWordSubCategory?

    fun getWordList(category_one_id: String, num_part: Int): Array<MyWord>?

    fun getWordList(category_one_id: String): Array<MyWord>?

    fun getWordAmount(category_one_id: String?, num_part: Int?): Int

    /**
     * Deletes work at three levels: a whole main category, a sub-category by num_part, or words by
     * num_question.
     */
    fun deleteMyWordCategory(id_user: String, category_one_id: String, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun deleteMyWordSubCategory(id_user: String, category_one_id: String, num_part: Int, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun deleteMyWordStatus(id_user: String, category_one_id: String, num_question: Int, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun deleteMyWord(id_user: String, category_one_id: String, num_question: Int, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun deleteMyWords(id_user: String, category_one_id: String, num_question_list: List<Int>, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    fun getByWord(word: String): MyWord?

    fun updateWordsCategory(id_user: String, num_question_list: List<Int>, old_id_category: String, id_category: String, num_part: Int, callback: BasicDataSource.Callback<BooksStatusDeleteResponse>)

    /**
     * This merges a fetched update response into local storage, using the last-update string, and
     * reports the outcome as a Boolean.
     */
    fun updateLocalMyWord(last_update_at_str: String, res: BooksMyWordUpdatedResponse): Boolean

    fun findContentsDummyWord(callback: BasicDataSource.Callback<BooksContentsDummyWordResponse>)

    /**
     * This is the local counterpart of findContentsDummyWord, and it is nullable, so callers must
     * handle an empty cache.
     */
    fun findContentsDummyWordFromCache(): BooksContentsDummyWordResponse?

    fun getOrCreateFallbackCategoryPair(createDefaultMainCategory: () -> MyWordMainCategory, createSubCategory: () -> MyWordSubCategory): Pair<String, Int>

    /**
     * This returns a main category id and num_part pair, like the fallback method above, or null.
     */
    fun getLastCategoryAndNumPartFromWord(): Pair<String, Int>?
}
