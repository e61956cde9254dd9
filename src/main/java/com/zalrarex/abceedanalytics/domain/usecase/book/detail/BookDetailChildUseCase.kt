/*
 * Interface that declares no members, so implementing it requires nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

interface BookDetailChildUseCase {

}
