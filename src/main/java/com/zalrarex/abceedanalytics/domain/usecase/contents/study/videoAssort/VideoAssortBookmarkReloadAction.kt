/*
 * A FluxAction with no payload; only its type tells it apart.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortBookmarkReloadAction : FluxAction
