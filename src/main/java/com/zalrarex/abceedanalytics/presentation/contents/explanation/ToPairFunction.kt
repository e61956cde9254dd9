/*
 * Private factory for a lambda that pairs its two arguments in order.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

private fun ToPairFunction(): (Boolean?, String) -> Pair<Boolean?, String> {
    return { type: Boolean?, yourSoundFile: String ->
        type to yourSoundFile
    }
}
