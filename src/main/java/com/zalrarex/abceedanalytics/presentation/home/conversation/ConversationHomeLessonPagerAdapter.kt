/*
 * Feeds a ViewPager2 with one ConversationHomeLessonFragment per lesson. updateLessonsData swaps
 * in a new list and dispatches a diff keyed by lesson id, so pages can be moved or rebuilt.
 * getItemId and containsItem give FragmentStateAdapter stable ids for keeping or dropping existing
 * fragments.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

class ConversationHomeLessonPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var lessons: MutableList<ConversationLessonListResource> = mutableListOf()

    fun updateLessonsData(lessons: List<ConversationLessonListResource>) {
        // The diff is taken while this.lessons still holds the old items, because clearing it
        // first would leave nothing to compare against.
        val diffResult = RecyclerViewUtils.makeDiffResult(this.lessons, lessons) { old, new ->
            old.lesson.id == new.lesson.id
        }

        this.lessons.clear()
        this.lessons.addAll(lessons)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Must agree with getItemId. For example, item id 42L matches the lesson whose id is 42.
     */
    override fun containsItem(itemId: Long): Boolean {
        return lessons.any { it.lesson.id == itemId.toInt() }
    }

    override fun createFragment(position: Int): Fragment {
        val lesson = this.lessons[position]
        return ConversationHomeLessonFragment.newInstance(lesson.lesson.id)
    }

    override fun getItemCount(): Int = lessons.size
    override fun getItemId(position: Int): Long = this.lessons[position].lesson.id.toLong()
}
