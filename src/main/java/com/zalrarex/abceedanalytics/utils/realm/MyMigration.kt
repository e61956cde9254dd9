/*
 * Upgrades a stored Realm database's schema one version at a time, from the version it was written
 * with through the step that starts at version 20. Realm calls migrate with a DynamicRealm, so
 * every class and column is addressed by its string name rather than through model classes. A
 * local version counter moves through a chain of independent if blocks, so one call runs every
 * step from the stored version to the last. Steps create new classes, add columns to existing ones
 * and drop one column. Between versions 19 and 20 the schema is unchanged, and control passes to
 * the Callback supplied at construction.
 */
package com.zalrarex.abceedanalytics.utils.realm

import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

/**
 * The callback is held for the whole migration and is called at most once per migrate call, only
 * when the chain passes from version 19 to 20.
 */
class MyMigration(val cb: Callback) : RealmMigration {

    /**
     * Invoked synchronously inside migrate, before the version 20 step creates OperationLog, so
     * anything it does sees the schema as of version 19 plus nothing newer.
     */
    interface Callback { fun onUpdateTo20() }

    /**
     * _oldVersion is the schema version stored in the file and _newVersion is only logged below;
     * the chain is driven by oldVersion alone. A start version with no matching block, such as 0
     * or anything above 20, falls through every if and changes nothing.
     */
    override fun migrate(realm: DynamicRealm, _oldVersion: Long, _newVersion: Long) {
        // Records the version pair before any schema change, so the log shows which migration
        // started even if a later step throws.
        CrashReporter.logWarn("Realm migrate oldVersion:$_oldVersion newVersion:$_newVersion")
        LogUtils.TAG(this)
        // Each step upgrades the schema by one version until the current one is reached.
        var oldVersion = _oldVersion
        // Version 1 to 2: adds the per-question study status class and a browsing history class.
        // Both key rows by a required String primary key, so two rows with the same primary_key
        // cannot coexist.
        if (oldVersion == 1L) {
            realm.schema.run {
                create("ContentsQuestionStatus")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.INDEXED)
                    .addField("num_question", Integer.TYPE)
                    .addField("update_at_unix", java.lang.Long.TYPE)
                    .addField("latest_is_correct", Integer.TYPE)
                    .addField("latest_is_uneasy", Integer.TYPE)
                    .addField("study_count", Integer.TYPE)
                    .addField("read_count", Integer.TYPE)
                    .addField("uncorrect_count", Integer.TYPE)
                    .addField("uneasy_count", Integer.TYPE)
                    .addField("correct_rate", java.lang.Double.TYPE)
                    .addField("uneasy_rate", java.lang.Double.TYPE)
                    .addField("status", Integer.TYPE)

                // Holds only the test id and part/question numbers, with id_test indexed for
                // lookups by test.
                create("ContentsBrowsingHistory")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE)
                    .addField("num_question", Integer.TYPE)
            }
            // Advancing here lets the next if match in the same call; because the blocks are plain
            // ifs, not else-ifs, a file at version 1 runs every step down to the last one.
            // Example: start at 1, this makes it 2, the version 2 block runs, and so on.
            oldVersion++
        }
        // Version 2 to 3: adds daily task acquisition records and user tasks with their part
        // lists.
        if (oldVersion == 2L) {
            realm.run {
                LogUtils.TAG(this@MyMigration)
                // Keyed by a String primary_key; id_task is indexed so rows for one task are found
                // without a full scan.
                schema.create("DailyTaskAcquire")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_task", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("create_day_str", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("acquired_count", Integer.TYPE)
                    .addField("needreview_count", Integer.TYPE)
                    .addField("need_send_to_server", Integer.TYPE)


                // UsersTaskPart must exist before UsersTask, because addRealmListField takes the
                // element class's schema object; swapping the two creates would leave nothing to
                // pass for part_list.
                val usersTaskPartSchema =
                    schema.create("UsersTaskPart")
                        .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("num_part", Integer.TYPE)
                // UsersTask is keyed by id_task itself, so at most one row exists per task id, and
                // deadline is a required Date.
                schema
                    .create("UsersTask")
                    .addField("id_task", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("goal_question_num", Integer.TYPE)
                    .addField("amount_question", Integer.TYPE)
                    .addField("task_type", Integer.TYPE)
                    .addField("solve_type", Integer.TYPE)
                    .addField("start_num_question", Integer.TYPE)
                    .addField("end_num_question", Integer.TYPE)
                    .addField("deadline", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("is_completed", Integer.TYPE)
                    .addField("is_sent", Integer.TYPE)
                    .addRealmListField("part_list", usersTaskPartSchema)
            }
            // Moves the counter to 3 so the column additions below run in this same call.
            oldVersion++
        }
        // Version 3 to 4: adds columns to classes that already exist. ContentsQuestionStatus comes
        // from the version 1 step; the other two are created by no step here and must already be
        // in the file. When get yields null, the ?. chain skips that class's additions without an
        // error.
        if (oldVersion == 3L) {
            LogUtils.TAG(this)
            // Each addField returns the same schema, so several columns can be chained after one
            // get.
            realm.schema.run {
                get("DailyTestAcquire")?.addField("need_send_to_server", Integer.TYPE)
                get("AcquiredStatus")?.addField("need_send_to_server", Integer.TYPE)
                get("ContentsQuestionStatus")
                    ?.addField("has_dictated", Integer.TYPE)
                    ?.addField("dictated_index", Integer.TYPE)
                    ?.addField("need_send_to_server", Integer.TYPE)
                    ?.addField("choiced_answer", Integer.TYPE)
                    ?.addField("need_update_history", Integer.TYPE)
            }
            // The counter reaches 4 here, so the record classes below are created in the same
            // migration.
            oldVersion++
        }
        // Version 4 to 5: adds test records nested three levels deep, record to parts to details.
        if (oldVersion == 4L) {
            realm.run {
                LogUtils.TAG(this@MyMigration)
                // Created first because TestRecordPart's detail_list needs this schema object.
                val testRecordDetailSchema =
                    schema
                        .create("TestRecordDetail")
                        .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("id_record", String::class.java, FieldAttribute.REQUIRED)
                        .addField("num_part", Integer.TYPE)
                        .addField("num_question", Integer.TYPE)
                        .addField("answer", Integer.TYPE)
                        .addField("true_answer", Integer.TYPE)
                        .addField("is_correct", Integer.TYPE)
                        .addField("is_uneasy", Integer.TYPE)
                        .addField("consume_time", java.lang.Double.TYPE)
                // Created before TestRecord for the same reason, since part_list takes this
                // schema. Rows also repeat id_record as a plain String, alongside the list link
                // from TestRecord.
                val testRecordPartSchema =
                    schema
                        .create("TestRecordPart")
                        .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("id_record", String::class.java, FieldAttribute.REQUIRED)
                        .addField("num_part", Integer.TYPE)
                        .addField("amount_question", Integer.TYPE)
                        .addField("score", Integer.TYPE)
                        .addField("full_score", Integer.TYPE)
                        .addField("uneasy_count", Integer.TYPE)
                        .addField("consume_time", java.lang.Double.TYPE)
                        .addRealmListField("detail_list", testRecordDetailSchema)
                // Keyed by id_record; every String and Date column here is required, so new rows
                // need a value for each of them.
                schema
                    .create("TestRecord")
                    .addField("id_record", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_task", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("img_url", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("score", Integer.TYPE)
                    .addField("full_score", Integer.TYPE)
                    .addField("has_finished", Integer.TYPE)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("start_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("end_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("consume_time", java.lang.Double.TYPE)
                    .addField("name_solve_type", String::class.java, FieldAttribute.REQUIRED)
                    .addField("solve_type", Integer.TYPE)
                    .addRealmListField("part_list", testRecordPartSchema)
            }
            // Advances the counter to 5 for the Highlight step.
            oldVersion++
        }

        // Version 5 to 6: adds highlights with indexed id_test and num_part, matching the indexes
        // on ContentsQuestionStatus.
        if (oldVersion == 5L) {
            realm.run {
                schema
                    .create("Highlight")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.INDEXED)
                    .addField("num_question", Integer.TYPE)
                    .addField("content", String::class.java, FieldAttribute.REQUIRED)
                    .addField("date", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("page", Integer.TYPE)
                    .addField("type", Integer.TYPE)
                    .addField("rangy", String::class.java, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Integer.TYPE)
            }
            // Advances the counter to 6.
            oldVersion++
        }
        // Version 6 to 7: gives each UsersTaskPart its own question range, the same two columns
        // UsersTask received in the version 2 step; skipped without error when get returns null.
        if (oldVersion == 6L) {
            realm.schema.get("UsersTaskPart")
                ?.addField("start_num_question", Integer.TYPE)
                ?.addField("end_num_question", Integer.TYPE)
            // Advances the counter to 7 for the word book step.
            oldVersion++
        }
        // Version 7 to 8: builds the word book tree. Each list needs its element class first, so
        // creation runs from leaves to roots: sub category, then main category, then word book;
        // meanings and references, then words.
        if (oldVersion == 7L) {
            realm.schema.run {
                // Despite its name, this variable holds the MyWordSubCategory schema; num_part is
                // its primary key, so each num_part value can appear in only one sub category.
                val myWordMeaningSchema = create("MyWordSubCategory")
                    .addField("name_category", String::class.java, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                // Keyed by category_one_id and linked to sub categories through sub_category_list.
                // Boolean::class.java in Kotlin is the primitive boolean class, so
                // need_send_to_server cannot be null.
                val myWordMainCategorySchema = create("MyWordMainCategory")
                    .addField("name_category", String::class.java, FieldAttribute.REQUIRED)
                    .addField("category_one_id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)
                    .addRealmListField("sub_category_list", myWordMeaningSchema)
                // MyWordBook gets no primary key, so nothing stops several books for one id_user.
                create("MyWordBook")
                    .addField("id_user", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("category_list", myWordMainCategorySchema)
                // Despite its name, this variable holds the MyWordMeaning schema, used below as
                // MyWord's mean_list element; it has no primary key.
                val myWordRefSchema = create("MyWordMeaning")
                    .addField("meaning", String::class.java, FieldAttribute.REQUIRED)
                    .addField("pos", String::class.java, FieldAttribute.REQUIRED)
                    .addField("example_phrase", String::class.java, FieldAttribute.REQUIRED)
                    .addField("example_phrase_jpn", String::class.java, FieldAttribute.REQUIRED)
                    .addField("remarks", String::class.java, FieldAttribute.REQUIRED)
                    .addField("phrase_ref_test_id", String::class.java, FieldAttribute.REQUIRED)
                    .addField("phrase_ref_num_part", Integer.TYPE)
                    .addField("phrase_ref_num_question", Integer.TYPE)
                // Reference entries for a word, also without a primary key; the version 15 step
                // adds two columns here and the version 16 step removes one of them again.
                val myWordReferenceSchema = create("MyWordReference")
                    .addField("ref_test_id", String::class.java, FieldAttribute.REQUIRED)
                    .addField("ref_num_part", Integer.TYPE)
                    .addField("ref_num_question", Integer.TYPE)
                    .addField("ref_name", String::class.java, FieldAttribute.REQUIRED)
                // MyWord is keyed by num_question, an int, so at most one word can exist per
                // num_question value; category_one_id is a plain String, not a link to
                // MyWordMainCategory.
                create("MyWord")
                    .addField("num_part", Integer.TYPE)
                    .addField("num_question", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                    .addField("eng_word", String::class.java, FieldAttribute.REQUIRED)
                    .addField("category_one_id", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)
                    .addRealmListField("mean_list", myWordRefSchema)
                    .addRealmListField("ref_list", myWordReferenceSchema)
            }
            // Advances the counter to 8.
            oldVersion++
        }
        // Version 8 to 9: adds daily study records and task-scoped copies of the status classes.
        if (oldVersion == 8L) {
            realm.schema.run {
                // Keyed by unique_key; its sent flag is a primitive boolean, unlike the Int
                // need_send_to_server flags elsewhere, so readers must use the matching getter
                // type.
                create("DailyStudyQuestion")
                    .addField("unique_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("studied_question", Integer.TYPE)
                    .addField("hasSentToServer", Boolean::class.java)
                // One row per primary_key, with id_task indexed; study_time_second stores an int
                // count of seconds.
                create("DailyTaskStudyTime")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_task", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_day_str", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("study_time_second", Integer.TYPE)
                    .addField("has_sent_to_server", Boolean::class.java)
                // Task-scoped status rows: indexed id_test, a long update_at_unix and an Int
                // need_send_to_server flag.
                create("TaskAcquireStatus")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_task", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE)
                    .addField("num_question", Integer.TYPE)
                    .addField("update_at_unix", java.lang.Long.TYPE)
                    .addField("status", Integer.TYPE)
                    .addField("need_send_to_server", Integer.TYPE)

                // Carries the columns ContentsQuestionStatus has after the version 3 step, plus
                // id_task. The movie columns from the version 14 step go only to
                // ContentsQuestionStatus, so the two classes differ from then on.
                create("TaskContentsQuestionStatus")
                    .addField("primary_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_task", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.INDEXED)
                    .addField("num_question", Integer.TYPE)
                    .addField("update_at_unix", java.lang.Long.TYPE)
                    .addField("latest_is_uneasy", Integer.TYPE)
                    .addField("latest_is_correct", Integer.TYPE)
                    .addField("study_count", Integer.TYPE)
                    .addField("read_count", Integer.TYPE)
                    .addField("uncorrect_count", Integer.TYPE)
                    .addField("uneasy_count", Integer.TYPE)
                    .addField("correct_rate", java.lang.Double.TYPE)
                    .addField("uneasy_rate", java.lang.Double.TYPE)
                    .addField("status", Integer.TYPE)
                    .addField("has_dictated", Integer.TYPE)
                    .addField("dictated_index", Integer.TYPE)
                    .addField("need_send_to_server", Integer.TYPE)
                    .addField("choiced_answer", Integer.TYPE)
                    .addField("need_update_history", Integer.TYPE)
            }
            // Advances the counter to 9.
            oldVersion++
        }
        // Version 9 to 10: extends test records and their details. In Kotlin, Int::class.java is
        // the primitive int class, the same type as Integer.TYPE used elsewhere, so is_contents
        // and is_task are non-null ints.
        if (oldVersion == 9L) {
            realm.schema.run {
                get("TestRecord")?.addField("id_cource", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("contents_type", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("is_contents", Int::class.java)
                    ?.addField("has_sent_to_server", Boolean::class.java)
                    ?.addField("is_task", Int::class.java)
                get("TestRecordDetail")?.addField("inputted_answer", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("question_unique_key", String::class.java, FieldAttribute.REQUIRED)
            }
            // Advances the counter to 10.
            oldVersion++
        }
        // Version 10 to 11: one required String column on TestRecord; skipped without error when
        // get returns null.
        if (oldVersion == 10L) {
            realm.schema.run {
                get("TestRecord")?.addField("contents_tag", String::class.java, FieldAttribute.REQUIRED)
            }
            // Advances the counter to 11.
            oldVersion++
        }
        // Version 11 to 12: DailyTestStudyTime is created by no step here, so it must already be
        // in the file; when get returns null the column is simply not added. DailyTaskStudyTime
        // comes from the version 8 step.
        if (oldVersion == 11L) {
            realm.schema.run {
                get("DailyTaskStudyTime")?.addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                get("DailyTestStudyTime")?.addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                get("TestRecord")
                    ?.addField("hand_memo", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("hand_img_url", String::class.java, FieldAttribute.REQUIRED)
            }
            // Advances the counter to 12.
            oldVersion++
        }
        // Version 12 to 13: MyBook, like DailyTestStudyTime, must already be in the file;
        // otherwise both columns are skipped.
        if (oldVersion == 12L) {
            realm.schema.run {
                get("MyBook")?.addField("author", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("publisher", String::class.java, FieldAttribute.REQUIRED)
            }
            // Advances the counter to 13.
            oldVersion++
        }
        // Version 13 to 14: adds columns to two existing classes and creates bookmark and memo
        // classes.
        if (oldVersion == 13L) {
            realm.schema.run {
                get("DailyTestStudyTime")
                    ?.addField("id_test", String::class.java, FieldAttribute.REQUIRED)

                get("MyBook")
                    ?.addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                    ?.addField("need_send_to_server", Boolean::class.java)

                // num_sort is an int used as a sort value; every class created in this step
                // carries a primitive boolean need_send_to_server flag.
                create("BookMarkCategory")
                    .addField("id_category", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name_category", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("num_sort", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)

                // Keyed by content_unique_key; id_category is a plain String, not a link, so it
                // can name a BookMarkCategory that is absent.
                create("BookMarkCategoryContent")
                    .addField("content_unique_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_category", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name_title", String::class.java, FieldAttribute.REQUIRED)
                    .addField("name_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("content_type", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("num_sort", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)

                // Keyed by unique_key; it refers to a book, test, part and question only through
                // its own columns.
                create("Memo")
                    .addField("unique_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_book", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("num_question", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("memo_text", String::class.java, FieldAttribute.REQUIRED)
                    .addField("memo_img_url", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)

                // Same column set as BookMarkCategory, under a separate class name.
                create("MemoCategory")
                    .addField("id_category", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("name_category", String::class.java, FieldAttribute.REQUIRED)
                    .addField("create_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("num_sort", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("need_send_to_server", Boolean::class.java)
            }
            // Advances the counter to 14.
            oldVersion++
        }
        // Version 14 to 15: adds video progress columns to ContentsQuestionStatus only, not to
        // TaskContentsQuestionStatus.
        if (oldVersion == 14L) {
            LogUtils.TAG(this)
            realm.schema.run {
                get("ContentsQuestionStatus")
                    ?.addField("movie_watched_second", Integer.TYPE)
                    ?.addField("last_watched_position", Integer.TYPE)
            }
            // Advances the counter to 15.
            oldVersion++
        }

        // Version 15 to 16: adds speech recognition and recording classes and extends the word
        // classes.
        if (oldVersion == 15L) {
            realm.run {
                // Created first because RecognizedResult's sentences list needs this schema; it
                // has no primary key, so its rows are reached only through that list.
                val sentenceRealmModelSchema = schema.create("CompletedSentence")
                    .addField("text", String::class.java, FieldAttribute.REQUIRED)
                    .addField("startTime", java.lang.Double.TYPE, FieldAttribute.REQUIRED)
                    .addField("confidence", java.lang.Double.TYPE, FieldAttribute.REQUIRED)

                // Keyed by id_record; each result holds its sentences as an ordered list.
                schema.create("RecognizedResult")
                    .addField("id_record", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("num_part", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("num_question", Integer.TYPE, FieldAttribute.REQUIRED)
                    .addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("sound_url", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("sentences", sentenceRealmModelSchema)

                // Keyed by unique_key; its columns use camelCase names, so queries must spell them
                // that way.
                schema.create("RecordedSoundLocation")
                    .addField("unique_key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("id_test", String::class.java, FieldAttribute.REQUIRED)
                    .addField("soundFileName", String::class.java, FieldAttribute.REQUIRED)
                    .addField("soundFilePath", String::class.java, FieldAttribute.REQUIRED)
                    .addField("hasSentToServer", Boolean::class.java)
                    .addField("createAt", Date::class.java, FieldAttribute.REQUIRED)

                // Keyed by the word itself, so each word can have only one stored pronunciation.
                schema.create("WordPronounce")
                    .addField("word", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("pronounce", String::class.java, FieldAttribute.REQUIRED)

                // Both additions depend on classes from the version 7 step; if either get returns
                // null, its columns are skipped.
                schema.get("MyWord")
                    ?.addField("word_level", Integer.TYPE)

                schema.get("MyWordReference")
                    ?.addField("ref_phrase", String::class.java, FieldAttribute.REQUIRED)
                    ?.addField("ref_phrase_ja", String::class.java, FieldAttribute.REQUIRED)
            }
            // Advances the counter to 16.
            oldVersion++
        }
        // Version 16 to 17: drops ref_phrase_ja again. A file starting at version 15 gains the
        // column in the previous step and loses it here in the same call.
        if (oldVersion == 16L) {
            realm.schema.run {
                get("MyWordReference")?.apply {
                    // The hasField check keeps removeField from running when the column isn't
                    // there, as when the version 15 step was skipped because MyWordReference was
                    // absent.
                    if (hasField("ref_phrase_ja")) {
                        removeField("ref_phrase_ja")
                    }
                }
            }
            // Advances the counter to 17.
            oldVersion++
        }
        // Version 17 to 18: adds movie bookmarks with indexes on both unique key columns.
        if (oldVersion == 17L) {
            realm.schema.run {
                // The primary key is the primaryKey column declared last; the order of addField
                // calls does not decide which column is the key.
                create("MovieBookmark")
                    .addField("id_user", String::class.java, FieldAttribute.REQUIRED)
                    .addField("phrase_unique_key", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("movie_unique_key", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("is_bookmarked", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("update_at", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("primaryKey", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            }
            // Advances the counter to 18.
            oldVersion++
        }
        // Version 18 to 19: content_type is added without REQUIRED, so unlike most String columns
        // here it can hold null.
        if (oldVersion == 18L) {
            realm.schema.run {
                get("MyBook")?.addField("content_type", String::class.java)
            }
            // Advances the counter to 19.
            oldVersion++
        }
        // Version 19 to 20 changes no schema and hands control to the callback.
        if (oldVersion == 19L) {
            cb.onUpdateTo20()
            // Without this increment the OperationLog step below would not run in the same call.
            oldVersion++
        }
        // Version 20 to 21 is the final step; nothing follows it, so the counter is not advanced.
        if (oldVersion == 20L) {
            realm.schema.run {
                // Keyed by uid, a primitive long; Long::class.java and Int::class.java here are
                // the primitive long and int classes.
                create("OperationLog")
                    .addField("uid", Long::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                    .addField("operationDate", Date::class.java, FieldAttribute.REQUIRED)
                    .addField("className", String::class.java, FieldAttribute.REQUIRED)
                    .addField("methodName", String::class.java, FieldAttribute.REQUIRED)
                    .addField("threadId", String::class.java, FieldAttribute.REQUIRED)
                    .addField("message", String::class.java, FieldAttribute.REQUIRED)
                    .addField("appVersion", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("deviceModel", String::class.java, FieldAttribute.REQUIRED)
                    .addField("osVersion", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("createDate", Date::class.java, FieldAttribute.REQUIRED)
            }
        }
    }
}
