/*
 * Shows a row of difficulty tabs and three radio groups (word learning type, Part 1 option, Part 2
 * option) whose selection mirrors LiveData in a view model shared with the parent fragment. User
 * choices are not written to the view model here. They are forwarded to the parent through
 * Listener, which onAttach takes from the parent fragment. Each radio observer detaches its
 * group's change listener, checks the button for the new value, then reattaches it, so a
 * programmatic update is never reported back as a user choice. The Part 1/2 groups are shown or
 * hidden together from needsToeicTrainingOption.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRecommendSettingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.utils.CommonUtils

class RecommendSettingFragment : Fragment() {


    companion object {
        fun newInstance(): RecommendSettingFragment {
            return RecommendSettingFragment()
        }
    }

    /**
     * Inflated on first access and held for the fragment instance, so every onCreateView returns
     * the same root view.
     */
    private val binding: FragmentRecommendSettingBinding by lazy {
        FragmentRecommendSettingBinding.inflate(layoutInflater)
    }




    ///////////////////////////////////////////////////////////////
    //
    //  Listener
    //
    ///////////////////////////////////////////////////////////////

    interface Listener {
        /**
         * Only reports the tapped value; the highlighted tab changes only when the parent updates
         * selectedDifficulty in the shared view model.
         */
        fun onSelectDifficulty(selected: Difficulty)

        fun onSelectWordLearningType(selected: LearningType)
        fun onSelectPart1TrainingOption(option: Part1TrainingOption)
        fun onSelectPart2TrainingOption(option: Part2TrainingOption)
    }

    /**
     * Stays null when there is no parent fragment or the parent does not implement Listener; every
     * callback then goes through a safe call and the selection is dropped.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        // A null parentFragment fails the is-check, so it leaves listener null rather than
        // throwing.
        parentFragment.let {
            if (it is Listener) {
                listener = it
            } else {
                // do nothing
            }
        }

        super.onAttach(context)
    }


    // Shared with the parent fragment
    val vm by viewModels<RecommendPopupViewModel>(
        ownerProducer = { requireParentFragment() }
    )


    ///////////////////////////////////////////////////////////////
    //
    //  View Life Cycle
    //
    ///////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // --> 難易度選択タブ
        binding.difficultyBase.removeAllViews()
        // One tab per Difficulty constant, in declaration order; the removeAllViews call just
        // above keeps a repeated onViewCreated from adding a second set of tabs.
        Difficulty.values().forEach { difficulty ->

            binding.difficultyBase.addView(
                TextView(context).apply {
                    this.text = difficulty.displayText
                    this.gravity = Gravity.CENTER
                    // The background drawable and the color selector react to isSelected, which
                    // only the selectedDifficulty observer sets.
                    this.background = ResourcesCompat.getDrawable(resources, R.drawable.leaning_level_background, null)
                    this.setTextColor(resources.getColorStateList(R.color.color_selector_difficulty, null))

                    this.setOnClickListener {
                        listener?.onSelectDifficulty(difficulty)
                    }
                },
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ).apply {
                    // Zero width with weight 1 gives each tab an equal share of the row; the 15dp
                    // end margin is added after every tab, the last one included.
                    this.weight = 1f
                    this.marginEnd = CommonUtils.convertDpToPixel(context, 15f)
                }
            )
        }



        // A tab is matched to the value by comparing displayText with its text, so two
        // difficulties with the same displayText would both show as selected.
        vm.selectedDifficulty.observe(viewLifecycleOwner) { selectedDifficulty ->
            binding.difficultyBase.children.forEach { view ->
                view as TextView
                view.isSelected = selectedDifficulty.displayText == view.text
                // Bold is applied to every tab, selected or not.
                view.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // <-- 難易度選択タブ


        // --> 単語学習タイプ
        vm.wordLearningType.observe(viewLifecycleOwner) { type ->
            binding.recommendSettingWordStudyOptionRadioGroup.setOnCheckedChangeListener(null)

            // The change listener was removed just above, so this check cannot call
            // onSelectWordLearningType and loop back to the parent.
            binding.recommendSettingWordStudyOptionRadioGroup.check(when (type) {
                LearningType.PhraseCheckAndTest -> binding.recommendSettingWordStudyOptionAssortRadioBtn.id
                LearningType.TestOnly -> binding.recommendSettingWordStudyOptionOnlyQuestionRadioBtn.id
            })

            // Reattached only after check, so only later user taps reach the listener.
            binding.recommendSettingWordStudyOptionRadioGroup.setOnCheckedChangeListener(wordStudyOptionOnCheckedChangeListener)
        }
        // <-- 単語学習タイプ


        // --> Part 1/2 set opening
        vm.needsToeicTrainingOption.distinctUntilChanged().observe(viewLifecycleOwner) { needsToeicTrainingOption ->
            val visibility = if (needsToeicTrainingOption) {
                // With distinctUntilChanged, visibility is only set again when the flag actually
                // changes value.
                View.VISIBLE
            } else {
                View.GONE
            }

            // Title and group share one visibility; GONE also removes them from the layout, so
            // nothing leaves empty space.
            binding.recommendSettingPart1TrainingTitle.visibility = visibility
            binding.recommendSettingPart1TrainingRadioGroup.visibility = visibility

            binding.recommendSettingPart2TrainingTitle.visibility = visibility
            binding.recommendSettingPart2TrainingRadioGroup.visibility = visibility
        }
        // <-- Part 1/2 set opening




        // --> Part 1 学習タイプ
        vm.selectedPart1TrainingOption.distinctUntilChanged().observe(viewLifecycleOwner) { option ->
            binding.recommendSettingPart1TrainingRadioGroup.setOnCheckedChangeListener(null)

            // Same detach-check-reattach order as the word type group; a repeated equal value is
            // skipped by distinctUntilChanged.
            binding.recommendSettingPart1TrainingRadioGroup.check(when (option) {
                Part1TrainingOption.All -> binding.recommendSettingPart1TrainingAllRadioBtn.id
                Part1TrainingOption.OnlyCorrect -> binding.recommendSettingPart1TrainingOnlyCorrectRadioBtn.id
            })

            binding.recommendSettingPart1TrainingRadioGroup.setOnCheckedChangeListener(part1TrainingOptionOnCheckedChangeListener)
        }
        // <-- Part 1 学習タイプ

        // --> Part 2 学習タイプ
        vm.selectedPart2TrainingOption.distinctUntilChanged().observe(viewLifecycleOwner) { option ->
            binding.recommendSettingPart2TrainingRadioGroup.setOnCheckedChangeListener(null)

            binding.recommendSettingPart2TrainingRadioGroup.check(when (option) {
                Part2TrainingOption.All -> binding.recommendSettingPart2TrainingAllRadioBtn.id
                Part2TrainingOption.OnlyQuestionText -> binding.recommendSettingPart2TrainingOnlyQuestionRadioBtn.id
            })

            binding.recommendSettingPart2TrainingRadioGroup.setOnCheckedChangeListener(part2TrainingOptionOnCheckedChangeListener)
        }
        // <-- Part 2 学習タイプ
    }





    ///////////////////////////////////////////////////////////////
    //
    //  View Listener
    //
    ///////////////////////////////////////////////////////////////

    private val wordStudyOptionOnCheckedChangeListener by lazy {
        // Maps the checked button id back to a LearningType; any other id, such as -1 after a
        // cleared check, matches no branch and is ignored.
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.recommendSettingWordStudyOptionAssortRadioBtn.id -> listener?.onSelectWordLearningType(LearningType.PhraseCheckAndTest)
                binding.recommendSettingWordStudyOptionOnlyQuestionRadioBtn.id -> listener?.onSelectWordLearningType(LearningType.TestOnly)
            }
        }
    }



    /**
     * Lazy, so binding is first read when an observer attaches this listener, after the view
     * exists.
     */
    private val part1TrainingOptionOnCheckedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.recommendSettingPart1TrainingAllRadioBtn.id -> listener?.onSelectPart1TrainingOption(Part1TrainingOption.All)
                binding.recommendSettingPart1TrainingOnlyCorrectRadioBtn.id -> listener?.onSelectPart1TrainingOption(Part1TrainingOption.OnlyCorrect)
            }
        }
    }


    private val part2TrainingOptionOnCheckedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Two ids map to the two Part2TrainingOption values; an unmatched id sends
                // nothing.
                binding.recommendSettingPart2TrainingAllRadioBtn.id -> listener?.onSelectPart2TrainingOption(Part2TrainingOption.All)
                binding.recommendSettingPart2TrainingOnlyQuestionRadioBtn.id -> listener?.onSelectPart2TrainingOption(Part2TrainingOption.OnlyQuestionText)
            }
        }
    }
}
