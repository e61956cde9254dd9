/*
 * Stateless function object that ignores the SimpleResult it receives.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult

private object SendActionLogIgnorer : (SimpleResult) -> Unit {
    override fun invoke(result: SimpleResult) {
        // nop
    }
}
