/*
 * Declares one contract: startRequest(), which returns a Boolean.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

interface MovieSimplePhraseChildInterface {
    fun startRequest(): Boolean
}
