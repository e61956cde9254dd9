/*
 * Serializable audio playback options; the repeat mode is stored as the raw Int of a
 * RepeatStateType and defaults to auto-next.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.value.RepeatStateType
import java.io.Serializable

data class AudioSetting(
  var repeatState : Int = RepeatStateType.AUTO_NEXT.rawValue,
  var autoNextExplanation : Boolean = true,
  var needHideMovie : Boolean = true,
  var fileIndex : Int = 0
) : Serializable
