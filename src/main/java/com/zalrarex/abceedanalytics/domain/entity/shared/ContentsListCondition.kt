/*
 * Serializable list options: a shuffle flag plus an optional Long seed, which is null by default.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import java.io.Serializable

data class ContentsListCondition(
  var useShuffle : Boolean = false,
  var seed : Long? = null
) : Serializable
