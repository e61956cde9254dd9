/*
 * Builds the session and content key for promoting TalkCafe from a video, mapping a video type and
 * two ids to a target or null.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType

/**
 * TalkCafe のプロモーション対象を表すキー（セッションと映像コンテンツ）。
 */
data class TalkCafePromotionTarget(
    val sessionKey: String,
    val talkContentType: TalkCafeTalkContentType,
    val talkContentId: String,
) {
    companion object {
        /**
         * 映像種別に対応する [talkContentType] / [talkContentId] を組み立てる。
         * ドラマだけ content_id が [idTest] になる点が他種別と異なる。
         *
         * @return 映像種別が無い、または [idTest] や content_id が空の場合は null。
         */
        fun of(
            videoType: VideoType?,
            idBook: String,
            idTest: String,
        ): TalkCafePromotionTarget? {
            // idTest always becomes sessionKey, so a blank one rejects every type before the type
            // is checked.
            if (idTest.isBlank()) return null
            val (type, id) = when (videoType) {
                // Returns from the whole function, not just this branch.
                null -> return null
                VideoType.Movie -> TalkCafeTalkContentType.MOVIE to idBook
                VideoType.TedTalk -> TalkCafeTalkContentType.TED_TALK to idBook
                // For example, Drama with a blank idBook and idTest "e1" still succeeds, because
                // idBook is unused here.
                VideoType.Drama -> TalkCafeTalkContentType.DRAMA_EPISODE to idTest
            }
            // Only idBook can still be blank here, so this guards Movie and TedTalk.
            if (id.isBlank()) return null
            return TalkCafePromotionTarget(
                sessionKey = idTest,
                talkContentType = type,
                talkContentId = id,
            )
        }
    }
}
