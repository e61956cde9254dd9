/*
 * Declares the callbacks a parent screen uses to notify its child: opening explanations, starting
 * a part-list study, reloading the vertical table, and three click events.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource

/**
 * 親から子へ通知
 */
interface ContentsStudyTopBaseChildInteractionListener {
    /**
     * focusContent may be null, so implementers must handle the case where no item is focused.
     */
    fun goExplanations(
        contents: List<ContentsStatusViewModel>,
        focusContent: ContentsStatusViewModel?,
        reservedContents: List<ContentsStatusViewModel>,
        isFirstImage: Boolean
    )

    fun startPartListStudy(
        factory: StudyContentsVerticalFactorySource,
        contents: List<ContentsStatusViewModel>
    )

    fun reloadVerticalTable()

    fun onClickBrushUp()

    fun onClickStudyRecommend()

    fun onClickUnAnswer(
        isVertical: Boolean,
        startContent: ContentsStatusViewModel?
    )
}
