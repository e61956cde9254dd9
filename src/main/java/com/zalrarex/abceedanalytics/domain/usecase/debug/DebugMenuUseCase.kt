/*
 * Interface with no members; the implementation does all its work in handlers it registers when
 * constructed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.debug

interface DebugMenuUseCase
