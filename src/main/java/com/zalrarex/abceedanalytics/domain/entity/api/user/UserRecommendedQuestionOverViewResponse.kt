/*
 * Holds a serializable summary of two string lists and a boolean flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserRecommendedQuestionOverViewResponse(
  var unique_key_list: List<String>,
  var name_book_list: List<String>,
  var need_unlimited: Boolean,
) : Serializable
