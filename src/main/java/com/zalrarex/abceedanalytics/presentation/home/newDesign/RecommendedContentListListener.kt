/*
 * Forwards clicks from a learning content list to the adapter's mListener, tagging item clicks as
 * RECOMMENDED_CONTENT_LIST. Play clicks go to onClickPlayMovie without any section type.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.presentation.home.home.HomeLearnContentListAdapter

class RecommendedContentListListener(
    private val adapter: HomeFragmentAdapter,
) : HomeLearnContentListAdapter.Listener {
    override fun onClickItem(content: HomeContentResource) {
        adapter.mListener.onClickLearnContent(HomeListSectionType.RECOMMENDED_CONTENT_LIST, content)
    }

    override fun onClickPlay(content: HomeContentResource) {
        adapter.mListener.onClickPlayMovie(content)
    }
}
