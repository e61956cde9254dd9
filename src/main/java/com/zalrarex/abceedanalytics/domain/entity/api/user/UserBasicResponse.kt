/*
 * Holds a user's account data as decoded by kotlinx.serialization, with defaults filling fields
 * missing from the payload, and derives values from it: feature permissions, a daily goal, the
 * focused class, an initial letter and a registered flag. The lazy values are transient, so Java
 * serialization does not write them and they are built again on first use.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SocialAccount
import com.zalrarex.abceedanalytics.domain.value.LearningField
import java.io.Serializable
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class UserBasicResponse(
    val session: String?,
    val id_user: String,
    val name: String,
    val email: String?,
    val learning_field: LearningField = LearningField.default,
    val now_score: Int?,
    val target_score: Int?,
    val class_list: List<UserClassRoomInfo>,
    @EncodeDefault val class_students: List<ClassStudent> = emptyList(),
    val allow_notification: Boolean,
    val allow_campaign: Boolean?,
    val weekly_goal_minute: Int?,
    val need_weekly_remind_notification: Boolean,
    val social_accounts: List<SocialAccount>,
    val completed_tutorial_tasks: CompletedTutorialTasks = CompletedTutorialTasks(),
    val permissions: List<String> = emptyList(),
    @Contextual val created_at: Date,
    val video_genres: List<String> = emptyList(),
) : Serializable {
    /**
     * Sets every field to an empty list, false, null or empty string, and created_at to the
     * current time.
     */
    private constructor() : this(
        null, "", "", null, LearningField.default, null, null, emptyList(), emptyList(), false, null,
        null, false, emptyList(), CompletedTutorialTasks(), emptyList(), Date(), emptyList()
    )

    /**
     * Built once, on first access, from the permissions list as it stands then.
     */
    @delegate:Transient
    val featurePermission by lazy {
        FeaturePermission(permissions)
    }

    /**
     * Integer division drops the remainder: 50 weekly minutes give 7, 6 give 0, and null stays
     * null.
     */
    val dailyGoalMinutes: Int? get() = weekly_goal_minute?.div(7)

    // The focused class, or the first class when none is focused
    @get:JvmName("_focusedClass")
    @delegate:Transient
    val focusedClass: ClassStudent? by lazy {
        // If several classes are focused, the earliest in the list wins; an empty list yields
        // null.
        class_students?.find { it.is_focused } ?: class_students?.firstOrNull()
    }

    @Deprecated("Use focusedClass instead")
    fun getFocusedClass(): ClassStudent? = focusedClass

    /**
     * The focused class for callers that need one; throws NullPointerException when the user has no
     * class at all.
     */
    @JvmName("requireFocusedClass")
    fun _focusedClass(): ClassStudent = focusedClass!!

    val ownNameFirstCharacter: String
        get() {
            // A blank name falls back to "No name", so substring always has a first character and
            // returns "N".
            val validName = if (name.isBlank()) "No name" else name
            return validName.substring(0, 1)
        }

    fun isRegistered() : Boolean {
        // An empty email counts as missing, so a user with an empty email needs at least one
        // social account.
        return !email.isNullOrEmpty() || social_accounts.isNotEmpty()
    }
}
