/*
 * Maps a promotion target to talk-cafe entry arguments according to its content type, then turns
 * those arguments into an Intent.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs

/**
 * 프로모션 대상에서 talk-cafe 진입 Intent를 만드는 factory.
 */
fun talkCafeEntryIntent(
    context: Context,
    target: TalkCafePromotionTarget
): Intent {
    // The when is used as an expression with no else branch, so every content type needs a case.
    // Each case passes talkContentId to the matching factory.
    val args = when (target.talkContentType) {
        TalkCafeTalkContentType.MOVIE -> TalkCafeEntryArgs.movie(target.talkContentId)
        TalkCafeTalkContentType.TED_TALK -> TalkCafeEntryArgs.tedTalk(target.talkContentId)
        // Drama episodes take a second argument, which is always null here.
        TalkCafeTalkContentType.DRAMA_EPISODE -> TalkCafeEntryArgs.dramaEpisode(target.talkContentId, null)
        TalkCafeTalkContentType.NEWS -> TalkCafeEntryArgs.news(target.talkContentId)
    }
    return args.toIntent(context)
}
