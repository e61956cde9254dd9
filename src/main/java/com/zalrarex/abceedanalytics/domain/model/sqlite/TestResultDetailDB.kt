/*
 * Holds one answered question of a test result as a row of the SQLite "Test_detail" table, and
 * derives display values from it. The companion's column-name constants are shared by both
 * directions of the mapping: getTestDetailByCursor reads the cursor's current row into a new
 * instance, and insertTestDetailToTable turns an instance into ContentValues. Question number,
 * answers, mark, time and percent are kept as strings, so getAudioId, getConsumeTime, isCorrect
 * and isUnEasy parse them each time they are called. convertToNarrowDownTarget then packs those
 * derived values, together with status, into a NarrowDownTarget.
 */
package com.zalrarex.abceedanalytics.domain.model.sqlite

import android.content.ContentValues
import android.database.Cursor

import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType

import java.io.Serializable

class TestResultDetailDB: Serializable {

    constructor()

    var has_contents = false

    var id = 0

    /**
     * Sets every stored column except id, idDetailPart and numPart, which stay 0 until assigned;
     * markStatus and status keep their defaults, UNFOCUSING and UNANSWERED.
     */
    constructor(
            startPosition: String?,
            hasMusic: String?,
            soundFileName: String?,
            mNumberQuestion: String?,
            mTrueAnswer: String?,
            mYourAnswer: String?,
            mQuestionMark: String?,
            mTimeAnswer: String?,
            mPercent: String?,
            mAllotment: Int,
            mGroupingKey: String?,
            mGroupingType: Int,
            mTitleQuestion: String?) {
        this.hasMusic = hasMusic
        this.startPosition = startPosition
        this.soundFileName = soundFileName
        this.mNumberQuestion = mNumberQuestion
        this.mTrueAnswer = mTrueAnswer
        this.mYourAnswer = mYourAnswer
        this.mQuestionMark = mQuestionMark
        this.mTimeAnswer = mTimeAnswer
        this.mPercent = mPercent
        this.mAllotment = mAllotment
        this.mGroupingKey = mGroupingKey
        this.mGroupingType = mGroupingType
        this.mTitleQuestion = mTitleQuestion
    }

    var idDetailPart = 0

    /**
     * Held as text, but getAcquirePrimaryKey and getAudioId parse it as an integer question
     * number.
     */
    private var mNumberQuestion: String? = null

    private var mTrueAnswer: String? = null

    private var mYourAnswer: String? = null

    private var mQuestionMark: String? = null

    private var mTimeAnswer: String? = null

    private var mPercent: String? = null

    var soundFileName: String? = null

    var hasMusic: String? = null

    var startPosition: String? = null

    var numPart = 0

    var mAllotment = 0

    var mGroupingKey: String? = null

    var mGroupingType = 0

    var mTitleQuestion: String? = null

    var markStatus: MarkStatusType = MarkStatusType.UNFOCUSING

    /**
     * Neither companion method reads or writes this, so it does not survive a round trip through
     * the table; convertToNarrowDownTarget passes it on unchanged.
     */
    var status: AcquiredStatusType = AcquiredStatusType.UNANSWERED

    fun getmNumberQuestion(): String? {
        return mNumberQuestion
    }

    fun setmNumberQuestion(mNumberQuestion: String) {
        this.mNumberQuestion = mNumberQuestion
    }

    fun getmTrueAnswer(): String? {
        return mTrueAnswer
    }

    fun setmTrueAnswer(mTrueAnswer: String) {
        this.mTrueAnswer = mTrueAnswer
    }

    fun getmYourAnswer(): String? {
        return mYourAnswer
    }

    fun setmYourAnswer(mYourAnswer: String) {
        this.mYourAnswer = mYourAnswer
    }

    fun getmQuestionMark(): String? {
        return mQuestionMark
    }

    fun setmQuestionMark(mQuestionMark: String) {
        this.mQuestionMark = mQuestionMark
    }

