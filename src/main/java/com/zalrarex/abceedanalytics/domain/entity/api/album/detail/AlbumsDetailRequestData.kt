/*
 * Holds the parameters for an album detail request: a required list of album ids, with every other
 * field nullable and optional.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsDetailRequestData(
    val id_albums: List<String>,
    val id_class: String?,
    val id_task: String?,
    val focused_id_audio: String?,
    val id_book: String?,
    val id_user: String?,
    val version_code: String?
): Serializable
