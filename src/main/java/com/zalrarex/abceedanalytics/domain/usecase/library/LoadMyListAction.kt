/*
 * FluxAction with no payload; being a plain class, equality is identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LoadMyListAction
    : FluxAction
