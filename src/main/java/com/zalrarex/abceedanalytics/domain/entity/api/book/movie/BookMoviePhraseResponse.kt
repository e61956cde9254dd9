package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Phrase
 *
 * @property name_book 책 이름
 */
@Serializable
data class BookMoviePhraseResponse(
    val name_book: String,
    val id_test: String,
    val id_task: String?, // 특정 경우에서만 값이 전달됨
    val part_list: List<Part>,
    val phrase_list: List<Phrase>,
    @Contextual val image_file_name: Uri,
    @Contextual val thumbnail_url: Uri,
    val streaming_url_info: StreamingUrlInfo

) {
    /**
     * 스트리밍 URL 정보
     */
    @Serializable
    data class StreamingUrlInfo(
        @Contextual val hls: Uri,
        @Contextual val mpeg: Uri
    )
}
