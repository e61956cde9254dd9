/*
 * Data-free FluxAction singleton; handlers can tell it apart only by its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object UpdateTaskContentPermissionAction : FluxAction
