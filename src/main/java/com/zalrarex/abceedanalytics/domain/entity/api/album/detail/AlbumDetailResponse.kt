/*
 * Album detail payload: an optional name and the album's parts.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumDetailResponse(
    val name: String?,
    val part_list: List<AlbumPart>
) : Serializable
