/*
 * Forwards the contents list and question list it is invoked with, unchanged, to the presenter of
 * the activity it holds, so the presenter call can be passed anywhere a function type is expected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

/**
 * 추천 콘텐츠 URL 세트를 presenter 에 저장한다.
 * ([StudyContentsBaseActivity.recommendedNextResourceGate] 의 일부)
 */
internal class CommitRecommendedContentsAction(
    private val activity: StudyContentsBaseActivity,
) : (List<ContentsStatusViewModel>, List<BooksContentsQuestion>) -> Unit {
    override fun invoke(contents: List<ContentsStatusViewModel>, questions: List<BooksContentsQuestion>) {
        activity.mPresenter.commitRecommendedContentsUrls(contents, questions)
    }
}
