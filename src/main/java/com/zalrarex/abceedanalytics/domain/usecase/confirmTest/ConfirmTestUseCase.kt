/*
 * Entry point that starts loading confirm test data for a tab.
 */
package com.zalrarex.abceedanalytics.domain.usecase.confirmTest

interface ConfirmTestUseCase {

    fun startUseCase(idTab: String?)

}
