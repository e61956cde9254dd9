/*
 * Read contract for app constants and AB conditions, each delivered as a response on an RxJava
 * Observable.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions.AbConditionsResponse

interface ConstantsRepository {
  fun readAbConditions(): Observable<AbConditionsResponse>
  fun readConstants(): Observable<ConstantsResponse>
}
