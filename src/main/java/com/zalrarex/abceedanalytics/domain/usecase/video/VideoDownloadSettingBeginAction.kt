package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/* ----------------------------------------------------
    video download
---------------------------------------------------- */
//動画のダウンロード可否設定を開始するFluxアクション
data class VideoDownloadSettingBeginAction(val movieInfoList  : List<MovieInfo>, val testUniqueKey: String?) :
        FluxAction
