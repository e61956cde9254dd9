/*
 * Keeps bookmark folders (categories) and their bookmarked contents in the default Realm, and
 * keeps them in step with the server through BooksApi. Each local read or write opens its own
 * Realm instance and closes it before returning. Server deletions call the API first and remove
 * the matching Realm rows only after a successful response. Synchronisation asks for changes since
 * a timestamp stored in SharedPreferences, merges them by comparing create_at values, and stores
 * the newest create_at it saw for the next call.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.toInt
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.util.Date
import java.util.UUID

class BookmarkRepository(val ref: SharedPreferences, val recordApi: RecordApi, val booksApi: BooksApi, val moshi: Moshi) : BookmarkDataSource {

    /**
     * Id of the folder that findCategories creates when no category is stored.
     */
    private val defalt_category_id = "bookmark_folder_1"
    /**
     * Prefix for the preferences key, so the timestamp is stored under
     * "UserInformationRepository_MyBookLatestUpdateAt".
     */
    val userInformationRepository = "UserInformationRepository"

    /**
     * Upserts with copyToRealmOrUpdate, so an existing id_category is overwritten rather than
     * duplicated. A null id gets a random UUID string.
     */
    override fun createCategory(id_category: String?, name_category: String, num_sort: Int) {
        val realm_ = Realm.getDefaultInstance()
        val category = BookMarkCategory(name_category = name_category, num_sort = num_sort)
        if (id_category != null) {
            category.id_category = id_category
        } else {
            category.id_category = UUID.randomUUID().toString()
        }
        realm_.executeTransaction { realm ->
            realm?.copyToRealmOrUpdate(category)
        }
        realm_.close()
    }

    /**
     * Converts the view model to a Realm row tied to id_category and upserts it, so a row with the
     * same primary key is replaced.
     */
    fun addCategoryContent(id_category: String, content: BookMarkCategoryContentViewModel) {
        val realm_ = Realm.getDefaultInstance()
        val content_realm = content.convertToRealmModel(id_category)
        realm_.executeTransaction { realm ->
            realm?.copyToRealmOrUpdate(content_realm)
        }
        realm_.close()
    }

    /**
     * Moves every stored content whose content_unique_key is in the list into id_category. Keys
     * with no stored content are skipped, and an empty list changes nothing.
     */
    fun updateBookMarkFolder(id_category: String, unique_key_list: List<String>) {

        val realm = Realm.getDefaultInstance()
        val all_bookmarked_content = realm.where(BookMarkCategoryContent::class.java).`in`("content_unique_key", unique_key_list.toTypedArray()).findAll()
        // Changing id_category on the queried objects must happen inside a write transaction.
        realm.executeTransaction { _realm ->
            all_bookmarked_content?.forEach { content ->
                content.id_category = id_category
                _realm?.copyToRealmOrUpdate(content)
            }
        }
        realm.close()

    }

    /**
     * Returns the categories in num_sort order with their content counts, preceded at index 0 by
     * an extra entry whose count is the total of all contents. Example: folder A holds 2 contents,
     * folder B holds 1, and one more content names no stored folder; the result counts are [4, 2,
     * 1].
     */
    override fun findCategoryWithCount(): List<BookMarkCategoryViewModel> {
        var category_list = ArrayList<BookMarkCategoryViewModel>()
        Realm.getDefaultInstance().use { realm_ ->
            realm_.refresh()
            val all_category = realm_.where(BookMarkCategory::class.java).sort("num_sort").findAll()
            // The map holds the same objects as category_list, so an increment through the map
            // updates the entry in the returned list.
            val category_dict = LinkedHashMap<String, BookMarkCategoryViewModel>()
            all_category.forEach { category ->
                val category_vm = category.convertViewModel()
                category_dict[category.id_category] = category_vm
                category_list.add(category_vm)
            }
            val category_all = BookMarkCategoryViewModel()
            realm_.where(BookMarkCategoryContent::class.java).findAll().forEach { content ->
                category_all.content_count++
                category_dict[content.id_category]?.let {
                    it.content_count++
                    category_dict[content.id_category] = it
                }
            }
            // Inserted last but placed first, after every per-folder count is known.
            category_list.add(0, category_all)
        }
        return category_list
    }

    /**
     * When nothing is stored, creates the default folder with sort 0 and reads again, so the
     * result is not empty once that folder is saved.
     */
    override fun findCategories(): List<BookMarkCategoryViewModel> {
        var category_list = ArrayList<BookMarkCategoryViewModel>()
        Realm.getDefaultInstance().use { realm ->
            realm.where(BookMarkCategory::class.java).sort("num_sort").findAll().forEach { category ->
                category_list.add(category.convertViewModel())
            }
        }
        if (category_list.isEmpty()) {
            createCategory(defalt_category_id, "フォルダ1", 0)
            return findCategories()
        } else {
            return category_list
        }
    }

    /**
     * A null or empty id returns the contents of every category. A content with an empty name_book
     * gets its name from the cached test information, and the name is saved back before the
     * content is converted.
     */
    fun findCategoryContents(id_category: String?): List<BookMarkCategoryContentViewModel> {
        val realm = Realm.getDefaultInstance()
        val findCategories_list = ArrayList<BookMarkCategoryContentViewModel>()
        // The work runs in a transaction because name_book may be written on the managed objects.
        realm.executeTransaction { _realm ->
            val realm_category_contents = if (!id_category.isNullOrEmpty()) {
                realm.where(BookMarkCategoryContent::class.java).equalTo("id_category", id_category).findAll()
            } else {
                realm.where(BookMarkCategoryContent::class.java).findAll()
            }
            realm_category_contents.forEach { content ->
                if (content.name_book.isEmpty() == true) {
                    getInformation(content.id_book)?.let { information ->
                        information.name_book?.let { name_book ->
                            content.name_book = name_book
                            _realm?.copyToRealmOrUpdate(content)
                        }
                    }
                }
                findCategories_list.add(content.convertViewModel())
            }
        }
        realm.close()
        return findCategories_list
    }

    /**
     * Reads JSON stored under "TestInformationRepository_" plus the id and parses it with Moshi. A
     * missing key, an empty string, a parse exception or a null parse result all give null.
     */
    fun getInformation(id_test: String): CachedTestInfomation? {
        val adapter = moshi.adapter(CachedTestInfomation::class.java)
        val val_string_data = ref.getString("TestInformationRepository_" + id_test, "") ?: ""
        if (val_string_data.isNotEmpty()) {
            try {
                adapter.fromJson(val_string_data)?.let {
                    return it
                }
            } catch (_: Exception) {
            }
        }
        return null
    }

    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        // A content counts as bookmarked when a stored content has replacedUniqueId as its
        // content_unique_key.
        return isDictWordBookMarked(id_word = content.replacedUniqueId)
    }

    fun isDictWordBookMarked(id_word: String): Boolean {
        LogUtils.TAG(this)
        // Refreshes before querying so that a bookmark just added on another thread is found.
        Realm.getDefaultInstance().use { realm_ ->
            realm_.refresh()
            val result = realm_.where(BookMarkCategoryContent::class.java).equalTo("content_unique_key", id_word).findAll().isNotEmpty()
            return result
        }
    }

    /**
     * Runs the request synchronously with execute(), so it blocks the calling thread. Exceptions
     * from the call and non-2xx responses are both rethrown as DomainException.
     */
    fun deleteCategories(idUser: String, idCategoryList: List<String>, needDeleteContent: Boolean): SimpleResult {

        val request = BookMarkCategoryDeleteRequest(idUser, idCategoryList.toTypedArray(), needDeleteContent.toInt())
        val result = try {
            booksApi.deleteCategory(request).execute()
        } catch (ex: Exception) {
            throw DomainException(ex.getDomainExceptionDataFromApiException())
        }

        // Local rows are removed only after the server accepted the delete. Without
        // needDeleteContent, contents keep their old id_category.
        if (result.isSuccessful) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm_ ->
                    realm_.where(BookMarkCategory::class.java).`in`("id_category", idCategoryList.toTypedArray())?.findAll()?.deleteAllFromRealm()
                    if (needDeleteContent) {
                        realm_.where(BookMarkCategoryContent::class.java)?.`in`("id_category", idCategoryList.toTypedArray())?.findAll()?.deleteAllFromRealm()
                    }
                }
            }
            return SimpleResult(true)
        } else {
            throw DomainException(HttpException(result).getDomainExceptionDataFromApiException())
        }
    }

    /**
     * Saves each category's list position as num_sort. Entries with a blank id are skipped but
     * still use up an index. Example: [blank, A, B] gives A the value 1 and B the value 2.
     */
    fun saveSortedCategory(categories: List<BookMarkCategoryViewModel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm_ ->
                categories.forEachIndexed { index, category ->
                    if (!category.id_category.isBlank()) {
                        category.num_sort = index
                        realm_.copyToRealmOrUpdate(category.convertToRealm())
                    }
                }
            }
        }
    }

    /**
     * Sends the request asynchronously. Local rows are deleted only when the response is
     * successful and has a body. Any other response and any transport failure report UNKNOWN to
     * the callback.
     */
    fun deleteCategoryContent(id_user: String, content_unique_key_list: List<String>, callback: BasicDataSource.Callback<SimpleResult>) {
        val request = BookMarkDeleteRequest(id_user, content_unique_key_list)
        booksApi.deleteCategoryContent(request).enqueue(object : Callback<SimpleResult> {
            override fun onResponse(call: Call<SimpleResult>?, response: Response<SimpleResult>?) {
                val result = response?.body()
                if (response != null && response.isSuccessful && result != null) {
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction { _realm ->
                        _realm?.where(BookMarkCategoryContent::class.java)?.`in`("content_unique_key", content_unique_key_list.toTypedArray())?.findAll()?.deleteAllFromRealm()
                    }
                    realm.close()
                    callback.onSuccess(SimpleResult(response.isSuccessful))
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }

            override fun onFailure(call: Call<SimpleResult>?, t: Throwable?) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /**
     * Nothing runs until the result is subscribed. subscribeOn moves both the request and the
     * Realm delete onto an IO thread. Local rows are removed only for an emitted result whose
     * isSuccess is true, and an error reaches the subscriber with local data unchanged.
     */
    fun deleteBookmark(id_user: String, content_unique_key_list: List<String>): Observable<SimpleResult> {
        val request = BookMarkDeleteRequest(id_user, content_unique_key_list)
        return booksApi.deleteBookmark(request).doOnNext {
            if (it.isSuccess) {
                val realm = Realm.getDefaultInstance()
                realm.executeTransaction { _realm ->
                    _realm?.where(BookMarkCategoryContent::class.java)?.`in`("content_unique_key", content_unique_key_list.toTypedArray())?.findAll()?.deleteAllFromRealm()
                }
                realm.close()
            }
        }.subscribeOn(Schedulers.io())
    }

    fun setBookMarkLatestUpdateAt(date: Date) {
        // The date is stored as a string from CommonUtils; bookMarkLatestUpdateAt reads it back.
        ref.edit().putString("${userInformationRepository}_MyBookLatestUpdateAt", CommonUtils.convertDateToString(date)).apply()
    }

    /**
     * Falls back to "1990-01-01 00:00:00" when nothing is stored, so the first sync asks for all
     * changes since that time.
     */
    val bookMarkLatestUpdateAt: String
        get() {
            return ref.getString(userInformationRepository + "_MyBookLatestUpdateAt", "1990-01-01 00:00:00") ?: "1990-01-01 00:00:00"
        }

    /**
     * The callback's onSuccess runs on Main only when the merge changed a row. A failure, an
     * unsuccessful response, a null body or a merge with no changes leaves the callback uncalled.
     */
    fun findUpdatedBookMark(id_user: String, callback: BasicDataSource.Callback<SimpleResult>) {
        // The same timestamp is sent to the server and later used as the starting maximum in the
        // merge.
        val get_bookmark_at = bookMarkLatestUpdateAt
        booksApi.findUpdatedBookmark(id_user, get_bookmark_at).enqueue(object : Callback<BookMarkUpdatedResponse> {
            override fun onResponse(call: Call<BookMarkUpdatedResponse>?, response: Response<BookMarkUpdatedResponse>?) {
                val body = response?.body()
                if (response != null && response.isSuccessful && body != null) {
                    // The Realm merge runs on an IO coroutine and not on the thread that received
                    // the response.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (updateLocalBookMark(get_bookmark_at, body)) {
                            withContext(Dispatchers.Main) {
                                callback.onSuccess(SimpleResult(response.isSuccessful))
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BookMarkUpdatedResponse>?, t: Throwable?) {
            }
        })
    }

    /**
     * Loads all local categories and contents into maps keyed by their ids, then merges each
     * server entry. When a local row exists, the server entry applies only if its create_at is
     * strictly later; equal times keep the local row. An is_delete of 0 upserts the server row,
     * and any other value deletes the local row. A server entry with no local row is inserted
     * unless it is marked deleted. Returns true when any row was written or deleted.
     */
    private fun updateLocalBookMark(last_update_at_str: String, res: BookMarkUpdatedResponse): Boolean {
        var has_updated = false
        val my_category_dict = LinkedHashMap<String, BookMarkCategory>()
        val content_dict = LinkedHashMap<String, BookMarkCategoryContent>()
        val realm = Realm.getDefaultInstance()
        // When the stored string does not parse, this is null and the first server create_at
        // becomes the starting maximum.
        var latest_update_at = CommonUtils.convertStringToDate(last_update_at_str)

        realm.executeTransaction { realm_ ->
            realm_?.where(BookMarkCategory::class.java)?.findAll()?.forEach {
                my_category_dict[it.id_category] = it
            }

            realm_?.where(BookMarkCategoryContent::class.java)?.findAll()?.forEach {
                content_dict[it.content_unique_key] = it
            }

            val new_category_list = ArrayList<BookMarkCategory>()
            val delete_category_list = ArrayList<BookMarkCategory>()
            res.category_list.forEach {
                val is_delete = it.is_delete
                val category_server = BookMarkCategory.createFromResponse(it)
                val server_id_category = it.id_category
                if (my_category_dict.containsKey(server_id_category)) {
                    val category_local = my_category_dict[server_id_category]
                    // Example: local create_at 10:00 and server 11:00 means the server row
                    // replaces or deletes the local one. With server 09:00 the local row stays.
                    if (category_local != null && category_local.create_at.before(category_server.create_at)) {
                        if (is_delete == 0) {
                            new_category_list.add(category_server)
                        } else {
                            category_local?.let {
                                delete_category_list.add(category_local)
                            }
                        }
                    }
                } else {
                    if (is_delete == 0) {
                        new_category_list.add(category_server)
                    }
                }

                // Every server entry counts toward the newest timestamp, even one that was skipped
                // or deleted. Example: stored 10:00 and server times 09:00 and 12:00 give 12:00.
                if (latest_update_at == null) {
                    latest_update_at = category_server.create_at
                } else {
                    if (category_server.create_at > latest_update_at!!) {
                        latest_update_at = category_server.create_at
                    }
                }
            }

            if (new_category_list.size > 0) {
                has_updated = true
                new_category_list.forEach {
                    // realm is the same instance as realm_, so this upsert is part of the open
                    // transaction.
                    realm?.copyToRealmOrUpdate(it)
                }
            }

            if (delete_category_list.size > 0) {
                has_updated = true
                val delete_category_id_list = ArrayList<String>()
                delete_category_list.forEach {
                    delete_category_id_list.add(it.id_category)
                }
                // Deletes by a query on the collected ids, inside the same transaction as the
                // upserts.
                realm_?.where(BookMarkCategory::class.java)?.`in`("id_category", delete_category_id_list.toTypedArray())?.findAll()?.deleteAllFromRealm()
            }

            val new_content_list = ArrayList<BookMarkCategoryContent>()
            val delete_content_list = ArrayList<BookMarkCategoryContent>()
            // Contents follow the same rules as categories, keyed by content_unique_key.
            res.content_list.forEach {
                val is_delete = it.is_delete
                val content_server = BookMarkCategoryContent.createFromResponse(it)
                val content_unique_key = it.content_unique_key
                if (content_dict.containsKey(content_unique_key)) {
                    val content_local = content_dict[content_unique_key]
                    if (content_local != null && content_local.create_at.before(content_server.create_at)) {
                        if (is_delete == 0) {
                            new_content_list.add(content_server)
                        } else {
                            content_local?.let {
                                delete_content_list.add(content_local)
                            }
                        }
                    }
                } else {
                    if (is_delete == 0) {
                        new_content_list.add(content_server)
                    }
                }
                if (latest_update_at == null) {
                    latest_update_at = content_server.create_at
                } else {
                    if (content_server.create_at > latest_update_at!!) {
                        latest_update_at = content_server.create_at
                    }
                }
            }

            if (new_content_list.size > 0) {
                has_updated = true
                new_content_list.forEach {
                    realm?.copyToRealmOrUpdate(it)
                }
            }

            if (delete_content_list.size > 0) {
                has_updated = true
                val delete_content_key_list = ArrayList<String>()
                delete_content_list.forEach {
                    delete_content_key_list.add(it.content_unique_key)
                }
                realm_?.where(BookMarkCategoryContent::class.java)?.`in`("content_unique_key", delete_content_key_list.toTypedArray())?.findAll()?.deleteAllFromRealm()
            }
        }
        // The timestamp is saved whenever it is non-null, even when the merge changed nothing.
        realm.close()
        latest_update_at?.let {
            setBookMarkLatestUpdateAt(it)
        }
        return has_updated
    }

}
