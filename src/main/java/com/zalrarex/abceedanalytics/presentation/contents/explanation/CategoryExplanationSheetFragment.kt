/*
 * Shows the explanation of the one category named by the fragment argument. onViewCreated connects
 * the injected presenter to a fragment-scoped ViewModel and to this fragment as its Output, and
 * that call starts the load. A success arrives through the ViewModel's LiveData and replaces the
 * list adapter. A failure comes back through showAlert and reveals the reload button.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentCategoryExplanationBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.autoCleared

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CategoryExplanationSheetFragment : Hilt_CategoryExplanationSheetFragment(),
    CategoryExplanationSheetPresenter.Output {
    companion object {
        private const val ARG_CATEGORY_NAME = "ARG_CATEGORY_NAME"
        /**
         * The argument is the only way the category name gets in. Without it, onViewCreated
         * returns before any load starts.
         */
        fun newInstance(categoryName: String): CategoryExplanationSheetFragment {
            val fragment = CategoryExplanationSheetFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_NAME, categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: CategoryExplanationSheetPresenter

    private var binding by autoCleared<FragmentCategoryExplanationBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCategoryExplanationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        if (arguments == null) {
            return
        }
        // A missing argument or name returns silently. The view stays in its XML default state and
        // no request is made.
        val categoryName = arguments?.getString(ARG_CATEGORY_NAME) ?: return
        // viewModels scopes the ViewModel to this fragment, so it outlives view recreation. Each
        // new view still calls inject, which starts another request.
        val vm by viewModels<CategoryExplanationSheetViewModel>()
        // Stores the ViewModel and this Output, then immediately starts the first request.
        presenter.inject(vm, this, categoryName)

        binding.loading.visibility = View.VISIBLE
        binding.btnReload.visibility = View.GONE
        // A retry reuses the same category name. It leaves the indicator and the button as they
        // are until a result or an error arrives.
        binding.btnReload.setOnClickListener {
            presenter.tapReload(categoryName)
        }
        // Observed with viewLifecycleOwner, so the callback stops with the view. A value the
        // ViewModel already holds is delivered at once, and each emission builds a new adapter.
        vm.categoryExpList.observe(viewLifecycleOwner) { items ->
            binding.loading.visibility = View.GONE
            binding.btnReload.visibility = View.GONE
            binding.categoryExp.adapter = CategoryExpAdapter(context, items)
        }
    }

    /**
     * The presenter calls this when a request fails. It hides the indicator, shows the reload
     * button and opens a dialog with only an OK button.
     */
    override fun showAlert(message: String) {
        binding.loading.visibility = View.GONE
        binding.btnReload.visibility = View.VISIBLE
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.common_ok)
            .show()
    }
}
