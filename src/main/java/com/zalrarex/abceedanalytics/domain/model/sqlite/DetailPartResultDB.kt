/*
 * Maps one per-part result row of the Detail_Part_Result SQLite table to and from Android storage
 * types. The data class holds the row in memory. The companion's column names are shared by both
 * directions: insertDetailPartToTable turns an object into ContentValues for an insert, and
 * setDetailPartFromCursor rebuilds an object from a cursor row. Neither mapper writes or reads the
 * details list, so a row loaded from a cursor always has it empty.
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

import android.content.ContentValues
import android.database.Cursor
import java.io.Serializable

/**
 * Score, count and time values are kept as nullable strings, while the four colour tallies and
 * estimateTimePart are ints that default to 0.
 */
data class DetailPartResultDB(
    var id: Int = 0,
    var idTestResult: Int = 0,
    var answerCorrectCount: String? = null,
    var titlePart: String? = null,
    var questionCount: String? = null,
    var type: String? = null,
    var score: String? = null,
    var maxScore: String? = null,
    var timeTest: String? = null,
    var greenTrue: Int = 0,
    var yellowThanTwoTrue: Int = 0,
    var redFalse: Int = 0,
    var grayNoStick: Int = 0,
    var estimateTimePart: Int = 0,
    var details: List<TestResultDetailDB> = ArrayList()
) : Serializable {
    /**
     * Sets every field except id, idTestResult and details, which keep their defaults of 0, 0 and
     * an empty list.
     */
    constructor(
        titlePart: String, type: String, score: String, maxScore: String,
        answerCorrectCount: String,
        questionCount: String,
        timeTest: String,
        greenTrue: Int,
        yellowThanTwoTrue: Int,
        redFalse: Int,
        grayNoStick: Int,
        estimateTimePart: Int
    ) : this() {
        this.titlePart = titlePart
        this.questionCount = questionCount
        this.type = type
        this.score = score
        this.maxScore = maxScore
        this.timeTest = timeTest
        this.greenTrue = greenTrue
        this.yellowThanTwoTrue = yellowThanTwoTrue
        this.redFalse = redFalse
        this.grayNoStick = grayNoStick
        this.answerCorrectCount = answerCorrectCount
        this.estimateTimePart = estimateTimePart
    }

    companion object {

        //--------------- Table param ---------------//
        val NAME_TABLE_DETAIL_PART_RESULT: String = "Detail_Part_Result"
        //--------------- Column params ---------------//
        val ID_DETAIL_PART: String = "id_detail_part"
        /**
         * Both mappers use these names, so changing one changes which stored column is written and
         * read, and it must still match the existing table.
         */
        val ANSWER_CORRECT_COUNT: String = "answer_correct_count"
        val TITLE_PART: String = "title"
        val QUESTION_COUNT: String = "question_count"
        val TYPE: String = "type"
        val SCORE: String = "score"
        val MAX_SCORE: String = "maxScore"
        val ID_TEST_RESULT = "id_test_result"
        val TIME_TEST: String = "time_test"
        val GREEN_TRUE: String = "green_true"
        val YELLOW_THAN_TWO_TRUE: String = "yellow_than_two_true"
        val RED_FALSE: String = "read_false"
        val GRAY_NO_STICK: String = "gray_no_stick"
        val ESTIMATE_TIME_PART = "estimate_time_part"

        /**
         * Links the row to the idTest argument, not to detailPartResultDB.idTestResult, which is
         * ignored here; for example, greenTrue 5 with idTest 12 gives green_true = 5 and
         * id_test_result = 12.
         */
        fun insertDetailPartToTable(detailPartResultDB: DetailPartResultDB, idTest: Long): ContentValues {
            val values = ContentValues()
            // idTest is stored through the Long overload, while the tallies below go in as Int.
            values.put(
                ID_TEST_RESULT, idTest
            )
            values.put(
                ANSWER_CORRECT_COUNT, detailPartResultDB.answerCorrectCount
            )
            values.put(
                TITLE_PART, detailPartResultDB.titlePart
            )
            values.put(
                QUESTION_COUNT, detailPartResultDB.questionCount
            )
            values.put(
                TYPE, detailPartResultDB.type
            )
            values.put(
                SCORE, detailPartResultDB.score
            )
            values.put(
                MAX_SCORE, detailPartResultDB.maxScore
            )
            values.put(
                TIME_TEST, detailPartResultDB.timeTest
            )
            values.put(GREEN_TRUE, detailPartResultDB.greenTrue)
            values.put(YELLOW_THAN_TWO_TRUE, detailPartResultDB.yellowThanTwoTrue)
            values.put(RED_FALSE, detailPartResultDB.redFalse)
            values.put(GRAY_NO_STICK, detailPartResultDB.grayNoStick)
            values.put(ESTIMATE_TIME_PART, detailPartResultDB.estimateTimePart)
            return values
        }

        /**
         * Reads only the row the cursor currently points at and never moves it, so the caller must
         * position the cursor first and close it afterwards. Every column named in the companion
         * must be in the cursor's projection, including id_detail_part, which inserts never set.
         */
        fun setDetailPartFromCursor(cursor: Cursor): DetailPartResultDB {
            val detailPart = DetailPartResultDB()

            detailPart.id = cursor.getInt(cursor.getColumnIndex(ID_DETAIL_PART))
            detailPart.idTestResult = cursor.getInt(cursor.getColumnIndex(ID_TEST_RESULT))
            detailPart.answerCorrectCount = cursor.getString(cursor.getColumnIndex(ANSWER_CORRECT_COUNT))
            detailPart.titlePart = cursor.getString(cursor.getColumnIndex(TITLE_PART))
            detailPart.questionCount = cursor.getString(cursor.getColumnIndex(QUESTION_COUNT))
            detailPart.type = cursor.getString(cursor.getColumnIndex(TYPE))
            detailPart.score = cursor.getString(cursor.getColumnIndex(SCORE))
            detailPart.maxScore = cursor.getString(cursor.getColumnIndex(MAX_SCORE))
            detailPart.timeTest = cursor.getString(cursor.getColumnIndex(TIME_TEST))
            detailPart.greenTrue = cursor.getInt(cursor.getColumnIndex(GREEN_TRUE))
            detailPart.yellowThanTwoTrue = cursor.getInt(cursor.getColumnIndex(YELLOW_THAN_TWO_TRUE))
            detailPart.redFalse = cursor.getInt(cursor.getColumnIndex(RED_FALSE))
            detailPart.grayNoStick = cursor.getInt(cursor.getColumnIndex(GRAY_NO_STICK))
            // details is not read here and stays the empty list from the default constructor.
            detailPart.estimateTimePart = cursor.getInt(cursor.getColumnIndex(ESTIMATE_TIME_PART))

            return detailPart
        }

    }
}
