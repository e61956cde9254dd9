/*
 * Wraps a list of DictWordLink values as one Serializable object.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import java.io.Serializable

data class DictWordLinks(
    val word_links: List<DictWordLink>
) : Serializable
