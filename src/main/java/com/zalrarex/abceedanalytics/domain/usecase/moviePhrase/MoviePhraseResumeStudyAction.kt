/*
 * Empty FluxAction whose type alone signals resuming; it holds no data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MoviePhraseResumeStudyAction (
): FluxAction
