/*
 * Hosts the trial task screen: a toolbar title and a child container that first shows the task
 * list and then one web page per tapped task. Taps arrive as EventBus events while the fragment is
 * started. Each tap swaps in a web view fragment on the child back stack and sets the title from
 * the view model's task list. Back first unwinds that child stack and otherwise leaves the screen.
 * When the fragment is destroyed, the activity-scoped view model is told the screen is no longer
 * shown.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTrialTaskBinding
import com.zalrarex.abceedanalytics.presentation.home.HomeBaseViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class TrialTaskFragment: Hilt_TrialTaskFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): TrialTaskFragment {
            return TrialTaskFragment()
        }
    }

    @Inject
    lateinit var presenter: TrialTaskPresenter
    val vm: TrialTaskViewModel by viewModels()
    private val homeBaseVm: HomeBaseViewModel by activityViewModels()

    /**
     * The lazy binding is inflated once per fragment instance, so every call to onCreateView
     * returns the same root view.
     */
    private val binding: FragmentTrialTaskBinding by lazy {
        FragmentTrialTaskBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolBar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        binding.toolBar.setNavigationOnClickListener {
            onClickBack()
        }
        // Passing the fragment as lifecycle owner means this callback runs only while the fragment
        // is started and is removed once it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onClickBack()
        }
        // The presenter is given the view model before it starts presenting.
        presenter.inject(vm)
        presenter.startPresentation()

        // The list fragment replaces the container without a back stack entry, so back from the
        // list pops this fragment instead.
        val fragment = TrialTaskListFragment.newInstance()
        childFragmentManager.beginTransaction().replace(
            binding.fragmentContainer.id, fragment
        ).commit()

        vm.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag on the activity-scoped view model so the host no longer treats the trial
        // task screen as shown.
        homeBaseVm.postIsShowTrialTask(false)
    }

    private fun onClickBack() {
        vm.title.value = ""
        // Example: after one task tap the count is 1, so back returns to the list; the next back
        // finds 0 and pops this fragment from its parent.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    @Subscribe
    fun onClickTaskItem(e: TrialTaskListFragment.OnClickTaskItem) {
        // If the list is not loaded yet or the position is out of range, the tap is ignored and
        // nothing changes.
        vm.taskList.value?.let { taskList ->
            taskList.getOrNull(e.position)?.let { task ->
                val fragment = TrialTaskWebViewFragment.newInstance(task.sp_url)
                // This title is cleared again by onClickBack when the page is popped.
                vm.title.value = task.name_info
                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_animation,
                    R.anim.exit_animation,
                    R.anim.pop_enter_animation,
                    R.anim.pop_exit_animation
                ).replace(
                    binding.fragmentContainer.id, fragment
                ).addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so tap events are received only while the
        // fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
