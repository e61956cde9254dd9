/*
 * Holds one advertisement feed entry as nullable serializable fields and derives typed action and
 * display values from its raw strings, with defaults when they are missing. The companion builds a
 * fixed account-registration entry in code.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

import com.zalrarex.abceedanalytics.domain.value.AdActionType
import com.zalrarex.abceedanalytics.domain.value.FeedDisplayType
import kotlinx.serialization.Serializable

@Serializable
data class FeedInfo(
    var id_feed: String? = null,
    var img_url: String? = null,
    var num_sort: Int? = null,
    var title_text: String? = null,
    var description_text: String? = null,
    var display_type: String? = null,
    var action_type: String? = null,
    var destination: String? = null,
    var title_text_small: String? = null,
    var description_text_small: String? = null,
    var img_url_small: String? = null,
    var is_top: Int? = null,
    var expire_at_str: String? = null,
    var discount_ratio: Int? = null,
    var book_img_url: String? = null,
    var description_title_text: String? = null,
    var text_color_code: String? = null,
    var sub_text_color_code: String? = null,
    var bg_color_code: String? = null,
    var bg_color_code_2: String? = null,
    var is_bg_vertical: Boolean? = null,
    var right_text: String? = null,
    val countdown_info: CountdownInfo? = null
) : java.io.Serializable {
    /**
     * A null action_type is looked up as "url"; mapping of other strings is left to
     * AdActionType.getAdActionType.
     */
    val actionType: AdActionType
        get() = AdActionType.getAdActionType(action_type ?: "url")

    val displayType: FeedDisplayType
        get() {
            val value = FeedDisplayType.values().firstOrNull {
                it.rawValue == (display_type ?: "")
            }
            // Any display_type that matches no rawValue, including null, falls back to IMAGE_TOP.
            return value ?: FeedDisplayType.IMAGE_TOP
        }

    /**
     * Recomputed on each read through displayType, so it follows later changes to display_type.
     */
    val isPersonalizeCampaign: Boolean
        get() = displayType == FeedDisplayType.PERSONALIZE_CAMPAIGN

    companion object {

        // FUNC --------------------------------------------------------------------------------------------------------------
        fun createAccountFeedInfo(): FeedInfo {
            // Only the id, colors and small-layout text are set; display_type and action_type stay
            // null, so this entry resolves to IMAGE_TOP and the "url" action lookup.
            val feedInfo = FeedInfo()
            feedInfo.id_feed = "feed_account_register"
            feedInfo.bg_color_code = "FF223C"
            feedInfo.bg_color_code_2 = "FF476F"
            feedInfo.is_bg_vertical = true
            feedInfo.right_text = "登録"
            feedInfo.title_text_small = "アカウント登録しよう！"
            feedInfo.description_text_small = "デバイスを跨いで学習データを引き継げます。"
            return feedInfo
        }

    }

}
