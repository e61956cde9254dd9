/*
 * Holds the video download setting state in three RxProperty fields: an error, the current
 * download condition and the movie list. Each commit method writes its single argument into the
 * matching property through setValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.utils.RxProperty

/* ----------------------------------------------------
    video download
---------------------------------------------------- */
class VideoDownloadSettingStore
{
    //エラー情報
    val error = RxProperty<Exception?>()
    //Downloadの状態の判定
    val downloadCondition = RxProperty<DownloadCondition?>()
    //movieInfoList
    val movieInfoList = RxProperty<List<MovieInfo>>()

    fun commitDownloadCondition(condition: DownloadCondition)
    {
        downloadCondition.setValue(condition)
    }

    // The error property is nullable, but this method accepts only a non-null exception.
    fun commitFailure(exception: Exception)
    {
        error.setValue(exception)
    }

    fun commitMovieInfoList(list: List<MovieInfo>)
    {
        movieInfoList.setValue(list)
    }
}
