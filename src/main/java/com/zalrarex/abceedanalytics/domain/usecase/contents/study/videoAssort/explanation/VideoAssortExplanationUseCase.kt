/*
 * Declares no members; it only names this explanation use case type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

interface VideoAssortExplanationUseCase {

}
