/*
 * FluxAction carrying a book id; ResultVideoUseCaseImpl uses it to load that book's one-week study
 * time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginResultVideoAction(val idBook: String): FluxAction
