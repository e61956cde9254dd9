/*
 * Turns a video introduction into Flux actions and forwards store updates to the view model.
 * inject must run before startVideoIntroduction for a web URL to reach the view model.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import androidx.core.net.toUri
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.BeginVideoIntroductionAction
import com.zalrarex.abceedanalytics.domain.usecase.video.LoadVideoIntroductionInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore
import com.zalrarex.abceedanalytics.utils.Via
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoIntroductionPresenter(
    val store: VideoIntroductionStore,
    val dispatcher: FluxDispatcher
) {
    private var vm: VideoIntroductionViewModel? = null
    private var disposables: CompositeDisposable = CompositeDisposable()

    fun inject(vm: VideoIntroductionViewModel) {
        this.vm = vm
        // Clearing first drops any earlier subscription. Calling inject again therefore leaves a
        // single stream, posting to the newest view model.
        disposables.clear()
        val subscription = store.videoIntroductionInfo.asObservable()
            .subscribe {
                vm.postVideoIntroductionInfo(it)
            }
        subscription.addTo(disposables)
    }

    fun startVideoIntroduction(introduction: VideoIntroduction, via: Via) {
        // Sent on every call, before deciding between posting the web page and loading the info.
        BeginVideoIntroductionAction(introduction.id, via).sendTo(dispatcher)
        introduction.web_url?.let {
            if (it.isNotBlank()) {
                // A non-blank URL ends the method here, so no load action is sent and the fragment
                // shows the web view child.
                vm?.postWebUri(it.toUri())
                return
            }
        }
        // Reached when web_url is null or blank. No URI is posted in that case, and the info can
        // only reach the view model through the store subscription set up in inject.
        LoadVideoIntroductionInfoAction(introduction.id).sendTo(dispatcher)
    }
}
