/*
 * Action carrying a StreamingCondition to be saved as the new streaming configuration.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoStreamingSettingUpdateConfigurationAction(val config: StreamingCondition) : FluxAction
