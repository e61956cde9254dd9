/*
 * Upgrades stored account data step by step, from the version saved in SharedPreferences up to
 * currentDataVersion. migrate runs each step in versionToFunc above the saved version in ascending
 * order, then writes currentDataVersion back even if a step threw. Later steps build on earlier
 * ones: step 0 creates the shared user response, step 1 fills its class_students, and step 2
 * replaces it from older stored JSON.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import android.content.SharedPreferences
import android.util.Log
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.CompletedTutorialTasks
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import dagger.Lazy
import java.util.Date
import kotlin.reflect.KFunction0
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class MigrationUseCaseImpl(
    private val ref: SharedPreferences,
    private val accountRep: AccountRepository,
    private val json: Lazy<Json>,
) : MigrationUseCase {
    /**
     * -1 means no version is saved, which makes migrate run every step from 0.
     */
    private var previousDataVersion: Int = -1

    companion object {
        // 命名規則は KEY の後に日時を付加する
        private const val PREVIOUS_DATA_VERSION_KEY = "PREVIOUS_DATA_VERSION_KEY_20230427"

        /**
         * Raising this needs a matching entry in versionToFunc, because versions missing from the
         * map are skipped silently.
         */
        private const val currentDataVersion = 2
    }

    // version to function
    private val versionToFunc = mapOf<Int, KFunction0<Unit>>(
        0 to this::migrateTo0,
        1 to this::migrateTo1,
        2 to this::migrateTo2,
    )

    // 起動ごとに初期化されるメンバ変数
    private fun initialize() {
        previousDataVersion = ref.getInt(PREVIOUS_DATA_VERSION_KEY, -1)
    }

    // 毎バージョン追記すべき関数
    private fun migrateTo0() {
        // Runs only when account info exists and no shared response has been written yet, so
        // running it again leaves existing data untouched.
        val info = accountRep.syncGetAccountInfo() ?: return
        if (accountRep.readSharedUserBasicResponse() != null) return
        // class_students is left empty here so that migrateTo1, which runs next in the same pass
        // from -1, fills it in.
        val response = UserBasicResponse(
            session = info.session,
            id_user = info.id_user ?: "",
            name = info.name_user ?: "",
            email = info.email,
            learning_field = LearningField.default,
            now_score = info.now_score,
            target_score = info.target_score,
            class_list = info.class_list,
            class_students = listOf<ClassStudent>(),
            allow_notification = info.allow_notification?.toBoolean() ?: false,
            allow_campaign = info.allow_campaign,
            weekly_goal_minute = null,
            need_weekly_remind_notification = false,
            social_accounts = listOf(),
            completed_tutorial_tasks = CompletedTutorialTasks(),
            created_at = Date(),
        )
        accountRep.writeUserBasicResponseToShared(response)
    }

    private fun migrateTo1() {
        val response = accountRep.readSharedUserBasicResponse() ?: return
        // A non-empty class_students means this step already ran or the data is newer, so nothing
        // is rewritten.
        if (response.class_students.isNotEmpty()) return
        val classStudents = mutableListOf(
            // 特別対応: 推奨コースをここに埋め込み
            ClassStudent(
                id_class = "recommended_toeic_cource",
                name_user = "",
                name_class = "abceedコース",
                allow_search_tab = true,
                allow_news_tab = true,
                allow_video_tab = true,
                allow_share_progress = true,
                allow_chat = false,
                allow_unlimited = true,
                is_focused = true,
                stop_purchase = false,
            ),
        )

        // The fixed entry stays first and is the only focused one. Each existing class follows
        // with sharing off, so two classes in class_list give three entries.
        classStudents += response.class_list.map<UserClassRoomInfo, ClassStudent> { old ->
            ClassStudent(
                id_class = old.id_class,
                name_user = String.empty,
                name_class = old.name_class,
                allow_search_tab = old.allow_search_tab,
                allow_news_tab = old.allow_news_tab,
                allow_video_tab = old.allow_video_tab,
                allow_share_progress = false,
                allow_chat = old.allow_chat,
                allow_unlimited = old.allow_unlimited,
                is_focused = false,
                stop_purchase = old.stop_purchase,
            )
        }

        val new = response.copy(class_students = classStudents)
        accountRep.writeUserBasicResponseToShared(new)
    }

    private fun migrateTo2() {
        ref.getString("USER_BASIC_RESPONSE_KEY_20230331", null)
            ?.also {
                // A missing key skips this step. JSON that fails to decode is logged and leaves
                // the current shared response as it is.
                try {
                    val response = json.get().decodeFromString<UserBasicResponse>(it)
                    accountRep.writeUserBasicResponseToShared(response)
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
    }

    // 起動ごとに行われるクリーンアップ処理
    private fun terminate() {
        try {
            ref.edit()
                .putInt(PREVIOUS_DATA_VERSION_KEY, currentDataVersion)
                .apply()
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    override fun migrate() {
        // Runs on every call, whatever the version, and outside the try, so if it throws no
        // version is written.
        accountRep.migrateRating()
        try {
            // After this, the range previousDataVersion+1..currentDataVersion picks the steps. A
            // saved 1 runs only step 2, and a saved 2 or higher runs none.
            initialize()

            (previousDataVersion + 1..currentDataVersion)
                .forEach { version ->
                    versionToFunc[version]?.also {
                        Log.i("AbceedMigration", "Migration proceed: ${it.name}, version: $version")
                        it.invoke()
                    }
                }
        } finally {
            // This sits in finally, so a step that throws is still marked done and won't rerun
            // next launch, while the exception still propagates.
            terminate()
        }
    }
}
