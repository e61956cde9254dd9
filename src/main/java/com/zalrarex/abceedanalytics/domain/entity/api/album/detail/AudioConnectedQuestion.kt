/*
 * Pairs a part number with a question number, as plain Ints with no range checks.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import java.io.Serializable

data class AudioConnectedQuestion(val num_part: Int, val num_question: Int): Serializable
