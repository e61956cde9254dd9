/*
 * Empty interface through which the result video logic is exposed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result

interface ResultVideoUseCase {
}
