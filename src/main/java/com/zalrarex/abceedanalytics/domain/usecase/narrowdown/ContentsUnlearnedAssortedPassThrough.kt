/*
 * Returns the very list it receives, ignoring the flag and both Int arguments.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget

internal val ContentsUnlearnedAssortedPassThrough = { targets: List<NarrowDownTarget>, _: Boolean, _: Int, _: Int ->
    targets
}
