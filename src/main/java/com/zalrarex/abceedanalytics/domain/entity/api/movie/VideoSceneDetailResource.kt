/*
 * Data holder for one video scene's details: scene and book ids, content type, titles, thumbnail
 * URL, description, phrase-learning test ids, bookmark flag and phrases; kotlinx.serialization
 * uses the snake_case property names as field names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoSceneDetailResource (
    val scene_id:Int,
    val id_book:String,
    val id_test:String,
    val content_type:String,
    val video_title:String,
    val thumbnail_image_url:String,
    val title:String,
    val description:String,
    val phrase_learning_id_test_list:List<String>,
    val is_bookmarked:Boolean,
    val phrases:List<VideoScenePhraseResource>
) {
}
