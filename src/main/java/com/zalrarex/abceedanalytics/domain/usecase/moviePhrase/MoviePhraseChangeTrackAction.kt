/*
 * Action carrying the next test ID and playback progress; its uid is the next test ID alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * トラック変更を通知
 */
data class MoviePhraseChangeTrackAction(

    /** 次のテストをするID */
    val nextIdTest: String,

    /** 再生進行milli秒 */
    val progressMs: Long,

) : FluxAction {
    override fun uid(): String = nextIdTest
}
