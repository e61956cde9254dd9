/*
 * Pairs one album id with a single sound file URL string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AudioUrl(val id_album: String, val sound_file_url: String): Serializable
