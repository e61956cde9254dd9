/*
 * Action that starts downloads for a list of content items. Its key is built from those items'
 * test ids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.extension.unique

class StudyTopFlatListDownloadStartAction(val contentList: List<ContentsStatusViewModel>): FluxAction {

    override fun uid(): String {
        // The id_test values pass through unique() and are then joined with ":", so tests A and B
        // give "A:B".
        return contentList.map { it.id_test }.unique().joinToString (":")
    }

}
