/*
 * Carries only a list of album ids for an album URL request.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsDetailUrlRequestData(val id_albums: List<String>): Serializable
