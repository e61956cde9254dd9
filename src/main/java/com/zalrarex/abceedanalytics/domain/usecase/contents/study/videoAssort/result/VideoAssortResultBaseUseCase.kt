/*
 * Declares no members; it only names the result base use case type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result

interface VideoAssortResultBaseUseCase {

}
