/*
 * Dispatching it makes the use case load the removable account.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.delete

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginDeleteAccountAction: FluxAction
