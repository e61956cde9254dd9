package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

/**
 * 첫 콘텐츠의 task id 로 추천 콘텐츠 URL 을 presenter 에서 조회한다.
 */
internal suspend fun StudyContentsBaseActivity.recommendedNextResourceGateUrls(
    list: List<ContentsStatusViewModel>,
): List<BooksContentsQuestion> =
    mPresenter.resolveRecommendedContentsUrls(
        list,
        list.firstOrNull()?.detail?.id_task,
    )
