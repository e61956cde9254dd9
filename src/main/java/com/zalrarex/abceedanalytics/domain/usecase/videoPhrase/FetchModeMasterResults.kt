/*
 * Fills four caller-supplied Ref holders through videoRep: the phrase-learning summary, the
 * level-chapter data, the user's progress for that level and chapter, and the latest video-phrase
 * transaction info. All reads are children of one coroutineScope, so the function returns only
 * once all four finish. If any read throws, the scope cancels the rest and rethrows, and refs set
 * by earlier awaits stay filled.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Starts all four reads concurrently, then stores each result into its ref in order.
suspend fun VideoPhraseStudyResultUseCaseImpl.fetchModeMasterResults(
    summary: Ref.ObjectRef<VideosPhraseLearningSummaryResponse?>,
    levelChapter: Ref.ObjectRef<PhraseLearningLevelChapterResponse?>,
    userLevelChapter: Ref.ObjectRef<PhraseLearningProgressLevelChapterResponse?>,
    transactionInfo: Ref.ObjectRef<PhraseStudyTransactionInfo?>,
    idTest: String,
    level: PhraseLearningLevel,
    chapterId: Int
) = coroutineScope {
    // Only the summary read ignores level and chapterId; the transaction read takes no arguments.
    val summaryDef = async { videoRep.readPhraseLearningSummary(idTest) }
    val levelChapterDef = async { videoRep.readPhraseLearningLevelChapter(idTest, level, chapterId) }
    val progressLevelChapterDef = async { videoRep.readPhraseLearningProgressLevelChapter(idTest, level, chapterId) }
    val transactionInfoDef = async { videoRep.readVideoPhraseLatestTransactionInfo() }

    // Awaiting in this order does not delay the other reads, so the total time is roughly that of
    // the slowest one.
    summary.element = summaryDef.await()
    levelChapter.element = levelChapterDef.await()
    userLevelChapter.element = progressLevelChapterDef.await()
    transactionInfo.element = transactionInfoDef.await()
}
