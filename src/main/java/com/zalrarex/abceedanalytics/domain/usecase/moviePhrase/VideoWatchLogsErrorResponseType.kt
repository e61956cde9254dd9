/*
 * Gson TypeToken subclass that captures VideoWatchLogsErrorResponse as a reflective Type for
 * deserialization.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.google.gson.reflect.TypeToken

private class VideoWatchLogsErrorResponseType : TypeToken<VideoWatchLogsErrorResponse>()
