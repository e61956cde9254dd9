package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.utils.FileUtils

/**
 * 対象の問題のうち画像名を持つものから、ダウンロード対象ファイルの一覧を作る。
 */
fun buildSpeakingDownloadListFromQuestionImageName(
    questionList: List<BooksContentsQuestion>,
    targetUniqueIds: Set<String>
): List<BooksContentsDownloadFile> {
    // Keeps the order of questionList. Duplicate questions whose uniqueId is a target give
    // duplicate entries.
    return questionList.filter { targetUniqueIds.contains(it.uniqueId) }
        .mapNotNull { contents ->
            val speakingImageName = contents.question_image_name
            // Blank names, including whitespace-only ones, have nothing to download and are
            // dropped.
            if (speakingImageName.isBlank()) {
                null
            } else {
                // The image name serves as the URL, and file_name is derived from it. local_path
                // starts empty.
                BooksContentsDownloadFile(
                    id_test = contents.id_test,
                    num_part = contents.num_part,
                    num_question = contents.num_question,
                    file_name = FileUtils.getFileName(speakingImageName),
                    url = speakingImageName,
                    local_path = ""
                )
            }
        }
}
