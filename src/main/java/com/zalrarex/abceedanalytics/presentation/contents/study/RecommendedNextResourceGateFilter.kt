/*
 * Runs the blocking gate check for the given list on the IO dispatcher, suspending the caller
 * until its Boolean result is returned.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 추천 콘텐츠 게이트 통과 여부를 백그라운드 디스패처에서 판정한다.
 */
internal suspend fun StudyContentsBaseActivity.recommendedNextResourceGateFilter(
    list: List<ContentsStatusViewModel>,
): Boolean = withContext(Dispatchers.IO) {
    recommendedNextResourceGateFilterBlock(list)
}
