/*
 * Puts a fetched lesson list into the master-mode current scene and makes the lesson list visible.
 * The scene map is rebuilt with that one scene replaced.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.LessonInfo
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect

/**
 * 課題リストリデューサー
 *
 * 課題リストを受けて画面状態を更新する。
 */
object LessonInfoListReducer :
    Reducer<List<LessonInfo>, VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState, UiEffect> {
    /**
     * State リデューサー
     *
     * @param lessonList 課題リスト
     * @param state 画面状態
     * @return 画面状態
     */
    override fun reduce(
        lessonList: List<LessonInfo>,
        state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?,
    ): ReduceResult<
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState,
            UiEffect,
        > {

        val initialState = state ?:
            VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState()
        // Only the scene returned by currentSceneState is updated, and other entries in
        // sceneIdToSceneState stay as they are.
        val initialCurrentSceneState = initialState.modeMasterState.currentSceneState
        val sceneState = initialCurrentSceneState.copy(
            lessonList = lessonList.map {
                VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState
                    .LessonHeadline(it)
            }
        )

        // Map plus returns a new map that overwrites any entry with the same sceneId, and the list
        // is shown even when it is empty.
        return initialState.copy(
            isLessonListVisible = true,
            modeMasterState = initialState.modeMasterState.copy(
                sceneIdToSceneState = initialState.modeMasterState.sceneIdToSceneState.plus(
                    sceneState.sceneId to sceneState
                ),  // シーン更新
            ),
        )
            .toReduceResult()
    }
}
