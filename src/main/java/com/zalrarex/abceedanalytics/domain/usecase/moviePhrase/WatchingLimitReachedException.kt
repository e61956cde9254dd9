/*
 * A bare exception with no message or cause, so catchers identify it only by type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

class WatchingLimitReachedException : Exception()
