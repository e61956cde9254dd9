/*
 * Marker interface with no members, used as the subscription use case type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

interface SubscriptionUseCase
