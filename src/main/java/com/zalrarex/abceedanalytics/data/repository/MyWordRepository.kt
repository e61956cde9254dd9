/*
 * Stores the user's saved words and their two-level categories in the local Realm database and
 * keeps them in step with the server. Each read opens the default Realm for one call and returns
 * detached copies made with copyFromRealm, so callers can keep them after the instance closes.
 * Each write runs inside executeTransaction. Local edits refresh update_at and set
 * need_send_to_server. sendMyWordIfNeeded then uploads the flagged rows in batches through
 * sendMyWord and onMyWordSent. In the other direction, findUpdatedMyWord fetches server changes
 * since a sync point kept in SharedPreferences, and updateLocalMyWord merges them and moves that
 * point forward. The move and delete methods call the server first and change Realm only after a
 * successful response that has a body.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BookDictResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksContentsDummyWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksMyWordUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordDeletesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordStatusDeletesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordSubCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.SendMyWordRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.unique
import com.squareup.moshi.Moshi
import io.realm.Realm
import retrofit2.Call
import retrofit2.Response
import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date

/**
 * booksApi and recordApi are the Retrofit services. ref holds the sync point and the cached
 * dummy-word JSON, moshi converts that cache to and from objects, and schedulerFactory supplies
 * the batch date used by addWords.
 */
