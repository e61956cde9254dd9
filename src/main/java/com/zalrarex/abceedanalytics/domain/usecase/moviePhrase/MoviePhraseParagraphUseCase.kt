/*
 * Marker interface for the paragraph use case, which has no public methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

interface MoviePhraseParagraphUseCase {}
