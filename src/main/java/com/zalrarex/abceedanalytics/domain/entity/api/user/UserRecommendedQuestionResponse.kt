/*
 * Holds the result of a recommended-question request: parts, questions, download files, an
 * optional zip URL and content statuses, all serializable through java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; the nullable lists
 * then start as null, while content_status_list and replaced_unique_key_list start empty and
 * cannot hold null.
 */
data class UserRecommendedQuestionResponse(
  var part_list: List<BooksContentsPart>? = null,
  var question_list: List<BooksContentsQuestion>? = null,
  val added_question_list: List<BooksContentsQuestion>? = null,
  var download_file_list: List<BooksContentsDownloadFile>? = null,
  var zip_file_url: String? = null,
  var content_status_list: List<BookContentStatusResponse> = emptyList(),
  var replaced_unique_key_list: List<ReplacedUniqueKeyInfo> = emptyList(),
  val source_stream_info: StreamInfo? = null,
) : Serializable
