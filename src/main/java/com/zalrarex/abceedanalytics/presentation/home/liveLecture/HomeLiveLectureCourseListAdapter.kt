/*
 * Shows live lecture courses as cards in a RecyclerView, each card filled from a course plus the
 * category whose id matches the course's category_id. setItemList replaces both backing lists
 * together. onBindViewHolder looks up the category for each position and hands both to the view
 * holder's bind, which sets the texts, status toggle, free label, background image, category tint
 * and a row of teacher icons. Taps on a card go to the optional Listener with that card's course.
 */
package com.zalrarex.abceedanalytics.presentation.home.liveLecture

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHomeLiveLectureCourseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCategory
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.ui.view.image.CircleIconView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.squareup.picasso.Picasso

class HomeLiveLectureCourseListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for the rows: one row per course, so getItemCount follows this list alone.
     */
    private val itemList = mutableListOf<LiveLectureCourse>()
    /**
     * Lookup table only, searched by id in onBindViewHolder; its size does not affect the row
     * count.
     */
    private val categoryList = mutableListOf<LiveLectureCategory>()

    interface Listener {
        fun onClickItem(item: LiveLectureCourse)
    }

    var listener: Listener? = null

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        // Null when no category has the course's category_id; bind then clears the category tint.
        val category = categoryList.firstOrNull { it.id == item.category_id }
        if (holder is ItemHomeLiveLectureCourseViewHolder) {
            // The listener is read at click time, so one assigned after binding still receives
            // taps; while it is null, taps do nothing.
            holder.itemView.setOnClickListener { listener?.onClickItem(item) }
            holder.bind(item, category)
            holder.binding.root.setOnClickListener {
                listener?.onClickItem(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeLiveLectureCourseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHomeLiveLectureCourseViewHolder(binding)
    }

    /**
     * Copies both lists into the adapter's own lists, so later changes to the caller's lists are
     * not seen; old contents are cleared first, so repeated calls replace rather than append.
     */
    fun setItemList(
        itemList: List<LiveLectureCourse>,
        categoryList: List<LiveLectureCategory>,
    ) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
    }

    class ItemHomeLiveLectureCourseViewHolder(
        val binding: ItemHomeLiveLectureCourseBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Teacher icon size: 44 dp converted to pixels once per holder and used for both width and
         * height.
         */
        private val dp44 = binding.run { root.context }
            .run { CommonUtils.convertDpToPixel(this, 44f) }

        fun bind(course: LiveLectureCourse, category: LiveLectureCategory?) {
            binding.liveLectureCardTitle.text = course.title
            binding.liveLectureCardWeeklyScheduleDay.text =
                course.weekly_schedule_day
            binding.liveLectureCardWeeklyScheduleHour.text =
                course.weekly_schedule_hour
            binding.liveLectureCardCategoryTitle.text = category?.title

            binding.liveLectureCardApplicationStatus.apply {
                // Applied courses show the applied label in the checked state; other courses show
                // the accept label unchecked.
                setText(if (course.has_applied) R.string.my_live_lecture_list_card_has_been_applied else R.string.application_accept)
                isChecked = course.has_applied
            }
            binding.liveLectureCardFreeLabel.root.apply {
                visibility = if (course.is_freemium) View.VISIBLE else View.GONE
            }
            // The load is posted so it runs after the view has been laid out, since Picasso's
            // fit() sizes the image to the target view.
            binding.
                homeLiveLectureCourseTitleBgImg.post {
                    Picasso.get()
                        .load(course.title_bg_image_url)
                        .fit()
                        .centerCrop()
                        .placeholder(R.color.transparent)
                        .into(binding.homeLiveLectureCourseTitleBgImg)
                }
            // Clears a tint left on this recycled holder by an earlier course that had a category.
            if (category == null) binding.courseCategoryMark.backgroundTintList = null
            category?.let {
                binding.root.resources.configuration.run {
                    // The category picks its color based on whether the current configuration is
                    // in night mode.
                    it.getColor(isNightUiActive()).let {
                        if (it != null) {
                            binding.courseCategoryMark
                                .backgroundTintList = ColorStateList.valueOf(it.toArgb())
                        }
                    }
                }
            }
            // Holders are reused, so icons from the previously bound course are removed before one
            // icon is added per teacher.
            binding.teacherList.removeAllViews()
            course.teachers.forEach {
                binding.teacherList.context.let { context ->
                    CircleIconView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(dp44, dp44)
                        setImage(it.icon_image_url)
                        iconStrokeColor = context.getColor(R.color.transparent)
                        binding.teacherList.addView(this)
                    }
                }
            }
        }
    }
}
