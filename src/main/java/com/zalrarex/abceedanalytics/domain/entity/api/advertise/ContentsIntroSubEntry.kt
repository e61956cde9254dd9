/*
 * Holds one sub-entry's texts, images, destination and raw action type, and exposes a parsed type.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

import com.zalrarex.abceedanalytics.domain.value.AdActionType

data class ContentsIntroSubEntry(
  var num_subentry: Int?,
  var title_text: String?,
  var description_text: String?,
  var img_url: String?,
  var bottom_text: String?,
  var bottom_img_url: String?,
  var destination: String?,
  var action_type: String?
) {
  /**
   * Recomputed on every read; a null action_type is looked up as "url".
   */
  val actionType: AdActionType
    get() = AdActionType.getAdActionType(action_type ?: "url")
}
