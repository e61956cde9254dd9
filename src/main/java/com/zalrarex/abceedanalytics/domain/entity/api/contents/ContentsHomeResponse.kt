/*
 * Models the home payload as two lists of HomeContentResource: recommended contents and already
 * used contents.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import kotlinx.serialization.Serializable

@Serializable
data class ContentsHomeResponse(
    val recommended_contents: List<HomeContentResource>,
    val used_contents: List<HomeContentResource>
)
