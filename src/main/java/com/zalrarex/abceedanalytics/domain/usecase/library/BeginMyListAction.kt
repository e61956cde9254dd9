/*
 * FluxAction with no fields; as a plain class, its instances compare by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginMyListAction
    : FluxAction
