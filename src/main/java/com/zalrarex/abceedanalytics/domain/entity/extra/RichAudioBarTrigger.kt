package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestionFile
import java.io.Serializable

/**
 * Question files to hand to the rich audio bar.
 */
data class RichAudioBarTrigger(
    var file_list: List<BooksContentsQuestionFile>
) : Serializable
