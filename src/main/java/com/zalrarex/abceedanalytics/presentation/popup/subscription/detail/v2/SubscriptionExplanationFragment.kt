/*
 * Shows a numbered list of subscription-plan feature cards inside a parent screen. newInstance
 * stores a ScreenType and a SubscriptionPlanContentPreset in the arguments. onViewCreated reads
 * them back, sets up the RecyclerView and observes three counts from a SubscriptionViewModel owned
 * by an ancestor fragment. On each emission of the combined counts, createItem turns every card of
 * the preset into an ExplanationItem with localized text, and ExplanationAdapter gets the whole
 * list, renders explanations as HTML and numbers the rows. The fragment must sit under a parent
 * fragment, and under two levels of them for screen types other than Onboarding, because resolving
 * the view model calls requireParentFragment.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSubscriptionExplanationBinding
import com.zalrarex.abceedanalytics.databinding.ItemSubscriptionDescriptionBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.SubscriptionExplanationCard
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.SubscriptionPlanContentPreset
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import androidx.core.text.HtmlCompat

class SubscriptionExplanationFragment : Fragment() {

    companion object {
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
        private const val ARG_CONTENT_PRESET = "ARG_CONTENT_PRESET"

        /**
         * Both values go in through putSerializable, so they survive fragment recreation with the
         * arguments Bundle. A fragment built without this factory has no arguments: it uses the
         * two-level parent lookup and sets nothing up in onViewCreated.
         */
        fun newInstance(
            screenType: ScreenType,
            preset: SubscriptionPlanContentPreset
        ): SubscriptionExplanationFragment {
            val fragment = SubscriptionExplanationFragment()
            val args = Bundle()
            args.putSerializable(ARG_SCREEN_TYPE, screenType)
            args.putSerializable(ARG_CONTENT_PRESET, preset)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only Onboarding changes behaviour in this file. It hides the title and makes the direct
     * parent own the view model, while the other three values are treated alike.
     */
    enum class ScreenType {
        Usual, Movie, Conversation, Onboarding
    }

    /**
     * The binding is inflated once per fragment instance, not once per view, so onCreateView
     * returns the same views if it runs again. The item decoration guard below depends on this.
     */
    private val binding by lazy {
        FragmentSubscriptionExplanationBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created with the fragment and kept when the view is recreated. It holds its
     * own copy of the items.
     */
    private val adapter = ExplanationAdapter()

    // On onboarding the view model lives in the direct parent, otherwise one level further up
    private val subscriptionVm: SubscriptionViewModel by viewModels(ownerProducer = {
        if (arguments?.getSerializable(ARG_SCREEN_TYPE) == ScreenType.Onboarding)
            requireParentFragment()
        else
            requireParentFragment().requireParentFragment()
    })


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is configured and the list stays empty. A missing screen type
        // returns early from onViewCreated.
        arguments?.let { args ->
            val screenType = args.getSerializable(ARG_SCREEN_TYPE) ?: return

            context?.let { c ->
                // The converted title text is not applied to any view
                HtmlCompat.fromHtml(
                    HtmlUtils.convertDecorateStringToHtmlString(
                        c,
                        resources.getText(R.string.what_you_can_do_abceed).toString()
                    ),
                    0
                )

                // Onboarding screens hide the title. Other screen types leave its visibility as
                // the layout defines it.
                if (screenType == ScreenType.Onboarding) {
                    binding.fragmentSubscriptionExplanationTitle.isGone = true
                }

                binding.fragmentSubscriptionExplanationList.layoutManager = LinearLayoutManager(c)
                // The binding is reused, so a second onViewCreated would otherwise stack another
                // MarginItemDecoration and double the spacing between rows.
                if (binding.fragmentSubscriptionExplanationList.itemDecorationCount == 0) {
                    binding.fragmentSubscriptionExplanationList.addItemDecoration(
                        MarginItemDecoration(resources.getDimension(R.dimen.lesson_explanation_item_margin).toInt())
                    )
                }
                binding.fragmentSubscriptionExplanationList.adapter = adapter

                // A missing or non-matching preset falls back to Toeic, so the card list is never
                // taken from null.
                val contentPreset = (args.getSerializable(ARG_CONTENT_PRESET)
                    as? SubscriptionPlanContentPreset)
                    ?: SubscriptionPlanContentPreset.Toeic

                // subscriptionVm is first resolved here, after the arguments are available to its
                // owner lookup. Observing with viewLifecycleOwner stops updates once the view is
                // destroyed, and each emission replaces the entire list instead of patching single
                // rows.
                LiveDataTransformations.combineLatest(
                    subscriptionVm.numberOfBooks,
                    subscriptionVm.numberOfQuestions,
                    subscriptionVm.numberOfVideos
                ).observe(viewLifecycleOwner) {
                    // The combined value is destructured in the order the sources were passed:
                    // books, questions, videos.
                    val (numberOfBooks, numberOfQuestions, numberOfVideos) = it
                    // Card order in the preset decides row order, and with it the point numbers
                    // shown on each row.
                    adapter.setData(contentPreset.explanationCardList.map {
                        createItem(c, it, numberOfBooks, numberOfQuestions, numberOfVideos)
                    })
                }
            }
        }
    }

    /**
     * Five cards use a count. ToeicBook and GeneralBook format numberOfBooks, ToeicAiQuestion and
     * EikenAiQuestion format numberOfQuestions, and MovieDrama formats numberOfVideos; the rest
     * use fixed strings. Every branch sets explanationExt to null, so rows built here always hide
     * the extra text view.
     */
    private fun createItem(
        context: Context,
        explanationCard: SubscriptionExplanationCard,
        numberOfBooks: Int,
        numberOfQuestions: Int,
        numberOfVideos: Int
    ): ExplanationItem {
        return when (explanationCard) {
            // For example, with numberOfBooks = 120 the book explanation string gets 120 as its
            // format argument. The result may still hold decoration markup, which is converted
            // only when the row is bound.
            SubscriptionExplanationCard.ToeicBook -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_toeic_book_title),
                imageResId = R.drawable.ic_subscription_detail_toeic_book,
                explanation = context.getString(
                    R.string.subscription_explanation_toeic_book_explanation,
                    numberOfBooks
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.ToeicAiQuestion -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_ai_question_title),
                imageResId = R.drawable.image_ai_robot_simple,
                explanation = context.getString(
                    R.string.subscription_explanation_toeic_ai_question_explanation,
                    numberOfQuestions
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.ToeicMockTest -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_toeic_mock_test_title),
                imageResId = R.drawable.ic_subscription_detail_toeic_mock_test,
                explanation = context.getString(
                    R.string.subscription_explanation_toeic_mock_test_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.ToeicBeyond -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_beyond_toeic_title),
                imageResId = R.drawable.ic_subscription_detail_beyond_toeic,
                explanation = context.getString(
                    R.string.subscription_explanation_beyond_toeic_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.EikenBook -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_eiken_book_title),
                imageResId = R.drawable.ic_subscription_detail_eiken_book,
                explanation = context.getString(
                    R.string.subscription_explanation_eiken_book_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.EikenCorrection -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_eiken_correction_title),
                imageResId = R.drawable.ic_subscription_detail_eiken_correction,
                explanation = context.getString(
                    R.string.subscription_explanation_eiken_correction_explanation
                ),
                explanationExt = null
            )
            // This card shares the AI question title and image with ToeicAiQuestion but uses its
            // own explanation string.
            SubscriptionExplanationCard.EikenAiQuestion -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_ai_question_title),
                imageResId = R.drawable.image_ai_robot_simple,
                explanation = context.getString(
                    R.string.subscription_explanation_eiken_ai_question_explanation,
                    numberOfQuestions
                ),
                explanationExt = null
            )
            // This card reuses the TOEIC mock test image and explanation string; only the title
            // differs from ToeicMockTest.
            SubscriptionExplanationCard.EikenMockTest -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_eiken_mock_test_title),
                imageResId = R.drawable.ic_subscription_detail_toeic_mock_test,
                explanation = context.getString(
                    R.string.subscription_explanation_toeic_mock_test_explanation
                ),
                explanationExt = null
            )
            // The Eiken variant uses the same image as ToeicBeyond, with its own title and
            // explanation.
            SubscriptionExplanationCard.EikenBeyond -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_beyond_eiken_title),
                imageResId = R.drawable.ic_subscription_detail_beyond_toeic,
                explanation = context.getString(
                    R.string.subscription_explanation_beyond_eiken_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.MovieDrama -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_movie_drama_title),
                imageResId = R.drawable.ic_subscription_detail_movie_drama,
                explanation = context.getString(
                    R.string.subscription_explanation_movie_drama_explanation,
                    numberOfVideos
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.AiConversation -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_ai_conversation_title),
                imageResId = R.drawable.ic_subscription_detail_ai_conversation,
                explanation = context.getString(
                    R.string.subscription_explanation_ai_conversation_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.GeneralBook -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_general_book_title),
                imageResId = R.drawable.ic_subscription_detail_general_book,
                explanation = context.getString(
                    R.string.subscription_explanation_general_book_explanation,
                    numberOfBooks
                ),
                explanationExt = null
            )
            // This card reuses the Eiken correction image with general correction texts.
            SubscriptionExplanationCard.GeneralCorrection -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_general_correction_title),
                imageResId = R.drawable.ic_subscription_detail_eiken_correction,
                explanation = context.getString(
                    R.string.subscription_explanation_general_correction_explanation
                ),
                explanationExt = null
            )
            SubscriptionExplanationCard.LiveStudy -> ExplanationItem(
                title = context.getString(R.string.subscription_explanation_online_live_study_title),
                imageResId = R.drawable.ic_online_live_study,
                explanation = context.getString(
                    R.string.subscription_explanation_online_live_study_explanation
                ),
                explanationExt = null
            )
        }
    }

    /**
     * Holds the values for one row. explanation holds unconverted text, and HTML conversion
     * happens only in bind.
     */
    data class ExplanationItem(
        val title: String,
        val imageResId: Int,
        val explanation: CharSequence,
        val explanationExt: CharSequence?
    )

    /**
     * The adapter is declared inner so that it and its view holder can read the fragment's context
     * for inflation and HTML conversion.
     */
    inner class ExplanationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val data = mutableListOf<ExplanationItem>()

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder creates only ExplanationViewHolder, so this check matches for
            // every holder that method produces.
            if (holder is ExplanationViewHolder) {
                holder.bind(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ExplanationViewHolder(
                ItemSubscriptionDescriptionBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        inner class ExplanationViewHolder(
            val view: ItemSubscriptionDescriptionBinding
        ) : RecyclerView.ViewHolder(view.root) {

            /**
             * The item is looked up by adapter position in data, so data should change only
             * through setData, which notifies the adapter.
             */
            fun bind(position: Int) {
                with(data[position]) {
                    view.itemSubscriptionDescriptionTitle.text = title
                    view.itemSubscriptionDescriptionExplanation.text =
                        context?.let {
                            HtmlCompat.fromHtml(
                                HtmlUtils.convertDecorateStringToHtmlString(it, explanation.toString()),
                                0
                            )
                        }
                            ?: explanation
                    view.itemSubscriptionDescriptionImage.setImageResource(imageResId)
                    // Point numbers are 1-based with a leading zero: position 0 shows 01 and
                    // position 4 shows 05.
                    view.itemSubscriptionDescriptionPointNumber.text = "0${position + 1}"
                    // Visibility is set in both branches because a recycled holder may still carry
                    // the previous row's state.
                    view.itemSubscriptionDescriptionExplanationExt.run {
                        if (explanationExt != null) {
                            text = explanationExt
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * setData clears the list and copies in the new items instead of keeping the caller's
         * list. It then redraws all rows, since every emission replaces the whole list.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<ExplanationItem>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }
}
