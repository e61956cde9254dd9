/*
 * Models one study session as a Realm-stored record and gives several factories that build it from
 * different sources: hand entries, acquired tasks, normal study, recommendations, quizzes and
 * world practice. Each factory starts from a default TestRecord, fills the identity, naming and
 * timing fields, and returns the object without saving it. createFromAcquireTask hands off to
 * createFromRecommend or createFromNormalStudy and then writes the task and class ids over the
 * result. convertToEntity maps a stored record to a view entity, and convertToRequestData maps it
 * to an upload payload; both also convert every element of part_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.record

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.WorldPractice
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID
import kotlin.math.ceil

/**
 * Realm-persisted session record keyed by id_record. The class is open and every constructor
 * argument has a default because Realm needs a no-argument constructor. In the shown factories
 * has_finished, is_contents and is_task only take the values 0 or 1. The three Date fields default
 * to the moment the object is constructed.
 */
open class TestRecord (
    @PrimaryKey var id_record: String = "",
    var id_task: String = "",
    var id_book: String = "",
    var id_test: String = "",
    var img_url: String = "",
    var name_book: String = "",
    var name_test: String = "",
    var score: Int = 0,
    var full_score: Int = 0,
    var has_finished: Int = 0,
    var create_at: Date = Date(),
    var start_at: Date = Date(),
    var end_at: Date = Date(),
    var consume_time: Double = 0.0,
    var name_solve_type: String = "",
    var solve_type: Int = 0,
    var part_list: RealmList<TestRecordPart> = RealmList(),
    var id_cource: String = "",
    var contents_type: String = "",
    var contents_tag: String = "",
    var is_contents: Int = 0,
    var has_sent_to_server: Boolean = false,
    var is_task: Int = 0,

    var hand_memo: String = "",
    var hand_img_url: String = "",

) : RealmObject() {

    /**
     * Builds the view entity from the stored fields by position, so the argument order must match
     * TestRecordEntity's constructor. The literals false, 0 and 0 are fixed values that are not
     * read from the record.
     */
    fun convertToEntity(): TestRecordEntity {

        val part_list_entity = part_list.map {
            it.convertToEntity()
        }

        val contents_type_entity = ContentsTestType.fromString(contents_type)

        // Only these three raw types count. first_confirm_test is set by createFromNormalStudy's
        // confirm path, and the two quiz values come from createFromQuiz. A quiz whose questions
        // share one test type stores that type's raw value instead, so it is not flagged here.
        val is_first_confirm_test = (contents_type == "first_confirm_test" ||
                contents_type == "quiz_task" ||
                contents_type == "quiz_task_no_answer")

        return TestRecordEntity(
            id_record,
            id_task,
            id_book,
            id_test,
            img_url,
            name_book,
            name_test,
            score,
            full_score,
            has_finished,
            create_at,
            start_at,
            end_at,
            consume_time,
            name_solve_type,
            solve_type,
            false,
            part_list_entity,
            id_cource,
            contents_type_entity,
            contents_type,
            is_contents,
            0,
            is_first_confirm_test,
            0,
            hand_memo,
            hand_img_url,
            contents_tag
        )
    }

    /**
     * Builds the server payload. id_user comes from the caller because the record does not store
     * it.
     */
    fun convertToRequestData(id_user: String) : RecordRequestData {
        val part_list_requestData = part_list.map {
            it.convertToRequestData()
        }
        // Dates are sent as whole seconds: integer division drops the milliseconds, so 12,345 ms
        // becomes 12.
        return RecordRequestData(
            id_user,
            id_record,
            id_book,
            id_test,
            id_task,
            solve_type,
            score,
            full_score,
            create_at.time / 1000,
            start_at.time / 1000,
            end_at.time / 1000,
            consume_time,
            part_list_requestData.toMutableList(),
            id_cource,
            contents_type,
            name_solve_type,
            hand_memo,
            hand_img_url,
            contents_tag,
        )
    }

    
    companion object {

        /**
         * Records a session the user entered by hand. It is marked finished at creation, and its
         * start, end and create times all equal the given date.
         */
        fun createFromHand(
            bookdetail: BookDetailResponse?,
            exam: BookDetailExam?,
            task: TaskDetailResponse?,
            id_class: String?,
            memo: String?,
            studiedTimeSeconds: Double?,
            imagePath: String?,
            date: Date,
            context: Context
        ) : TestRecord {

            val record = TestRecord()
            record.id_record = UUID.randomUUID().toString()
            // Book and test fields are filled from bookdetail and exam first. A non-null task
            // replaces them further down.
            record.id_test = exam?.id_test?: ""
            record.img_url = bookdetail?.img_url?: ""

            record.id_book = bookdetail?.id_book?: ""
            record.name_book = bookdetail?.name_book?: ""
            record.name_test = exam?.name_test?: ""

            record.create_at = date
            record.start_at = date
            record.end_at = date

            record.hand_img_url = imagePath?: ""
            record.hand_memo = memo?: ""
            record.consume_time = studiedTimeSeconds?: 0.0

            record.has_finished = 1
            record.has_sent_to_server = false

            // The label rounds minutes up. For example, 90 seconds gives 1.5, ceil gives 2, and
            // the label is "2" plus the minute unit. A null time gives "0".
            val time = (studiedTimeSeconds ?: 0.0) / 60.0
            record.name_solve_type = ceil(time).toInt().toString() + context.getString(R.string.view_unit_minute)

            // is_task is 0 in both branches. id_cource is only set when the task carries an
            // id_task.
            task?.task_info?.id_task?.let {
                record.id_task = it
                record.is_task = 0
                record.id_cource = id_class ?: ""
            } ?: run {
                record.is_task = 0
            }

            // When a task is given, its book and test info replaces any values taken from
            // bookdetail and exam. A null task img_url becomes an empty string.
            task?.let {
                record.id_test = task.task_info.id_test
                record.img_url = task.task_info.img_url ?: ""

                record.id_book = task.task_info.id_book
                record.name_book = task.task_info.name_book
                record.name_test = task.task_info.name_test
            }

            record.contents_type = "hand_record"
            record.is_contents = 1

            return record
        }


        /**
         * Builds a record for an acquired task. A recommend task goes through createFromRecommend,
         * and any other task goes through normal study. A null is_recommend_task counts as not
         * recommended.
         */
        fun createFromAcquireTask(part: BooksContentsPart, task: TaskDetailResponse, contents: List<ContentsStatusViewModel>, id_class: String, testType: ContentsTestType, name_book: String, context: Context) : TestRecord {

            val record = if (task.task_info.is_recommend_task == true) {

                // raw_test_type is cleared so createFromRecommend falls through to its second
                // contents_type choice. test_type comes from the first content and is null when
                // contents is empty.
                val priority_test_type = UserRating.getDummyUserRating().apply {
                    raw_test_type = ""
                    test_type = contents.firstOrNull()?.getTestType()?.rawValue
                }

                // A null tag and the default target_id_book give the fixed recommended test and
                // book ids.
                TestRecord.createFromRecommend(
                    priority_test_type,
                    contents,
                    null,
                    context
                )

            } else {
                TestRecord.createFromNormalStudy(contents, testType, name_book, false,false, context)
            }

            // These ids are written after either factory returns, so they replace whatever that
            // factory set.
            record.id_cource = id_class
            record.id_task = task.task_info.id_task
            record.is_task = 0

            return record
        }


        /**
         * Builds a record from the selected contents; the first element supplies ids and the part
         * name. If contents is empty, the returned record keeps every default, including an empty
         * id_record and is_contents 0.
         */
        fun createFromNormalStudy(contents: List<ContentsStatusViewModel>, testType: ContentsTestType, name_book: String, isMyWord: Boolean, isConfirmTest: Boolean, context: Context
                                  ) : TestRecord {

            val record = TestRecord()

            contents.firstOrNull()?.let { firstContent ->
                record.id_record = UUID.randomUUID().toString()
                record.id_test = firstContent.id_test
                // The book id is derived from the test id and not read from the content.
                record.id_book = CommonUtils.createIdBookFromIdTest(firstContent.id_test)
                record.id_task = firstContent.detail.id_task?: ""
                record.name_book = name_book
                record.create_at = Date()
                record.start_at = Date()
                record.consume_time = 0.0
                record.has_finished = 0
                record.has_sent_to_server = false

                record.contents_type = firstContent.getContentsTestType().rawValue


                // The label is built in order from the part name, then the display text for word
                // test types only, then the question range unless isMyWord is true.
                val nameData = StringBuilder()

                firstContent.part.name_part.let { nameData.append(it) }

                when(testType) {
                    ContentsTestType.WORD_SINGLECONFIRM, ContentsTestType.WORD_CONFIRM, ContentsTestType.WORD_PHRASE -> {
                        testType.getDisplayText(context).let { testText ->
                            nameData.append(" $testText")
                        }
                    }
                    else -> {
                    }
                }

                if (testType.isTOEIC()) {
                    record.id_cource = "recommended_toeic_cource"
                }

                if (isMyWord) {
                    record.name_solve_type = nameData.toString()
                } else {
                    // The range uses the smallest and largest num_question. For example, 3, 7 and
                    // 5 give " Q.3 - Q.7", and a single number 4 gives " Q.4".
                    val nums = contents.map { it.num_question }
                    val from = nums.minOrNull() ?: 0
                    val to = nums.maxOrNull() ?: 0

                    if (from != to) {
                        nameData.append(" Q.$from - Q.$to")
                    } else {
                        nameData.append(" Q.$from")
                    }

                    record.name_solve_type = nameData.toString()
                }

                record.is_contents = 1

                // The confirm-test path replaces the ids, the book name, contents_type, the course
                // and the label computed above. It also makes convertToEntity set its
                // first-confirm flag.
                if (isConfirmTest) {
                    // 診断テスト.
                    record.id_test = "recommended_toeic_test_1"
                    record.id_book = CommonUtils.createIdBookFromIdTest(record.id_test)
                    record.name_book = context.getString(R.string.first_confirm_task_text)
                    record.contents_type = "first_confirm_test"
                    record.id_cource = "recommended_toeic_cource"
                    record.name_solve_type = context.getString(R.string.first_confirm_task_text)
                }

            }

            return record
        }


        /**
         * Builds a recommended-practice record whose course is always the recommended course. The
         * label shows a title and the count of contents.
         */
        fun createFromRecommend(recommend_type: UserRating?, contents: List<ContentsStatusViewModel>, tag: String?, context: Context, target_id_book: String? = null) : TestRecord {

            val record = TestRecord()
            record.id_record = UUID.randomUUID().toString()

            // With a target id, the book id is used as given. For example, "b1" gives the test
            // "b1_test_1". Without a target, the book id is derived from the fixed test id.
            if (target_id_book != null) {
                // 指定のIDがある場合.
                record.id_test = target_id_book + "_test_1"
                record.id_book = target_id_book

            } else {
                record.id_test = "recommended_toeic_test_1"
                record.id_book = CommonUtils.createIdBookFromIdTest("recommended_toeic_test_1")
            }

            record.name_book = CommonUtils.makeBookListText(contents.map { it.detail.name_book }, context)
            record.create_at = Date()
            record.start_at = Date()
            record.consume_time = 0.0
            record.has_finished = 0
            record.has_sent_to_server = false

            record.id_cource = "recommended_toeic_cource"

            // A null or empty raw_test_type falls back to testType, so contents_type is not left
            // blank when testType is known.
            record.contents_type = recommend_type?.raw_test_type?.takeIf { it.isNotEmpty() }?: recommend_type?.testType?.rawValue?: ""
            record.contents_tag = tag ?: ""

            // The title is the rating's title if it is non-empty, otherwise the test type's
            // display text, otherwise an empty string. For example, the title "X" with 5 contents
            // gives "X (5" plus the unit plus ")".
            val title = (recommend_type?.title.takeIf { !it.isNullOrEmpty() }?: (recommend_type?.testType?.displayText() ?: ""))
            val uid = context.getString(R.string.view_unit_mondai)
            record.name_solve_type = "$title (${contents.size}$uid)"


            record.is_contents = 1
            return record
        }


        /**
         * Builds a classroom quiz record. It is the only factory here that sets is_task to 1, and
         * it stores all contents as the details of a single part.
         */
        fun createFromQuiz(taskDetail: TaskDetail, contents: List<ContentsStatusViewModel>, id_class: String) : TestRecord {

            val record = TestRecord()
            record.id_record = UUID.randomUUID().toString()
            record.id_task = taskDetail.id_task
            record.id_book = taskDetail.id_book
            record.id_test = taskDetail.id_test
            record.img_url = taskDetail.img_url?: ""
            record.solve_type = taskDetail.solve_type?: 0
            record.name_book = taskDetail.name_book
            record.name_test = taskDetail.name_test
            record.create_at = Date()
            record.start_at = Date()
            record.consume_time = 0.0
            record.has_finished = 0
            record.name_solve_type = taskDetail.name_solve_type?: ""
            record.is_task = 1
            record.id_cource = id_class
            record.is_contents = 1

            val part = TestRecordPart()

            // The map keys act as a set of the distinct raw test types among the contents.
            val types = HashMap<String, Boolean>()

            contents.forEach { content ->
                val detail = TestRecordDetail.createFromQuizQuestion(record.id_record, content)
                part.detail_list.add(detail)

                types[content.getContentsTestType().rawValue] = true
            }

            // Only an explicit false hides answers; a null allow_show_answer takes the else
            // branch.
            if (taskDetail.allow_show_answer == false) {
                record.contents_type = "quiz_task_no_answer"

            } else {

                // Mixed types give "quiz_task". A single shared type stores that type's raw value.
                if (types.size > 1) {
                    record.contents_type = "quiz_task"
                } else {
                    record.contents_type = contents.firstOrNull()?.getContentsTestType()?.rawValue ?: ""
                }
            }

            // The part's primary key is generated only after id_record and num_part have been
            // assigned on the part.
            part.id_record = record.id_record
            part.detail_list.first()?.let {
                // The part number is taken from the first detail.
                part.num_part = it.num_part
            }
            part.primary_key = part.generatePrimaryKey()
            part.amount_question = part.detail_list.size

            record.part_list.add(part)

            return record
        }

        /**
         * Builds a world-practice record. Test and book use the same fixed id, name_task fills
         * both names, and sub_text becomes the label. Null fields become empty strings, and no
         * course is set.
         */
        fun createFromWorldPractice(info: WorldPractice) : TestRecord {

            val record = TestRecord()
            record.id_record = UUID.randomUUID().toString()
            record.id_test = "world_practice_test"
            record.id_book = "world_practice_test"
            record.name_book = info.name_task ?: ""
            record.name_test = info.name_task ?: ""
            record.create_at = Date()
            record.start_at = Date()
            record.consume_time = 0.0
            record.has_finished = 0
            record.has_sent_to_server = false

            record.name_solve_type = info.sub_text ?: ""
            record.id_task = info.id_task ?: ""
            record.is_task = 0

            record.is_contents = 1

            return record
        }


    }
}
