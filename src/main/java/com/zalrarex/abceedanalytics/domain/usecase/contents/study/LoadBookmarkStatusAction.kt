/*
 * Flux action that carries one content's status view model, for which the bookmark status is to be
 * loaded.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LoadBookmarkStatusAction(val content: ContentsStatusViewModel)
    : FluxAction
