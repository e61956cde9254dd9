/*
 * Public marker interface for a billing mediator that declares no members.
 */
package com.zalrarex.abceedanalytics.platform.billing

interface IBillingMediator
