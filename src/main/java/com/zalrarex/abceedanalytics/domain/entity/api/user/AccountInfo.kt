/*
 * Holds a user's account record, which can be encoded with kotlinx.serialization and also passed
 * around as a java.io.Serializable object. The secondary constructor builds it from a
 * UserBasicResponse: missing scores become 0, the boolean allow_notification becomes 1 or 0, and
 * os_type is fixed to "android". Every screen-type and trial flag not copied there keeps its
 * declared default. isRegistered is true when email is non-empty or at least one social account is
 * linked, so an empty email "" with no social accounts counts as unregistered.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SocialAccount
import java.io.Serializable

/**
 * The annotation is written fully qualified because the imported java.io.Serializable has the same
 * simple name and is implemented below.
 */
@kotlinx.serialization.Serializable
data class AccountInfo(
    var id_user: String? = null,
    var name_user: String?,
    var target_score: Int,
    var now_score: Int,
    val email: String? = null,
    val os_type: String? = "android",
    var ab_unlimited_screen_type: Int? = null,
    var ab_premium_screen_type: Int? = null,
    var available_dictation_trial: Int? = null,
    var available_sns_share: Int? = null,
    var need_intro_sound: Int? = null,
    var enable_free_trial: Boolean? = null,
    var force_free_trial: Boolean? = null,
    var trial_type: String? = null,
    var allow_unlimited: Boolean? = null,
    var pushed_purchase_screen: Boolean? = null,
    var need_intro_analysis: Boolean? = null,
    var need_v2_popup: Boolean? = null,
    var allow_notification: Int? = null,
    var class_list: List<UserClassRoomInfo> = listOf(),
    var allow_campaign: Boolean? = null,
    var subscription_status: SubscriptionStatusResponse? = null,
    val ab_pro_screen_type_android: Int = ProScreenType.OneYearPlan.value,
    var allow_unlimited_mybook: Boolean? = null,
    val session: String? = null,
    var social_accounts: List<SocialAccount> = listOf()
) : Serializable {

    // Objectからの変換処理
    constructor(userBasicResponse: UserBasicResponse) : this(
        id_user = userBasicResponse.id_user,
        name_user = userBasicResponse.name,
        target_score = userBasicResponse.target_score ?: 0,
        now_score = userBasicResponse.now_score ?: 0,
        email = userBasicResponse.email,
        os_type = "android",
        allow_notification = if (userBasicResponse.allow_notification) 1 else 0,
        class_list = userBasicResponse.class_list,
        allow_campaign = userBasicResponse.allow_campaign,
        session = userBasicResponse.session,
        social_accounts = userBasicResponse.social_accounts
    )

    // 登録済みかを判断
    val isRegistered: Boolean
        get() = !email.isNullOrEmpty() || social_accounts.isNotEmpty()
}
