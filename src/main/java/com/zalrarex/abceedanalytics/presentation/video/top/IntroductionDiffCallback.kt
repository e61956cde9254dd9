/*
 * Two video introductions match only when equals holds between them, with no separate identity
 * check.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction

@JvmField
internal val IntroductionDiffCallback = { item: VideoIntroduction,
                                          newItem: VideoIntroduction ->
    item == newItem
}
