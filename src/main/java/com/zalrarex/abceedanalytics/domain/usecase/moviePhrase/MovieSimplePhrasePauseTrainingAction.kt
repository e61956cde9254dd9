/*
 * An action without data; sending it is itself the pause signal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhrasePauseTrainingAction() : FluxAction
