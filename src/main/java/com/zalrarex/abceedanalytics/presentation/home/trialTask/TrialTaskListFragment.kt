/*
 * Shows the trial task screen from a TrialTaskViewModel owned by the parent fragment, so this
 * child and its parent share one instance. Four LiveData values are observed with the view
 * lifecycle, and the list adapter is rebuilt on every task emission. Row taps and the button tap
 * become EventBus events, and some registered subscriber must handle them.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentTrialTaskListBinding
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import org.greenrobot.eventbus.EventBus

class TrialTaskListFragment: Fragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same root every time it is called.
     */
    private val binding by lazy { FragmentTrialTaskListBinding.inflate(layoutInflater) }
    /**
     * requireParentFragment throws when there is no parent fragment, so this fragment only works
     * when hosted as a child fragment.
     */
    val vm: TrialTaskViewModel by viewModels(ownerProducer = { requireParentFragment() })


    /**
     * Posted on the default EventBus. The position indexes the list that was shown when the row
     * was bound.
     */
    class OnClickTaskItem(val position: Int)
    class OnClickShowSubscription()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.description.observe(viewLifecycleOwner) {
            binding.tvDescription.decorateText = it
        }

        // The view stays in its layout visibility until a non-blank text arrives. A later null or
        // blank value leaves the previous text and visibility unchanged.
        vm.description2.observe(viewLifecycleOwner) { description ->
            if (description.isNullOrBlank().not()) {
                binding.tvDescription2.visibility = View.VISIBLE
                binding.tvDescription2.decorateText = description
            }
        }


        vm.trialExpand.observe(viewLifecycleOwner) { description ->
            if (description.isNullOrBlank().not()) {
                binding.tvTrialExpand.visibility = View.VISIBLE
                binding.tvTrialExpand.decorateText = description
            }
        }


        vm.taskList.observe(viewLifecycleOwner) {
            // Each task list emission replaces the whole adapter. Clicks are sent through EventBus as
            // OnClickTaskItem carrying only the row position, not the task.
            binding.list.adapter = TrialTaskListAdapter(it, object : TrialTaskListAdapter.Listener {
                override fun onClickItem(position: Int) {
                    EventBus.getDefault().post(OnClickTaskItem(position))
                }
            })
            // Makes the divider decoration recompute its offsets for the rows of the new adapter.
            binding.list.invalidateItemDecorations()
        }
        binding.button.setOnClickListener {
            EventBus.getDefault().post(OnClickShowSubscription())
        }
        // Added only while the list has none; list updates only invalidate it, so it is never stacked.
        if (binding.list.itemDecorationCount == 0) {
            binding.list.addItemDecoration(MiddleDividerItemDecoration(requireContext()))
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = TrialTaskListFragment()
    }



}
