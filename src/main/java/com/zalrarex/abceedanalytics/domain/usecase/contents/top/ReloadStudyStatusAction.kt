/*
 * Flux action whose sole payload is the needNewStudy boolean flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ReloadStudyStatusAction(val needNewStudy: Boolean) : FluxAction
