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
     * -1 means no version stored yet, so migration starts at step 0.
     */
    private var previousDataVersion: Int = -1

    companion object {
        // 命名規則は KEY の後に日時を付加する
        private const val PREVIOUS_DATA_VERSION_KEY = "PREVIOUS_DATA_VERSION_KEY_20230427"

        /**
         * Highest key in versionToFunc; a version with no entry is skipped silently.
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
        // Example: stored 0 runs steps 1 and 2; stored 2 runs nothing.
        previousDataVersion = ref.getInt(PREVIOUS_DATA_VERSION_KEY, -1)
    }

    // 毎バージョン追記すべき関数
    private fun migrateTo0() {
        // With no account info nothing is written, and the version still advances, so this step is
        // not retried.
        val info = accountRep.syncGetAccountInfo() ?: return
        // An existing shared response is never overwritten.
        if (accountRep.readSharedUserBasicResponse() != null) return
        val response = UserBasicResponse(
            session = info.session,
            id_user = info.id_user ?: "",
            name_user = info.name_user ?: "",
            email_user = info.email,
            field = LearningField.default,
            now_score = info.now_score,
            target_score = info.target_score,
            class_list = info.class_list,
            class_students = listOf<ClassStudent>(),
            allow_notification = info.allow_notification?.toBoolean() ?: false,
            allow_campaign = info.allow_campaign,
            textbooks = null,
            hasTakenTutorialTaskEntry = false,
            miniLectureList = listOf(),
            completedTutorialTasks = CompletedTutorialTasks(),
            learningPlanItems = listOf(),
            timestampFetching = Date(),
        )
        accountRep.writeUserBasicResponseToShared(response)
    }

    private fun migrateTo1() {
        val response = accountRep.readSharedUserBasicResponse() ?: return
        // Non-empty class_students means the step already ran; skipping avoids a second
        // recommended entry.
        if (response.class_students.isNotEmpty()) return
        val classStudents = mutableListOf(
            // 特別対応: 推奨コースをここに埋め込み
            ClassStudent(
                idClass = "recommended_toeic_cource",
                idUser = "",
                nameClass = "abceedコース",
                allowSearchTab = true,
                allowNewsTab = true,
                allowVideoTab = true,
                hasTest = true,
                allowChat = false,
                allowUnlimited = true,
                isLegacySchool = true,
                stopPurchase = false,
            ),
        )

        // Old classes follow the recommended entry, each with hasTest false and isLegacySchool
        // false.
        classStudents += response.class_list.map<UserClassRoomInfo, ClassStudent> { old ->
            ClassStudent(
                idClass = old.id_class,
                idUser = String.empty,
                nameClass = old.name_class,
                allowSearchTab = old.allow_search_tab,
                allowNewsTab = old.allow_news_tab,
                allowVideoTab = old.allow_video_tab,
                hasTest = false,
                allowChat = old.allow_chat,
                allowUnlimited = old.allow_unlimited,
                isLegacySchool = false,
                stopPurchase = old.stop_purchase,
            )
        }

        val new = response.copy(class_students = classStudents)
        accountRep.writeUserBasicResponseToShared(new)
    }

    private fun migrateTo2() {
        // A decode failure is only logged; the version still advances.
        ref.getString("USER_BASIC_RESPONSE_KEY_20230331", null)
            ?.also {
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
        // apply() writes asynchronously; a failure is logged and not thrown.
        try {
            ref.edit()
                .putInt(PREVIOUS_DATA_VERSION_KEY, currentDataVersion)
                .apply()
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    override fun migrate() {
        // Runs on every call, outside the try, so if it throws no version is recorded.
        accountRep.migrateRating()
        try {
            // The range is empty when the stored version is already current.
            initialize()

            (previousDataVersion + 1..currentDataVersion)
                .forEach { version ->
                    versionToFunc[version]?.also {
                        Log.i("AbceedMigration", "Migration proceed: ${it.name}, version: $version")
                        it.invoke()
                    }
                }
        } finally {
            // Records the current version even if a step throws, so a failed step is not rerun.
            terminate()
        }
    }
}
