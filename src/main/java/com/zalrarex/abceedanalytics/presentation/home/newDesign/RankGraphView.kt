/*
 * Builds and shows a rank bar graph: a headline average rank with either a goal rank or an
 * accuracy percentage, above one RankCategoryView per category. The nested Model turns API ratings
 * into categories of RankItem values and can produce a zeroed, hidden copy of itself. setModel (or
 * setGraphData, which builds a Model first) must run before getAnimator, because the first
 * setModel creates the category views. After that, every Model passed in must have the same number
 * of categories as the first one, since the views are reused by index.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutRankGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage

class RankGraphView : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    data class Model(
        val isRankValueHidden: Boolean,
        val total_accuracy: Double? = null,
        val categories: List<Category>,
        val rank: Rank? = null,
        val averageTargetRank: Rank,
    ) {
        companion object {
            /**
             * Only the first rating decides the grouping. If it has a category_title, all ratings
             * are grouped by title in first-appearance order, and later untitled ratings form a
             * Category named null. Otherwise every rating goes into one unnamed Category. For
             * example, titles [A, B, A] give A with two items, then B with one.
             */
            fun makeCategoriesByRatings(
                ratings: List<MockExamResultResponse.Rating>,
                makeR: (rr: MockExamResultResponse.Rating) -> Category.RankItem = Category.RankItem::make
            ): List<Category> {
                return if (ratings.firstOrNull()?.category_title != null) {
                    ratings
                        .groupBy {
                            it.category_title
                        }
                        .toList().map {
                            Category(it.first, it.second.map { makeR(it) })
                        }
                } else {
                    listOf(Category(null, ratings.map { makeR(it) }))
                }

            }

            fun makeCategories(
                userRatings: List<UserRating>,
                makeR: (rr: UserRating) -> Category.RankItem = Category.RankItem::make
            ): List<Category> {
                // As above, only the first element picks the branch. If the first is untitled, all
                // ratings go into one unnamed category, even ones that have a title.
                return if (userRatings.firstOrNull()?.title_category != null) {
                    // mutableMapOf keeps insertion order, so categories come out in the order
                    // their titles first appear.
                    val map = mutableMapOf<String, List<Category.RankItem>>()
                    // Stops at the first rating without a category
                    run loop@{
                        userRatings.forEach {
                            val titleCategory = it.title_category
                            if (null == titleCategory) {
                                Log.e(LogUtils.TAG(this@Companion), "APIの戻り値が不正です。")
                                // Ratings read before the untitled one are kept; it and everything
                                // after it are dropped.
                                return@loop
                            }
                            val rank: Category.RankItem = makeR(it)

                            val storedRanks = map[titleCategory]
                            if (storedRanks != null) {
                                // The list is rebuilt by concatenation rather than mutated,
                                // because the map holds read-only lists.
                                map[titleCategory] = storedRanks + listOf(rank)
                            } else {
                                map[titleCategory] = listOf(rank)
                            }
                        }
                    }
                    map.map { (title, ranks) ->
                        Category(
                            name = title,
                            ranks
                        )
                    }
                } else {
                    listOf(
                        Category(
                            null,
                            userRatings.map(makeR)
                        )
                    )
                }

            }
        }

        // An explicit rank wins. Otherwise it is derived from the raw values of every item in
        // every category, passed in category order to ceiledAverage.
        val averageRank: Rank
            get() = rank ?: Rank.make(categories.map { it.ranks.map { it.rank.rawValue } }.flatten()
                .ceiledAverage())

        data class Category(val name: String?, val ranks: List<RankItem>) {

            data class RankItem(
                val title: String?,
                val rank: Rank,
                var accuracy_estimated: Double? = null,
                val isArchived: Boolean,
                val isRankValueHidden: Boolean
            ) {
                companion object {
                    /**
                     * Achievement is derived locally by comparing the current rank against the
                     * target rank.
                     */
                    fun make(rating: UserRating): RankItem {
                        val rank = Rank.make(rating.rank)
                        val targetRank = Rank.make(rating.target_rank)

                        return RankItem(
                            title = rating.title,
                            rank = rank,
                            isArchived = (rank >= targetRank),
                            isRankValueHidden = false
                        )
                    }

                    /**
                     * Unlike the UserRating overload, achievement comes straight from the
                     * response's is_achieved flag, and the estimated accuracy is carried over.
                     */
                    fun make(rating: MockExamResultResponse.Rating): RankItem {
                        val rank = Rank.make(rating.rank)
                        return RankItem(
                            title = rating.title,
                            rank = rank,
                            accuracy_estimated = rating.accuracy_estimated,
                            isArchived = rating.is_achieved,
                            isRankValueHidden = false
                        )
                    }

                    fun makePre(rating: UserRating): RankItem {
                        // Uses the previous rank when present and falls back to the current rank
                        // otherwise, so the "before" state of an animation can be drawn.
                        val rank = Rank.make(rating.pre_rank ?: rating.rank)
                        val targetRank = Rank.make(rating.target_rank)

                        return RankItem(
                            title = rating.title,
                            rank = rank,
                            isArchived = (rank >= targetRank),
                            isRankValueHidden = false
                        )
                    }
                }

                /**
                 * Keeps the title and accuracy so the zeroed item still lines up with its
                 * original, but forces a zero rank, not achieved, and hidden value.
                 */
                fun makeZero(): RankItem {
                    return RankItem(
                        title = title,
                        rank = Rank.zero(),
                        accuracy_estimated = accuracy_estimated,
                        isArchived = false,
                        isRankValueHidden = true
                    )
                }

                override fun toString(): String {
                    return "R(title=$title, rank=$rank, accuracy_estimated=$accuracy_estimated, isArchived=$isArchived, isRankValueHidden=$isRankValueHidden)"
                }
            }
        }

        // Keeps the same category and item structure, so the result can be passed to getAnimator
        // against views built from the original. total_accuracy and rank fall back to null, so
        // this copy's averageRank is derived from the zero ranks.
        fun makeZero(): Model {
            val zeroCategories =
                this.categories.map { category ->
                    Category(
                        category.name,
                        category.ranks.map { it.makeZero() })
                }
            return Model(
                isRankValueHidden = true,
                categories = zeroCategories,
                averageTargetRank = this.averageTargetRank
            )
        }
    }

    /**
     * Inflating with attachToRoot true places the layout inside this view the first time binding
     * is touched.
     */
    val binding by lazy {
        LayoutRankGraphBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Index i holds the view for category i. The list is filled once and then reused for every
     * later model.
     */
    private val mRankCategoryViews: ArrayList<RankCategoryView> = ArrayList()

    private fun configureCategoryViews(categories: List<Model.Category>) {
        categories.forEachIndexed { i, cat ->
            val c = RankCategoryView(context)
            binding.rankGraphBarGraphContainer.addView(
                c,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Inserting at i is the same as appending here, because the list is empty when this
            // runs from setModel.
            mRankCategoryViews.add(i, c)
        }
    }

    private fun updateCategoryViews(categories: List<Model.Category>, isFixColor: Boolean) {
        assert(categories.count() == mRankCategoryViews.count())
        categories.forEachIndexed { i, category ->
            mRankCategoryViews[i].setCategory(category, isFixColor)
        }
    }

    /**
     * Texts are set immediately and only the alpha fades. The category animators and the fade
     * share the set's duration and run together, and the caller must start the returned set.
     */
    fun getAnimator(toModel: Model, duration: Long): AnimatorSet {
        assert(toModel.categories.count() == mRankCategoryViews.count())
        val rankAnims = mRankCategoryViews.mapIndexed { i, view ->
            view.getAnimators(toModel.categories[i])
        }.flatten()
        binding.rankGraphScore.text = toModel.averageRank.stringValue()
            .also {
                // With accuracy present the goal label shows a truncated percentage, e.g. 0.735
                // becomes "(73%)"; otherwise it shows the average target rank.
                if (null != toModel.total_accuracy) {
                    binding.rankGraphGoal.text = "(${(toModel.total_accuracy * 100f).toInt()}%)"
                } else {
                    binding.rankGraphGoal.text = "(目標: ${toModel.averageTargetRank.stringValue()})"
                }
            }
        val valueEvaluationHiddenFreeAnim =
            ValueAnimator.ofFloat(
                binding.rankGraphScore.alpha.toFloat(),
                if (toModel.isRankValueHidden) 0f else 1f
            )
                .apply {
                    addUpdateListener {
                        binding.rankGraphScore.alpha = it.animatedValue as Float
                        binding.rankGraphGoal.alpha = it.animatedValue as Float
                    }
                }
        return AnimatorSet().also {
            it.duration = duration
            it.playTogether(rankAnims + listOf(valueEvaluationHiddenFreeAnim))
        }
    }

    fun setGraphData(rate_list: List<UserRating>) {
        val categories = Model.makeCategories(rate_list)
        // The target average covers every rating in rate_list, including any that makeCategories
        // dropped after an untitled entry.
        val averageTargetRankList = mutableListOf<Int>()
        rate_list.forEach {
            averageTargetRankList.add(Rank.make(it.target_rank).rawValue)
        }
        val averageTargetRank = Rank.make(averageTargetRankList.ceiledAverage())
        val model = Model(
            isRankValueHidden = false,
            categories = categories,
            averageTargetRank = averageTargetRank
        )
        setModel(model)
    }

    fun setHorizontalPadding(padding: Int) {
        // Only the left and right padding change; top and bottom are kept.
        binding.baseFrame.setPadding(
            padding,
            binding.baseFrame.paddingTop,
            padding,
            binding.baseFrame.paddingBottom
        )
    }

    fun setModel(model: Model, isFixColor: Boolean = false) {
        binding.rankGraphScore.text = model.averageRank.stringValue()
            .also {
                if (null != model.total_accuracy) {
                    // Same label rule as getAnimator: an accuracy of 0.5 shows "(50%)".
                    binding.rankGraphGoal.text = "(${(model.total_accuracy * 100f).toInt()}%)"
                } else {
                    binding.rankGraphGoal.text = "(目標: ${model.averageTargetRank.stringValue()})"
                }

            }
        binding.rankGraphScore.alpha = if (model.isRankValueHidden) 0f else 1f
        binding.rankGraphGoal.alpha = if (model.isRankValueHidden) 0f else 1f

        // Views are created only on the first call; later models must keep the same category
        // count.
        if (mRankCategoryViews.isEmpty()) {
            configureCategoryViews(model.categories)
        }
        updateCategoryViews(model.categories, isFixColor)
    }

    fun showEvaluationRatio(isShow: Boolean) {
        // INVISIBLE rather than GONE, so the label keeps its layout space.
        binding.rankGraphGoal.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun updateBarHeight(height: Int) {
        // Calls made before the view is attached are ignored and not stored for later.
        if (isAttachedToWindow) {
            for (categoryView in mRankCategoryViews) {
                categoryView.updateBarHeight(height)
            }
        }
    }
}
