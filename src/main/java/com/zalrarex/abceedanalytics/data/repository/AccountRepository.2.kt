package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.UserAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.toApiString
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Calendar
import java.util.Date

class AccountRepository(private val ref: SharedPreferences,
                        private val db: DatabaseHelper):
  AccountDataSource {

  private val dailyAcquireLatestUpdateAt: String
    get() = "AccountRepository_dailyAcquireLatestUpdateAt"

  private val dailyStudyTimesLatestUpdateAt: String
    get() = "AccountRepository_dailyStudyTimesLatestUpdateAt"

  private val dailyStudyQuestionsLatestUpdateAt: String
    get() = "AccountRepository_dailyStudyQuestionsLatestUpdateAt"

  private val recordLatestUpdateAt: String
    get() = "AccountRepository_recordLatestUpdateAt"

  private val scoreHistoryKey: String
    get() = "AccountRepository_findUserScoreHistory_"

  /**
   * These strings are SharedPreferences keys, so changing one abandons values already stored under
   * it.
   */
  private fun ratingKey(id_tab: String, tab_type: String): String {
    return "AccountRepository_findRating_${id_tab}_${tab_type}20210817"
  }

  private val tutorialTokenKey: String
    get() = "AccountRepository_TutorialToken_20201014"

  private val deviceTokenSharedKey: String
    get() = "AccountRepository_getDeviceToken"

  private val deviceIdSharedKey: String
    get() = "AccountRepository_getDeviceId"

  private fun getSubscriptionSharedKey(langType: ContentsLangType): String {
    return "AccountRepository_getSubscriptionStatus_${langType.rawValue}"
  }

  private val footerTutorialFinishedKey: String
    get() = "AccountRepository_footerTutorialFinished"

  private val keyBoardModeKey: String
    get() = "AccountRepository_KeyBoardMode"

  private val fontSizeClassKey: String
    get() = "AccountRepository_getFontSizeClass"

  private val preferredWordLevelRangeSharedKey: String
    get() = "AccountRepository_getPreferredWordLevelRange"

  private fun getDailyTaskAcquireLatestUpdateAt(id_task: String): String {
    return "AccountRepository_dailyAcquireTaskLatestUpdateAt_${id_task}"
  }

  private fun getDailyTaskStudyTimesLatestUpdateAt(id_task: String): String {
    return "AccountRepository_dailyTaskStudyTimesLatestUpdateAt_${id_task}"
  }

  private fun getTaskAcquireLastUpdateAtKey(id_task: String): String {
    return "AccountRepository_taskAcquireLastUpdateAt_${id_task}"
  }

  private fun getTaskContentsStatusLastUpdateAtKey(id_task: String): String {
    return "AccountRepository_taskContentsStatusLastUpdateAt_${id_task}"
  }

  private val isInitialMockExamKey: String
    get() = "AccountRepository_isInitialMockExam_20201124"

  private val joinnedClassRoomSharedKey: String
    get() = "AccountRepository_getJoinnedClassRoom"

  private val keySelectedPronounceTestType: String
    get() = "AccountRepository_SelectedPronounceTestType"

  /**
   * Each tag gets its own key. A null tag uses the untagged key.
   */
  private fun getRecommendedQuestionKey(test_type: ContentsTestType, tag: String?): String {

    tag?.let {
      return "AccountRepository_findRecommendedQuestion_${test_type.rawValue}_${tag}"
    }

    return "AccountRepository_findRecommendedQuestion_${test_type.rawValue}"
  }

  /**
   * Synchronized on this instance, so two syncs never build their diffs from the same local state
   * at once. The refresh gives this thread the latest committed Realm data before comparing.
   */
  @Synchronized
  private fun updateLocalAnalyzeData(
    dailyAcquireLastUpdateAt: String,
    studyTimeLastUpdateAt: String,
    recordLastUpdateAt: String,
    studyQuestionLastUpdateAt: String,
    res: UserAnalyzeDataResponse
  ): Boolean {

    val realm = Realm.getDefaultInstance()
    realm.refresh()

    // Only local daily data of the last 31 days is compared with the server data
    val currentDate = Date()
    val calendar = Calendar.getInstance()
    calendar.time = currentDate
    calendar.add(Calendar.DATE, -31)
    val cutoffDate = calendar.time

    val daily_test_acquire_list = realm.where<DailyTestAcquire>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map { item ->
        Pair(item.primary_key, item)
      }
      .toMap()

    val daily_test_study_time_list = realm.where<DailyTestStudyTime>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map {item ->
        Pair(item.primary_key, item)
      }
      .toMap()

    val daily_study_question_list = realm.where<DailyStudyQuestion>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map {item ->
        Pair(item.unique_key, item)
      }
      .toMap()

    // Rows without id_record can't be matched and are dropped. With duplicate ids, toMap keeps the
    // last one.
    val sqlite_record_list = db.listBook
      .filter { item -> item.id_record != null }
      .map { item -> Pair(item.id_record ?: "", item) }
      .toMap()

    val content_record_list = realm.where(TestRecord::class.java)
      .equalTo("has_finished", 1)
      .equalTo("is_task", 0)
      .findAll()
      .map {item ->
        Pair(item.id_record, item)
      }
      .toMap()

    // Watermarks are held in whole seconds. A missing or unparsable stored value starts at 0.
    var latest_daily_acquire_update_at = DateTimeUtils.fromDisplayString(dailyAcquireLastUpdateAt)?.time?.div(1000) ?: 0L
    val filtered_daily_acquire_list = ArrayList<DailyTestAcquire>()
    val delete_daily_acquire_list = ArrayList<DailyTestAcquire>()
    res.daily_acquire_list.forEach { response ->

      val item = response.convertToRealmModel()
      // Rows kept locally are deleted when flagged, otherwise overwritten. A deletion for a row
      // not held locally is ignored.
      daily_test_acquire_list[item.primary_key]?.let {
        if (response.is_delete == 1) {
          delete_daily_acquire_list.add(it)
        } else {
          filtered_daily_acquire_list.add(item)
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_daily_acquire_list.add(item)
        }
      }

      // The watermark advances by create_at for every returned item, deleted ones included.
      if (item.create_at.time / 1000 > latest_daily_acquire_update_at) {
        latest_daily_acquire_update_at = item.create_at.time / 1000
      }
    }

    LogUtils.TAG(this)
    val daily_study_time_list = res.daily_study_times.map { response ->
      response.convertToRealmModel()
    }
    // Takes the latest of the stored study-time watermark and every returned update_at, in
    // seconds. For example, stored 10:00:00 and items at 09:00 and 11:30 give 11:30.
    val latest_daily_study_times_update_at =
      listOfNotNull(DateTimeUtils.fromDisplayString(studyTimeLastUpdateAt), *daily_study_time_list.map { item ->
        item.update_at
      }.toTypedArray())
        .max()
        .time / 1000

    // A local row is replaced only when the server update_at is strictly later. An equal or older
    // one keeps the local row, and a key missing locally is always inserted.
    val filtered_daily_study_time_list = daily_study_time_list.filter { item ->
      daily_test_study_time_list[item.primary_key]?.let { it1 ->
        item.update_at.compareTo(it1.update_at) > 0
      } ?: run {
        true
      }
    }

    LogUtils.TAG(this)
    var latest_daily_study_question_update_at = (CommonUtils.convertStringToDate(studyQuestionLastUpdateAt)?.time ?: 0L) / 1000
    val filtered_daily_study_question_list = ArrayList<DailyStudyQuestion>()
    res.daily_study_questions.forEach { response ->

      val item = response.convertToRealmModel()
      // Study-question counts only grow. A server row replaces the local one only when its
      // studied_question is larger.
      daily_study_question_list[item.unique_key]?.let { it1 ->
        if (item.studied_question > it1.studied_question) {
          filtered_daily_study_question_list.add(item)
        }
      } ?: run {
        filtered_daily_study_question_list.add(item)
      }

      if (item.create_at.time / 1000 > latest_daily_study_question_update_at) {
        latest_daily_study_question_update_at = item.create_at.time / 1000
      }
    }

    LogUtils.TAG(this)
    var latest_record_update_at = (CommonUtils.convertStringToDate(recordLastUpdateAt)?.time ?: 0L) / 1000

    val filtered_record_list = ArrayList<TestResultDB>()
    val delete_record_list = ArrayList<TestResultDB>()
    res.records.forEach { response ->

      val latestDate = CommonUtils.convertStringToDate(response.create_at ?: "")?.time?.div(1000) ?: 0L
      // A record already in SQLite changes only when the server create_at is later than the local
      // date, and then only by deletion. A missing or unparsable date counts as 0.
      sqlite_record_list[response.id_record]?.let {
        val dateLong = CommonUtils.convertRecordStringToDate(it.date ?: "")?.time?.div(1000) ?: 0L
        if (latestDate > dateLong) {
          if (response.is_delete == 1) {
            delete_record_list.add(it)
          }
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_record_list.add(response.convertToSQLiteModel())
        }
      }
      LogUtils.TAG(this)
      if (latestDate > latest_record_update_at) {
        latest_record_update_at = latestDate
      }
    }

    // The SQLite writes happen before the Realm transaction and don't count toward needUpdated.
    if (filtered_record_list.size > 0) db.addTestResults(filtered_record_list.toList())
    if (delete_record_list.size > 0) db.deleteTestResults(delete_record_list.map{ item -> "${item.id}"})

    val filtered_content_record_list = ArrayList<TestRecord>()
    val delete_content_record_list = ArrayList<TestRecord>()
    res.content_records.forEach { response ->

      val latestDate = CommonUtils.convertStringToDate(response.create_at ?: "")?.time?.div(1000) ?: 0L
      content_record_list[response.id_record]?.let {
        if (latestDate > it.create_at.time / 1000) {
          if (response.is_delete == 1) {
            delete_content_record_list.add(it)
          }
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_content_record_list.add(response.convertToRealmModel())
        }
      }

      // SQLite records and content records share one watermark, so it ends at the later of the
      // two.
      if (latestDate > latest_record_update_at) {
        latest_record_update_at = latestDate
      }
    }

    var needUpdated = false
    if (filtered_daily_study_time_list.isNotEmpty() || filtered_daily_acquire_list.isNotEmpty() ||
    delete_daily_acquire_list.isNotEmpty() || filtered_daily_study_question_list.isNotEmpty()
    ) {
      needUpdated = true
      // All Realm inserts and deletes run in one transaction, so they commit together or not at
      // all.
      realm.executeTransaction { realm ->
        if (filtered_daily_study_time_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_study_time_list)
        }

        if (filtered_daily_acquire_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_acquire_list)
        }

        if (delete_daily_acquire_list.isNotEmpty()) {
          delete_daily_acquire_list.forEach { item ->
            item?.deleteFromRealm()
          }
        }

        if (filtered_daily_study_question_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_study_question_list)
        }

        if (filtered_content_record_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_content_record_list)
        }

        if (delete_content_record_list.isNotEmpty()) {
          delete_content_record_list.forEach { item ->
            item.deleteFromRealm()
          }
        }
      }
    }

    // A watermark is saved only when positive. The stored text loses sub-second precision, because
    // seconds are multiplied back to milliseconds.
    if (latest_daily_acquire_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyAcquireLatestUpdateAt, Date(latest_daily_acquire_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_daily_study_times_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyStudyTimesLatestUpdateAt, Date(latest_daily_study_times_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_record_update_at > 0) {
      val editor = ref.edit()
      editor.putString(recordLatestUpdateAt, Date(latest_record_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_daily_study_question_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyStudyQuestionsLatestUpdateAt, Date(latest_daily_study_question_update_at * 1000).toApiString())
      editor.apply()
    }

    return needUpdated
  }

}
