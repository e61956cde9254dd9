package com.zalrarex.abceedanalytics.data.repository

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions.AbConditionsResponse

/**
 * Read access to the A/B conditions and constants responses.
 */
interface ConstantsRepository {
  fun readAbConditions(): o_2<AbConditionsResponse>
  fun readConstants(): o_2<ConstantsResponse>
}
