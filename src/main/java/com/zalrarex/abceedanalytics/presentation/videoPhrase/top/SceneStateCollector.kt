/*
 * Receives each screen state and forwards to its downstream collector the scene state stored under
 * sceneId; it is the mapping step inside SceneStateFlow.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import kotlinx.coroutines.flow.FlowCollector

/**
 * シーン状態コレクター
 *
 * 画面状態からシーンIDに対応するシーン状態を取り出し、下流へ流す。
 */
class SceneStateCollector(
    private val downstream: FlowCollector<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState?>,
    private val sceneId: Int,
): FlowCollector<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?> {
    override suspend fun emit(value: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?) {
        // A null state or an absent sceneId key still emits null downstream rather than being
        // skipped.
        val sceneState =
            value?.modeMasterState?.sceneIdToSceneState?.get(
                key = sceneId,
            )

        downstream.emit(
            value = sceneState,
        )
    }

}
