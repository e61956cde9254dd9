/*
 * Pages a recommendation view where position 0 is a total fragment built from the rating response
 * and each later position is a part fragment for one rating, unless the adapter is in confirm-test
 * mode, where only the total page exists. Fragments are tracked by position while attached, so
 * updateRatingList can push a newly loaded list into existing pages, while getItem hands the
 * stored list to pages created later.
 */
package com.zalrarex.abceedanalytics.presentation.recommend

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.presentation.recommend.total.RecommendPartFragment
import com.zalrarex.abceedanalytics.presentation.recommend.total.RecommendTotalFragment

// behavior 1: only the current fragment is resumed
class RecommendBaseChildAdapter(fm: FragmentManager,
                                private val ratings: List<UserRating>,
                                private val res: UserRatingResponse?,
                                private var isFromConfirmTest: Boolean,
                                private var mContext: Context,
                                private var targetTotalScore: Int,
                                private var tab: UserTopTab?): FragmentStatePagerAdapter(fm, 1) {


    /**
     * Holds only fragments that are currently attached, keyed by page position; entries are added
     * in instantiateItem and dropped in destroyItem.
     */
    private val registeredFragments = SparseArray<Fragment>()
    var bookDetail: BookDetailResponse? = null

    /**
     * Null until updateRatingList runs, so pages built before then receive a null list.
     */
    private var ratingList: UserRatingListResponse? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        if (isFromConfirmTest) {
            return 1
        }
        // One extra page for the total tab: three ratings give four pages, with positions 1 to 3
        // mapping to ratings 0 to 2.
        return ratings.size + 1
    }

    override fun getItem(position: Int): Fragment {

        if (position == 0) {
           return RecommendTotalFragment.newInstance(res, isFromConfirmTest, targetTotalScore, ratingList, tab)
        }

        val rating:UserRating? = ratings.getOrNull(position - 1)

        // Picks the daily test type entry whose test_type equals the rating's raw_test_type, or
        // its test_type when raw_test_type is null; with no ratingList yet the result is null.
        val tabRatingList = ratingList?.daily_test_types?.find {
            it.test_type == (rating?.raw_test_type ?: rating?.test_type)
        }

        return RecommendPartFragment.newInstance(rating, tabRatingList,null)

    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (isFromConfirmTest) {
            return ""
        }
        if (position == 0) {
            return mContext.getString(R.string.recommend_total_tab_title)
        }

        val rating = ratings.getOrNull(position - 1)

        // Prefers the rating's own title, then its display text, and falls back to an empty string
        // when there is no rating.
        return if (rating?.title != null) {
            (rating.title)
        } else {
            rating?.getTestTypeDisplayText() ?: ""
        }
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position, null)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    fun updateRatingList(ratingList: UserRatingListResponse) {
        this.ratingList = ratingList
        // Walks every page position; pages never instantiated or already destroyed return null and
        // are skipped, and they pick up the stored list later through getItem.
        for (i in 0 until getCount()) {
            val fragment = getRegisteredFragment(i)
            fragment?.let {
                if (it is RecommendTotalFragment) {
                    it.updateRatingList(ratingList)
                }
                if (it is RecommendPartFragment) {

                    val rating:UserRating? = ratings.getOrNull(i - 1)

                    val tabRatingList = ratingList.daily_test_types?.find {
                        it.test_type == (rating?.raw_test_type ?: rating?.test_type)
                    }

                    it.updateRatingList(tabRatingList)
                }
            }
        }

    }
}
