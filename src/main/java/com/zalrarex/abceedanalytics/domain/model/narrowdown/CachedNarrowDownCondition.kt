/*
 * Serializable snapshot of a condition, holding only its cached parts.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import java.io.Serializable

data class CachedNarrowDownCondition(val childs: List<CachedNarrowDownConditionPart>) : Serializable {}
