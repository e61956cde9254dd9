/*
 * Identifies one memo by test id, part and question number for re-fetching.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ReloadMemoAction(
    val idTest: String,
    val numPart: Int,
    val numQuestion: Int
) : FluxAction
