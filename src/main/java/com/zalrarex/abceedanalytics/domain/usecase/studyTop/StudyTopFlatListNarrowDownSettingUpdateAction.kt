/*
 * Action that applies a new narrow-down setting to the flat list. It carries the book id, the full
 * contents response and the current content status list needed to rebuild it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * There is no uid override, so the key is whatever FluxAction supplies.
 */
class StudyTopFlatListNarrowDownSettingUpdateAction(
    val idBook: String,
    val bookContent: BooksContentsAllResponse,
    val contentList: List<ContentsStatusViewModel>,
    val narrowDownSetting: ContentsStudyStartSetting
    ): FluxAction {


}
