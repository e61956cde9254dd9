/*
 * A stateless function object that pairs a screen type with a show flag: the first is screenType
 * and the second is shouldShow.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType

private object ScreenTypeFlagPair :
    (
        ContentsScreenType,
        Boolean
    ) -> Pair<
        ContentsScreenType,
        Boolean
    > {
    override fun invoke(
        screenType: ContentsScreenType,
        shouldShow: Boolean
    ): Pair<
        ContentsScreenType,
        Boolean
    > =
        screenType to shouldShow
}
