/*
 * Exception type with no message or fields of its own.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

class MoviePhraseFailure : Exception()
