/*
 * Holds the data for one intro row in a view: title and description text, image addresses, an
 * action and its destination.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.value.AdActionType
import com.zalrarex.abceedanalytics.domain.value.ContentsIntroRowType

/**
 * Only type has no default, so every row must be built with one; the other fields start empty, and
 * action_type starts as URL.
 */
data class ContentsIntroRow (
    var title_text: String = "",
    var description_text: String = "",
    var img_url: String = "",
    var action_type: AdActionType = AdActionType.URL,
    var bottom_img_url: String = "",
    var bottom_text: String = "",
    var destination: String = "",
    var id_intro: String = "",
    var type: ContentsIntroRowType
)
