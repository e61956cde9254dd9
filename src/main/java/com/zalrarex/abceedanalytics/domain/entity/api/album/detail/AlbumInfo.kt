/*
 * Describes one album of a test: sound file URL, ids, names, cover image, optional artist and a
 * replaceable part list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AlbumInfo(
    val sound_file_url: String,
    val id_album: String,
    val id_test: String,
    val name_test: String,
    val name: String,
    var part_list: List<AlbumPart>,
    val image_url: String, //ジャケット画像URL
    val artist: String? = null,
    val paid_sound: Int,
) :
    Serializable
