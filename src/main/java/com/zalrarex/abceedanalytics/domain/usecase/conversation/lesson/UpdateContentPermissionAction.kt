/*
 * Data-free FluxAction singleton; every dispatch reuses the same instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object UpdateContentPermissionAction : FluxAction