    fun getmTimeAnswer(): String? {
        return mTimeAnswer
    }

    fun setmTimeAnswer(mTimeAnswer: String) {
        this.mTimeAnswer = mTimeAnswer
    }

    fun getmPercent(): String? {
        return mPercent
    }

    fun setmPercent(mPercent: String) {
        this.mPercent = mPercent
    }

    fun getmAllotment(): Int {
        return mAllotment
    }

    fun setmAllotment(mAllotment: Int) {
        this.mAllotment = mAllotment
    }

    fun getmGroupingKey(): String? {
        return mGroupingKey
    }

    fun setmGroupingKey(mGroupingKey: String?) {
        this.mGroupingKey = mGroupingKey
    }

    fun getmGroupingType(): Int {
        return mGroupingType
    }

    fun setmGroupingType(mGroupingType: Int) {
        this.mGroupingType = mGroupingType
    }

    fun getmTitleQuestion(): String? {
        return mTitleQuestion
    }

    fun setmTitleQuestion(mTitleQuestion: String?) {
        this.mTitleQuestion = mTitleQuestion
    }

    companion object {
        /**
         * Both companion methods use these names, so a renamed column must change only here to
         * stay consistent between reading and writing.
         */
        val NAME_TABLE_TEST_DETAIL = "Test_detail"
        val ID_TEST_DETAIL = "id_test_detail"
        val ID_DETAIL_PART = "id_detail_part"
        val NUMBER_QUESTION = "number_question"
        val TRUE_ANSWER = "true_answer"
        val YOUR_ANSWER = "your_answer"
        val QUESTION_MARK = "question_mark"
        val TIME_ANSWER = "time_answer"
        val PERCENT = "percent"
        val SOUND_FILE_NAME = "sound_file_name"
        val HAS_MUSIC = "has_music"
        val START_POSITION = "start_position"
        val NUM_PART = "num_part"
        val ALLOTMENT = "allotment"
        val GROUPING_KEY = "grouping_key"
        val GROUPING_TYPE = "grouping_type"
        val TITLE_QUESTION = "title_question"

        /**
         * Reads only the row the cursor is currently on, so the caller must move the cursor first.
         * Every column named below must be in the query's projection, because getColumnIndex
         * returns -1 for a missing column.
         */
        fun getTestDetailByCursor(cursor: Cursor): TestResultDetailDB {
            val mTestDetail = TestResultDetailDB()
            mTestDetail.id = cursor.getInt(cursor.getColumnIndex(ID_TEST_DETAIL))
            mTestDetail.idDetailPart = cursor.getInt(cursor.getColumnIndex(ID_DETAIL_PART))
            mTestDetail.setmNumberQuestion(cursor.getString(cursor.getColumnIndex(NUMBER_QUESTION)))
            mTestDetail.setmTrueAnswer(cursor.getString(cursor.getColumnIndex(TRUE_ANSWER)))
            mTestDetail.setmYourAnswer(cursor.getString(cursor.getColumnIndex(YOUR_ANSWER)))
            mTestDetail.setmQuestionMark(cursor.getString(cursor.getColumnIndex(QUESTION_MARK)))
            mTestDetail.setmTimeAnswer(cursor.getString(cursor.getColumnIndex(TIME_ANSWER)))
            mTestDetail.setmPercent(cursor.getString(cursor.getColumnIndex(PERCENT)))
            mTestDetail.soundFileName = cursor.getString(cursor.getColumnIndex(SOUND_FILE_NAME))
            mTestDetail.hasMusic = cursor.getString(cursor.getColumnIndex(HAS_MUSIC))
            mTestDetail.startPosition = cursor.getString(cursor.getColumnIndex(START_POSITION))
            mTestDetail.numPart = cursor.getInt(cursor.getColumnIndex(NUM_PART))
            mTestDetail.mAllotment = cursor.getInt(cursor.getColumnIndex(ALLOTMENT))
            mTestDetail.mGroupingKey = cursor.getString(cursor.getColumnIndex(GROUPING_KEY))
            mTestDetail.mGroupingType = cursor.getInt(cursor.getColumnIndex(GROUPING_TYPE))
            mTestDetail.mTitleQuestion = cursor.getString(cursor.getColumnIndex(TITLE_QUESTION))
            return mTestDetail
        }

        /**
         * Puts every column except ID_TEST_DETAIL, so the instance's id is never written;
         * markStatus, status and has_contents are left out as well.
         */
        fun insertTestDetailToTable(testResult: TestResultDetailDB): ContentValues {
            val values = ContentValues()
            values.put(ID_DETAIL_PART, testResult.idDetailPart)
            values.put(NUMBER_QUESTION, testResult.mNumberQuestion)
            values.put(TRUE_ANSWER, testResult.mTrueAnswer)
            values.put(YOUR_ANSWER, testResult.mYourAnswer)
            values.put(QUESTION_MARK, testResult.mQuestionMark)
            values.put(TIME_ANSWER, testResult.mTimeAnswer)
            values.put(PERCENT, testResult.mPercent)
            values.put(SOUND_FILE_NAME, testResult.soundFileName)
            values.put(HAS_MUSIC, testResult.hasMusic)
            values.put(START_POSITION, testResult.startPosition)
            values.put(NUM_PART, testResult.numPart)
            values.put(ALLOTMENT, testResult.mAllotment)
            values.put(GROUPING_KEY, testResult.mGroupingKey)
            values.put(GROUPING_TYPE, testResult.mGroupingType)
            values.put(TITLE_QUESTION, testResult.mTitleQuestion)
            return values
        }
    }

