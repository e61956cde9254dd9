/*
 * Flux action whose dispatch starts the writing explanation flow for the content it carries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class WritingExplanationBeginAction(val content: ContentsStatusViewModel) : FluxAction
