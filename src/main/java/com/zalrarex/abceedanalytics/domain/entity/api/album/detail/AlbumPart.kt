/*
 * Groups an album's audio tracks under one part name and number.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumPart(
    val name_part: String,
    val num_part: Int,
    var audio_list: List<AlbumAudio>
) : Serializable
