/*
 * Declares an empty marker interface for error types to share.
 */
package com.zalrarex.abceedanalytics.domain.value

interface ABCError
