package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import Sb.c_2

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.PronounceExplanationView

/**
 * Each callback wraps its argument in a matching event for the same c_2.c() receiver, and content
 * is not passed along.
 */
class DrawByTriggerListener internal constructor() : PronounceExplanationView.Listener {
    override fun onClickYourSound(content: ContentsStatusViewModel) {
        c_2.c().l(PlayYourSound())
    }

    override fun onClickCorrectSound(content: ContentsStatusViewModel, file_name: String) {
        c_2.c().l(PlayCorrectSound(file_name))
    }

    override fun onChangeAudioSpeed(speed: AudioSpeed) {
        c_2.c().l(ChangeAudioSpeed(speed))
    }
}
