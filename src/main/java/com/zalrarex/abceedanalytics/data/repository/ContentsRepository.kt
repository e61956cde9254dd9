/*
 * Stores per-book and per-test screen preferences and cached objects in SharedPreferences, either
 * as Int values or as Moshi JSON strings, and builds ContentsStatusViewModel lists by matching
 * question and part data against study statuses stored in Realm. Every preference key starts with
 * sharedPrefix, and many add a book or test id, so the same setting for different books or tests
 * is kept apart. Each JSON getter treats an empty or unparsable cache the same way: it returns
 * null or a freshly built default instead of throwing. The Realm methods read from the task-scoped
 * tables (TaskContentsQuestionStatus, TaskAcquireStatus) when the task's need_new_study flag is
 * true and from the plain tables otherwise, and convert between the two models so a single
 * view-model builder serves both cases. Each Realm method opens the default instance and closes it
 * before it returns; the Observable methods do this when they are subscribed to.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsListCondition
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.google.gson.Gson

import io.realm.Realm

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import com.squareup.moshi.Moshi

/**
 * ref holds every preference and JSON cache written here, and moshi builds the adapter for every
 * JSON read and write in this class.
 */
class ContentsRepository constructor(val ref: SharedPreferences, val moshi: Moshi, val gson: Gson) :
    ContentsDataSource {

    /**
     * Every preference key begins with this prefix, so changing it makes all previously saved
     * preferences and caches unreachable.
     */
    val sharedPrefix = "ContentsRepository"
    /**
     * A single global key shared by all books and tests, so only the most recently saved
     * explanation trigger is kept.
     */
    val explanationTriggerKey = sharedPrefix + "_explanationTriggerKey"

    /**
     * Uses a different key name than getContentsScreenTypeKey, so the training screen type and the
     * contents screen type for the same book are stored independently. Changing the fixed suffix
     * would hide any values saved under the old key.
     */
    private fun getSwTrainingScreenTypeKey(id_book: String): String {
        return "${sharedPrefix}_SwTrainingScreenType_${id_book}_20210610"
    }
    private fun getContentsScreenTypeKey(id_book: String): String {
        return "${sharedPrefix}_ContentsScreenType_$id_book"
    }
    private fun getFocusedTabKey(id_test: String): String {
        return "${sharedPrefix}_FocusedTabIndex_$id_test"
    }
    private fun getLastUsedContentsKey(id_test: String): String {
        return "${sharedPrefix}_LastUsedContents_$id_test"
    }
    private fun getContentsListConditionKey(id_test: String): String {
        return "${sharedPrefix}_ContentsListCondition_$id_test"
    }
    private fun getContentsFactoryKey(): String {
        return "${sharedPrefix}_ContentsFactory"
    }
    private fun getContentsVerticalFactoryKey(): String {
        return "${sharedPrefix}_ContentsVerticalFactory"
    }
    private fun getContentsFactorySourceKey(): String {
        return "${sharedPrefix}_ContentsFactorySource"
    }
    private fun getOverViewKey(): String {
        return "${sharedPrefix}_OverView"
    }
    private fun getContentsRecommendFactoryKey(): String {
        return "${sharedPrefix}_ContentsRecommendFactory"
    }
    /**
     * Returns only a prefix that ends in an underscore; callers append id_book. For example,
     * id_book "b1" gives "ContentsRepository_ContentsStudyStartSetting_b1".
     */
    private fun getContentsStudyStartSettingFactoryKey(): String {
        return "${sharedPrefix}_ContentsStudyStartSetting_"
    }
    private fun getContentsTestSettingKey(): String {
        return "${sharedPrefix}_ContentsTestSetting"
    }

    /**
     * The default is used twice: once as the getInt fallback when nothing is stored, and again
     * when the stored int is not recognised by fromIntValue. If defaultScreenType is null, both
     * cases fall back to ModeLearning.
     */
    override fun getSwTrainingScreenType(id_book: String,defaultScreenType:ContentsScreenType?): ContentsScreenType {
        val key = getSwTrainingScreenTypeKey(id_book)
        val type = ContentsScreenType.fromIntValue(
            ref.getInt(
                key,
                (defaultScreenType?:ContentsScreenType.ModeLearning).rawValue
            )
        ) ?: return defaultScreenType?:ContentsScreenType.ModeLearning
        return type
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later getSwTrainingScreenType in the same process sees the new value.
     */
    override fun setSwTrainingScreenType(id_book: String, screenType: ContentsScreenType) {
        val key = getSwTrainingScreenTypeKey(id_book)
        ref.edit().putInt(key, screenType.rawValue).apply()
    }

    /**
     * When nothing is stored for the book, the overview's contents_screen_type becomes the
     * fallback, and ModeLearning is used when the overview is null. An int that fromIntValue
     * rejects, whether stored or taken from the overview, gives ModeLearning, not the overview's
     * value.
     */
    override fun getContentsScreenType(idBook: String,overview: BooksContentsOverViewResponse?): ContentsScreenType {
        val key = getContentsScreenTypeKey(idBook)
        val type = ContentsScreenType.fromIntValue(ref.getInt(key, overview?.contents_screen_type ?: ContentsScreenType.ModeLearning.rawValue)) ?: return ContentsScreenType.ModeLearning
        return type
    }
    override fun setContentsScreenType(id_book: String,screenType: ContentsScreenType) {
        val key = getContentsScreenTypeKey(id_book)
        ref.edit().putInt(key, screenType.rawValue).apply()
    }



    /**
     * Reads the single global vertical-factory cache. A missing value, an empty string or JSON
     * that Moshi cannot parse all give null, because parse exceptions are caught and dropped.
     */
    fun getContentsVerticalFactorySourceCache(): StudyContentsVerticalFactorySource? {
        val adapter = moshi.adapter(StudyContentsVerticalFactorySource::class.java)
        val key = getContentsVerticalFactoryKey()
        // The Elvis operator turns a possible null from getString into "", so the isNotEmpty check
        // below covers both "never written" and "written empty".
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Overwrites the one global entry, so only the most recently saved vertical factory source is
     * ever returned.
     */
    fun setContentsVerticalFactorySourceCache(factory: StudyContentsVerticalFactorySource) {
        val adapter = moshi.adapter(StudyContentsVerticalFactorySource::class.java)
        val parsed = adapter.toJson(factory)
        val key = getContentsVerticalFactoryKey()
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Returns 0, the first tab, for a test whose tab index was never saved.
     */
    override fun getFocusedTabIndex(id_test: String): Int {
        val key = getFocusedTabKey(id_test)
        return ref.getInt(key, 0)
    }

    override fun setFocusedTabIndex(id_test: String, tabIndex: Int) {
        val key = getFocusedTabKey(id_test)
        ref.edit().putInt(key, tabIndex).apply()
    }

    /**
     * Returns only the reduced SimpleContentsStatusViewModel that setLastUsedContents saved for
     * this test, or null when nothing is stored or the JSON cannot be parsed.
     */
    override fun getLastUsedContents(id_test: String): SimpleContentsStatusViewModel? {
        val key = getLastUsedContentsKey(id_test)
        val adapter = moshi.adapter(SimpleContentsStatusViewModel::class.java)
        val cache = ref.getString(key, "") ?: ""
        LogUtils.TAG(this@ContentsRepository)
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this@ContentsRepository)
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * The key comes from content.id_test, so each test remembers its own last question. Only
     * id_test, num_part, num_question and groupedKey are saved; every other field of the view
     * model is dropped.
     */
    override fun setLastUsedContents(content: ContentsStatusViewModel) {
        val key = getLastUsedContentsKey(content.id_test)
        val adapter = moshi.adapter(SimpleContentsStatusViewModel::class.java)
        val parsed = adapter.toJson(
            SimpleContentsStatusViewModel(
                id_test = content.id_test,
                num_part = content.num_part,
                num_question = content.num_question,
                groupedKey = content.groupedKey
            )
        )
        LogUtils.TAG(this@ContentsRepository)
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Never returns null: when nothing is stored or parsing fails, a new ContentsListCondition()
     * with its constructor defaults is returned, and that default is not saved.
     */
    override fun getContentsListCondition(id_test: String): ContentsListCondition {
        val key = getContentsListConditionKey(id_test)
        val adapter = moshi.adapter(ContentsListCondition::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this@ContentsRepository)
                e.localizedMessage
            }
        }
        return ContentsListCondition()
    }

    /**
     * Replaces the whole saved condition for this test with the serialized argument.
     */
    override fun setContentsListCondition(id_test: String, condition: ContentsListCondition) {
        val key = getContentsListConditionKey(id_test)
        val adapter = moshi.adapter(ContentsListCondition::class.java)
        val parsed = adapter.toJson(condition)
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Reads the factory source stored under the ContentsFactorySource key. A missing or unparsable
     * value gives null.
     */
    fun getContentsFactorySourceCache(): StudyContentsFactorySource? {
        val adapter = moshi.adapter(StudyContentsFactorySource::class.java)
        val key = getContentsFactorySourceKey()
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Overwrites the single global factory source entry.
     */
    fun setContentsFactorySourceCache(factory: StudyContentsFactorySource) {
        val adapter = moshi.adapter(StudyContentsFactorySource::class.java)
        val parsed = adapter.toJson(factory)
        val key = getContentsFactorySourceKey()
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Works like the other factory caches, but under its own key, so the recommend factory source
     * is stored separately from the regular and vertical ones.
     */
    fun getContentsRecommendFactorySourceCache(): StudyContentsRecommendFactorySource? {
        val adapter = moshi.adapter(StudyContentsRecommendFactorySource::class.java)
        val key = getContentsRecommendFactoryKey()
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Overwrites the single global recommend factory source entry.
     */
    fun setContentsRecommendFactorySourceCache(factory: StudyContentsRecommendFactorySource) {
        val adapter = moshi.adapter(StudyContentsRecommendFactorySource::class.java)
        val parsed = adapter.toJson(factory)
        val key = getContentsRecommendFactoryKey()
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * initSelectedDict is called on both the parsed setting and the default one, so every returned
     * setting has been through it, whichever path produced it.
     */
    fun getContentsStudyStartSetting(id_book: String): ContentsStudyStartSetting {
        val key = getContentsStudyStartSettingFactoryKey() + id_book
        val adapter = moshi.adapter(ContentsStudyStartSetting::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    it.initSelectedDict()
                    return it
                }
            } catch (e: Exception) {

            }
        }
        val setting = ContentsStudyStartSetting()
        setting.initSelectedDict()
        return setting
    }

    /**
     * initSelectedList runs on the caller's object before serialization, so the argument is
     * modified. Its result is what gets written to JSON, and getContentsStudyStartSetting calls
     * initSelectedDict after reading.
     */
    fun setContentsStudyStartSetting(id_book: String, setting: ContentsStudyStartSetting) {
        setting.initSelectedList()
        val key = getContentsStudyStartSettingFactoryKey() + id_book
        val adapter = moshi.adapter(ContentsStudyStartSetting::class.java)
        val cache = adapter.toJson(setting)
        ref.edit().putString(key, cache).apply()
    }

    /**
     * word_default_quiz_type only applies when no setting is stored or the stored JSON fails to
     * parse. A stored setting is returned unchanged, even if its wordTestType differs from the
     * argument.
     */
    override fun getContentsTestSetting(word_default_quiz_type:Int?): ContentsTestSetting {
        val key = getContentsTestSettingKey()
        val adapter = moshi.adapter(ContentsTestSetting::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this@ContentsRepository)
                e.localizedMessage
            }
        }
        // The default setting built here is not saved, so it is rebuilt on every call until
        // setContentsTestSetting-style storage writes one under this key.
        return ContentsTestSetting().also {
            if(word_default_quiz_type!=null){
                it.wordTestType=word_default_quiz_type
            }
        }
    }


    /**
     * Serializes the trigger and overwrites the single global explanationTriggerKey entry.
     */
    override fun setExplanationTrigger(trigger: ContentsExplanationTrigger) {
        val key = explanationTriggerKey
        val adapter = moshi.adapter(ContentsExplanationTrigger::class.java)
        val parsed = adapter.toJson(trigger)
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Returns null when no trigger was saved or the stored JSON cannot be parsed.
     */
    override fun getExplanationTrigger(): ContentsExplanationTrigger? {
        val adapter = moshi.adapter(ContentsExplanationTrigger::class.java)
        val key = explanationTriggerKey
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Builds one view model per question in question_list, in the same order. Each question's own
     * status comes from Realm, or from statusList when Realm has no entry. Its related (acquired)
     * status is looked up through the question's connected questions.
     */
    override fun convertQuestionsToContentStatus(
        question_list: List<BooksContentsQuestion>,
        test_type: String,
        containMultiTestType: Boolean,
        task: TaskDetailResponse?,
        statusList: List<BookContentStatusResponse>
    ): List<ContentsStatusViewModel> {
        // Server statuses are converted up front and used only as a fallback, when Realm has no
        // row for a question.
        val status = ArrayList<ContentsQuestionStatus>()
        statusList.forEach {
            status.add(it.convertToRealmModel())
        }
        // The task tables are used only when a task is given and its task_info.need_new_study is
        // true. A null task, task_info or flag means the plain tables are used.
        val taskFlag = task?.task_info?.need_new_study ?: false
        val contentsQuestionStatusKeys = ArrayList<String>()
        // In task mode the keys include the question's id_task, and a null id_task becomes "".
        // Otherwise only id_test, num_part and num_question make up the key.
        if (taskFlag) {
            question_list.forEach { question ->
                contentsQuestionStatusKeys.add(
                    TaskContentsQuestionStatus.generatePrimaryKey(
                        question.id_task ?: "", question.id_test, question.num_part,
                        question.num_question
                    )
                )
            }
        } else {
            question_list.forEach { question ->
                contentsQuestionStatusKeys.add(
                    ContentsQuestionStatus.generatePrimaryKey(
                        question.id_test,
                        question.num_part,
                        question.num_question
                    )
                )
            }
        }
        // An empty question_list returns an empty list before any Realm instance is opened.
        if (contentsQuestionStatusKeys.size == 0) {
            return emptyList()
        }
        // Related-status keys use the outer question's id_test (and id_task in task mode),
        // combined with each connected question's part and number.
        val acquireStudyStatusKeys = ArrayList<String>()
        question_list.forEach { question ->
            question.connect_question_list.forEach { connectQuestion ->
                if (taskFlag) {
                    acquireStudyStatusKeys.add(
                        TaskAcquireStatus.generatePrimaryKey(
                            question.id_task.orEmpty(),
                            question.id_test, connectQuestion.num_part, connectQuestion.num_question
                        )
                    )
                } else {
                    acquireStudyStatusKeys.add(
                        AcquiredStatus.generatePrimaryKey(
                            question.id_test,
                            connectQuestion.num_part,
                            connectQuestion.num_question
                        )
                    )
                }
            }
        }
        // refresh() brings this instance up to date with writes committed on other threads before
        // querying.
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        val contentsStudyStatusList = HashMap<String, ContentsQuestionStatus>()
        if (taskFlag) {

            // Task rows are converted with convertToNotTask and stored under the converted row's
            // primary_key. The lookup below uses ContentsQuestionStatus.generatePrimaryKey, so a
            // task row is found only when those two keys are equal.
            realm.where(TaskContentsQuestionStatus::class.java)
                .`in`(
                    TaskContentsQuestionStatus::primary_key.name,
                    contentsQuestionStatusKeys.toTypedArray()
                )
                .findAll().map({ it.convertToNotTask() }).forEach {
                    contentsStudyStatusList[it.primary_key] = it
                }
        } else {
            realm.where(ContentsQuestionStatus::class.java)
                .`in`(
                    ContentsQuestionStatus::primary_key.name,
                    contentsQuestionStatusKeys.toTypedArray()
                )
                .findAll().forEach {
                    contentsStudyStatusList[it.primary_key] = it
                }
        }
        val relateList = HashMap<String, AcquiredStatus>()
        // The related-status query is skipped entirely when no question has connected questions.
        if (acquireStudyStatusKeys.size > 0) {
            if (taskFlag) {
                realm.where(TaskAcquireStatus::class.java)
                    .`in`(
                        TaskAcquireStatus::primary_key.name,
                        acquireStudyStatusKeys.toTypedArray()
                    )
                    .findAll().map({ it.convertToNotTask() }).forEach {
                        relateList[it.primary_key] = it
                    }
            } else {
                realm.where(AcquiredStatus::class.java)
                    .`in`(
                        AcquiredStatus::primary_key.name,
                        acquireStudyStatusKeys.toTypedArray()
                    )
                    .findAll().forEach {
                        relateList[it.primary_key] = it
                    }
            }
        }
        // Rebuilds a minimal BooksContentsPart for each question from the question's own fields,
        // because question_list carries no part objects.
        val viewModel = ArrayList<ContentsStatusViewModel>()
        question_list.forEach {
            val part = BooksContentsPart()
            part.num_part = it.num_part
            part.test_type = test_type
            part.name_part = it.name_part
            part.zip_file_url = it.zip_file_url
            part.name_test_type = it.name_test_type

            // When several test types are mixed, each question's own test_type replaces the
            // test_type argument.
            if (containMultiTestType) {
                part.test_type = it.test_type
            }
            var relateStatus: AcquiredStatus? = null
            // relateStatus is reassigned on each pass, so it ends up as the lookup result for the
            // last connected question, which may be null. A question with no connected questions
            // keeps null.
            it.connect_question_list.forEach { connectQuestion ->
                val acquireStudyId =
                    AcquiredStatus.generatePrimaryKey(
                        it.id_test,
                        connectQuestion.num_part, connectQuestion.num_question
                    )
                relateStatus = relateList[acquireStudyId]
            }
            val contentsQuestionId = ContentsQuestionStatus.generatePrimaryKey(
                id_test = it.id_test,
                num_part = it.num_part, num_question = it.num_question
            )
            // Falls back to the statuses passed in when nothing is stored locally
            val questionStatus = contentsStudyStatusList[contentsQuestionId] ?: status.indexOfFirst {
                it.primary_key == contentsQuestionId
            }.takeIf { it >= 0 }?.let { status[it] }
            // Question-based entries are always built with freeMode = false here.
            val generate = ContentsStatusViewModel.generate(
                id_test = it.id_test,
                part = part,
                question = it,
                status = questionStatus,
                relateStatus = relateStatus,
                freeMode = false
            )
            viewModel.add(generate)
        }
        // The view models are built while the Realm instance is still open, and the instance is
        // closed only after the whole list is complete.
        realm.close()
        return viewModel
    }

    /**
     * Builds view models only from stored records, not from the part question lists. Entries come
     * from acquired (related) statuses and from study statuses for the given parts, and are
     * deduplicated by plain ContentsQuestionStatus key.
     */
    override fun createBriefContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        isMyWord: Boolean,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel> {
        val realm = Realm.getDefaultInstance()
        val parts_num_part_list = parts.map { it.num_part }
        val contentsViewModel =
            HashMap<String, ContentsStatusViewModel>()
        val contentsStudyStatusMap = HashMap<String, ContentsQuestionStatus>()
        val relateStudyStatusMap = HashMap<String, AcquiredStatus>()
        val bridgesMap = HashMap<String, BooksContentsBridge>()
        // Bridges are indexed by the plain key of their own part and question, so they can be
        // matched against acquired statuses below.
        bridges.forEach { bridge ->
            bridgesMap[ContentsQuestionStatus.generatePrimaryKey(
                id_test, bridge.num_part, bridge.num_question
            )] = bridge
        }
        val contentsStudyStatusList = ArrayList<ContentsQuestionStatus>()
        //タスクであるかの判定フラグ
        val taskNeedNew: Boolean =
            task?.task_info?.need_new_study ?: false

        // Task mode filters on the task's id_task (or "" when missing), on id_test and on the
        // given part numbers. The plain branch filters only on id_test and the part numbers.
        if (taskNeedNew) {
            realm.where(TaskContentsQuestionStatus::class.java)
                .equalTo(
                    TaskContentsQuestionStatus::id_task.name,
                    task?.task_info?.id_task.orEmpty()
                ).equalTo(ContentsQuestionStatus::id_test.name, id_test)
                .`in`(
                    TaskContentsQuestionStatus::num_part.name,
                    parts_num_part_list.toTypedArray()
                )
                .findAll().map { it.convertToNotTask() }.forEach {
                    contentsStudyStatusList.add(it)
                }
        } else {
            realm.where(ContentsQuestionStatus::class.java)
                .equalTo(ContentsQuestionStatus::id_test.name, id_test)
                .`in`(
                    ContentsQuestionStatus::num_part.name,
                    parts_num_part_list.toTypedArray()
                )
                .findAll().forEach { contentsStudyStatusList.add(it) }
        }
        // Indexes the loaded study statuses by their own generatePrimaryKey(), so related entries
        // below can pick up the matching study status.
        contentsStudyStatusList.forEach {
            contentsStudyStatusMap[it.generatePrimaryKey()] = it
        }

        //発展問題の勉強ステータスの取り出し
        val relateStudyStatusList = ArrayList<AcquiredStatus>()

        if (taskNeedNew) {
            realm.where(TaskAcquireStatus::class.java)
                .equalTo(
                    TaskAcquireStatus::id_task.name,
                    task?.task_info?.id_task.orEmpty()
                ).equalTo(ContentsQuestionStatus::id_test.name, id_test)
                .`in`(
                    AcquiredStatus::num_part.name,
                    parts_num_part_list.toTypedArray()
                )
                .findAll().map { it.convertToNotTask() }.forEach {
                    relateStudyStatusList.add(it)
                }
        } else {
            realm.where(AcquiredStatus::class.java)
                .equalTo(ContentsQuestionStatus::id_test.name, id_test)
                .`in`(
                    AcquiredStatus::num_part.name,
                    parts_num_part_list.toTypedArray()
                )
                .findAll().forEach { relateStudyStatusList.add(it) }
        }
        // Acquired statuses with num_question 0 are skipped and never produce an entry.
        relateStudyStatusList.forEach { status ->
            if (status.num_question == 0) return@forEach
            val contentsQuestionStatusId = ContentsQuestionStatus.generatePrimaryKey(
                id_test, status.num_part, status.num_question
            )
            relateStudyStatusMap[contentsQuestionStatusId] = status
            // When a bridge sits at this status's position, one free-mode entry is created for
            // each bridged contents item, each sharing this acquired status. Without a bridge, one
            // entry is created with null part and question and freeMode false.
            bridgesMap[contentsQuestionStatusId]?.let {
                it.contents_list.forEach { relatedQuestion ->
                    val relatedQuestionIdWithoutBookId =
                        ContentsQuestionStatus.generatePrimaryKey(
                            id_test,
                            relatedQuestion.num_part_contents,
                            relatedQuestion.num_question_contents
                        )
                    val part = BooksContentsPart(
                        num_part = relatedQuestion.num_part_contents
                    )
                    val question = BooksContentsQuestion(
                        num_question = relatedQuestion.num_question_contents
                    )
                    // Keyed by the bridged item's position, so if two bridges point at the same
                    // item, the one processed later overwrites the earlier entry.
                    contentsViewModel[relatedQuestionIdWithoutBookId] =
                        ContentsStatusViewModel.generate(
                            id_test = id_test,
                            part = part,
                            question = question,
                            status = contentsStudyStatusMap[relatedQuestionIdWithoutBookId],
                            relateStatus = status,
                            freeMode = true
                        )
                }
            } ?: run {
                contentsViewModel[contentsQuestionStatusId] =
                    ContentsStatusViewModel.generate(
                        id_test = id_test,
                        part = null,
                        question = null,
                        status = contentsStudyStatusMap[contentsQuestionStatusId],
                        relateStatus = status,
                        freeMode = false
                    )
            }
        }

        //勉強記録を使ったデータ生成
        contentsStudyStatusList.forEach { status ->
            val contentsQuestionStatusId = status.generatePrimaryKey()
            // Entries already created from acquired statuses take priority. Study records only add
            // entries for positions that are still missing, and those are marked as free mode.
            if (contentsViewModel[contentsQuestionStatusId] != null) return@forEach
            contentsViewModel[contentsQuestionStatusId] = ContentsStatusViewModel.generate(
                id_test = id_test,
                part = null,
                question = null,
                status = status,
                relateStatus = relateStudyStatusMap[contentsQuestionStatusId],
                freeMode = true
            )
        }

        // The result comes from HashMap values, so its order is unspecified and not tied to part
        // or question order.
        val viewList = ArrayList<ContentsStatusViewModel>()
        contentsViewModel.values.forEach {
            viewList.add(it)
        }
        realm.close()
        return viewList
    }

    /**
     * Builds one view model per question across all parts, in part order and then question order.
     * Study and related statuses are looked up by TaskContentsQuestionStatus keys in both modes.
     */
    override fun createContentsStatusViewModel(
        id_test: String,
        parts: List<BooksContentsPart>,
        bridges: List<BooksContentsBridge>,
        isMyWord: Boolean,
        task: TaskDetailResponse?
    ): List<ContentsStatusViewModel> {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        //勉強ステータスの取り出し
        val parts_num_part_list = parts.map { it.num_part }
        // Both maps hold task-model types even outside task mode. Plain rows are converted with
        // convertToTaskModel(null, null), so that a single key format serves both branches.
        val contentsStudyStatusMap = HashMap<String, TaskContentsQuestionStatus>()
        val relateStudyStatusMap = HashMap<String, TaskAcquireStatus>()
        val bridgesMap = HashMap<String, BooksContentsBridge>()
        bridges.forEach { bridge ->
            bridgesMap[ContentsQuestionStatus.generatePrimaryKey(
                id_test, bridge.num_part, bridge.num_question
            )] = bridge
        }
        //タスクであるかの判定フラグ
        val taskNeedNew: Boolean =
            task?.task_info?.need_new_study ?: false

        // Recommended tasks take id_test and num_part from each question rather than from the
        // arguments. Child task ids widen which task rows are loaded.
        val taskRecommended = task?.task_info?.is_recommend_task ?: false
        val taskChildTaskList = task?.task_info?.child_id_task_list.orEmpty()
        if (taskNeedNew) {
            // The task query is skipped when there are neither child tasks nor parts, which leaves
            // the study map empty.
            if (taskChildTaskList.isNotEmpty() || parts_num_part_list.isNotEmpty()) {
                val query =
                    realm.where(TaskContentsQuestionStatus::class.java)
                        .equalTo(
                            TaskContentsQuestionStatus::id_task.name,
                            task?.task_info?.id_task.orEmpty()
                        )
                        .equalTo(ContentsQuestionStatus::id_test.name, id_test)
                        .`in`(
                            TaskContentsQuestionStatus::num_part.name,
                            parts_num_part_list.toTypedArray()
                        )

                // When child task ids exist, the query built above is replaced by one that filters
                // only by id_task within the child list, with no id_test or part filter.
                val result = if(taskChildTaskList.isNotEmpty()) realm.where(TaskContentsQuestionStatus::class.java)
                    .`in`(
                        TaskContentsQuestionStatus::id_task.name,
                        taskChildTaskList.toTypedArray()
                    ) else query
                result.findAll().forEach {
                    contentsStudyStatusMap[it.generatePrimaryKey()] = it
                }
            }
        } else {
            // Outside task mode, nothing is loaded when parts is empty.
            if(parts_num_part_list.isNotEmpty()) {
                realm.where(ContentsQuestionStatus::class.java)
                    .equalTo(ContentsQuestionStatus::id_test.name, id_test)
                    .`in`(
                        ContentsQuestionStatus::num_part.name,
                        parts_num_part_list.toTypedArray()
                    )
                    .findAll().map {it.convertToTaskModel(null, null)}.forEach {
                        contentsStudyStatusMap[it.generatePrimaryKey()] = it
                    }
            }
        }

        // Related statuses are not filtered by part in either branch. Task mode filters by the
        // task (or its children), and plain mode loads every acquired status for id_test.
        if (taskNeedNew) {
            val query = realm.where(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus::class.java)
                .equalTo(
                    TaskAcquireStatus::id_task.name,
                    task?.task_info?.id_task.orEmpty()
                )
                .equalTo(ContentsQuestionStatus::id_test.name, id_test)

            val findAll = (if(taskChildTaskList.isNotEmpty()) realm.where(TaskAcquireStatus::class.java)
                .`in`(
                    TaskAcquireStatus::id_task.name,
                    taskChildTaskList.toTypedArray()
                ) else query).findAll()
                findAll.forEach { relateStudyStatusMap[it.generatePrimaryKey()] = it}
        } else {
            val findAll = realm.where(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus::class.java)
                .equalTo(ContentsQuestionStatus::id_test.name, id_test).findAll()
            findAll.forEach {
                val task = it.convertToTaskModel(null, null)
                relateStudyStatusMap[task.generatePrimaryKey()] = task
            }
        }

        val viewList = ArrayList<ContentsStatusViewModel>()
        parts.forEach { part ->
            part.question_list.forEach { contentsQuestion ->
                val _id_task = if (taskNeedNew) {
                    contentsQuestion.id_task ?: task?.task_info?.id_task.orEmpty()
                } else ""
                // For a recommended task whose question has id_test "t2", the key and the view
                // model use "t2" instead of the id_test argument. An empty question id_test falls
                // back to the argument.
                val id = if (taskRecommended && contentsQuestion.id_test.isNotEmpty()) {
                    contentsQuestion.id_test
                } else id_test
                val num_part = if (taskRecommended) {
                    contentsQuestion.num_part
                } else part.num_part
                val contentsQuestionStatusId =
                    TaskContentsQuestionStatus.generatePrimaryKey(
                        id_task = _id_task,
                        id_test = id,
                        num_part = num_part,
                        num_question = contentsQuestion.num_question
                    )
                // A missing status gives null, which is passed to generate as "no record".
                val status =
                    contentsStudyStatusMap[contentsQuestionStatusId]?.convertToNotTask()
                var relateStatus: AcquiredStatus? = null
                var question_linked = false
                // relateStatus keeps the lookup for the last connected question. question_linked
                // becomes true, and so the entry is built in free mode, if any connected
                // question's key is found in bridgesMap.
                contentsQuestion.connect_question_list.forEach { relate_question ->
                    val relate_question_id =
                        TaskContentsQuestionStatus.generatePrimaryKey(
                            id_task = _id_task,
                            id_test = id,
                            num_part = relate_question.num_part,
                            num_question = relate_question.num_question
                        )
                    relateStatus =
                        relateStudyStatusMap[relate_question_id]?.convertToNotTask()
                    if (bridgesMap[relate_question_id] != null) {
                        question_linked = true
                    }
                }
                viewList.add(
                    ContentsStatusViewModel.generate(
                        id_test = id,
                        part = part,
                        question = contentsQuestion,
                        status = status,
                        relateStatus = relateStatus,
                        freeMode = question_linked
                    )
                )
            }
        }
        realm.close()
        return viewList
    }

    /**
     * Maps the key of every stored plain study status for id_test to true. Questions with no
     * record are absent rather than false, and a test with no records gives an empty map.
     */
    override fun createIdTestStatusMap(id_test: String): Map<String, Boolean> {
        val realm = Realm.getDefaultInstance()
        val studyStatusList = HashMap<String, Boolean>()
        realm.where(ContentsQuestionStatus::class.java)
            .equalTo(ContentsQuestionStatus::id_test.name, id_test).findAll().forEach {
                studyStatusList[it.generatePrimaryKey()] = true
            }
        realm.close()
        return studyStatusList
    }

    /**
     * Observable.create runs nothing until subscription, and then queries on the subscribing
     * thread. use closes the Realm instance even when the block throws.
     */
    fun findMovieStudyStatus(
        keys: List<String>,
        needNewStudy: Boolean
    ): Observable<List<ContentsQuestionStatus>> {
        return Observable.create { emitter ->
            try {
                Realm.getDefaultInstance().use { realm ->
                    realm.refresh()
                    // onNext is called inside executeTransaction. Unless a scheduler change comes
                    // in between, downstream code therefore runs while the write transaction is
                    // still open.
                    realm.executeTransaction {
                        val statuses = ArrayList<ContentsQuestionStatus>()
                        // Task rows are matched by the field name taken from
                        // ContentsQuestionStatus::primary_key and converted with convertToNotTask.
                        // Plain rows are copied out with convertToObjectWithoutRealm.
                        if (needNewStudy) {
                            realm.where(TaskContentsQuestionStatus::class.java)
                                .`in`(
                                    ContentsQuestionStatus::primary_key.name,
                                    keys.toTypedArray()
                                )
                                .findAll()
                                .map { it.convertToNotTask() }.forEach {
                                    statuses.add(it)
                                }
                        } else {
                            realm.where(ContentsQuestionStatus::class.java)
                                .`in`(
                                    ContentsQuestionStatus::primary_key.name,
                                    keys.toTypedArray()
                                )
                                .findAll()
                                .map { it.convertToObjectWithoutRealm() }.forEach {
                                    statuses.add(it)
                                }
                        }
                        emitter.onNext(statuses)
                    }
                }
                // onComplete is sent only after the instance is closed. Any exception before that,
                // including one thrown in the query, becomes onError instead.
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits at most 100 plain statuses whose need_send_to_server equals the argument, copied out
     * of Realm so they stay usable after close. For example, with 250 matching rows, one
     * subscription emits only the first 100 in result order.
     */
    override fun selectFromContentsQuestionStatus(
        needSendToServer: Int
    ): Observable<List<ContentsQuestionStatus>> {
        return Observable.create { emitter ->
            try {
                val realm = Realm.getDefaultInstance()
                realm.refresh()
                realm.where(ContentsQuestionStatus::class.java)
                    .equalTo(
                        ContentsQuestionStatus::need_send_to_server.name,
                        needSendToServer
                    ).findAll()
                    .take(100).map { it.convertToObjectWithoutRealm() }.let {
                        emitter.onNext(it)
                    }
                realm.close()
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * An empty key list returns without opening Realm. Keys that have no stored row are ignored.
     * All matching rows get the new flag in a single transaction.
     */
    override fun updateContentsQuestionStatus(needSend: Int, wherePrimaryKey: List<String>) {
        if (wherePrimaryKey.isEmpty()) return
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            realm.where(ContentsQuestionStatus::class.java)
                .`in`(ContentsQuestionStatus::primary_key.name, wherePrimaryKey.toTypedArray())
                .findAll()
                .forEach {
                    it.need_send_to_server = needSend
                }
        }
        realm.close()
    }

    /**
     * The plain status and, when convertToTaskModelIfRequired returns one, its task copy are
     * upserted by primary key in the same transaction, so either both are committed or neither is.
     */
    override fun updateContentsStatus(content: ContentsStatusViewModel, task: TaskDetailResponse?) {
        val realm = Realm.getDefaultInstance()
        val status = content.convertToRealmModel()
        realm.executeTransaction { innerRealm ->
            innerRealm?.copyToRealmOrUpdate(status)
            status.convertToTaskModelIfRequired(task,content.detail.id_task)?.let {
                innerRealm?.copyToRealmOrUpdate(it)
            }
        }
        realm.close()
    }

    /**
     * Overwrites the single global overview entry, so only the most recently saved overview is
     * cached, whatever book it belongs to.
     */
    fun setOverViewCache(overview: BooksContentsOverViewResponse) {
        val adapter = moshi.adapter(BooksContentsOverViewResponse::class.java)
        val parsed = adapter.toJson(overview)
        val key = getOverViewKey()
        ref.edit().putString(key, parsed).apply()
    }

    /**
     * Returns the last saved overview, or null when none is stored or the JSON cannot be parsed.
     */
    fun getOverViewCache(): BooksContentsOverViewResponse? {
        val adapter = moshi.adapter(BooksContentsOverViewResponse::class.java)
        val key = getOverViewKey()
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {

            }
        }
        return null
    }

    /**
     * Merges server statuses into the plain Realm table. An empty list returns before Realm is
     * opened.
     */
    fun updateLocalContentStatus(content_status_list: List<BookContentStatusResponse>) {
        if (content_status_list.isEmpty()) {
            return
        }
        val keys = ArrayList<String>()
        content_status_list.forEach { status ->
            keys.add(
                ContentsQuestionStatus.generatePrimaryKey(
                    status.id_test, status.num_part,
                    status.num_question
                )
            )
        }
        // Local rows are read before the transaction starts and indexed by primary key. Every
        // incoming item is compared against this snapshot, including several items that share the
        // same key.
        val realmContentStudyMap = LinkedHashMap<String, ContentsQuestionStatus>()
        Realm.getDefaultInstance().let { realm ->
            realm.where(ContentsQuestionStatus::class.java)
                .`in`(ContentsQuestionStatus::primary_key.name, keys.toTypedArray())
                .findAll().forEach {
                    realmContentStudyMap[it.primary_key] = it
                }
            realm.executeTransaction {
                val needUpdate = ArrayList<ContentsQuestionStatus>()
                val needDelete = ArrayList<ContentsQuestionStatus>()
                content_status_list.forEach { status ->
                    val isDeleted = status.is_delete
                    val serviceStatus = status.convertToRealmModel()
                    val realmStatus =
                        realmContentStudyMap[serviceStatus.primary_key]
                    // With no local row, a live status (is_delete 0) is inserted, and a deleted
                    // one is ignored. When a local row exists, only a strictly newer
                    // update_at_unix counts. For example, local 100 and server 120 with is_delete
                    // 1 removes the row, while server 100 leaves it as it is.
                    if (realmStatus == null) {
                        if (isDeleted == 0) {
                            needUpdate.add(serviceStatus)
                        }
                    } else if (serviceStatus.update_at_unix > realmStatus.update_at_unix) {
                        if (isDeleted == 0) {
                            needUpdate.add(serviceStatus)
                        } else {
                            needDelete.add(realmStatus)
                        }
                    }
                }
                // The upserts and deletes happen inside the same transaction, so both sets are
                // committed together.
                if (needUpdate.size > 0) {
                    realm.copyToRealmOrUpdate(needUpdate)
                }
                if (needDelete.size > 0) {
                    needDelete.forEach { it.deleteFromRealm() }
                }
            }
            // The instance is closed only after the transaction has finished; an exception from
            // the transaction would skip this close.
            realm.close()
        }
    }

}
