/*
 * Lambda pairing a contents list with an index, both unchanged; the index is not bounds-checked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal val ContentsWithIndex = { contents: List<ContentsStatusViewModel>, i: Int -> contents to i }
