package com.zalrarex.abceedanalytics.domain.entity.api.library

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

// ライブラリに並ぶ1件のコンテンツ（書籍・動画など）
@Serializable
data class LibraryContent(

    val id_book: String,

    val title: String,

    // Uri と Date はコンテキストに登録されたシリアライザで変換する
    @Contextual val image_url: Uri?,

    val content_type: ContentType,

    @Contextual val released_date: Date? = null,
    val author_names: String? = null,
    val publisher_name: String? = null,
    @Contextual val delivered_at: Date? = null,
    val published_year: Int? = null,
    val actor_names: List<String>? = null,
    val director_names: List<String>? = null,
    val drama_season_title: String? = null,

    val search_target_text: String,

    val is_unlimited: Boolean,

    val is_my_word: Boolean,

    val is_original_book: Boolean,

    val is_class_my_book: Boolean,

    val video_type: VideoType? = null,
)
