/*
 * Callbacks a news content fragment uses to drive its host: stopping or seeking audio, cancelling
 * auto-next, closing or switching articles, reloading the asset playlist, footer visibility, the
 * vocabulary list, the consecutive-learning view, web view drawing and the subscription prompt.
 * Only signatures are declared, so each implementer decides the behavior. moveFromFragment has the
 * same signature as NewsContentBasePresenter.moveFromFragment, so an implementer can pass the call
 * straight on.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView

interface NewsContentFragmentListener {
    fun stopAudioAndCancelAutoNext()

    fun closeNews()

    fun moveFromFragment(news: UserTopArticle)

    fun reloadAsset(assets: List<AudioModel>, content:ContentsStatusViewModel, fileIndex: Int, keepState: Boolean, ignoreWhenSame: Boolean, canAutoExplanation: Boolean)

    fun onConsecutiveLearningViewReady(consecutiveLearningView: ConsecutiveLearningView)

    fun setFooterStatus(isHidden: Boolean)

    fun showVocabList(input: FilterPresenter.Input)

    fun seekToPosition(phraseNum: Int)

    fun stopConsecutiveLearningCounting()

    fun onDrawWebView()

    fun showSubscriptionPopup(status: SubscriptionStatusResponse)
    fun stopAudio()

}
