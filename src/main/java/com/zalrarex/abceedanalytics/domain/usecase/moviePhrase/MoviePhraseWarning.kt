/*
 * Open exception with no message or cause of its own, so subclasses supply any detail.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

open class MoviePhraseWarning : Exception()
