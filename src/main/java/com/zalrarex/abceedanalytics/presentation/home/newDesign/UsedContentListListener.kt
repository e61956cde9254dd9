/*
 * Forwards clicks to the adapter's mListener, reporting item clicks with USED_CONTENT_LIST so the
 * receiver can tell which home section was tapped. Play clicks carry no section.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.presentation.home.home.HomeLearnContentListAdapter

class UsedContentListListener(
    private val adapter: HomeFragmentAdapter,
) : HomeLearnContentListAdapter.Listener {
    override fun onClickItem(content: HomeContentResource) {
        adapter.mListener.onClickLearnContent(HomeListSectionType.USED_CONTENT_LIST, content)
    }

    override fun onClickPlay(content: HomeContentResource) {
        adapter.mListener.onClickPlayMovie(content)
    }
}
