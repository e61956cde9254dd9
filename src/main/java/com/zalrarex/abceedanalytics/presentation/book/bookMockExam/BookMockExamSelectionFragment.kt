/*
 * Shows the solve options of one test as a vertical list and broadcasts taps over EventBus. The
 * fragment reads its test position from ARG_TEST_IDX and observes testList on the activity-scoped
 * view model. On each emission it picks the test at that position and builds a fresh
 * SelectionAdapter from that test's id and solve_list. SelectionViewHolder fills each row and,
 * when the row is clicked, posts a TapSelection with the test id, solve number and question count
 * for whichever subscriber listens.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.FragmentBookMockExamSelectionBinding
import com.zalrarex.abceedanalytics.databinding.TestChoiceItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.utils.autoCleared

class BookMockExamSelectionFragment: Fragment() {
    /**
     * The view model is scoped to the activity, so every fragment in that activity reads the same
     * testList.
     */
    private val viewModel: BookMockExamSelectionViewModel by activityViewModels()

    companion object {
        const val ARG_TEST_IDX = "ARG_TEST_IDX"
        fun newInstance(): BookMockExamSelectionFragment = BookMockExamSelectionFragment()

    }

    // data binding
    var binding: FragmentBookMockExamSelectionBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookMockExamSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is observed and the list stays empty. A missing ARG_TEST_IDX
        // reads as 0, which selects the first test.
        arguments?.let { args ->
            val idx = args.getInt(ARG_TEST_IDX)

            // list
            viewModel.testList.observe(viewLifecycleOwner) {
                // idx must lie within the emitted list. For example, with two tests only positions
                // 0 and 1 are valid.
                val test = it[idx]
                binding.list.apply {
                    adapter = SelectionAdapter(test.id_test, test.solve_list)
                    layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                }
            }
        }
    }

    class SelectionAdapter(val idTest: String, val items: List<BookMockExamListResponse.Test.Solve>): RecyclerView.Adapter<SelectionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
            val binding = TestChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
            val item = items[position]
            holder.bind(idTest, item)
        }

        override fun getItemCount(): Int = items.size
    }

    class SelectionViewHolder(private val binding: TestChoiceItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(idTest: String, item: BookMockExamListResponse.Test.Solve) {
            // test status
            val textView = binding.noteData
            // The label appears only for solves that have a breakpoint. The GONE branch is needed
            // because recycled rows keep the visibility set for an earlier item.
            if (item.has_breakpoint) {
                textView.text = "中断中＞"
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
            // choice
            binding.level.text = item.name_solve
            binding.root.setOnClickListener {
                EventBus.getDefault().post(TapSelection(idTest, item.num_solve, item.amount_question))
            }
        }
    }

    /**
     * One of these events is posted per row tap. numSolve and amount are copied from the tapped
     * item's num_solve and amount_question.
     */
    data class TapSelection(val idTest: String, val numSolve: Int, val amount: Int)
}
