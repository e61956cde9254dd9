/*
 * An exception with no message or fields, told apart only by its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

class NeedProException : Exception()
