/*
 * Bundles one bug report for a test part and question with its screenshot URL, text, contact email
 * and device details.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import java.io.Serializable as JavaSerializable
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * create_at is contextual, so encoding fails unless the format's serializers module registers a
 * Date serializer.
 */
@Serializable
data class SendBugReportRequestData (
    val id_user: String,
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val bug_img_url: String,
    @Contextual val create_at: Date,
    val create_day_key: String,
    val bug_text: String,
    val email: String,
    val os_type: String,
    val app_version: String,
    val device_name: String,
): JavaSerializable
