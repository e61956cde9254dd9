/*
 * Defines the row kinds of an account-settings list and, for each kind, the label to show and
 * whether a navigation arrow appears. Each entry carries a string raw value. getDisplayText
 * resolves the label, mostly from Android string resources through the given Context, and
 * isShowArrow splits the entries into arrow and no-arrow groups. Both methods use exhaustive when
 * expressions with no else branch, so a new entry fails to compile until both are extended.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

/**
 * The raw value is a separate string for each entry and does not always match the entry name in
 * spelling or case, so any lookup by raw value must use these exact strings.
 */
enum class AccountInfoRowTypeV2(val rawValue: String) {
    ACCOUNTREGISTERINTRO("AccountRegisterIntro"),
    PROFILE("Profile"),
    MAILANDPW("MailAndPW"),
    USINGPLAN("UsingPlan"),
    SUPPORT("Support"),
    OTHER("Other"),
    TOEICLEARNING("ToeicLearning"),
    UNIVLEARNING("UnivLearning"),
    ACCOUNTCLASS("AccountClass"),
    RESTORE("Restore"),
    COUNTRY("Country"), // Country
    NOTIFICATION("Notification"), // NOTIFICATION
    TERMSERVICE("TermService"), // TERMSERVICE
    PRIVACYPOLICY("PricvacyPolicy"), // PrivacyPolicy
    PAYMENTPOLICY("PaymentPolicy"), // PaymentPolicy
    ABOUTCOMPANY("AboutCompany"), // About company
    HOWTOUSE("HowToUse"), // How to use
    FAQ("FAQ"), // FAQ
    INQUERY("inquery"), // Inquery
    SENDALLDATA("sendAllData"), // Send all data
    TOEICSCORE("ToeicScore"),
    TARGET("Target"),
    ISSUE("Issue"), // Issue
    COURCE_CHOICE("CourceChoice"), // Choice course
    APP_VERSION("AppVersion"), // Version information
    DARK_MODE("DarkMode"), // dark mode
    STORAGE("STORAGE"), // Delete cache
    APPINFO("APPINFO"), // App information
    DELETE_ACCOUNT("DELETE_ACCOUNT"), //Delete account
    StreamingQuality("StreamingQuality"),
    DownloadDeviceManagement("DownloadDeviceManagement"),
    ConversationUser("ConversationUserInfo"),
    LearningSettings("LearningSettings"),
    Logout("Logout"); // Logout

    /**
     * The Context is used only for resource lookups, so resource-backed labels follow that
     * context's current locale configuration.
     */
    fun getDisplayText(context: Context): String {
        return when(this) {
            ACCOUNTREGISTERINTRO -> context.getString(R.string.abceed_account_info_register)
            PROFILE -> context.getString(R.string.abceed_maintenance_account_edit)
            MAILANDPW -> context.getString(R.string.email_and_password)
            USINGPLAN -> context.getString(R.string.monthly_plan_subscription_management)
            SUPPORT -> context.getString(R.string.support)
            OTHER -> context.getString(R.string.other)
            // TOEICLEARNING and UNIVLEARNING read the same resource, so both rows show identical
            // text.
            TOEICLEARNING -> context.getString(R.string.toeic_history)
            UNIVLEARNING -> context.getString(R.string.toeic_history)
            COUNTRY -> context.getString(R.string.country)
            ACCOUNTCLASS -> context.getString(R.string.account_class)
            // RESTORE returns an empty string, so its row shows no label.
            RESTORE -> ""
            NOTIFICATION -> context.getString(R.string.notification)
            TERMSERVICE -> context.getString(R.string.term_service)
            PRIVACYPOLICY -> context.getString(R.string.privacy_policy)
            PAYMENTPOLICY -> context.getString(R.string.payment_policy)
            ABOUTCOMPANY -> context.getString(R.string.about_company)
            HOWTOUSE -> context.getString(R.string.how_to_use)
            FAQ -> context.getString(R.string.faq)
            INQUERY -> context.getString(R.string.zendesk_description_title)
            SENDALLDATA -> context.getString(R.string.send_all_data)
            TOEICSCORE -> context.getString(R.string.toeic_score_setting)
            TARGET -> context.getString(R.string.settings_target_link_name)
            ISSUE -> context.getString(R.string.report_issue_description)
            COURCE_CHOICE -> context.getString(R.string.choice_chorce_course)
            APP_VERSION -> context.getString(R.string.ver_info)
            DARK_MODE -> context.getString(R.string.dark_mode)
            // STORAGE, APPINFO, StreamingQuality and DownloadDeviceManagement return fixed
            // literals instead of resources, so their labels stay the same whatever the device
            // language.
            STORAGE -> "キャッシュ削除"
            APPINFO -> "アプリに関する情報"
            DELETE_ACCOUNT -> context.getString(R.string.delete_account_dialog_title)
            Logout -> context.getString(R.string.logout)
            StreamingQuality -> "ストリーミング動画の画質"
            DownloadDeviceManagement -> "ダウンロード端末管理"
            ConversationUser -> context.getString(R.string.support_chat)
            LearningSettings -> context.getString(R.string.survey_for_tutor)
        }
    }

    /**
     * Reads no Context or state, so the answer is fixed for each entry.
     */
    fun isShowArrow(): Boolean {
        return when(this){
            ACCOUNTREGISTERINTRO, PROFILE, MAILANDPW,
            USINGPLAN, SUPPORT, OTHER,
            ACCOUNTCLASS, RESTORE, COUNTRY,
            TOEICSCORE, TARGET, COURCE_CHOICE,
            DARK_MODE, STORAGE, APPINFO, DELETE_ACCOUNT,
            -> true
            // These fourteen entries show no arrow.
            TOEICLEARNING, UNIVLEARNING, NOTIFICATION,
            TERMSERVICE, PRIVACYPOLICY, PAYMENTPOLICY,
            ABOUTCOMPANY, HOWTOUSE, FAQ, INQUERY,
            SENDALLDATA, ISSUE, APP_VERSION, Logout -> false
            // These four entries also return true, so twenty of the thirty-four entries show an
            // arrow.
            DownloadDeviceManagement,ConversationUser,LearningSettings -> true
            StreamingQuality -> true
        }

    }
}
