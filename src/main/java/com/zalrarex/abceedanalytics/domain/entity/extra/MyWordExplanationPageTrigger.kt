/*
 * Serializable wrapper around one ContentsStatusViewModel; serializing it requires that model to
 * be serializable too.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

data class MyWordExplanationPageTrigger(
    val content: ContentsStatusViewModel
) : Serializable
