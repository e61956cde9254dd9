/*
 * Wraps the list of AlbumInfo entries returned for an album detail request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsDetailResponse(
    val album_list: List<AlbumInfo>
): Serializable
