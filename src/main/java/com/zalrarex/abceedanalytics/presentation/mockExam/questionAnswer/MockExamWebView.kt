/*
 * A HorizontalScrollWebView for mock exam content that turns on touch interception when created.
 * @JvmOverloads generates the one-, two- and three-argument constructors.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import com.zalrarex.abceedanalytics.ui.view.HorizontalScrollWebView

class MockExamWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollWebView(context, attrs, defStyleAttr) {
    init {
        setEnableInterceptTouch(true)
    }
}
