/*
 * Builds the signed streaming URI for a content item's movie from its id_test and its file name.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class VideoPlayerManager {

    fun getStreamMovieUrl(content: ContentsStatusViewModel): Uri {
        // The property value gets book/contents appended directly, so it needs a trailing slash,
        // and a fixed base is used when the property is absent.
        val baseUrl = System.getProperty("api.base.url")?.let { it + "book/contents" } ?: "https://app-api.example/book/contents"
        val signedUrl = "$baseUrl/signed/movie"
        val form = "id_test"
        val indexForm = "index_file"
        val id_test = content.id_test
        // Falls back to the question image name when no movie file name is set.
        val movie_file_name = content.detail.movie_file_name ?: content.detail.question_image_name
        val queryUrl = "$signedUrl?$form=$id_test&$indexForm=${movie_file_name}"
        return Uri.parse(queryUrl)
    }
    
}
