/*
 * Shows a horizontal pager of scene pages for the master mode, driven by a view model that is
 * shared with the host activity. Swiping, the forward and backward buttons and the scene picker
 * all send a ChangeScene intent instead of moving the pager directly. The modeMasterState stream
 * rebuilds the adapter's scene id list and the button state, and the ScrollToScene effect moves
 * the pager. Both the page callback and the effect handler compare against the current index, so a
 * change echoed back from the other side is not sent again.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyTopModeMasterBinding
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPhraseStudyTopModeMasterFragment : Hilt_VideoPhraseStudyTopModeMasterFragment(R.layout.fragment_video_phrase_study_top_mode_master) {

    companion object {
        fun newInstance(): VideoPhraseStudyTopModeMasterFragment {
            return VideoPhraseStudyTopModeMasterFragment()
        }
    }

    internal val binding: FragmentVideoPhraseStudyTopModeMasterBinding by viewBinding(FragmentVideoPhraseStudyTopModeMasterBinding::bind)
    /**
     * The activity scope means this instance is shared with the host activity and any other
     * fragment that asks for it the same way.
     */
    internal val viewModel: VideoPhraseStudyTopViewModel by activityViewModels()

    internal val pagerAdapter by lazy {
        SceneViewPagerAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeState()
        observeEffect()
    }

    private fun setupViews() {
        // With no context attached, nothing is wired up, including the pager adapter.
        val context = this.context ?: return

        binding.videoPhraseStudyTopModeMasterScenePager.adapter = pagerAdapter
        binding.videoPhraseStudyTopModeMasterScenePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // When the pager was moved by the ScrollToScene effect, position already equals
                // currentSceneIndex, so no duplicate intent goes back to the view model.
                val currentScene = viewModel.studyTopState.value?.modeMasterState?.currentSceneIndex
                if (position != currentScene) {
                    viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeScene(position))
                }
            }
        })

        binding.forwardSceneBtn.setOnClickListener {
            // For example, on page 2 forward requests scene 3; updateUI disables this button at
            // the last scene and the backward one at the first.
            val currentScene = binding.videoPhraseStudyTopModeMasterScenePager.currentItem
            viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeScene(currentScene + 1))
        }

        binding.backwardSceneBtn.setOnClickListener {
            val currentScene = binding.videoPhraseStudyTopModeMasterScenePager.currentItem
            viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeScene(currentScene - 1))
        }

        binding.sceneSelectionBtn.setOnClickListener {
            val state = viewModel.studyTopState.value?.modeMasterState ?: return@setOnClickListener

            // Items follow the headline order, and every headline's scene id needs an entry in
            // sceneIdToSceneState or the non-null assertion throws.
            val itemList = state.sceneHeadlineList.map { state.sceneIdToSceneState[it.sceneId]!! }
            val bottomSheet = VideoPhraseStudyTopSceneSelectionBottomSheetDialog(context)
            bottomSheet.setItemList(itemList)
            // The position clicked in the dialog is used directly as the scene index.
            bottomSheet.setOnClickListener { position, _, dialog ->
                viewModel.processIntent(VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeScene(position))
                dialog.dismiss()
            }
            bottomSheet.show()
        }
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.modeMasterState.collect {
                if (it == null) {
                    // A null state clears every page but leaves the button texts and enabled
                    // states as they were.
                    pagerAdapter.updateSceneIdList(emptyList())
                } else {
                    val sceneIdList = it.sceneHeadlineList.map { sceneHeadline -> sceneHeadline.sceneId }
                    pagerAdapter.updateSceneIdList(sceneIdList)

                    updateUI(it)
                }
            }
        }
    }

    private fun observeEffect() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.effect.collect {
                when (it) {
                    is VideoPhraseStudyTopViewModel.Effect.ScrollToScene -> {
                        // The target index comes from the current state, not the effect, so only
                        // the latest index is used.
                        val sceneIndex = viewModel.studyTopState.value?.modeMasterState?.currentSceneIndex ?: return@collect

                        if (sceneIndex == binding.videoPhraseStudyTopModeMasterScenePager.currentItem)
                            return@collect

                        // Skips indexes the adapter cannot show yet, for example index 5 while
                        // only 3 scene ids are loaded.
                        if (sceneIndex >= pagerAdapter.itemCount)
                            return@collect

                        binding.videoPhraseStudyTopModeMasterScenePager.setCurrentItem(sceneIndex, it.smoothScroll)
                    }
                    else -> Unit
                }
            }
        }
    }

    internal fun updateUI(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeMasterState) {
        val context = this.context ?: return

        binding.sceneSelectionBtn.text = state.currentSceneHeadLine.getSceneName(context)
        // With 4 headlines (lastIndex 3), index 0 disables backward and index 3 disables forward.
        binding.backwardSceneBtn.isEnabled = state.currentSceneIndex > 0
        binding.forwardSceneBtn.isEnabled = state.currentSceneIndex < state.sceneHeadlineList.lastIndex
    }

    /**
     * Pages are keyed by scene id, not by position.
     */
    class SceneViewPagerAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        private var sceneIdList = listOf<Int>()

        /**
         * Together with getItemId, this lets FragmentStateAdapter keep a scene's fragment when its
         * id stays in the list and drop it when the id goes away; scene ids therefore need to be
         * unique.
         */
        override fun containsItem(itemId: Long): Boolean {
            return sceneIdList.contains(itemId.toInt())
        }

        override fun createFragment(position: Int): Fragment {
            return VideoPhraseStudyTopModeMasterSceneFragment.newInstance(sceneIdList[position])
        }

        override fun getItemCount(): Int {
            return sceneIdList.size
        }

        override fun getItemId(position: Int): Long {
            return sceneIdList[position].toLong()
        }

        /**
         * The new list is stored before the diff is dispatched, so getItemCount and createFragment
         * already see the new ids when the update callbacks run; items are matched by plain
         * equality of their ids.
         */
        fun updateSceneIdList(sceneIdList: List<Int>) {
            val oldList = this.sceneIdList
            val newList = sceneIdList

            this.sceneIdList = newList
            RecyclerViewUtils.makeDiffResult(
                oldList,
                newList,
                { old, new -> old == new }
            ).dispatchUpdatesTo(this)
        }

    }
}
