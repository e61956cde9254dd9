/*
 * Shows a book's tests as pages of a ViewPager2, one StudyTopHorizontalFragment per StudyTopItem,
 * with a tab strip above them. Data goes from booksAllContents in the activity-scoped
 * StudyTopViewModel into a list of items, then into the adapter and a newly attached
 * TabLayoutMediator. Swiping is off, so pages change only through the tabs, the recommended task
 * on load, or over-scroll events that child fragments post on EventBus while this fragment is
 * attached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopModeLearningBinding
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopItem
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class StudyTopModeLearningFragment : Fragment() {
  companion object {
    fun newInstance() = StudyTopModeLearningFragment()
  }

  /**
   * Item ids are each StudyTopItem's hashCode, so an equal item keeps its page fragment when the
   * list is replaced; containsItem matches ids the same way.
   */
  internal class ModeLearningTestGroupAdapter(
    fragment: Fragment
  ) : FragmentStateAdapter(fragment) {
    private var testGroupList: List<StudyTopItem> = listOf()

    override fun createFragment(position: Int): Fragment =
      StudyTopHorizontalFragment.newInstance(testGroupList[position])

    override fun getItemCount(): Int = testGroupList.size

    override fun getItemId(position: Int): Long = testGroupList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
      testGroupList.any { it.hashCode().toLong() == itemId }

    fun setTestGroupList(list: List<StudyTopItem>) {
      // The diff is taken against the old list before it is replaced and dispatched after, so the
      // notifications see the new item count.
      val diffResult = RecyclerViewUtils.makeDiffResult(
        oldItemList = testGroupList,
        newItemList = list,
        comparator = { oldItem, newItem -> oldItem == newItem }
      )
      testGroupList = list
      diffResult.dispatchUpdatesTo(this)
    }
  }

  private val binding: FragmentStudyTopModeLearningBinding by lazy {
    FragmentStudyTopModeLearningBinding.inflate(layoutInflater)
  }
  private val studyTopVm by activityViewModels<StudyTopViewModel>()
  private val pagerAdapter by lazy { ModeLearningTestGroupAdapter(this) }

  // FragmentStateAdapter tags its child fragments as "f" + item id
  fun getCurrentHorizontalFragment() = if (isAdded && !isDetached () && parentFragmentManager.findFragmentById(id) != null) {
    // The current page's id rebuilds the tag that the adapter gave to that page's fragment.
    val curId = pagerAdapter.getItemId(binding.viewPager.currentItem)
    childFragmentManager.fragments.firstOrNull { it is StudyTopHorizontalFragment && it.tag == "f$curId" } as? StudyTopHorizontalFragment
  } else {
    null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Pairs with the unregister in onDetach, so events reach only an attached fragment.
    EventBus.getDefault().register(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onDetach() {
    EventBus.getDefault().unregister(this)
    super.onDetach()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onHandleHorizontalEvent(ev: StudyTopHorizontalFragment.Event) {
    if (ev is StudyTopHorizontalFragment.Event.OnRewOverScroll) {
      // Steps one page back or forward; this is needed because user swiping is disabled below.
      binding.viewPager.currentItem -= 1
    } else if (ev is StudyTopHorizontalFragment.Event.OnFwdOverScroll) {
      binding.viewPager.currentItem += 1
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    var tabMediator: TabLayoutMediator? = null
    binding.viewPager.run {
      isUserInputEnabled = false
      adapter = pagerAdapter
    }
    studyTopVm.booksAllContents.observe(viewLifecycleOwner) { bookContent ->
      // In four-skills mode a test is split into a non-speaking page and a speaking page
      val testList = bookContent.test_list?.flatMap { data ->
        if (studyTopVm.isFourSkills) {
          // Example: parts READING and SPEAKING give a non-speaking item, then a speaking item
          // with the same id_test; only SPEAKING gives one speaking item; no parts give no item.
          val isExistSpeaking =
            data.part_list.orEmpty().any { it.test_type == ContentsTestType.SPEAKING.rawValue }
          val isExistOther =
            data.part_list.orEmpty().any { it.test_type != ContentsTestType.SPEAKING.rawValue }
          listOfNotNull(
            if (isExistOther) StudyTopItem(
              id_test = data.id_test.orEmpty(),
              is_speaking = false,
              name_test = data.name_test.orEmpty()
            ) else null,
            if (isExistSpeaking) StudyTopItem(
              id_test = data.id_test.orEmpty(),
              is_speaking = true,
              name_test = data.name_test.orEmpty()
            ) else null,
          )
        } else {
          listOf(
            StudyTopItem(
              id_test = data.id_test.orEmpty(),
              is_speaking = false,
              name_test = data.name_test.orEmpty()
            )
          )
        }
      }.orEmpty()
      // The old mediator is detached before the list changes, and the new one captures this
      // testList, so tab titles follow the current pages.
      tabMediator?.detach()
      pagerAdapter.setTestGroupList(testList)
      tabMediator = TabLayoutMediator(binding.testListTab, binding.viewPager) { tab, position ->
        tab.text = testList.getOrNull(position)?.run {
          // Example: "Test 1" with is_speaking true is titled "Test 1 - 音読".
          name_test + if (is_speaking) " - 音読" else ""
        }
      }
      tabMediator?.attach()

      // Tabs are hidden when there are zero or one pages.
      binding.testListTab.isGone = testList.count() <= 1

      // Only a recommended task moves the pager, to the first item whose id_test equals id_task,
      // which is the non-speaking page when a test has both.
      studyTopVm.task.value?.task_info?.takeIf { it.is_recommend_task == true }?.let { task ->
        val index = testList.indexOfFirst { it.id_test == task.id_task }
        binding.viewPager.currentItem = index
      }
    }
  }
}
