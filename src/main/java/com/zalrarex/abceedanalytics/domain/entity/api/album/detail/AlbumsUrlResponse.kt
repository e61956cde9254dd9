/*
 * Wraps a list of AudioUrl entries, each pairing an album id with a URL.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumsUrlResponse(val audio_url_list: List<AudioUrl>): Serializable
