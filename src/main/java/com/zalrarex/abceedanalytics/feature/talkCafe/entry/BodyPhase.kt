/*
 * Defines the three states a body can be in: loading, error or success.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

internal enum class BodyPhase { Loading, Error, Success }
