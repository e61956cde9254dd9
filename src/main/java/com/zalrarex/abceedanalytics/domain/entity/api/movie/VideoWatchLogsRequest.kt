/*
 * Request holding one id_test string, marked with java.io.Serializable rather than the kotlinx
 * annotation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

data class VideoWatchLogsRequest(val id_test: String) : Serializable
