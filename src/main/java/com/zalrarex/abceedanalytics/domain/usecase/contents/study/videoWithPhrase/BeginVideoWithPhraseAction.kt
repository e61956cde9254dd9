/*
 * Payload-free marker action that signals the video-with-phrase flow has begun.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginVideoWithPhraseAction : FluxAction
