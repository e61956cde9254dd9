/*
 * Action that prepares resources for a content list together with its book contents response.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StudyTopFlatListPrepareResourceAction(
    val contentList: List<ContentsStatusViewModel>,
    val bookContent: BooksContentsAllResponse
    ): FluxAction {

    override fun uid(): String {
        // Only the size and the first item's id_test enter the key, so equal-length lists starting
        // with the same test collide; an empty list gives "0:null".
        return "${contentList.size}:${contentList.firstOrNull()?.id_test}"
    }

}
