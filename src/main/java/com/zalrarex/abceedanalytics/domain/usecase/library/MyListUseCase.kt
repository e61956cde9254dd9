/*
 * Declares an interface with no members, used as a marker type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

interface MyListUseCase
