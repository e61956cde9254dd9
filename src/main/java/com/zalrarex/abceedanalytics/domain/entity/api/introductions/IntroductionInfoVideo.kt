/*
 * One video entry with book and test ids, content type, image, titles and content blocks, all
 * non-null, unlike in IntroductionInfoResponse.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType

data class IntroductionInfoVideo(
    val id_book: String,

    val id_test: String,

    val content_type: ContentType,

    val image: IntroductionImage,

    val title_en: String,

    val title_ja: String,

    val contents: List<IntroductionImageContent>,
)
