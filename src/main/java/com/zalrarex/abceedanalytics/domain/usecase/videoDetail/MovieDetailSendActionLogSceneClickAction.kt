/*
 * An action carrying an integer scene id; uid returns it as text, so 7 gives "7".
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieDetailSendActionLogSceneClickAction(
    val sceneId: Int
) : FluxAction {
    override fun uid(): String {
        return sceneId.toString()
    }
}
