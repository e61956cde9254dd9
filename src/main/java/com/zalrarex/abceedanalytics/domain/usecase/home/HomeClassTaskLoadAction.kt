/*
 * Payload-free action type that implements FluxAction without overriding any member.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class HomeClassTaskLoadAction : FluxAction
