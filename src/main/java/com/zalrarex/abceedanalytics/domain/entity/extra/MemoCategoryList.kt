/*
 * Wraps a list of memo categories in one Serializable object.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.viewmodel.MemoCategoryViewModel
import java.io.Serializable

data class MemoCategoryList(
    val categories: List<MemoCategoryViewModel>) : Serializable
