/*
 * Keeps memos and memo categories in the default Realm database in step with a remote books API,
 * and keeps a sync watermark in SharedPreferences. Deletes go to the server first and remove local
 * rows only after the server accepts them, while creating, sorting and moving write locally only.
 * Sync runs through findUpdatedMemo, which sends the stored watermark; updateLocalMemo then merges
 * the returned categories and memos and moves the watermark forward. Read methods open a Realm
 * instance, turn results into view models inside it, and close it. findCategories adds a default
 * category when none exist, and findCategoryMemos depends on that.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toInt
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * ref holds the memo sync watermark, and every network call in this class goes through booksApi.
 */
class MemoRepository(
    val ref: SharedPreferences,
    val recordApi: RecordApi,
    val booksApi: BooksApi,
    val moshi: Moshi
) : MemoDataSource {

    companion object {
        /**
         * Prefix for the preference key, giving "UserInformationRepository_MemoLatestUpdateAt".
         */
        private const val USER_INFORMATION_REPOSITORY = "UserInformationRepository"
        /**
         * Fixed id for the seeded category, so seeding it again upserts the same row instead of
         * adding another.
         */
        private const val DEFAULT_CATEGORY_ID = "memo_folder_1"
    }

    /**
     * Callback variant: local rows are removed only after a successful response with a non-null
     * body, and a transport failure or non-2xx response reports UNKNOWN and leaves Realm
     * untouched.
     */
    override fun deleteMemo(
        id_user: String,
        content_unique_key_list: List<String>,
        callback: BasicDataSource.Callback<SimpleResult>
    ) {

        val body = MyMemoDeleteRequest(
            id_user = id_user,
            delete_memo_ids = ArrayList<String>()
                .also { it.addAll(content_unique_key_list) }
                .toTypedArray())

        booksApi.deleteMemo(body)
            .enqueue(object : Callback<SimpleResult> {

                override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }

                override fun onResponse(
                    call: Call<SimpleResult>,
                    response: Response<SimpleResult>
                ) {
                    val body = response.body()

                    if (!response.isSuccessful || body == null) {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                        return
                    }

                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        // Matches local memos by unique_key, and keys the device does not hold
                        // simply match nothing.
                        it?.where(Memo::class.java)
                            ?.`in`("unique_key", content_unique_key_list.toTypedArray())
                            ?.findAll()?.deleteAllFromRealm()
                    }
                    realm.close()

                    // isSuccessful is always true at this point, because the failure branch has
                    // already returned.
                    callback.onSuccess(SimpleResult(isSuccess = response.isSuccessful))
                }
            })
    }

    /**
     * Rx variant: when the server reports isSuccess the matching local memos are deleted,
     * otherwise IOException is thrown inside doOnNext, which reaches the subscriber as onError and
     * leaves Realm unchanged.
     */
    override fun deleteMemo(
        id_user: String,
        content_unique_key_list: List<String>
    ): Observable<SimpleResult> {

        return booksApi
            .postBookMemoDelete(
                myMemoDeleteRequest = MyMemoDeleteRequest(
                    id_user = id_user,
                    delete_memo_ids = content_unique_key_list
                        .toTypedArray()
                )
            )
            .doOnNext {
                if (it.isSuccess) {
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        it?.where(Memo::class.java)
                            ?.`in`("unique_key", content_unique_key_list.toTypedArray())
                            ?.findAll()?.deleteAllFromRealm()
                    }
                    realm.close()
                } else throw IOException()
            }
    }

    /**
     * The string format comes from CommonUtils.convertDateToString and is parsed back with
     * convertStringToDate in updateLocalMemo, so the two must stay in agreement.
     */
    fun setMemoLatestUpdateAt(date: Date) {
        val dateString = CommonUtils.convertDateToString(date)
        ref.edit()
            .putString("${USER_INFORMATION_REPOSITORY}_MemoLatestUpdateAt", dateString)
            .apply()
    }

    /**
     * Before any sync has stored a value this returns the fallback, so the first request asks for
     * everything after that fixed instant; the elvis covers getString's nullable result.
     */
    fun getMemoLatestUpdateAt(): String =
        ref.getString("${USER_INFORMATION_REPOSITORY}_MemoLatestUpdateAt", "1990-01-01 00:00:00")
            ?: "1990-01-01 00:00:00"

    /**
     * Merges the server delta into Realm in one transaction and returns true if any row was
     * written or deleted. An entry already stored is acted on only when the local create_at is
     * strictly earlier than the server's. A live entry then upserts and a deleted one removes the
     * local row. An entry not stored locally is inserted when live and ignored when deleted.
     * Example: local 10:00 and server 10:05 live gives an upsert, while server 10:00 or 09:55
     * gives nothing.
     */
    internal fun updateLocalMemo(last_update_at_str: String, res: MyMemoUpdatedResponse): Boolean {
        var updated = false
        // These lookups are filled before any change, so membership checks below see the state
        // from before the merge.
        val myCategoryDict = mutableMapOf<String, MemoCategory>()
        val contentDict = mutableMapOf<String, Memo>()
        // May be null if the stored string does not parse, and then the first entry's date takes
        // its place.
        var update_date: Date? = CommonUtils.convertStringToDate(last_update_at_str)
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it?.where(MemoCategory::class.java)
                ?.findAll()
                ?.forEach { myCategoryDict[it.id_category] = it }

            it?.where(Memo::class.java)?.findAll()
                ?.forEach { contentDict[it.unique_key] = it }

            val updatedCategory = mutableListOf<MemoCategory>()
            val deletedCategory = mutableListOf<MemoCategory>()
            res.memo_category_list.forEach { a_category ->
                val isDeleteCategory = a_category.is_delete
                val category = MemoCategory.createFromResponse(res = a_category)
                val categoryId = a_category.id_category
                if (myCategoryDict.containsKey(categoryId)) {
                    val current = myCategoryDict[categoryId]
                    if (current != null && current.create_at.before(category.create_at)) {
                        if (isDeleteCategory == 0) updatedCategory.add(category)
                        else deletedCategory.add(current)
                    }
                } else {
                    if (isDeleteCategory == 0) updatedCategory.add(category)
                }

                // The stored date keeps the latest entry date seen so far
                update_date = update_date?.let {
                    // Skipped and deleted entries move it forward too. Example: watermark 10:00
                    // with entries at 09:00 and 11:00 ends at 11:00.
                    if (category.create_at > it) category.create_at
                    else it
                } ?: category.create_at
            }

            // copyToRealmOrUpdate overwrites by primary key, so the server copy replaces the older
            // local row.
            if (updatedCategory.size > 0) {
                updated = true
                updatedCategory.forEach { a_category ->
                    it?.copyToRealmOrUpdate(a_category)
                }
            }

            if (deletedCategory.size > 0) {
                updated = true
                // Ids come from the local rows, and then one `in` query deletes them together.
                val ids = mutableListOf<String>().also { arr ->
                    deletedCategory.forEach { arr.add(it.id_category) }
                }

                it?.where(MemoCategory::class.java)
                    ?.`in`("id_category", ids.toTypedArray())
                    ?.findAll()
                    ?.deleteAllFromRealm()
            }

            // Memos follow the same rules as categories, keyed by unique_key instead of
            // id_category.
            val updatedContent = mutableListOf<Memo>()
            val deletedContent = mutableListOf<Memo>()
            res.memo_list.forEach { a_content ->
                val isDelete = a_content.is_delete
                val content = Memo.createFromResponse(res = a_content)
                val unique_key = a_content.unique_key
                if (contentDict.containsKey(unique_key)) {
                    val current = contentDict[unique_key]
                    if (current != null && current.create_at.before(content.create_at)) {
                        if (isDelete == 0) updatedContent.add(content)
                        else deletedContent.add(current)
                    }
                } else {
                    if (isDelete == 0) updatedContent.add(content)
                }

                // Categories and memos share update_date, so the saved watermark is the newest
                // create_at across both lists.
                update_date = update_date?.let {
                    if (content.create_at > it) content.create_at
                    else it
                } ?: content.create_at
            }

            if (updatedContent.size > 0) {
                updated = true
                updatedContent.forEach { a_content ->
                    it?.copyToRealmOrUpdate(a_content)
                }
            }

            if (deletedContent.size > 0) {
                updated = true
                val ids = mutableListOf<String>().also { arr ->
                    deletedContent.forEach { arr.add(it.unique_key) }
                }

                it?.where(Memo::class.java)
                    ?.`in`("unique_key", ids.toTypedArray())
                    ?.findAll()
                    ?.deleteAllFromRealm()
            }
        }
        // The watermark is written only after the transaction commits; executeTransaction rethrows
        // on failure, so a failed merge never reaches this point.
        realm.close()

        // Saved even when nothing changed, since skipped entries can still raise the date.
        update_date?.let { setMemoLatestUpdateAt(it) }

        return updated
    }


    /**
     * A null id gets a random UUID, and a given id upserts, so an existing category with that id
     * has its name and sort replaced.
     */
    override fun createCategory(id_category: String?, name_category: String, num_sort: Int) {
        val realm = Realm.getDefaultInstance()
        val category =
            MemoCategory(name_category = name_category, num_sort = num_sort)
        if (id_category != null) {
            category.id_category = id_category
        } else {
            category.id_category = UUID.randomUUID().toString()
        }
        realm.executeTransaction {
            it?.copyToRealmOrUpdate(category)
        }
        realm.close()
    }

    /**
     * Only free memos get a unique_key here, taken from the argument or a random UUID when it is
     * null or empty; other memos keep whatever Memo.createMemo set. The return value is the object
     * passed to copyToRealmOrUpdate, not the managed copy Realm makes from it.
     */
    override fun createMemo(
        id_category: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        memo_text: String,
        memo_img_url: String,
        is_free_memo: Boolean,
        unique_key: String?
    ): Memo {
        val memo = Memo.createMemo(
            id_category,
            id_test,
            num_part,
            num_question,
            memo_text,
            memo_img_url
        )
        if (is_free_memo) {
            val key_str = unique_key ?: ""
            if (key_str.isEmpty()) {
                memo.unique_key = UUID.randomUUID().toString()
            } else {
                memo.unique_key = key_str
            }
        }

        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it?.copyToRealmOrUpdate(memo)
        }
        realm.close()

        return memo
    }

    /**
     * Blocking call that runs execute() on the caller's thread. Both thrown errors and non-2xx
     * responses become DomainException before Realm is touched. With needDeleteContent it also
     * removes memos whose id_book is one of the deleted category ids. Reaching the end always
     * returns SimpleResult(true).
     */
    override fun deleteCategories(idUser: String, idCategoryList: List<String>, needDeleteContent: Boolean): SimpleResult {
        val request = BookMarkCategoryDeleteRequest(
            id_user = idUser,
            id_category_list = idCategoryList.toTypedArray(),
            need_delete_content = needDeleteContent.toInt()
        )
        val response = try {
            booksApi.deleteMemoCategory(request = request).execute()
        } catch (e: Exception) {
            throw DomainException(getDomainExceptionDataFromApiException(e))
        }

        if (!response.isSuccessful) {
            throw DomainException(getDomainExceptionDataFromApiException(HttpException(response)))
        }
        // use closes the instance even if the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(MemoCategory::class.java)
                    .`in`("id_category", idCategoryList.toTypedArray())
                    ?.findAll()
                    ?.deleteAllFromRealm()
                if (needDeleteContent) {
                    it.where(Memo::class.java)
                        ?.`in`("id_book", idCategoryList.toTypedArray())
                        ?.findAll()?.deleteAllFromRealm()
                }
            }
        }

        return SimpleResult(true)
    }

    /**
     * Returns categories in ascending num_sort. When none exist it writes the default category and
     * calls itself once; the second call finds that row, so recursion goes only one level deep.
     */
    override fun findCategories(): List<MemoCategoryViewModel> {
        val realm = Realm.getDefaultInstance()
        val list = realm.use {
            val categories =
                realm
                    .where(MemoCategory::class.java)
                    .sort("num_sort")
                    .findAll()
            val list = mutableListOf<MemoCategoryViewModel>()
            val map = mutableMapOf<String, MemoCategoryViewModel>()
            categories.forEach {
                val category = it.convertViewModel()
                map[it.id_category] = category
                list.add(category)
            }
            list
        }
        if (list.isEmpty()) {
            // Sort value 0 puts the seeded category first.
            createCategory(DEFAULT_CATEGORY_ID,"\u30d5\u30a9\u30eb\u30c01",0)
            return findCategories()
        } else {
            return list
        }
    }

    /**
     * The first findCategories call makes sure a category exists, so the call inside the
     * transaction below finds rows and does not try to start a second write. A null or empty id
     * returns all memos, and otherwise only memos whose id_book equals the id; both lists are
     * newest first.
     */
    override fun findCategoryMemos(id_category: String?): List<MemoViewModel> {
        findCategories()
        val realm = Realm.getDefaultInstance()
        val result = mutableListOf<MemoViewModel>()
        realm.executeTransaction {
            val memos = if (id_category.isNullOrEmpty()) {
                realm.where(Memo::class.java).sort("create_at", Sort.DESCENDING).findAll()
            } else {
                realm.where(Memo::class.java)
                    .equalTo("id_book", id_category)
                    .sort("create_at", Sort.DESCENDING)
                    .findAll()
            }
            val folderNameMap: MutableMap<String, String> = mutableMapOf()
            findCategories().forEach { folderNameMap[it.id_category] = it.name_category }
            memos.forEach {
                // A memo whose id_book matches no category, or whose category name is empty, gets
                // the fixed fallback label.
                val bookName: String =
                    folderNameMap[it.id_book].orEmpty().ifEmpty { "\u30e1\u30e2" }
                result.add(MemoViewModel.createFromMemo(it, bookName))
            }
        }

        realm.close()

        return result
    }

    /**
     * refresh moves this instance to the latest version before querying, so writes made on other
     * threads are visible. The result is the first match or null, and no category name is
     * attached.
     */
    override fun findMemo(id_test: String, num_part: Int, num_question: Int): MemoViewModel? {
        val realm = Realm.getDefaultInstance()
        val memoViewModel = realm.use {
            it.refresh()
            val memo = it.where(Memo::class.java)
                .equalTo("id_test", id_test)
                .equalTo("num_part", num_part)
                .equalTo("num_question", num_question)
                .findFirst()

            memo?.let { memo -> MemoViewModel.createFromMemo(memo, null) }
        }

        return memoViewModel
    }

    override fun findMemosByUniqueKeys(unique_keys: List<String>): List<MemoViewModel> {
        // An empty key list returns at once without opening Realm.
        if (unique_keys.isEmpty()) return listOf()

        val realm = Realm.getDefaultInstance()
        val viewModels = realm.use {
            val memos = it
                .where(Memo::class.java)
                .`in`("unique_key", unique_keys.toTypedArray())
                .findAll()

            memos.map { m -> MemoViewModel.createFromMemo(m, null) }
        }

        return viewModels
    }

    /**
     * Puts first a default view model counting every memo, followed by categories in num_sort
     * order, each counting memos whose id_book equals its id. Example: categories A and B with
     * memos in A, A and X: the first entry gets 3, A gets 2 added, and B and X add nothing beyond
     * the first entry.
     */
    override fun findCategoryWithCount(): List<MemoCategoryViewModel> {
        val realm = Realm.getDefaultInstance()
        val list = realm.use { mRealm ->
            mRealm.refresh()
            val list = mutableListOf<MemoCategoryViewModel>()
            val categories =
                realm
                    .where(MemoCategory::class.java)
                    .sort("num_sort")
                    .findAll()
            val map = mutableMapOf<String, MemoCategoryViewModel>()
            categories.forEach {
                val category = it.convertViewModel()
                map[it.id_category] = category
                list.add(category)
            }
            val memos = realm.where(Memo::class.java).findAll()
            val defaultCategory = MemoCategoryViewModel()
            memos.forEach {
                defaultCategory.content_count += 1
                map[it.id_book]?.let { book ->
                    book.content_count += 1
                    map[it.id_book] = book
                }
            }
            list.add(0, defaultCategory)
            list
        }
        return list
    }

    /**
     * num_sort becomes the list position, and entries with a blank id are skipped but still use up
     * an index. Example: [blank, A, B] stores A=1 and B=2.
     */
    override fun saveSortedCategory(categories: List<MemoCategoryViewModel>) {
        val realm = Realm.getDefaultInstance()
        realm.use { r ->
            r.executeTransaction { mRealm ->
                categories.forEachIndexed { index, memoCategoryViewModel ->
                    if (memoCategoryViewModel.id_category.isBlank()) return@forEachIndexed
                    memoCategoryViewModel.num_sort = index
                    mRealm.copyToRealmOrUpdate(memoCategoryViewModel.convertToRealm())
                }
            }
        }
    }

    /**
     * Results come in Realm's query order, with no sort applied.
     */
    override fun readMemoListByIdBook(idBook: String): List<MemoViewModel> {
        val realm = Realm.getDefaultInstance()
        val list = realm.use {
            val memos = it.where(Memo::class.java)
                .equalTo("id_book", idBook)
                .findAll()

            memos.map { m ->
                MemoViewModel.createFromMemo(m, null)
            }
        }

        return list
    }

    /**
     * Rebuilds each memo with id_book set to the target folder and upserts it by unique_key,
     * overwriting the stored row. id_test moves too when it equalled the old id_book. Example:
     * id_book "f1", id_test "f1", target "f2" gives both "f2", while id_test "t9" stays "t9".
     */
    override fun updateMemoFolder(memoViewDataList: List<MemoViewModel>, idCategory: String) {
        val updateList = memoViewDataList.map {
            Memo(
                unique_key = it.unique_key,
                id_book = idCategory,
                id_test = if (it.id_book == it.id_test) idCategory else it.id_test,
                num_part = it.num_part,
                num_question = it.num_question,
                memo_text = it.text,
                memo_img_url = it.img_url,
                create_at = it.create_at
            )
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(updateList)
            }
        }
    }

    /**
     * Asks the server for changes since the watermark. A successful body is merged off the main
     * thread, and the callback fires on Main only when the merge changed something.
     */
    override fun findUpdatedMemo(
        id_user: String,
        callback: BasicDataSource.Callback<SimpleResult>
    ) {
        // Read once and passed to updateLocalMemo too, so the merge starts from the same value the
        // server was asked with.
        val last_update_at = this.getMemoLatestUpdateAt()

        booksApi.findUpdatedMemo(
            id_user = id_user,
            last_update_at = last_update_at
        )
            .enqueue(object : Callback<MyMemoUpdatedResponse> {
                override fun onFailure(call: Call<MyMemoUpdatedResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<MyMemoUpdatedResponse>,
                    response: Response<MyMemoUpdatedResponse>
                ) {
                    val body = response.body()
                    if (!response.isSuccessful || body == null) return

                    // A new IO scope for each response keeps the Realm write transaction off the
                    // thread that delivered the response.
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch {
                        val isUpdated = updateLocalMemo(
                            last_update_at_str = last_update_at,
                            res = body
                        )
                        if (isUpdated) {
                            withContext(Dispatchers.Main) {
                                callback.onSuccess(SimpleResult(isSuccess = response.isSuccessful))
                            }
                        }
                    }
                }
            })
    }
}
