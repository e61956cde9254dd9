/*
 * Callback for a child page change, giving the content, possibly null, and an unlock flag.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

interface OnAudioPlayerFragmentChildInteractionListener {
    fun onChangePage(content: ContentsStatusViewModel?, unlock: Boolean)
}
