/*
 * Declares a use case type for writing study with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

interface WritingUseCase {

}
