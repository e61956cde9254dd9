/*
 * Describes one introduction: its id and VideoIntroductionType, plus nullable book and test ids,
 * content type, image, catchphrase, titles, description, content blocks and videos.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType

data class IntroductionInfoResponse(
    val id: String,

    val type: VideoIntroductionType,

    val id_book: String?,

    val id_test: String?,

    val content_type: ContentType?,

    val image: IntroductionImage?,

    val catchphrase: String?,

    val title_en: String?,

    val title_ja: String?,

    val contents: List<IntroductionImageContent>?,

    val description: String?,

    val videos: List<IntroductionInfoVideo>?,
)
