/*
 * Empty marker action that observers match by its exact class alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase

class OperationLogDeleteExpiredAction : FluxAction
