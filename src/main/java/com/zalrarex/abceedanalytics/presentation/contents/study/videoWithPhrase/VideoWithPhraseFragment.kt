package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType

/**
 * テストタイプの表示用ラベル
 */
private fun VideoPhraseTestType.toDisplayLabel(): String = when (this) {
    // No else branch, so a new test type won't compile until it gets a label here.
    VideoPhraseTestType.Paragraph -> "例文"
    VideoPhraseTestType.ParagraphJa -> "例文訳"
    VideoPhraseTestType.Sound -> "音声"
    VideoPhraseTestType.Movie -> "動画"
}
