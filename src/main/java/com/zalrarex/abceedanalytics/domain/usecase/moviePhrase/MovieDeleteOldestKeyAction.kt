/*
 * Declares no fields and does not override uid, so it carries nothing beyond its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieDeleteOldestKeyAction : FluxAction
