/*
 * Interface for the explanation page use case, which declares no operations yet.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

interface VideoAssortExplanationPageUseCase {

}
