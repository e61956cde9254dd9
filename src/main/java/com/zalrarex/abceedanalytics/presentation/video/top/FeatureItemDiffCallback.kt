/*
 * Feature items match when book id, watching test id and purposes all agree; null watching videos
 * on both sides compare equal.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.FeatureItem

@JvmField
internal val FeatureItemDiffCallback = { oldItem: FeatureItem, newItem: FeatureItem ->
    oldItem.video.id_book == newItem.video.id_book &&
            oldItem.watchingVideo?.id_test == newItem.watchingVideo?.id_test &&
            oldItem.purposes == newItem.purposes
}
