/*
 * Holds one numbered intro entry with texts, an image URL and nullable sub-entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

data class ContentsIntroEntry(
  var num_entry: Int?,
  var title_text: String?,
  var description_text: String?,
  var img_url: String?,
  var sub_entry_list: Array<ContentsIntroSubEntry>?
)
