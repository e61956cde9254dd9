/*
 * Turns a flow of screen states into a flow of one scene's state by wrapping each collector in a
 * SceneStateCollector for the given sceneId.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * シーン状態フロー
 *
 * 画面状態のフローを、シーンIDに対応するシーン状態のフローに変換する。
 */
class SceneStateFlow(
    private val upstream: Flow<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState?>,
    private val sceneId: Int,
) : Flow<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState?> {
    override suspend fun collect(
        collector: FlowCollector<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState?>,
    ) {
        // Every upstream value produces one downstream emission, so repeated or null scene states
        // are passed on, not filtered.
        upstream.collect(
            collector = SceneStateCollector(
                downstream = collector,
                sceneId = sceneId
            )
        )
    }

}
