/*
 * A payload-free singleton FluxAction; as an object, it is equal only to itself.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object GetRecommendedScenariosAction: FluxAction
