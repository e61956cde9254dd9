/*
 * Flux action with no payload, asking the explanation page to delete a bookmark.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortExplanationBookmarkDeleteAction : FluxAction
