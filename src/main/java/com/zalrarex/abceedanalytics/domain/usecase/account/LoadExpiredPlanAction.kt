/*
 * A FluxAction with no members, so only its type carries meaning.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LoadExpiredPlanAction : FluxAction
