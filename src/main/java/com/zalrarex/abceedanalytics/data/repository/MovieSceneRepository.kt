/*
 * Declares the movie-scene operations: listing all scenes, fetching one scene's detail, fetching
 * today's scene, and adding or removing a scene bookmark. Every method returns an Observable.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResponse

/**
 * Scenes are identified by an Int sceneId, and both bookmark calls return Unit, so callers must
 * re-read the scene or the list to see the updated bookmark state.
 */
interface MovieSceneRepository {

    /**
     * シーンの一覧を取得します。
     */
    fun readAllMovieScene(): Observable<VideoSceneListResponse>

    /**
     * シーンのブックマークを追加します。
     */
    fun addMovieSceneBookmark(sceneId: Int): Observable<Unit>

    /**
     * シーンの詳細を取得します。
     */
    fun readMovieSceneDetail(sceneId: Int): Observable<VideoSceneDetailResponse>

    /**
     * 今日のシーンを取得します。
     */
    fun readTodaysMovieScene(): Observable<VideoSceneResponse>

    /**
     * シーンのブックマークを削除します。
     */
    fun deleteMovieSceneBookmark(sceneId: Int): Observable<Unit>

}
