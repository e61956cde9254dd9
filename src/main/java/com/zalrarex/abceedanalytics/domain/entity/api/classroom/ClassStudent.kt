/*
 * Holds one student's classroom record, serializable by both kotlinx and Java, with derived values
 * for one fixed recommended class.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom

import com.zalrarex.abceedanalytics.domain.value.LearningField
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded data; they then take true, true, true and
 * an empty list.
 */
@Serializable
data class ClassStudent(
    val id_class: String,
    val name_user: String,
    val name_class: String,
    val allow_search_tab: Boolean,
    val allow_news_tab: Boolean,
    val allow_video_tab: Boolean,
    val allow_share_progress: Boolean,
    val allow_chat: Boolean,
    val allow_unlimited: Boolean,
    val is_focused: Boolean,
    val stop_purchase: Boolean,
    val allow_live_lecture: Boolean = true,
    val allow_conversation: Boolean = true,
    val allow_ai_correction: Boolean = true,
    val learning_fields: List<LearningField> = emptyList(),
) : java.io.Serializable {
    /**
     * True only when id_class equals this exact string.
     */
    val isRecommend: Boolean
        get() = id_class == "recommended_toeic_cource"

    /**
     * For the recommended class, every "コース" is removed, so "TOEICコース" becomes "TOEIC"; other
     * classes keep name_class unchanged.
     */
    val focusedClassRoomText: String
        get() = if (isRecommend) name_class.replace("コース", "") else name_class
}
