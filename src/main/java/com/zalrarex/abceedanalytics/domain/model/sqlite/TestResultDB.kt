/*
 * Maps one row of the Test_Result SQLite table to a result object and back, and turns that object
 * into a TestRecordEntity for display. insertTestResultToTable turns the fields into ContentValues
 * for writing. setTestResultfromCursor rebuilds an object from the cursor's current row. The
 * per-part results are not kept in this row: the caller passes them in separately, and
 * convertToTestRecordEntity totals its scores from them.
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

import android.content.ContentValues
import android.database.Cursor
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable
import java.util.Date

class TestResultDB: Serializable {
    /**
     * Filled from the ID_TEST_RESULT column when read from a cursor. insertTestResultToTable never
     * writes it. convertToTestRecordEntity passes it on as mark_id.
     */
    var id = 0
    var date: String? = null
    var nameBook: String? = null
    var type_sheet: String? = null
    var nameBookName: String? = null
    var idTest: String? = null
    private var mIsTesting: String? = null
    var sloveType = 0
    var name_solve_type: String? = null
    var is_task = 0
    var id_task: String? = null
    var has_sent_to_server = 0
    var id_record: String? = null
    var score = 0
    var full_score = 0
    /**
     * Per-part results that no column of this table stores. setTestResultfromCursor receives them
     * as an argument, and convertToTestRecordEntity derives score and full_score from them.
     */
    var list: List<DetailPartResultDB>? = null

    constructor() {}
    constructor(
        date: String,
        nameBook: String,
        type_sheet: String,
        list: List<DetailPartResultDB>
    ) {
        this.date = date
        this.nameBook = nameBook
        this.type_sheet = type_sheet
        this.list = list
    }

    constructor(
        id: Int,
        date: String,
        nameBook: String,
        type_sheet: String,
        list: List<DetailPartResultDB>
    ) {
        this.id = id
        this.date = date
        this.nameBook = nameBook
        this.type_sheet = type_sheet
        this.list = list
    }

    fun convertToTestRecordEntity(): TestRecordEntity {
        // A null date becomes an empty string before conversion. If the conversion returns null,
        // the current time is used. The same instant fills create_at, start_at and end_at.
        val createdDate = CommonUtils.convertRecordStringToDate(this.date.orEmpty()) ?: Date()
        // Totals over all parts; missing scores count as 0
        var sumScore = 0
        var sumMaxScore = 0
        list.orEmpty().forEach {
            // Every non-null part score must be an integer string, or toInt throws
            // NumberFormatException. Example: parts scoring "30" of "50" and "45" of "50" give
            // score 75 and full_score 100. The object's own score and full_score fields are not
            // read here.
            sumScore += (it.score ?: "0").toInt()
            sumMaxScore += (it.maxScore ?: "0").toInt()
        }
        return TestRecordEntity(
            id_record = id_record.orEmpty(),
            id_task = id_task.orEmpty(),
            id_book = nameBook.orEmpty(),
            id_test = idTest.orEmpty(),
            name_book = nameBookName.orEmpty(),
            score = sumScore,
            full_score = sumMaxScore,
            create_at = createdDate,
            start_at = createdDate,
            end_at = createdDate,
            name_solve_type = name_solve_type.orEmpty(),
            solve_type = sloveType,
            part_list = listOf(),
            contents_type = null,
            is_contents = 0,
            is_task = is_task,
            mark_id = id
        )
    }

    companion object {
        val NAME_TABLE_TEST_RESULT = "Test_Result"
        val ID_TEST_RESULT = "id_test_result"
        val NAME_BOOK = "name_book"
        val DATE = "date"
        val TYPE_SHEET = "type_sheet"
        val NAME_BOOK_NAME = "name_book_name"
        val ID_TEST = "id_test"
        val IS_TESTING = "is_testing"
        val SOlVE_TYPE = "solve_type"
        val NAME_SOlVE_TYPE = "name_solve_type"
        val IS_TASK = "is_task"
        val ID_TASK = "id_task"
        val HAS_SENT_TO_SERVER = "has_sent_to_server"
        val ID_RECORD = "id_record"
        val SCORE = "score"
        val FULL_SCORE = "full_score"

        /**
         * Builds the column values for writing one row. ID_TEST_RESULT is not put, so the row id
         * is left to the table. The part list is not stored either.
         */
        fun insertTestResultToTable(testResult: TestResultDB): ContentValues {
            val values = ContentValues()
            values.put(DATE, testResult.date)
            values.put(NAME_BOOK, testResult.nameBook)
            values.put(TYPE_SHEET, testResult.type_sheet)
            values.put(NAME_BOOK_NAME, testResult.nameBookName)
            values.put(ID_TEST, testResult.idTest)
            values.put(SOlVE_TYPE, testResult.sloveType)
            values.put(NAME_SOlVE_TYPE, testResult.name_solve_type)
            values.put(IS_TASK, testResult.is_task)
            values.put(ID_TASK, testResult.id_task)
            values.put(HAS_SENT_TO_SERVER, testResult.has_sent_to_server)
            values.put(ID_RECORD, testResult.id_record)
            values.put(SCORE, testResult.score)
            values.put(FULL_SCORE, testResult.full_score)
            return values
        }

        /**
         * Reads only the cursor's current row, so the caller must position the cursor first and
         * load the matching parts beforehand. getColumnIndex returns -1 for a column absent from
         * the query, which makes the following getter fail. The query must therefore select every
         * column read here.
         */
        fun setTestResultfromCursor(
            cursor: Cursor,
            listPartResultDBList: List<DetailPartResultDB>
        ): TestResultDB {
            val testResultDB = TestResultDB()
            testResultDB.id = cursor.getInt(cursor.getColumnIndex(ID_TEST_RESULT))
            testResultDB.date = cursor.getString(cursor.getColumnIndex(DATE))
            testResultDB.nameBook = cursor.getString(cursor.getColumnIndex(NAME_BOOK))
            testResultDB.type_sheet = cursor.getString(cursor.getColumnIndex(TYPE_SHEET))
            testResultDB.nameBookName = cursor.getString(cursor.getColumnIndex(NAME_BOOK_NAME))
            testResultDB.list = listPartResultDBList
            testResultDB.idTest = cursor.getString(cursor.getColumnIndex(ID_TEST))
            testResultDB.sloveType = cursor.getInt(cursor.getColumnIndex(SOlVE_TYPE))
            testResultDB.name_solve_type = cursor.getString(cursor.getColumnIndex(NAME_SOlVE_TYPE))
            testResultDB.is_task = cursor.getInt(cursor.getColumnIndex(IS_TASK))
            testResultDB.id_task = cursor.getString(cursor.getColumnIndex(ID_TASK))
            testResultDB.has_sent_to_server =
                cursor.getInt(cursor.getColumnIndex(HAS_SENT_TO_SERVER))
            testResultDB.id_record = cursor.getString(cursor.getColumnIndex(ID_RECORD))
            testResultDB.score = cursor.getInt(cursor.getColumnIndex(SCORE))
            testResultDB.full_score = cursor.getInt(cursor.getColumnIndex(FULL_SCORE))
            return testResultDB
        }
    }
}
