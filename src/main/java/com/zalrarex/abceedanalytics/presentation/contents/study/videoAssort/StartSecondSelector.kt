/*
 * Maps an assorted video entry to its start second, returning null when the entry has none.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortContentStore

/**
 * 動画開始秒数の取得クラス
 */
object StartSecondSelector : Function1<VideoAssortContentStore.AssortVideoData, Float?> {

    override fun invoke(video: VideoAssortContentStore.AssortVideoData): Float? {
        return video.startSecond
    }
}
