/*
 * Serializable pair of a confirm test type level and its content status results, defaulting to
 * level 0 with no results.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import java.io.Serializable

data class ConfirmTestBreakPoint(
    var confirm_test_type_level: Int = 0,
    var result_list: List<SimpleContentsStatusViewModel> = arrayListOf()
) : Serializable
