/*
 * Decodes one classroom entry from JSON with kotlinx.serialization; allow_unlimited,
 * allow_news_tab and allow_video_tab take defaults when their keys are absent, while the other
 * fields are required.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom

import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
data class UserClassRoomInfo(
    @SerialName("id_class") val id_class:String,
    @SerialName("name_user") val name_user:String,
    @SerialName("name_class") val name_class:String,
    @SerialName("allow_chat") val allow_chat: Boolean,
    @SerialName("allow_search_tab") val allow_search_tab:Boolean,
    @SerialName("allow_unlimited") val allow_unlimited: Boolean = false,
    @SerialName("allow_news_tab") val allow_news_tab: Boolean = true,
    @SerialName("allow_video_tab") val allow_video_tab: Boolean = true,
    @SerialName("stop_purchase") val stop_purchase: Boolean
):Serializable{
    /**
     * Compares id_class against one fixed id, exactly and case-sensitively.
     */
    fun isRecommend(): Boolean {
        return id_class=="recommended_toeic_cource"
    }
}
