package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

interface WordTestRepository {
    /**
     * isShown defaults to true, so a call with no argument marks the tutorial as shown.
     */
    fun createIsShownSettingTutorial(isShown: Boolean = true)
    fun readIsShownSettingTutorial(): o_2<Boolean>
}
