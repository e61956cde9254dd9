/*
 * Empty marker interface that declares no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

interface BillingVideoUseCase
