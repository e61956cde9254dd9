/*
 * Action that carries one request id with separate word and phrase result lists for a video
 * level-check submission.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class SendVideoLevelCheckResultAction(
    val requestId: UUID,
    val wordResults: List<VideoLevelCheckResult>,
    val phraseResults: List<VideoLevelCheckResult>
    ): FluxAction
