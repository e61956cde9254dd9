/*
 * Flux action whose only payload is a book id string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginStudyTopVideoUseCaseAction(val idBook: String) : FluxAction
