/*
 * Shows one book's study top screen as a two-page ViewPager2 that cannot be swiped, with a
 * learning mode page and a flat list page. The book id and four-skills flag come from the
 * arguments that newInstance sets. onViewCreated wires up the toolbar, the tab clicks, the filter
 * button, the index bottom sheet and the page callback. onResume attaches the adapter and starts
 * the presenter, and onPause detaches the adapter again. Tab clicks go through the presenter into
 * the activity-scoped view model, whose studyTopMode the fragment observes to move the pager,
 * while EventBus events from child pages are forwarded to the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopBaseBinding
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivity
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList.VideoAssortStudyTopModeFlatListFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList.VideoAssortStudyTopModeFlatListIndexFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning.VideoAssortStudyTopModeLearningFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning.VideoAssortStudyTopModeLearningPageFragment
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 教材の映像リストページ
 */
@AndroidEntryPoint(Fragment::class)
class StudyTopBaseFragment : Hilt_StudyTopBaseFragment() {

    // ======== ======== ======== ======== ==========
    // common
    // ======== ======== ======== ======== ==========

    val binding: FragmentStudyTopBaseBinding by lazy {
        // Inflated once and kept for the fragment's lifetime, so a repeated onCreateView returns
        // this same view rather than building a new one.
        FragmentStudyTopBaseBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity, so it lives beyond this fragment's view and is shared with any
     * other fragment of that activity that asks for the same class.
     */
    private val vm: StudyTopBaseViewModel by activityViewModels()
    @Inject
    lateinit var presenter: StudyTopBasePresenter
    /**
     * Maps a mode to a pager index: ModeLearning gives 0, ModeFlatList gives 1, and any other type
     * gives 2.
     */
    private fun focusPagePosition(type: ContentsScreenType): Int {
        return when (type) {
            ContentsScreenType.ModeLearning -> 0
            ContentsScreenType.ModeFlatList -> 1
            else -> 2
        }
    }

    // ======== ======== ======== ======== ==========
    // lifecycle
    // ======== ======== ======== ======== ==========

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily built binding.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so the @Subscribe methods below receive events only
        // between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume because onPause clears it.
        binding.studyTopBasePager.adapter = pagerAdapter
        // The first position is applied only once the pager has a non-zero size, and the listener
        // removes itself then, so this runs once per resume. The current mode is read once and the
        // pager jumps there without animation.
        binding.studyTopBasePager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if ((binding.studyTopBasePager.measuredWidth > 0) && (binding.studyTopBasePager.measuredHeight > 0)) {
                    binding.studyTopBasePager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    vm.studyTopMode.observeOnce(viewLifecycleOwner) {
                        binding.studyTopBasePager.setCurrentItem(focusPagePosition(it), false)
                    }
                }
            }
        })

        /** 前のページに戻った時にステートを再更新 */
        arguments?.getString(ARG_ID_BOOK)?.let {idBook ->
            arguments?.let {
                // A missing flag reads as false. beginStudyTop runs on every resume, so returning
                // from another screen refreshes the state.
                val isFourSkills = it.getBoolean(ARG_IS_FOUR_SKILLS)
                presenter.beginStudyTop(idBook, isFourSkills = isFourSkills)
            }
        }
    }

    override fun onPause() {
        // With the adapter detached, the studyTopMode observer ignores mode changes until the next
        // onResume.
        super.onPause()
        /** 非表示の間はアダプターを外す */
        binding.studyTopBasePager.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup depends on the book id argument; without it, no listeners are set and the
        // presenter is never injected.
        arguments?.getString(ARG_ID_BOOK)?.also { idBook ->
            // ======== ViewPager2
            binding.studyTopBasePager.isUserInputEnabled = false    // スワイプ不可に
            // ======== Action bar
            val appCompatActivity = activity as AppCompatActivity
            // The toolbar becomes the activity's action bar with an up arrow and an empty title.
            appCompatActivity.setSupportActionBar(binding.studyTopVCToolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.title = ""
            binding.studyTopVCToolbar.setNavigationOnClickListener {
                // The up arrow goes through the back dispatcher, so any registered back callbacks
                // still run.
                appCompatActivity.onBackPressedDispatcher.onBackPressed()
            }
            // ======== Presenter
            presenter.inject(idBook, vm)
            // ======== observer
            vm.studyTopMode.observe(viewLifecycleOwner) {
                // Skips changes while the adapter is detached; the position after resume comes
                // from the layout listener instead.
                if (binding.studyTopBasePager.adapter == null) return@observe
                // Animated here, unlike the instant jump made on resume.
                binding.studyTopBasePager.setCurrentItem(focusPagePosition(it!!))
            }
            // ======== VC toggle
            binding.modeLearningTab.setOnClickListener {
                // Tabs do not move the pager directly; the presenter updates the mode and the
                // observer above switches the page.
                presenter.changeStudyTopMode(idBook, ContentsScreenType.ModeLearning)
            }
            binding.modeFlatListTab.setOnClickListener {
                presenter.changeStudyTopMode(idBook, ContentsScreenType.ModeFlatList)
            }
            // ======== フィルターページ
            binding.studyTopSettingBtn.setOnClickListener {
                val context = context ?: return@setOnClickListener
                // Takes the current filtered list once and passes it to the filter screen; the
                // outcome is handled by narrowDownActivityLauncher.
                vm.filteredContentList.observeOnce(viewLifecycleOwner) {
                    val intent = NarrowDownActivity.createIntentForStudyTop(context, idBook, it, true)
                    narrowDownActivityLauncher.launch(intent)
                }
            }
            // ======== 目次（ボトムシート）
            binding.studyTopIndexBtn.setOnClickListener {
                // A new index sheet is built on each click; picking an item posts the part number
                // to the shared view model.
                val indexFragment = VideoAssortStudyTopModeFlatListIndexFragment.newInstance().also { fragment ->
                    fragment.listener = (object : VideoAssortStudyTopModeFlatListIndexFragment.Listener {
                        override fun onClickItem(focusPartNum: Int) {
                            vm.postFocusPartNum(focusPartNum)
                        }
                    })
                }
                indexFragment.showAsBottomSheet(childFragmentManager, this@StudyTopBaseFragment)
            }
            // Keeps the tab selection and index button in step with the page: page 0 selects the
            // learning tab and hides the index button, while any other page selects the flat list
            // tab and shows it.
            binding.studyTopBasePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.modeLearningTab.isSelected = position == 0
                    binding.modeFlatListTab.isSelected = position != 0
                    binding.studyTopIndexBtn.visibility = if (position == 0) View.GONE else View.VISIBLE
                }
            })
        }
    }


    // ======== ======== ======== ======== ==========
    // pager adapter
    // ======== ======== ======== ======== ==========

    private val pagerAdapter by lazy { StudyTopPagerAdapter(childFragmentManager) }

    /**
     * Bound to this fragment's lifecycle and child fragment manager, so page fragments are
     * children of this fragment.
     */
    inner class StudyTopPagerAdapter(fm: FragmentManager)
        : FragmentStateAdapter(fm, lifecycle) {

        /**
         * The page count is fixed at two.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            // Position 0 creates the learning page; every other position creates the flat list
            // page.
            return if (position == 0) VideoAssortStudyTopModeLearningFragment()
            else VideoAssortStudyTopModeFlatListFragment()
        }
    }


    // ======== ======== ======== ======== ==========
    // for Study-Top
    // ======== ======== ======== ======== ==========

    private val narrowDownActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        // フィルター変更時は教材トップの画面全体を再更新
        if (result?.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads the filter condition; any other result leaves the screen as
            // it is.
            arguments?.getString(ARG_ID_BOOK)?.let { presenter.reloadNarrowDownCondition(it) }
        }
    }

    /**
     * Filter changes from the flat list page are forwarded together with this fragment's book id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFilterSetting(e: VideoAssortStudyTopModeFlatListFragment.Event.OnChangeFilterSetting) {
        arguments?.getString(ARG_ID_BOOK)?.let {
            presenter.changeFilterSetting(it, e.filterSetting)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAcquiredStatus(e: VideoAssortStudyTopModeFlatListFragment.Event.OnClickAcquireStatus) {
        // Needs no book id; the content and status come from the event.
        presenter.changeAcquireStatus(e.content, e.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeModeLearningPage(e: VideoAssortStudyTopModeLearningPageFragment.Event.OnResumeModeLearningPage) {
        arguments?.getString(ARG_ID_BOOK)?.let {
            // The learning page reports its page position when it resumes, and the presenter
            // stores it for this book.
            presenter.updateModeLearningPagePosition(it, e.learningPagePosition)
        }
    }


    companion object {
        /**
         * These keys are shared by newInstance and every reader of the arguments.
         */
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_IS_FOUR_SKILLS = "ARG_IS_FOUR_SKILLS"
        /**
         * Keeps the values in arguments so they survive fragment recreation, which is why the
         * handlers read the id from arguments each time.
         */
        fun newInstance(idBook: String, isFourSkills: Boolean) : StudyTopBaseFragment {
            return StudyTopBaseFragment().also { fragment ->
                val args = Bundle()
                args.putString(ARG_ID_BOOK, idBook)
                args.putBoolean(ARG_IS_FOUR_SKILLS, isFourSkills)
                fragment.arguments = args
            }
        }
    }
}
