/*
 * Top-level intro payload: identifier, texts, image URL and a nullable list of entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

data class ContentsIntroResponse(
  var id_intro: String?,
  var title_text: String?,
  var description_text: String?,
  var img_url: String?,
  var entry_list: List<ContentsIntroEntry>?
)
