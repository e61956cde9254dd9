/*
 * Describes a character and builds its image URLs from the folder URL.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkCharacterResource(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val sample_audio_url: String,
    val image_folder_url: String
) {
    /**
     * Recomputed on each read, since it is a getter. trimEnd drops every trailing slash, so
     * "imgs/ch1/" and "imgs/ch1" both give "imgs/ch1/default.png".
     */
    val defaultImageUrl: String
        get() = "${image_folder_url.trimEnd('/')}/default.png"
    /**
     * Uses the same slash handling, but ends in upper_body.png.
     */
    val upperBodyImageUrl: String
        get() = "${image_folder_url.trimEnd('/')}/upper_body.png"
}
