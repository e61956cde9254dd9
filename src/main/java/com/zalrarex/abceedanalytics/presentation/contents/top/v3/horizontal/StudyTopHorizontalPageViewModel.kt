/*
 * Holds one StudyTopContentsV3ViewModel per page index. setContents converts each
 * ContentsStatusViewModel with SimpleContentsStatusViewModel.generateFromContent and stores the
 * result under that index. getContents returns null for an index that was never set or was
 * cleared.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.StudyTopContentsV3ViewModel

class StudyTopHorizontalPageViewModel : ViewModel() {

    private val contentsMap = mutableMapOf<Int, StudyTopContentsV3ViewModel>()

    fun getContents(index: Int): StudyTopContentsV3ViewModel? {
        return contentsMap[index]
    }

    /**
     * Replaces any earlier entry for the same index; an empty list still stores an entry.
     */
    fun setContents(index: Int, contents: List<ContentsStatusViewModel>) {
        contentsMap[index] = StudyTopContentsV3ViewModel(
            contents.map { SimpleContentsStatusViewModel.generateFromContent(it) }
        )
    }

    fun clear() {
        contentsMap.clear()
    }

}
