/*
 * Holds the latest web URI and introduction info as LiveData for the fragment to observe. Only the
 * read-only types are exposed.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse

class VideoIntroductionViewModel : ViewModel() {
    private val _webUrl = MutableLiveData<Uri>()
    val webUrl: LiveData<Uri> = _webUrl

    private val _videoIntroductionInfo = MutableLiveData<IntroductionInfoResponse>()
    val videoIntroductionInfo: LiveData<IntroductionInfoResponse> = _videoIntroductionInfo

    fun postVideoIntroductionInfo(info: IntroductionInfoResponse) {
        // postValue accepts calls from any thread, including the store subscription. Several posts
        // made before the main thread runs collapse into the last one.
        _videoIntroductionInfo.postValue(info)
    }

    fun postWebUri(uri: Uri) {
        _webUrl.postValue(uri)
    }
}
