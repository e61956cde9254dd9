/*
 * A reusable predicate that is true for any content whose test type is not SCRIPT_READING.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

object NotScriptReadingFilter : (ContentsStatusViewModel) -> Boolean {
    override fun invoke(contentsStatus: ContentsStatusViewModel): Boolean {
        return contentsStatus.getContentsTestType() != ContentsTestType.SCRIPT_READING
    }

}
