/*
 * Holds an id, an image URL string and a nullable web URL, and implements java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

import java.io.Serializable

data class VideoIntroduction(
    val id: String,

    val image_url: String,

    val web_url: String?
) : Serializable
