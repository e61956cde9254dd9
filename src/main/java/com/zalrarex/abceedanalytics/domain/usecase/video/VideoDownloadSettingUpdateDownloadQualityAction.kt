package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

//動画のダウンロード可否設定内の画質設定を更新するFluxアクション
data class VideoDownloadSettingUpdateDownloadQualityAction(val downloadSizeClass: SizeClass) :
        FluxAction
