package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

//動画のダウンロード可否設定内のWi-Fi環境でのみダウンロードするかの判定を更新するFluxアクション
data class VideoDownloadSettingUpdateOnlyWifiConditionAction(val onlyWifi: Boolean) :
        FluxAction
