/*
 * A dispatchable action with no fields. As a class, not an object, it gives a fresh instance for
 * each construction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SubscriptionPrepareAction : FluxAction
