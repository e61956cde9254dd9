/*
 * Shows a bottom-sheet popup where the user picks one rating category for a book and starts a
 * brush-up study of it. The input travels in the arguments. onViewCreated hands it, this fragment
 * and the activity-scoped view model to the presenter, and then onStart asks the presenter to load
 * using the view model's current ratings. The presenter fills the view model, whose LiveData
 * rebuilds the category rows, marks the selection and labels the start button. Row switches arrive
 * as EventBus events, and the start button ends in a StartBrushUpStudy event and dismissal.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentBrushUpPopupBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.extra.BrushUpPopupInput
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrushUpPopupFragment : Hilt_BrushUpPopupFragment(), BrushUpPopupPresenter.Output {
    /**
     * Must be assigned before onViewCreated runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var presenter: BrushUpPopupPresenter
    private val binding by lazy { FragmentBrushUpPopupBinding.inflate(layoutInflater)  }
    /**
     * Scoped to the host activity, so its ratings and selection outlive this popup being dismissed
     * and shown again while the activity lives.
     */
    val viewModel : BrushUpPopupViewModel by activityViewModels()

    companion object {
        const val TAG = "BrushUpPopupFragment"
        // Key under which newInstance stores the input and both onStart and onViewCreated read it
        // back.
        const val INPUT_KEY = "TRIGGER_KEY"
        fun newInstance(trigger: BrushUpPopupInput) = BrushUpPopupFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(INPUT_KEY, trigger)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val args = arguments ?: return
        val input = args.getSerializableCompat(INPUT_KEY, BrushUpPopupInput::class.java) ?: return
        // Falls back to an empty list when the view model holds no ratings yet, for example on the
        // first show.
        val ratings = viewModel.ratings.value ?: emptyList()
        presenter.startPresentation(input.id_book, ratings)
        // Registration pairs with the unregister in onStop, so SwitchPart events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBottomSheet()
        binding.scrollview.isVerticalScrollBarEnabled = false
        binding.scrollview.overScrollMode = View.OVER_SCROLL_NEVER
        val args = arguments ?: return
        val input = args.getSerializableCompat(INPUT_KEY, BrushUpPopupInput::class.java) ?: return
        presenter.inject(input, this, viewModel)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.startButton.setOnClickListener { presenter.startStudy() }
        viewModel.questionCount.observe(viewLifecycleOwner) {
            binding.startButton.text = "学習開始 (${it}問)"
        }
        // Every child is a CategorySelectionsView, since only those are added in the ratings
        // observer, so the cast holds.
        viewModel.selected.observe(viewLifecycleOwner) { rating ->
            binding.selectionBase.children.forEach {
                (it as CategorySelectionsView).setSelected(rating)
            }
        }
        viewModel.ratings.observe(viewLifecycleOwner) { rating ->
            binding.selectionBase.removeAllViews()
            // Rows are grouped by category title and ordered by the sort number of each group's
            // first entry; titles A (sort 2) and B (sort 1) put B's row above A's.
            val dict = rating.groupBy { it.popup_category_title }
            val ratings = dict.values
                .sortedBy { it.firstOrNull()?.popup_category_num_sort }
            ratings.forEach { rating ->
                val view = CategorySelectionsView(context)
                view.setData(rating)
                binding.selectionBase.addView(view)
            }
        }
    }

    private fun setupBottomSheet() {
        // If the dialog is not a BottomSheetDialog or has no R.id.bottom_sheet view, the sheet
        // keeps its default behaviour.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
            //★bottom_sheetのidが違うとnullが返ってくるのでTHRU
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.bottom_sheet) as? FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal ?: return@setOnShowListener)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // 折りたたみ・半展開になったら全展開に戻す
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsed and half-expanded are pushed back to expanded; other states such
                    // as hidden are left alone.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun startStudy(idBook: String, rating: UserRating) {
        // Sends the chosen book id and rating to EventBus subscribers of StartBrushUpStudy, then
        // closes the popup.
        EventBus.getDefault().post(StartBrushUpStudy(idBook, rating))
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPart(e: CategorySelectionsView.SwitchPart) {
        presenter.switchPart(e.rating)
    }

    class StartBrushUpStudy(
        val idBook: String,
        val rating: UserRating
    )
}
