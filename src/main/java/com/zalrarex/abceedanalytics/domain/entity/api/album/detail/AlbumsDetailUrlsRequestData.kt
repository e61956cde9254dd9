/*
 * Groups several AlbumsUrls entries into one Serializable request object.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsDetailUrlsRequestData(
    val albums: List<AlbumsUrls>
): Serializable
