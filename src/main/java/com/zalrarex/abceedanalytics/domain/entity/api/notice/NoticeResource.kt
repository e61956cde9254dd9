package com.zalrarex.abceedanalytics.domain.entity.api.notice

import java.util.Date

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * お知らせデータソース
 */
@Serializable
data class NoticeResource(
    val id: Int,
    val category_name: String,
    val title: String,
    val body: String,
    val image_url: String?,
    val link_url: String?,
    @Contextual val delivery_at: Date,
    val is_read: Boolean,
)