    /**
     * Returns null when the question number is null or not an integer. For example, "12" with
     * numPart 2 gives generatePrimaryKey(id_test, 2, 12).
     */
    fun getAcquirePrimaryKey(id_test: String): String? {
        return mNumberQuestion?.toIntOrNull()?.let {
            AcquiredStatus.generatePrimaryKey(id_test, numPart, it)
        }
    }

    /**
     * Packs the part and the question number into one number: numPart 3 with question "12" gives
     * 30012. A null question counts as 0, while non-numeric text makes toInt throw
     * NumberFormatException.
     */
    fun getAudioId(): Long {
        return (numPart * 10000 + (mNumberQuestion ?: "0").toInt()).toLong()
    }

    // Answer time is stored in milliseconds; returns seconds rounded to one decimal
    fun getConsumeTime(): Double {
        // Worked example: "12345" becomes 12.345, then 123.45 after multiplying by 10, which
        // rounds to 123 and gives 12.3. A missing or non-numeric value yields 0.0.
        return Math.round(((mTimeAnswer?.toDoubleOrNull() ?: 0.0) / 1000) * 10.0) / 10.0
    }

    // The stored answer is zero-based while the correct answer is one-based
    fun isCorrect(): Boolean {
        // Example: your answer "1" and true answer "2" gives 1 + 1 == 2, so the question is
        // correct. If both are null, 0 + 1 != 0, so the result is false. Non-numeric text throws
        // NumberFormatException.
        return ((mYourAnswer ?: "0").toInt() + 1 == (mTrueAnswer ?: "0").toInt())
    }

    fun isUnEasy(): Boolean {
        // Only the exact string "1" counts; null or any other value is false.
        return mQuestionMark == "1"
    }

    /**
     * accuracy is treated as a fraction and truncated to a whole percent, so 0.756 becomes 75. The
     * id passed is getAudioId as text, which makes it unique per part and question.
     */
    fun convertToNarrowDownTarget(accuracy: Double): NarrowDownTarget {
        return NarrowDownTarget(
                getAudioId().toString(),
                "",
                numPart,
                "",
                (accuracy * 100).toInt(),
                isCorrect(),
                isUnEasy(),
                0,
                status
        )
    }
}
