/*
 * Marker interface for the writing explanation use case; declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

interface WritingExplanationUseCase {

}
