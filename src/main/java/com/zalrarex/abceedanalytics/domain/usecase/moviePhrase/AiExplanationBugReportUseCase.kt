/*
 * Marker interface with no members, implemented by the AI explanation bug report use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

interface AiExplanationBugReportUseCase
