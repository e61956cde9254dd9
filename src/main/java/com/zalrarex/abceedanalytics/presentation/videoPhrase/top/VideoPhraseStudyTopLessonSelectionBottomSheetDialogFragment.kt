/*
 * Shows a bottom sheet that lists the lessons of the current scene and lets the user pick one. The
 * sheet shares the activity-scoped view model. Each non-null currentSceneState from
 * modeMasterState sets the title and replaces the adapter's rows, and tapping a lesson sends a
 * SelectLesson intent back. The adapter flattens a scene into one thumbnail row followed by one
 * row per lesson headline. A decoration sets each row's top margin from the type of the row above
 * it, and dismissing the sheet sends HideLessonList.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding
import com.zalrarex.abceedanalytics.databinding.LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.setNavBarColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

class VideoPhraseStudyTopLessonSelectionBottomSheetDialogFragment :
    BottomSheetDialogFragment(R.layout.layout_video_phrase_study_top_lesson_selection_bottom_sheet_dialog) {
    private val binding: LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding by viewBinding(
        LayoutVideoPhraseStudyTopLessonSelectionBottomSheetDialogBinding::bind,
    )
    /**
     * Scoped to the host activity, so intents sent from here reach the same view model instance
     * that drives the screen behind the sheet.
     */
    private val viewModel: VideoPhraseStudyTopViewModel by activityViewModels()
    /**
     * Created once per fragment instance and attached to the list again in setupViews each time
     * the view is created.
     */
    private val adapter = SelectionListAdapter()

    private fun observeState() {
        // Runs on the view lifecycle owner because updateUI writes through binding. If state or
        // currentSceneState is null, nothing happens and the list keeps its last content.
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.modeMasterState.collect { state ->
                state?.currentSceneState?.let {
                    updateUI(it)
                }
            }
        }
    }

    private fun setupViews() {
        val binding = binding

        // The listener is assigned after the adapter is attached, but LessonViewHolder reads it
        // only at bind time, so rows bound later still get it.
        binding.dialogSelectionList.adapter = adapter
        binding.dialogSelectionList.addItemDecoration(SelectionListAdapter.MarginDecoration(requireContext()))
        adapter.listener =
            object : SelectionListAdapter.Listener {
                override fun onClickItem(
                    position: Int,
                    item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState.LessonHeadline,
                ) {
                    // Only the lesson id is forwarded and position is ignored. Locked rows are
                    // disabled in LessonViewHolder, so their click listener does not fire.
                    viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.SelectLesson(item.lessonId))
                }
            }
    }

    /**
     * Returns early if the fragment has no context. With sceneNumber 3, the number is first
     * formatted through lv1_title and that result is nested into select_lesson_n_title; then the
     * adapter rows are rebuilt.
     */
    fun updateUI(sceneState: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState) {
        val binding = binding
        val context = context ?: return

        val sceneTitle = context.getString(R.string.lv1_title, sceneState.sceneNumber.toString())
        binding.dialogTitleLbl.text = context.getString(R.string.select_lesson_n_title, sceneTitle)
        adapter.setState(sceneState)
    }

    /**
     * Runs for every way the sheet closes, such as a swipe, back press or outside tap, so the view
     * model's lesson-list state is cleared whichever path was taken.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.HideLessonList())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Apply the bottom sheet background
        val d = dialog as? BottomSheetDialog
        // If the dialog is not a BottomSheetDialog, the safe calls leave the default background in
        // place.
        val bottomSheet = d?.findBottomSheetView()
        bottomSheet?.setBackgroundResource(R.drawable.bottom_sheet_dialog_bg)

        // Apply the default navigation bar color
        dialog?.window?.let { window ->
            window.setNavBarColor()
        }

        // Views and the listener are set up before observeState starts, so the first collected
        // state finds the adapter already attached.
        setupFullBottomSheet()
        setupViews()
        observeState()
    }

    private class SelectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The enum ordinals double as RecyclerView view type ints. getItemViewType writes them and
         * onCreateViewHolder and MarginDecoration read them back through entries, so any
         * reordering stays consistent.
         */
        enum class ViewType {
            Thumbnail,
            Lesson,
        }

        sealed class ViewItem {
            data class Thumbnail(
                val uri: Uri,
            ) : ViewItem()

            /**
             * Copies sceneId and sceneNumber from the parent scene state onto each row so the
             * holder can build a name like "2-5" without the scene.
             */
            data class Lesson(
                val sceneId: Int,
                val sceneNumber: Int,
                val item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState.LessonHeadline,
            ) : ViewItem() {
                val lessonId: Int
                    get() = item.lessonId

                val lessonNumber: Int
                    get() = item.lessonNumber

                val questionCount: Int
                    get() = item.questionCount

                val acquiredCount: Int
                    get() = item.acquiredCount

                val reviewCount: Int
                    get() = item.reviewCount

                val isLocked: Boolean
                    get() = item.isLocked
            }
        }

        interface Listener {
            fun onClickItem(
                position: Int,
                item: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState.LessonHeadline,
            )
        }

        /**
         * Replaced as a whole in setState and never edited in place.
         */
        private var itemList: List<ViewItem> = listOf()
        var listener: Listener? = null

        override fun getItemCount(): Int = itemList.size

        override fun getItemViewType(position: Int): Int =
            when (itemList[position]) {
                is ViewItem.Thumbnail -> ViewType.Thumbnail.ordinal
                is ViewItem.Lesson -> ViewType.Lesson.ordinal
            }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // Out-of-range positions and holder/item type mismatches are skipped silently rather
            // than throwing.
            val item = itemList.getOrNull(position) ?: return
            when (holder) {
                is ThumbnailViewHolder -> {
                    if (item !is ViewItem.Thumbnail) return
                    holder.onBind(item)
                }

                is LessonViewHolder -> {
                    if (item !is ViewItem.Lesson) return
                    holder.onBind(item, position, listener)
                }
            }
        }

        /**
         * Indexing entries with an unknown viewType would throw, but getItemViewType only returns
         * the two ordinals.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            when (ViewType.entries[viewType]) {
                ViewType.Thumbnail -> ThumbnailViewHolder(parent)
                ViewType.Lesson -> LessonViewHolder(parent)
            }

        /**
         * The thumbnail always sits at index 0, so a scene with 3 lessons yields 4 rows with the
         * lessons at 1 to 3. notifyDataSetChanged rebinds every row, which also refreshes each
         * captured position and listener.
         */
        fun setState(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterSceneState) {
            val lessonItems =
                state.lessonList.map {
                    ViewItem.Lesson(
                        sceneId = state.sceneId,
                        sceneNumber = state.sceneNumber,
                        item = it,
                    )
                }
            itemList =
                listOf(
                    ViewItem.Thumbnail(state.thumbnailUrl),
                ) + lessonItems
            notifyDataSetChanged()
        }

        class MarginDecoration(
            val context: Context,
        ) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // This can be NO_POSITION (-1) while a view is being removed; the > 0 check then
                // gives a zero margin.
                val adapterPosition = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                // The top margin depends on the type of the previous item
                val viewType =
                    if (adapterPosition > 0 && adapter != null) {
                        ViewType.entries.getOrNull(adapter.getItemViewType(adapterPosition - 1))
                    } else {
                        null
                    }
                // Worked example: row 0 has no predecessor and gets 0dp, row 1 (first lesson,
                // after the thumbnail) gets 16dp, and row 2 onward (after a lesson) gets 8dp,
                // converted to pixels below.
                val margin =
                    when (viewType) {
                        ViewType.Thumbnail -> 16f
                        ViewType.Lesson -> 8f
                        else -> 0f
                    }

                outRect.top = CommonUtils.convertDpToPixel(context, margin)
            }
        }

        class ThumbnailViewHolder(
            val binding: ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
            )

            fun onBind(item: ViewItem.Thumbnail) {
                Picasso
                    .get()
                    .load(item.uri)
                    .placeholder(ColorDrawable(itemView.context.getColor(R.color.colorBg)))
                    .fit()
                    .centerCrop()
                    .into(binding.sceneThumbnailImg)

                // The thumbnail row takes no clicks.
                binding.root.setOnClickListener(null)
            }
        }

        class LessonViewHolder(
            val binding: ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemVideoPhraseStudyTopModeMasterLessonSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )

            /**
             * For scene 2 and lesson 5, the string "2-5" is formatted into lv1_title, the same
             * resource the dialog title uses for the scene number alone.
             */
            private fun getLessonName(
                sceneNumber: Int,
                lessonNumber: Int,
                context: Context,
            ) = context.getString(R.string.lv1_title, "$sceneNumber-$lessonNumber")

            fun onBind(
                item: ViewItem.Lesson,
                position: Int,
                listener: Listener?,
            ) {
                // Set lesson name
                binding.lessonTitleLbl.text = getLessonName(item.sceneNumber, item.lessonNumber, binding.root.context)

                // Draw acquired chart
                binding.lessonAcquiredChart.isInvisible = item.isLocked
                // The chart is set up and drawn even for locked lessons. Being invisible rather
                // than gone, it keeps its layout space so locked and unlocked rows align.
                binding.lessonAcquiredChart
                    .setupByAcquiredStatus(
                        item.questionCount,
                        item.acquiredCount,
                        item.reviewCount,
                        binding.root.context,
                    ).draw()

                // Set acquired percent label
                val percent = if (item.questionCount != 0) (item.acquiredCount.toFloat() / item.questionCount) else 0f
                // The ratio is truncated, not rounded: 3 acquired of 8 questions gives 0.375 and
                // shows "37%". Zero questions gives "0%" instead of dividing by zero.
                binding.lessonAcquiredPercentLbl.text = "${(percent * 100).toInt()}%"
                binding.lessonAcquiredPercentLbl.isInvisible = item.isLocked

                // Show locked image if locked
                binding.lessonLockedImg.isGone = !item.isLocked

                // A disabled root does not dispatch clicks, so locked lessons cannot be selected
                // even though a listener is set.
                binding.root.isEnabled = !item.isLocked
                binding.root.setOnClickListener {
                    // The position is the one captured at bind time. It stays current because
                    // setState always calls notifyDataSetChanged, which rebinds every row.
                    listener?.onClickItem(position, item.item)
                }
            }
        }
    }
}
