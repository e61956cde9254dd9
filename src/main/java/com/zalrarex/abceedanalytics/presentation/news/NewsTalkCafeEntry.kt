/*
 * Builds talk cafe entry arguments from a top article, passing only its id_article to news.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs

fun UserTopArticle.toTalkCafeEntryArgs(): TalkCafeEntryArgs =
    TalkCafeEntryArgs.news(id_article)
