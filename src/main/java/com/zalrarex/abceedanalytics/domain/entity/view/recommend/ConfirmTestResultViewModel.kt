/*
 * Holds the content status entries of a confirm test result as one Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.recommend

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import java.io.Serializable

data class ConfirmTestResultViewModel(
        val results: List<ContentsStatusViewModel>
) : Serializable
