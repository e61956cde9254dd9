package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import org.greenrobot.eventbus.EventBus

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.PronounceExplanationView

/**
 * Each callback wraps its argument in a matching event for the same EventBus.getDefault() receiver, and content
 * is not passed along.
 */
class DrawByTriggerListener internal constructor() : PronounceExplanationView.Listener {
    override fun onClickYourSound(content: ContentsStatusViewModel) {
        EventBus.getDefault().post(PlayYourSound())
    }

    override fun onClickCorrectSound(content: ContentsStatusViewModel, file_name: String) {
        EventBus.getDefault().post(PlayCorrectSound(file_name))
    }

    override fun onChangeAudioSpeed(speed: AudioSpeed) {
        EventBus.getDefault().post(ChangeAudioSpeed(speed))
    }
}
