/*
 * Decides whether the first item of the next group can be shown: its question image must be a
 * local file or an unexpired URL, and its audio must have a valid URI at now. Empty image or audio
 * names count as ready, and so does an empty group.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.utils.FileUtils

import java.util.Date

/**
 * Part 3/4グループの次内容について、画像とリスニング音声がまだ使えるかを確認します。
 */
internal object Part34NextMediaReadiness {

    /**
     * @param group 次グループの内容。先頭の内容で判断します。
     */
    fun isReady(context: Context, group: List<ContentsStatusViewModel>, now: Date): Boolean {
        // Only the first item is checked; an empty list returns true without any file lookups.
        val content = group.firstOrNull() ?: return true

        // The && short-circuits, so audio is not looked up when the image is unusable.
        return isImageUsable(content, context, now) && isAudioUsable(content, context, now)
    }

    private fun isAudioUsable(content: ContentsStatusViewModel, context: Context, now: Date): Boolean {
        // id_book is left empty; only file_name and the valid URI lookup are used here.
        val audioModel =
            AudioModel(id_book = "", id_test = content.id_test, content = content, context = context)

        // With no audio file name there is nothing to wait for.
        if (audioModel.file_name.isEmpty()) {
            return true
        }

        return audioModel.getValidUriIfExist(context, now) != null
    }

    private fun isImageUsable(content: ContentsStatusViewModel, context: Context, now: Date): Boolean {
        val imageName = content.detail.question_image_name

        if (imageName.isEmpty()) {
            return true
        }

        val file = content.getFile(context, imageName)

        // A directory with the image name does not count as a usable file.
        if (file.exists() && !file.isDirectory) {
            return true
        }

        // If there is no local file, the name is only usable as a URL that has not expired at now.
        // A plain name without a local file is not ready.
        return FileUtils.isURL(imageName) && !FileUtils.isUrlExpired(imageName, now)
    }
}
