/*
 * Loads the explanation image. The file is looked up off the main thread, then passed with its
 * name to FileUtils.loadInvertMonochromeImage, which targets binding.mainImageView.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解説画像を読み込んで表示する
 */
internal suspend fun PhraseCheckFragment.loadExplanationImage(content: ContentsStatusViewModel) {
    // The file lookup runs on Dispatchers.IO, and the load below resumes on the caller's
    // dispatcher.
    val file = withContext(Dispatchers.IO) { content.getFile(requireContext(), content.detail.image_file_name) }
    FileUtils.loadInvertMonochromeImage(
            file,
            content.detail.image_file_name,
            requireContext(),
            binding.mainImageView
    )
}
