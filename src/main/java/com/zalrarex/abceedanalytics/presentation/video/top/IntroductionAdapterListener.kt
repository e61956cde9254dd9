/*
 * Shows a bottom sheet for the tapped banner's introduction: it takes the entry at that position
 * from the view model's current introductions and opens a VideoIntroductionFragment on the
 * fragment's child fragment manager, passing the fragment class as the origin.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment.BannerAdapterListener
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

/**
 * 動画の説明文ダイアログ表示リスナー
 *
 * @param fragment [BottomSheetDialogFragment]を表示してもらうための[Fragment]
 */
class IntroductionAdapterListener(private val fragment: VideoTopContentsFragment) :
    BannerAdapterListener {
    override fun onClickItem(position: Int) {
        val introductions = fragment.vm.introductions.value
        // A null list or an out-of-range position shows nothing.
        introductions?.getOrNull(position)?.run {
            VideoIntroductionFragment.newInstance(this, Via(fragment::class.java))
                .showAsBottomSheet(fragment.childFragmentManager, fragment)
        }
    }
}
