/*
 * Reads and writes test records, mostly by passing arguments straight through to RecordRepository.
 * The list readers combine mark-sheet records with other test records, sort the union newest first
 * by end_at, and cut it to the limit only after merging, because the mark-sheet fetches take no
 * limit. AccountRepository supplies the focused tab for recommend-type queries. MyWordRepository
 * supplies extra category ids when the book id is "myWord". The class keeps no state beyond the
 * three repositories.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.util.Date

class SyncManageRecordUseCase(
    val rep: RecordRepository,
    val accountRep: AccountRepository,
    val myWordRepository: MyWordRepository,
) {
    /** すべてのテスト記録を取得する */
    fun findAll(limit: Int?): List<TestRecordEntity> {
        // Mark-sheet records are fetched without a limit, so the limit can only be enforced after
        // the merge below.
        val markSheet = rep.syncGetAllMarkSheetRecords()
        val records = rep.readTestRecordOrderByEndAtDesc(limit)
        // Merging and then sorting by end_at interleaves both sources; for example, 3 mark-sheet
        // records plus 5 others with limit 5 give 8 entries, of which the 5 latest are kept.
        return (markSheet + records).sortedByDescending {
            it.end_at
        }.let {
            // A null limit returns the whole merged list.
            limit?.let { lim ->
                it.take(lim)
            } ?: it
        }
    }

    /** id_recordで記録を取得 */
    fun findById(id_record: String): TestRecordEntity? =
        rep.findById(id_record)

    /** id_taskに紐付く記録を取得 */
    fun findByTaskId(id_task: String): List<TestRecordEntity> =
        rep.findByTaskId(id_task)

    /** すべてのテスト記録を取得する 本を指定する */
    fun getTestAllRecords(id_book: String, limit: Int?): List<TestRecordEntity> {
        val markSheet = rep.syncGetMarkSheetTestRecords(id_book, "")
        // Only for the "myWord" book id are records stored under each category-one id also
        // gathered; any other id adds no extra ids.
        val categoryOneList = if (id_book == "myWord") {
            myWordRepository.getCategoryOne().map { it.category_one_id }
        } else {
            emptyList()
        }
        // The book id goes last, so with two categories the query gets three ids.
        val idBooksList = categoryOneList + listOf(id_book)
        // This query receives the limit, but the merged total can still exceed it, hence the trim
        // below.
        val records = rep.syncGetTestContentRecords(idBooksList, limit)
        return (markSheet + records).sortedByDescending { it.end_at }.let {
            limit?.let { lim ->
                it.take(lim)
            } ?: it
        }
    }

    /** おすすめ系記録を取得する */
    fun findRecommendTypeRecords(
        types: List<ContentsTestType>,
        tag: String?,
        limit: Int?
    ): List<TestRecordEntity> {
        val userAttr = accountRep.getTopFocusedTab()
        // With no focused tab or no tab type, an empty string is passed instead of null.
        val trgString = userAttr?.tab_type?.rawValue ?: ""
        return rep.syncGetRecommendTypeRecords(types, tag, limit, trgString)
    }

    /** id_recordに対するunique_keyを取得する */
    fun findUniqueKeysByRecord(
        record: TestRecordEntity,
        is_my_word: Boolean
    ): Observable<List<String>> =
        rep.findUniqueKeysByIdRecord(record.id_record, is_my_word)

    /** 通常学習の記録保存 */
    fun saveNormalStudyRecord(
        contents: List<ContentsStatusViewModel>,
        testType: ContentsTestType,
        name_book: String,
        isMyWord: Boolean,
        isConfirmTest: Boolean,
        context: Context,
        id_record: String? = null,
        localOnly: Boolean = false,
    ) {
        rep.saveNormalStudyRecord(
            contents,
            testType,
            name_book,
            isMyWord,
            isConfirmTest,
            context,
            id_record,
            localOnly
        )
    }

    /** おすすめ記録の保存 */
    fun saveRecommendRecord(
        contents: List<ContentsStatusViewModel>,
        testType: UserRating,
        tag: String?,
        context: Context,
        target_id_book: String?,
        localOnly: Boolean = false,
    ) {
        rep.saveRecommendRecord(
            contents,
            testType,
            tag,
            context,
            target_id_book,
            localOnly
        )
    }

    /** お宿題記録 */
    fun saveTaskRecord(
        contents: List<ContentsStatusViewModel>,
        task: TaskDetailResponse,
        id_class: String,
        testType: ContentsTestType,
        name_book: String,
        context: Context,
        id_record: String?,
        localOnly: Boolean = false,
    ) {
        rep.saveTaskRecord(
            contents,
            task,
            id_class,
            testType,
            name_book,
            context,
            id_record,
            localOnly
        )
    }

    /** 手動計測記録の作成 */
    fun saveHandRecord(
        bookdetail: BookDetailResponse?,
        exam: BookDetailExam?,
        task: TaskDetailResponse?,
        id_class: String?,
        memo: String?,
        studiedTimeSeconds: Double?,
        imagePath: String?,
        date: Date,
        context: Context
    ): TestRecordEntity {
        // Every input except date and context is nullable here and goes to the repository
        // unchanged; the created record comes back from the repository.
        return rep.saveHandRecord(
            bookdetail,
            exam,
            task,
            id_class,
            memo,
            studiedTimeSeconds,
            imagePath,
            date,
            context
        )
    }

    /** 手動記録の編集 */
    fun updateHandRecord(
        record: TestRecordEntity,
        memo: String?,
        studiedTimeSeconds: Double?,
        imagePath: String?,
        date: Date,
        context: Context
    ): TestRecordEntity {
        // The existing record is passed along with the new memo, time, image path and date, and
        // the caller receives the entity the repository returns.
        return rep.updateHandRecord(
            record,
            memo,
            studiedTimeSeconds,
            imagePath,
            date,
            context
        )
    }
    
    /**
     * Unlike the save methods, takes no Context or localOnly flag and returns the record it gets
     * from the repository.
     */
    fun createRecordFromQuiz(
        contents: List<ContentsStatusViewModel>,
        task: TaskDetailResponse,
        id_class: String
    ): TestRecordEntity = rep.createQuizRecord(contents, task, id_class)
}
