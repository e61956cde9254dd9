/*
 * Marker action with no fields; uid() comes from FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BookDetailChildStudyStartAction : FluxAction
