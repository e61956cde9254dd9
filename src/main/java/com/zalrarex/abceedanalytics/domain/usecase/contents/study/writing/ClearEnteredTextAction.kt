/*
 * Action with no data that asks to clear the entered text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ClearEnteredTextAction(): FluxAction
