/*
 * Links a test id and an album id to their sound files; only sound_file_list can be reassigned
 * after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsUrls(
    val id_test: String,
    val id_album: String,
    var sound_file_list: List<String>
): Serializable
