/*
 * Lets the streaming setting sheet change the mobile or Wi-Fi streaming quality. Each update
 * copies the StreamingCondition currently held by the shared video view model with one quality
 * replaced. It posts that copy back to the view model and sends it in a configuration action to
 * the dispatcher. inject must run first. Before it does, or while the view model has no condition
 * yet, updates do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUpdateConfigurationAction
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel

class VideoStreamingSettingSheetPresenter(
    private val dispatcher: FluxDispatcher
) {
    private var videoVm: StudyTopVideoViewModel? = null

    fun inject(
        videoVm: StudyTopVideoViewModel
    ) {
        this.videoVm = videoVm
    }

    fun updateMobileStreamingQuality(quality: MovieQuality) {
        // The copy keeps wifiQuality and every other field, changing only mobileQuality.
        videoVm?.streamingCondition?.value?.let { current: StreamingCondition ->
            val newCondition = current.copy(
                mobileQuality = quality
            )
            videoVm?.postStreamingCondition(newCondition)
            // The view model is updated before the action is sent, so observers see the new choice
            // without depending on the dispatcher.
            VideoStreamingSettingUpdateConfigurationAction(newCondition).sendTo(dispatcher)
        }
    }

    fun updateWifiStreamingQuality(quality: MovieQuality) {
        // The copy keeps mobileQuality and every other field, changing only wifiQuality.
        videoVm?.streamingCondition?.value?.let { current: StreamingCondition ->
            val newCondition = current.copy(
                wifiQuality =  quality
            )
            videoVm?.postStreamingCondition(newCondition)
            VideoStreamingSettingUpdateConfigurationAction(newCondition).sendTo(dispatcher)
        }
    }
}
