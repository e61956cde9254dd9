/*
 * Empty FluxAction whose type alone signals pausing; it holds no data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MoviePhrasePauseStudyAction(
) : FluxAction
