/*
 * Serves video scene data and scene bookmarks by passing each call straight to MovieSceneApi and
 * returning its Observable unchanged. No caching, mapping, retry or scheduler is applied here, so
 * values, errors and threading are whatever the API's Observables produce.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.network.MovieSceneApi
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResponse

/**
 * MovieSceneRepositoryの実装クラス
 */
class MovieSceneRepositoryImpl(
        private val ref: SharedPreferences,
        private val movieSceneApi: MovieSceneApi
): MovieSceneRepository {

    /**
     * sceneのデータを取得する
     */
    override fun readTodaysMovieScene(): Observable<VideoSceneResponse> {
        // Today's scene comes from the API's recommended endpoint, and no date filtering is done
        // on this side.
        return movieSceneApi.getVideoScenesRecommended()
    }

    override fun readAllMovieScene(): Observable<VideoSceneListResponse> {
        return movieSceneApi.getVideoScenes()
    }

    /**
     * sceneId is forwarded as is, with no range check.
     */
    override fun readMovieSceneDetail(sceneId: Int): Observable<VideoSceneDetailResponse> {
        return movieSceneApi.getVideoSceneDetail(sceneId)
    }

    /**
     * No bookmark state is kept here. Unit means the call succeeded, and failures come through the
     * Observable's error path.
     */
    override fun addMovieSceneBookmark(sceneId: Int): Observable<Unit> {
        return movieSceneApi.postVideoSceneBookmark(sceneId)
    }

    /**
     * This mirrors addMovieSceneBookmark: a Unit value means success, and failures arrive as
     * Observable errors.
     */
    override fun deleteMovieSceneBookmark(sceneId: Int): Observable<Unit> {
        return movieSceneApi.deleteVideoSceneBookmark(sceneId)
    }


}
