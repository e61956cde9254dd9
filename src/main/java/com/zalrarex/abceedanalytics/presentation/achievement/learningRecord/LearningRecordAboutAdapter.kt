/*
 * Supplies a fixed set of three drawable pages to a pager, one image per position. getItemCount
 * takes its size from the shared resource list, and bind indexes that same list, so the two stay
 * in step.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R

class LearningRecordAboutAdapter: RecyclerView.Adapter<LearningRecordAboutAdapter.ViewHolder>() {
    companion object {
        val LEARNING_RECORD_ABOUT_IMAGE_RES = listOf(
            R.drawable.learning_record_navi_1,
            R.drawable.learning_record_navi_2,
            R.drawable.learning_record_navi_3
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Each page is a bare image view sized to fill its parent; ViewPager2 throws if a page is not
     * match_parent in both dimensions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return AppCompatImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.run {
            ViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return LEARNING_RECORD_ABOUT_IMAGE_RES.size
    }

    class ViewHolder(private val imageView: ImageView): RecyclerView.ViewHolder(imageView) {
        fun bind(position: Int) {
            // The position is used directly as the index, which is valid only while it stays below
            // getItemCount.
            imageView.setImageResource(LEARNING_RECORD_ABOUT_IMAGE_RES[position])
        }
    }
}