class MyWordRepository(
    val booksApi: BooksApi,
    val recordApi: RecordApi,
    val ref: SharedPreferences,
    val moshi: Moshi,
    val schedulerFactory: SchedulerFactory,
) : MyWordDataSource {
    /**
     * Collects the upload subscriptions started by sendMyWordIfNeeded.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Returns detached copies of every row whose eng_word is in words, and an empty array for an
     * empty list. One eng_word can be saved in several categories, so the result can hold more
     * rows than words has entries.
     */
    fun getByWords(words: List<String>): Array<MyWord> = Realm.getDefaultInstance().use {
        it.copyFromRealm(
            it.where(MyWord::class.java).`in`("eng_word", words.toTypedArray()).findAll()
        ).toTypedArray()
    }

    /**
     * Returns a detached copy of the first row with this eng_word, or null. When the word is saved
     * in several categories, Realm's result order decides which row is returned.
     */
    override fun getByWord(word: String): MyWord? = Realm.getDefaultInstance().use {
        val results = it.where(MyWord::class.java).equalTo("eng_word", word).findAll()
        if (results.isNotEmpty()) {
            val first = results.first()
            first?.let { word -> it.copyFromRealm(word) }
        }
        else null
    }

    /**
     * Finds a word by its full position: the eng_word inside one main category (category_one_id)
     * and one sub category (num_part). Returns a detached copy or null. The trailing and() before
     * findFirst adds no condition.
     */
    fun findWord(
        eng_word: String, category_one_id: String,
        num_part: Int
    ): MyWord? = Realm.getDefaultInstance().use {
        val word = it.where(MyWord::class.java).equalTo("eng_word", eng_word).and()
            .equalTo("category_one_id", category_one_id).and()
            .equalTo("num_part", num_part).and().findFirst()

        if (word != null) it.copyFromRealm(word)
        else null
    }

    /**
     * num_question is the id that the sync and delete calls use to address a word. Returns a copy
     * of the first match, or null.
     */
    override fun findWordByNumQuestion(
        num_question: Int
    ): MyWord? = Realm.getDefaultInstance().use {
        val results = it.where(MyWord::class.java).equalTo("num_question", num_question).findAll()

        if (results.isNotEmpty()) {
            val first = results.first()
            first?.let { word -> it.copyFromRealm(word) }
        } else {
            null
        }
    }

    /**
     * Loads every word and sorts them in memory to find the largest num_question, so the cost
     * grows with the table. Returns null when no words are stored.
     */
    fun getLargestPKey(): Int? = Realm.getDefaultInstance().use {
        val results = it.where(MyWord::class.java).findAll()
        val list = results.sortedByDescending { myword -> myword.num_question }

        if (list.isNotEmpty()) {
            val first = list.first()
            first?.num_question
        }
        else null
    }

    /**
     * Stamps a new word before it is stored. create_at and update_at get the same instant,
     * num_question comes from that instant in milliseconds narrowed with toInt, and
     * need_send_to_server queues the word for the next upload batch. copyToRealmOrUpdate
     * overwrites a row with the same primary key instead of failing.
     */
    override fun addWord(word: MyWord) = Realm.getDefaultInstance().use {
        val date = Date()
        word.update_at = date
        word.create_at = date
        word.num_question = date.time.toInt()
        word.need_send_to_server = true
        it.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(word)
        }
    }

    /**
     * Merges a batch of words into storage, matching on eng_word. The existing rows are read first
     * as detached copies. An incoming word with no match is inserted as it is. Every match takes
     * on both ref_lists. A match in the same category and part also takes the new meanings and is
     * saved in place of the incoming word. A match in a different place is saved next to the
     * incoming word. Unlike addWord, this method sets neither num_question nor
     * need_send_to_server. It always returns true.
     */
    fun addWords(words: List<MyWord>) = Realm.getDefaultInstance().use {
        val list = getByWords(words.map { word -> word.eng_word })
        // One date from schedulerFactory stamps every word in the batch, so they all share
        // create_at and update_at.
        val date = schedulerFactory.currentDate()
        it.executeTransaction { realm ->
            val addList = arrayListOf<MyWord>()
            for (word in words) {
                word.create_at = date
                word.update_at = date
                // The matches are detached copies, so the edits below reach Realm only through the
                // single copyToRealmOrUpdate at the end of the transaction.
                val currents = list.filter { item ->
                    item.eng_word == word.eng_word
                }

                if (currents.isEmpty()) {
                    addList.add(word)
                }

                // Example: "run" is stored in category A, part 1, with ref_list [r1]. An incoming
                // "run" for A, part 1, with [r2] updates that stored row: it gets the merged ref
                // list and meanings and a new update_at. An incoming "run" for B, part 2, instead
                // keeps the stored row and adds a second row, and both rows carry the merged ref
                // list.
                currents.forEach { current ->
                    val oldCategory = current.category_one_id
                    val oldCategory2 = current.num_part

                    // The merged list is the concatenation of both ref_lists passed through
                    // unique(). It is written into the existing row here, whichever branch below
                    // is taken.
                    val mergeRefList = (current.ref_list + word.ref_list).unique()
                    current.ref_list.clear()
                    current.ref_list.addAll(mergeRefList)

                    // The same eng_word in the same main category and the same num_part counts as
                    // one entry, so the existing row is updated rather than duplicated.
                    if (oldCategory == word.category_one_id && oldCategory2 == word.num_part) {

                        val prevMeanList = current.mean_list
                        val newMeanList = word.mean_list
                        // The meanings are merged only when the two lists compare unequal.
                        // Otherwise the stored meanings stay as they are.
                        if (prevMeanList != newMeanList) {
                            val mergeMeanList = (prevMeanList + newMeanList).unique()
                            current.mean_list.clear()
                            current.mean_list.addAll(mergeMeanList)
                        }
                        current.update_at = date
                        addList.add(current)
                    } else {
                        // The new row in the other category gets the same merged ref_list, so both
                        // places list the same references.
                        word.ref_list.clear()
                        word.ref_list.addAll(mergeRefList)
                        addList.add(current)
                        addList.add(word)
                    }
                }
            }
            // The whole batch is written in one call inside the transaction. If it fails, none of
            // the rows are stored.
            realm.copyToRealmOrUpdate(addList)
        }
        true
    }

    /**
     * Marks an edited word for upload and saves it over the row with the same primary key.
     * new_word is changed in place, so the caller's object also shows the new update_at and flag.
     */
    override fun updateWord(new_word: MyWord) {
        new_word.update_at = Date()
        new_word.need_send_to_server = true

        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(new_word)
            }
        }
    }

    /**
     * Stores the sync point as text under the key "MyWordRepository_MyWordLatestUpdateAt". apply()
     * writes in the background, and getMyWordLatestUpdateAt reads the value back.
     */
    override fun setMyWordLatestUpdateAt(update_at: Date) {
        ref.edit()
            .putString(
                SHARED_PREFIX + "_" + MYWORD_LATEST_UPDATE_AT,
                CommonUtils.convertDateToString(update_at)
            )
            .apply()
    }

    /**
     * Merges one server delta into Realm in a single transaction and reports whether any row was
     * written. Words are matched by generateUniqueKey and main categories by category_one_id. A
     * server row is applied only when its update_at is later than the local row's. It then deletes
     * the local row when is_delete is non-zero, and replaces it otherwise. A row not stored
     * locally is added unless it is marked deleted. The sync point moves to the latest update_at
     * seen across all server rows, including rows that were not applied. The method returns false
     * when nothing was added or deleted, even if the sync point moved.
     */
    override fun updateLocalMyWord(
        last_update_at_str: String,
        res: BooksMyWordUpdatedResponse
    ): Boolean {
        val myword_list = res.myword_list
        val category_list = res.category_list

        var retUpdate = false

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmTemp ->
                val old_myword_list = realmTemp.where(MyWord::class.java).findAll().associateBy {
                    it.generateUniqueKey()
                }

                val old_category_list = realmTemp.where(MyWordMainCategory::class.java).findAll()
                    .associateBy { it.category_one_id }

                // Starts from the stored sync point. Example: the point is 2020-01-01 and a server
                // row has update_at 2020-03-01 while its local copy has 2020-04-01. The row is not
                // applied, but the sync point still becomes 2020-03-01. If the string does not
                // convert to a date, the first server row's update_at starts the maximum instead.
                var newLatestUpdate = CommonUtils.convertStringToDate(last_update_at_str)
                val addList = arrayListOf<MyWord>()
                val delList = arrayListOf<MyWord>()
                myword_list?.forEach { item ->
                    val is_delete = item.is_delete ?: 0
                    val newMyWord = MyWord.createFromResponse(item)
                    val old_mw = old_myword_list[newMyWord.generateUniqueKey()]

                    old_mw?.let {
                        // With equal timestamps the local row wins, so receiving a change that is
                        // already applied writes nothing.
                        if (newMyWord.update_at > old_mw.update_at) {
                            if (is_delete == 0) {
                                addList.add(newMyWord)
                            } else {
                                delList.add(old_mw)
                            }
                        }
                    } ?: run {
                        if (is_delete == 0) {
                            addList.add(newMyWord)
                        }
                    }

                    newLatestUpdate?.let {
                        if (newMyWord.update_at > it) {
                            newLatestUpdate = newMyWord.update_at
                        }
                    } ?: run {
                        newLatestUpdate = newMyWord.update_at
                    }
                }

                if (addList.size > 0) {
                    retUpdate = true
                    realmTemp.copyToRealmOrUpdate(addList)
                }

                // The delete goes by num_question, not by the unique key, so every local row with
                // one of these num_question values is removed.
                if (delList.size > 0) {
                    retUpdate = true
                    realmTemp.where(MyWord::class.java)
                        ?.`in`("num_question", delList.map { it.num_question }
                            .toTypedArray())
                        ?.findAll()?.deleteAllFromRealm()
                }

                val categoryAddList = arrayListOf<MyWordMainCategory>()
                val categoryDelList = arrayListOf<MyWordMainCategory>()
                LogUtils.TAG(this)
                // Applies the same newer-wins and is_delete rules to the main categories. Only
                // MyWordMainCategory rows are added or removed here; word rows change only in the
                // word loop above.
                category_list?.forEach { item ->
                    val is_delete = item.is_delete ?: 0
                    val newMyWord = MyWordMainCategory.createFromResponse(item)
                    val old_category = old_category_list[newMyWord.category_one_id]

                    old_category?.let {
                        if (newMyWord.update_at > old_category.update_at) {
                            if (is_delete == 0) {
                                categoryAddList.add(newMyWord)
                            } else {
                                categoryDelList.add(old_category)
                            }

                        }
                    } ?: run {
                        if (is_delete == 0) {
                            categoryAddList.add(newMyWord)
                        }
                    }

                    newLatestUpdate?.let {
                        if (newMyWord.update_at > it) {
                            newLatestUpdate = newMyWord.update_at
                        }
                    } ?: run {
                        newLatestUpdate = newMyWord.update_at
                    }
                }

                if (categoryAddList.size > 0) {
                    retUpdate = true
                    realmTemp.copyToRealmOrUpdate(categoryAddList)
                    categoryAddList.forEach {
                        LogUtils.TAG(this)
                        it.sub_category_list.size
                    }
                }

                if (categoryDelList.size > 0) {
                    retUpdate = true
                    realmTemp.where(MyWordMainCategory::class.java)?.`in`("category_one_id",
                        categoryDelList.map { it.category_one_id }
                            .toTypedArray())?.findAll()?.deleteAllFromRealm()
                }

                // A null sync point leaves the stored one unchanged. Otherwise the latest date
                // seen is saved through setMyWordLatestUpdateAt.
                newLatestUpdate?.let {
                    setMyWordLatestUpdateAt(it)
                }
            }
        }
        return retUpdate
    }

    /**
     * Counts words at three levels. With both arguments it counts one part of one category, with
     * only category_one_id it counts the whole category, and with a null category_one_id it counts
     * all words. A num_part given without a category is ignored, so the count covers all words.
     */
    override fun getWordAmount(category_one_id: String?, num_part: Int?): Int =
        Realm.getDefaultInstance().use {
        if (category_one_id != null && num_part != null) {
            it.where(MyWord::class.java)
                .equalTo("category_one_id", category_one_id)
                .equalTo("num_part", num_part)
                .findAll().size
        }
        else if (category_one_id != null) {
            it.where(MyWord::class.java)
                .equalTo("category_one_id", category_one_id)
                .findAll().size
        }
        else {
            it.where(MyWord::class.java)
                .findAll().size
        }
    }

    /**
     * Saves the main category as it is given. Unlike the rename methods, it does not change
     * update_at or need_send_to_server.
     */
    override fun addMainCategory(category_one: MyWordMainCategory) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(category_one)
            }
        }
    }

    /**
     * Appends category_two to category_one's list inside the transaction and writes both. When
     * isDefault is true, the stamp and upload flag are skipped, so adding a default sub category
     * does not by itself queue the main category for upload.
     */
    override fun addSubCategory(
        category_one: MyWordMainCategory,
        category_two: MyWordSubCategory,
        isDefault: Boolean
    ) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                category_one.sub_category_list.add(category_two)

                if (!isDefault) {
                    category_one.update_at = Date()
                    category_one.need_send_to_server = true
                }

                realm.copyToRealmOrUpdate(category_two)
                realm.copyToRealmOrUpdate(category_one)
            }
        }
    }

    /**
     * Returns all main categories as detached copies, oldest first by create_at. isMyWordTestId
     * and getCategoryOne(contains) scan this list.
     */
    override fun getCategoryOne() = Realm.getDefaultInstance().use {
        return@use it.copyFromRealm(
            it.where(MyWordMainCategory::class.java).sort("create_at")
                .findAll()
        ).toTypedArray()
    }

    /**
     * Returns a detached copy of the main category with this id, or null.
     */
    override fun getCategoryOne(category_one_id: String) = Realm.getDefaultInstance().use {
        val results = it.where(MyWordMainCategory::class.java)
            .equalTo("category_one_id", category_one_id)
            .findAll()

        if (results.size > 0)
            results?.first()?.let { category -> it.copyFromRealm(category) }
        else
            null
    }

    /**
     * Only the exact string "myWord" matches. No stored data is read.
     */
    override fun isMyWordId(id: String): Boolean =
        id == "myWord"

    /**
     * Returns true when id_test equals the id of any stored main category. Each call loads every
     * category.
     */
    override fun isMyWordTestId(id_test: String): Boolean {
        val categorys = getCategoryOne()
        categorys.forEach {
            if (it.category_one_id == id_test) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the first main category, in create_at order, whose sub_category_list contains the
     * given object, or null. The result is a detached copy, so changes to it are stored only when
     * it is passed to copyToRealmOrUpdate.
     */
    override fun getCategoryOne(contains: MyWordSubCategory): MyWordMainCategory? {
        val category_one_list = getCategoryOne()
        category_one_list.forEach {
            if (it.sub_category_list.contains(contains)) {
                return it
            }
        }

        return null
    }

    /**
     * Looks a sub category up by num_part alone, across all main categories, and returns a
     * detached copy or null.
     */
    override fun getCategoryTwo(num_part: Int) = Realm.getDefaultInstance().use {
        val results = it.where(MyWordSubCategory::class.java)
            .equalTo("num_part", num_part)
            .findAll()

        if (results.size > 0)
            results?.first()?.let { category -> it.copyFromRealm(category) }
        else
            null
    }

    /**
     * Returns the words of one main category as detached copies, oldest first.
     */
    override fun getWordList(category_one_id: String): Array<MyWord> =
        Realm.getDefaultInstance().use {
        it.copyFromRealm(
            it.where(MyWord::class.java).equalTo("category_one_id", category_one_id)
                .sort("create_at").findAll()
        ).toTypedArray()
    }

    /**
     * Returns the words of one part of one category, oldest first.
     */
    override fun getWordList(category_one_id: String, num_part: Int): Array<MyWord> =
        Realm.getDefaultInstance().use {
        it.copyFromRealm(
            it.where(MyWord::class.java).equalTo("category_one_id", category_one_id)
                .equalTo("num_part", num_part).sort("create_at").findAll()
        ).toTypedArray()
    }

    /**
     * Pairs the oldest main category's id with the num_part of its first sub category. Returns
     * null when no category exists, or when the oldest one has no sub category, even if a later
     * category has one.
     */
    private fun findFirstCategoryPair(realm: Realm): Pair<String, Int>? {
        val firstCategory = realm.where(MyWordMainCategory::class.java)
            .sort("create_at")
            .findAll()
            .firstOrNull()

        val firstSubCategory = firstCategory?.sub_category_list?.firstOrNull()

        if (firstCategory == null || firstSubCategory == null) {
            return null
        }

        return Pair(firstCategory.category_one_id, firstSubCategory.num_part)
    }

    /**
     * Returns a (category_one_id, num_part) pair that words can be filed under, creating it when
     * needed. The first check reads outside any transaction, so the common case writes nothing.
     * The check repeats inside the transaction, where the data is current, so a pair created
     * between the two reads is reused and not duplicated. Only after that does it create a default
     * main category, when none exists, or a sub category, when the oldest category has none. The
     * two factories are called only in that creating branch.
     */
    override fun getOrCreateFallbackCategoryPair(
        createDefaultMainCategory: () -> MyWordMainCategory,
        createSubCategory: () -> MyWordSubCategory
    ): Pair<String, Int> {
        Realm.getDefaultInstance().use { realm ->
            findFirstCategoryPair(realm)?.let { return it }

            var fallbackCategoryPair: Pair<String, Int>? = null
            realm.executeTransaction {
                val existingCategoryPair = findFirstCategoryPair(it)
                if (existingCategoryPair != null) {
                    fallbackCategoryPair = existingCategoryPair
                    return@executeTransaction
                }

                // The oldest existing main category is reused even when it has no sub category. A
                // new main category is created only when none is stored.
                val firstCategory = it.where(MyWordMainCategory::class.java)
                    .sort("create_at")
                    .findAll()
                    .firstOrNull()
                    ?: it.copyToRealmOrUpdate(createDefaultMainCategory())

                // copyToRealmOrUpdate returns a managed object. Adding it to the managed
                // category's list and changing that category's fields are therefore saved with
                // this transaction, and the category is flagged for upload.
                val firstSubCategory = firstCategory.sub_category_list.firstOrNull()
                    ?: it.copyToRealmOrUpdate(createSubCategory()).also { newSubCategory ->
                        Log.w(
                            LogUtils.TAG(this),
                            "sub_category_list is empty, creating sub category: " +
                                firstCategory.category_one_id
                        )

                        firstCategory.sub_category_list.add(newSubCategory)
                        firstCategory.update_at = Date()
                        firstCategory.need_send_to_server = true
                    }

                fallbackCategoryPair = Pair(
                    firstCategory.category_one_id,
                    firstSubCategory.num_part
                )
            }

            // Both paths of the transaction block set fallbackCategoryPair before returning.
            // checkNotNull turns the nullable var into the non-null return type.
            return checkNotNull(fallbackCategoryPair)
        }
    }

    /**
     * Uses the last row in Realm's unsorted result order and returns null when no words are stored
     * or that row lacks a value.
     */
    override fun getLastCategoryAndNumPartFromWord(): Pair<String, Int>? =
        Realm.getDefaultInstance().use {
            val results = it.where(MyWord::class.java).findAll()

            if (results != null && results.size > 0) {
                val categoryOneId = results.last()?.category_one_id ?: return null
                val categoryTwoId = results.last()?.num_part ?: return null

                return Pair(categoryOneId, categoryTwoId)
            }

            return null
        }

    /**
     * Renames the given category object, stamps it and flags it for upload, and writes it back
     * with copyToRealmOrUpdate. This also works when the caller holds a detached copy.
     */
    override fun renameMainCategoryName(category: MyWordMainCategory, name: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                category.name_category = name
                category.update_at = Date()
                category.need_send_to_server = true

                realm.copyToRealmOrUpdate(category)
            }
        }
    }

    /**
     * Finds the managed row before the transaction and edits it inside the transaction. An unknown
     * id changes nothing.
     */
    override fun renameMainCategoryName(categoryId: String, name: String) {
        Realm.getDefaultInstance().use {
            val category_one = it.where(MyWordMainCategory::class.java)
                .equalTo("category_one_id", categoryId).findFirst()

            if (category_one != null) {
                it.executeTransaction { realm ->
                    category_one.name_category = name
                    category_one.update_at = Date()
                    category_one.need_send_to_server = true

                    realm.copyToRealmOrUpdate(category_one)
                }
            }
        }
    }

    /**
     * The sub category itself gets no stamp or flag. Its parent main category, found through
     * getCategoryOne(category), is stamped and flagged so the rename is uploaded with that
     * category by sendMyWord. The parent comes back as a detached copy, which is why it is written
     * back explicitly.
     */
    override fun renameSubCategoryName(category: MyWordSubCategory, name: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                category.name_category = name

                realm.copyToRealmOrUpdate(category)

                getCategoryOne(category)?.let { category_one ->
                    category_one.update_at = Date()
                    category_one.need_send_to_server = true
                    realm.copyToRealmOrUpdate(category_one)
                }
            }
        }
    }

    /**
     * Allows only one upload chain at a time and returns at once while one is running. The chain
     * runs on the io scheduler. The flag is cleared on error, on completion and on disposal.
     */
    override fun sendMyWordIfNeeded(id_user: String) {
        if (isSendMyWordInProgress) return

        isSendMyWordInProgress = true
        sendMyWord(id_user)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .doOnDispose { isSendMyWordInProgress = false }
            // onError, onComplete
            .subscribeBy(
                {
                    // Both handlers passed to subscribeBy clear the flag, so a failed send does not block
                    // later calls.
                    isSendMyWordInProgress = false
                    Log.e("sendMyWord", it.localizedMessage)
                },
                { isSendMyWordInProgress = false }
            )
            .addTo(disposable)
    }

    /**
     * Set before the subscription starts and cleared by the handlers above. While it is true,
     * further calls to sendMyWordIfNeeded do nothing.
     */
    private var isSendMyWordInProgress = false

    /**
     * Sends everything flagged need_send_to_server, then recurses through onMyWordSent until
     * nothing flagged is left. Example: 1203 flagged words go out as 500, 500 and 203, and a
     * fourth call finds none and returns Observable.empty(). Every main category flagged at the start rides
     * along in the first request only, because its flag is cleared after that success, unless it
     * was changed while that request was out.
     */
    private fun sendMyWord(id_user: String): Observable<Nothing> = Realm.getDefaultInstance().use {
        // refresh makes this instance see writes committed on other threads since it was opened,
        // so the flagged rows below are up to date.
        it.refresh()
        // These are managed rows. They are turned into view models before the use block closes the
        // instance.
        val categoryList = it.where(MyWordMainCategory::class.java)
            .equalTo("need_send_to_server", true)
            .findAll()
            .toTypedArray()

        // The ids are kept as plain strings so that onMyWordSent can find the same rows again
        // after this instance has closed.
        val categoryIdList = categoryList.map { category -> category.category_one_id }.toTypedArray()

        val myWordList = it.where(MyWord::class.java)
            .equalTo("need_send_to_server", true)
            .findAll()
            .toTypedArray()

        // An empty Observable completes at once. This ends the chain of batches.
        if (categoryList.isEmpty() && myWordList.isEmpty()) return@use Observable.empty()

        val categoryVMS = arrayListOf<MyWordMainCategoryViewModel>()
        categoryList.forEach { category ->
            categoryVMS.add(MyWordMainCategoryViewModel.createFromMyWordMainCategory(category))
        }

        // at most 500 words per request; the rest go in the following requests
        val myWordVMS = arrayListOf<MyWordViewModel>()
        // any stops at the first word that finds the batch full. At most 500 view models are
        // built, and the remaining words stay flagged.
        myWordList.any {
            if (myWordVMS.size < 500) {
                myWordVMS.add(MyWordViewModel.createFromMyWord(it))
                return@any false
            }
            return@any true
        }

        // The num_question values of this batch let onMyWordSent find exactly these words again.
        val myWordSentNumbers = myWordVMS.map { word -> word.num_question }.toTypedArray()

        // The request object itself is passed on, so onMyWordSent can compare the current rows
        // with exactly what was sent.
        val request = SendMyWordRequest(id_user, categoryVMS.toList(), myWordVMS.toList())
        myWordVMS.size
        // flatMap moves to onMyWordSent only when the call emits. An error ends the chain and
        // leaves every row flagged, so the next sendMyWordIfNeeded call sends them again.
        recordApi.sendMyWord(request)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap { onMyWordSent(categoryIdList, myWordSentNumbers, request, id_user) }
    }

    /**
     * Runs only after the server accepted a batch. It clears the flag on exactly the categories
     * and words that were sent, found again by id, then asks for the next batch. A row changed
     * while the request was out no longer reads as sent, so it stays flagged for the next batch.
     */
    private fun onMyWordSent(
        categoryIdList: Array<String>,
        myWordSentNumbers: Array<Int>,
        sent: SendMyWordRequest,
        id_user: String
    ): Observable<Nothing> {
        // refresh picks up edits made while the request was out. The view-model comparison below
        // depends on seeing them.
        Realm.getDefaultInstance().use {
            it.refresh()

            // When nothing of this kind was sent, the query is skipped and an empty list keeps the
            // steps below harmless.
            val categoryList = if (categoryIdList.isNotEmpty()) {
                it.where(MyWordMainCategory::class.java)
                    .`in`("category_one_id", categoryIdList)
                    .findAll()
            } else {
                emptyList()
            }

            val myWordList = if (myWordSentNumbers.isNotEmpty()) {
                it.where(MyWord::class.java)
                    .`in`("num_question", myWordSentNumbers)
                    .findAll()
            } else {
                emptyList()
            }

            it.executeTransaction { realm ->
                categoryList.forEach { category ->
                    if (MyWordMainCategoryViewModel.createFromMyWordMainCategory(category) in sent.category_list) {
                        category.need_send_to_server = false
                    }
                }

                myWordList.forEach { myWord ->
                    if (MyWordViewModel.createFromMyWord(myWord) in sent.word_list) {
                        myWord.need_send_to_server = false
                    }
                }

                // The rows are managed, so the flag changes are already part of this transaction.
                // copyToRealmOrUpdate writes them again.
                realm.copyToRealmOrUpdate(categoryList)
                realm.copyToRealmOrUpdate(myWordList)
            }
        }

        // Asks for the next batch. Each round opens new Realm instances, and the chain ends when
        // sendMyWord finds nothing flagged.
        return sendMyWord(id_user)
    }

    /**
     * When no sync point is stored, the fixed default string is returned. It is the starting point
     * of the first pull.
     */
    override fun getMyWordLatestUpdateAt(): String {
        return ref.getString(
            SHARED_PREFIX + "_" + MYWORD_LATEST_UPDATE_AT,
            "1990-01-01 00:00:00"
        )
            ?: "1990-01-01 00:00:00"
    }

    /**
     * Serves the cache first and then the network. A cached response is parsed and delivered at
     * once. The request is then always sent, and a good response overwrites the cache for the next
     * time, but it reaches the callback only when the cache delivered nothing. An error is
     * reported only in that same case. The callback therefore gets at most one onSuccess or
     * onError.
     */
    override fun findContentsDummyWord(callback: BasicDataSource.Callback<BooksContentsDummyWordResponse>) {
        val sharedKey = SHARED_PREFIX + "_findContentsDummyWord"
        val adapter =
            moshi.adapter(BooksContentsDummyWordResponse::class.java)

        // A missing key gives an empty string, which skips the cache step.
        val startJson = ref.getString(sharedKey, "") ?: ""
        var firstRespond: BooksContentsDummyWordResponse? = null

        if (startJson.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                val ret = adapter.fromJson(startJson)
                ret?.let {
                    LogUtils.TAG(this)
                    firstRespond = it

                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        booksApi.booksContentsDummyWordRequest(200)
            .enqueue(
                object : retrofit2.Callback<BooksContentsDummyWordResponse> {
                    override fun onResponse(
                        call: Call<BooksContentsDummyWordResponse>,
                        response: Response<BooksContentsDummyWordResponse>
                    ) {
                        val body = response.body()

                        if (response.isSuccessful && body != null) {
                            // firstRespond was captured before the request, so a response
                            // delivered from the cache stops this second delivery.
                            if (firstRespond == null) {
                                callback.onSuccess(body)
                            }

                            try {
                                val newJson = adapter.toJson(body)
                                ref.edit().putString(sharedKey, newJson).apply()
                                LogUtils.TAG(this@MyWordRepository)

                            } catch (e: Exception) {
                                LogUtils.TAG(this@MyWordRepository)
                                e.localizedMessage
                            }

                            // return skips the error report below after a successful response.
                            return
                        }

                        if (firstRespond == null) {
                            callback.onError(UseCaseErrorType.UNKNOWN)
                        }
                    }

                    override fun onFailure(
                        call: Call<BooksContentsDummyWordResponse>, t: Throwable
                    ) {
                        if (firstRespond == null) {
                            callback.onError(UseCaseErrorType.UNKNOWN)
                        }
                    }

                })
    }

    /**
     * Reads only the cached response, without a network call. Returns null when the cache is empty
     * or cannot be parsed.
     */
    override fun findContentsDummyWordFromCache(): BooksContentsDummyWordResponse? {
        val sharedKey = SHARED_PREFIX + "_findContentsDummyWord"
        val adapter =
            moshi.adapter(BooksContentsDummyWordResponse::class.java)

        val startJson = ref.getString(sharedKey, "") ?: ""

        if (startJson.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                val ret = adapter.fromJson(startJson)
                ret?.let {
                    LogUtils.TAG(this)
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * Only when the cache is empty does findContentsDummyWord fetch the response and store it. The
     * result goes to a ChoicesContentCacheCallback.
     */
    override fun chacheContentForChoices() {
        if (findContentsDummyWordFromCache() == null) {
            findContentsDummyWord(callback = ChoicesContentCacheCallback())
        }
    }

    /**
     * Passes a successful body to the callback. An unsuccessful response, an empty body or a
     * failed call all become UNKNOWN.
     */
    override fun findWordDict(
        word: String,
        callback: BasicDataSource.Callback<BookDictResponse>
    ) {
        booksApi.bookDictRequest(word)
            .enqueue(
                object : retrofit2.Callback<BookDictResponse> {
                    override fun onResponse(
                        call: Call<BookDictResponse>,
                        response: Response<BookDictResponse>
                    ) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            callback.onSuccess(body)
                        } else {
                            callback.onError(UseCaseErrorType.UNKNOWN)
                        }
                    }

                    override fun onFailure(call: Call<BookDictResponse>, t: Throwable) {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }

                })
    }

    /**
     * Turns keys, which are num_question values as strings, into questions in the caller's order.
     * Keys with no saved word are skipped. Example: with keys ["12","7","99"] and only 12 and 7
     * saved, the result holds the questions for 12 and then 7. A non-numeric key makes toInt
     * throw.
     */
    override fun getBookQuestionsResponse(
        unique_key_list: List<String>
    ): UserRecommendedQuestionResponse {
        val word_list = getMyWordsByNumQuestions(unique_key_list.map { it.toInt() })
        val word_dict = word_list.associateBy { it.num_question.toString() }

        val questions = arrayListOf<BooksContentsQuestion>()
        unique_key_list.forEach {
            word_dict[it]?.let { myWord -> questions.add(myWord.convertToQuestion()) }
        }

        return UserRecommendedQuestionResponse(
            question_list = questions,
        )
    }

    private fun getMyWordsByNumQuestions(num_questions: List<Int>): List<MyWord> =
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where(MyWord::class.java)
                    .`in`("num_question", num_questions.toTypedArray())
                    .findAll()
            ).toList()
        }

    /**
     * Moves words to another category and part. The server is asked first. On success, each listed
     * word found locally by num_question gets the new category_one_id and num_part, and its flag
     * is cleared because the server already holds the move. Numbers with no local row are skipped.
     * The callback receives a new response that copies only isSuccess.
     */
    override fun updateWordsCategory(
        id_user: String,
        num_question_list: List<Int>,
        old_id_category: String,
        id_category: String,
        num_part: Int,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request =
            MyWordStatusDeletesRequest(
                id_user = id_user,
                category_one_id = id_category,
                num_question_list = num_question_list
            )

        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    // Collects the managed rows that were changed and writes them back in the same
                    // transaction.
                    var listWordUpdate = arrayListOf<MyWord>()
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            num_question_list.forEach { num_question ->
                                val myWord = realm.where(MyWord::class.java)
                                    .equalTo("num_question", num_question).findFirst()

                                myWord?.let { mw ->
                                    mw.category_one_id = id_category
                                    mw.num_part = num_part
                                    mw.need_send_to_server = false

                                    listWordUpdate.add(mw)
                                }

                            }

                            realm.copyToRealmOrUpdate(listWordUpdate)
                        }
                    }

                    val responseNew = BooksStatusDeleteResponse(isSuccess = body.isSuccess)

                    callback.onSuccess(responseNew)

                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordStatusDeletesRequest(request).enqueue(cb)
    }

    /**
     * Asks the server to delete the old entry first. After success, if a word with this
     * num_question still exists locally, it is replaced by a row built from new_word_vm and
     * flagged, so the next upload sends the new version. If no such row exists locally, nothing is
     * written.
     */
    override fun updateWordAndDeleteStatus(
        id_user: String,
        new_word_vm: MyWordViewModel,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val category_one_id = new_word_vm.category_one_id
        val num_question = new_word_vm.num_question

        val request = MyWordDeleteRequest(
            id_user = id_user,
            category_one_id = category_one_id,
            num_question = num_question
        )
        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            val myWord = realm.where(MyWord::class.java)
                                .equalTo("num_question", num_question).findFirst()
                            myWord?.let { mw ->
                                MyWord.createFromViewModel(new_word_vm).apply {
                                        need_send_to_server = true
                                }.let {
                                    realm.copyToRealmOrUpdate(it)
                                }
                            }
                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordDeleteRequest(request).enqueue(cb)
    }

    /**
     * After the server confirms, only the upload flag of the matching word is cleared, so the word
     * is not uploaded again. The row itself stays.
     */
    override fun deleteMyWordStatus(
        id_user: String,
        category_one_id: String,
        num_question: Int,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request = MyWordDeleteRequest(
            id_user = id_user,
            category_one_id = category_one_id,
            num_question = num_question
        )

        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            val myWord = realm.where(MyWord::class.java)
                                .equalTo("num_question", num_question).findFirst()

                            myWord?.let { mw ->
                                mw.need_send_to_server = false
                                realm.copyToRealmOrUpdate(mw)
                            }
                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordStatusDeleteRequest(request).enqueue(cb)
    }

    /**
     * After the server confirms, every local row with this num_question is deleted.
     * category_one_id goes only into the request and does not narrow the local delete.
     */
    override fun deleteMyWord(
        id_user: String,
        category_one_id: String,
        num_question: Int,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request = MyWordDeleteRequest(
            id_user = id_user,
            category_one_id = category_one_id,
            num_question = num_question
        )

        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            val myword_list = realm.where(MyWord::class.java)
                                .equalTo("num_question", num_question).findAll()

                            myword_list?.let { mws ->
                                mws.deleteAllFromRealm()
                            }

                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordDeleteRequest(request).enqueue(cb)
    }

    /**
     * The batch form of deleteMyWord: after the server confirms, it deletes every local row whose
     * num_question is in the list.
     */
    override fun deleteMyWords(
        id_user: String,
        category_one_id: String,
        num_question_list: List<Int>,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request = MyWordDeletesRequest(
            id_user = id_user,
            category_one_id = category_one_id,
            num_question_list = num_question_list
        )

        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            val myword_list = realm.where(MyWord::class.java)
                                .`in`("num_question", num_question_list.toTypedArray()).findAll()

                            myword_list?.let { mws ->
                                mws.deleteAllFromRealm()
                            }
                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordDeletesRequest(request).enqueue(cb)
    }

    /**
     * After the server confirms, it unlinks the sub category from its main category and deletes
     * the words with that num_part, all in one transaction.
     */
    override fun deleteMyWordSubCategory(
        id_user: String,
        category_one_id: String,
        num_part: Int,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request = MyWordSubCategoryDeleteRequest(
            id_user = id_user,
            category_one_id = category_one_id,
            num_part = num_part
        )
        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {

                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            var category_one_list = arrayListOf<MyWordMainCategory>()

                            val category = realm.where(MyWordMainCategory::class.java)
                                .equalTo("category_one_id", category_one_id).findFirst()
                            // Removing an entry from a RealmList only unlinks it. The
                            // MyWordSubCategory row itself is not deleted here.
                            category?.sub_category_list?.removeIf { categoryDelete -> categoryDelete.num_part == num_part }
                            category_one_list.add(category!!)

                            val myWords = realm.where(MyWord::class.java)
                                .equalTo("num_part", num_part).findAll()

                            myWords?.let { mw ->
                                mw.deleteAllFromRealm()
                            }
                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordSubCategoryDeleteRequest(request).enqueue(cb)
    }

    /**
     * After the server confirms, it deletes the main category row and every word filed under it,
     * in one transaction.
     */
    override fun deleteMyWordCategory(
        id_user: String,
        category_one_id: String,
        callback: BasicDataSource.Callback<BooksStatusDeleteResponse>
    ) {
        val request = MyWordCategoryDeleteRequest(
            id_user = id_user,
            category_one_id = category_one_id
        )
        val cb = object : retrofit2.Callback<BooksStatusDeleteResponse> {
            override fun onResponse(
                call: Call<BooksStatusDeleteResponse>,
                response: Response<BooksStatusDeleteResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    Realm.getDefaultInstance().use {
                        it.executeTransaction { realm ->
                            val category_list = realm.where(MyWordMainCategory::class.java)
                                .equalTo("category_one_id", category_one_id).findAll()

                            category_list?.let { categorys ->
                                categorys.deleteAllFromRealm()
                            }

                            val myword_list = realm.where(MyWord::class.java)
                                .equalTo("category_one_id", category_one_id).findAll()

                            myword_list?.let { mws ->
                                mws.deleteAllFromRealm()
                            }
                        }
                    }

                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksStatusDeleteResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordCategoryDeleteRequest(request).enqueue(cb)
    }

    /**
     * Pulls changes from the server. The sync point is read once and used both for the request and
     * for the merge. onSuccess is called only when updateLocalMyWord wrote rows; an unchanged
     * result calls neither handler.
     */
    override fun findUpdatedMyWord(
        id_user: String,
        callback: BasicDataSource.Callback<BooksMyWordUpdatedResponse>
    ) {
        val lastUpdateAt = getMyWordLatestUpdateAt()

        val cb = object : retrofit2.Callback<BooksMyWordUpdatedResponse> {
            override fun onResponse(
                call: Call<BooksMyWordUpdatedResponse>,
                response: Response<BooksMyWordUpdatedResponse>
            ) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    if (updateLocalMyWord(lastUpdateAt, body)) {
                        callback.onSuccess(body)
                    }
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<BooksMyWordUpdatedResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        }
        booksApi.myWordUpdatedRequest(id_user, lastUpdateAt).enqueue(cb)
    }

    /**
     * The two names are joined with "_" to form the SharedPreferences keys that this class uses.
     */
    companion object {
        val SHARED_PREFIX = "MyWordRepository"
        val MYWORD_LATEST_UPDATE_AT = "MyWordLatestUpdateAt"
    }
}
