/*
 * Exception with no message or fields; it carries meaning only through its class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

class KickedOutException: Exception() {
}
