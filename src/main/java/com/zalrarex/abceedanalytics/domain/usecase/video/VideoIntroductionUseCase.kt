/*
 * An empty marker interface. Its implementation works only through actions registered with the
 * dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

interface VideoIntroductionUseCase
