/*
 * Adds a binding helper that shows the TED logo only when the video type is TedTalk and hides it
 * for null and every other type.
 */
@file:JvmName("LibraryShelfListAdapterKt")

package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import androidx.core.view.isVisible

import com.zalrarex.abceedanalytics.databinding.ItemLibraryShelfListBinding
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType

fun ItemLibraryShelfListBinding.updateVideoTypeVisibility(videoType: VideoType?) {
  itemLibraryShelfTedLogo.isVisible = videoType == VideoType.TedTalk
}
