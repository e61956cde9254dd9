package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

//動画のダウンロード可否設定内の未取得のみダウンロードするかの判定を更新するFluxアクション
data class VideoDownloadSettingUpdateOnlyNotAcquiredConditionAction(val onlyNotAcquired: Boolean) :
        FluxAction
