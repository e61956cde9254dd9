/*
 * Callbacks a phrase preview sheet sends to its host: when it is dismissed, when it resumes, and
 * for each touch on its WebView.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import android.view.MotionEvent

interface PhrasePreviewSheetEventListener {

    /**
     * フレーズプレビューシートがdismissされた
     */
    fun onDismissPhrasePreviewSheet()

    /**
     * フレーズプレビューシートがresumeになった
     */
    fun onResumePhrasePreviewSheet()

    /**
     * WebViewがタッチされた
     */
    fun onTouchWebView(event: MotionEvent)

}
