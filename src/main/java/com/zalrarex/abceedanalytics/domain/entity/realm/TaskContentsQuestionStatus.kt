/*
 * Stores one question's study progress within a task as a Realm record and converts it to other
 * forms. Each record is keyed by task, test, part and question number. The companion and instance
 * key builders produce the same string, so either one can set a record's key or look a record up.
 * convertToNotTask copies the progress into a ContentsQuestionStatus, convertToRequestData builds
 * the upload payload, and convertToStatusType turns the stored code back into an enum.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskContentsQuestionStatusRequestData
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TaskContentsQuestionStatus(
  @PrimaryKey open var primary_key: String = "",
  open var id_task: String = "",
  open var id_book: String = "",
  @Index open var id_test: String = "",
  @Index open var num_part: Int = 0,
  open var num_question: Int = 0,
  open var update_at_unix: Long = 0,
  open var latest_is_correct: Int = 0,
  open var latest_is_uneasy: Int = 0,
  open var study_count: Int = 0,
  open var read_count: Int = 0,
  open var uncorrect_count: Int = 0,
  open var uneasy_count: Int = 0,
  open var correct_rate: Double = 0.0,
  open var uneasy_rate: Double = 0.0,
  open var status: Int = AcquiredStatusType.UNANSWERED.rawValue,
  open var has_dictated: Int = 0,
  open var dictated_index: Int = 0,
  open var need_send_to_server: Int = 1,
  open var choiced_answer: Int = 0,
  open var need_update_history: Int = 0
) : RealmObject() {

  companion object {

    /**
     * Joins the four values with "|" in the same order as the instance method, so a key can be
     * built before any object exists; for example, task "t1", test "x", part 3 and question 12
     * give "t1|x|3|12".
     */
    fun generatePrimaryKey(id_task: String, id_test: String, num_part: Int, num_question: Int): String {
      return "${id_task}|${id_test}|${num_part}|$num_question"
    }
  }

  /**
   * ContentsQuestionStatusクラスへの変換
   */
  fun convertToNotTask(): ContentsQuestionStatus {
    val newObject = ContentsQuestionStatus()
    newObject.id_test = id_test
    newObject.num_part = num_part
    newObject.num_question = num_question
    newObject.update_at_unix = update_at_unix
    newObject.latest_is_correct = latest_is_correct
    newObject.latest_is_uneasy = latest_is_uneasy
    newObject.study_count = study_count
    newObject.read_count = read_count
    newObject.uncorrect_count = uncorrect_count
    newObject.uneasy_count = uneasy_count
    newObject.correct_rate = correct_rate
    newObject.uneasy_rate = uneasy_rate
    newObject.status = status
    newObject.has_dictated = has_dictated
    newObject.dictated_index = dictated_index
    newObject.need_send_to_server = need_send_to_server
    newObject.choiced_answer = choiced_answer
    newObject.need_update_history = need_update_history
    // The key is set last because the target class builds it from the values just assigned;
    // id_task and id_book are not copied.
    newObject.primary_key = newObject.generatePrimaryKey()
    return newObject
  }

  /**
   * TaskContentsQuestionStatusRequestDataクラスへの変換
   */
  fun convertToRequestData(): TaskContentsQuestionStatusRequestData {
    // update_at_unix holds seconds while Date takes milliseconds, so 60 becomes 60000.
    val date = Date(update_at_unix * 1000)
    // id_book and need_send_to_server are left out, and need_update_history is sent as true only
    // when it equals 1.
    return TaskContentsQuestionStatusRequestData(
      id_task,
      id_test,
      CommonUtils.convertDateToString(date),
      num_part,
      num_question,
      latest_is_correct,
      latest_is_uneasy,
      study_count,
      read_count,
      uncorrect_count,
      uneasy_count,
      status,
      has_dictated,
      dictated_index,
      need_update_history == 1,
      choiced_answer
    )
  }

  /**
   * status変数を解決する
   */
  fun convertToStatusType(): AcquiredStatusType {
    // An unknown status code falls back to UNANSWERED, the field's default.
    return AcquiredStatusType.values().filter { it.rawValue == status }.firstOrNull() ?: AcquiredStatusType.UNANSWERED
  }

  /**
   * TaskContentsQuestionStatusクラスのプライマリキー生成メソッド
   * @return プライマリキー
   */
  fun generatePrimaryKey(): String {
    return "$id_task|$id_test|$num_part|${num_question}"
  }
}
