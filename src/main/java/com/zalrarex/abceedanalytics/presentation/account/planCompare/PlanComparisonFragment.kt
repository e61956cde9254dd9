/*
 * Shows the table of features by plan, plus each plan's price. Rows are built once from the
 * Feature and PlanType enums. The injected store's constants, prices and errors reach the view
 * through a small view model that turns them into LiveData. The view registers all observers first
 * and only then sends PlanComparisonPrepareAction through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPlanComparisonBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonPrepareAction
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanPrice
import com.zalrarex.abceedanalytics.domain.value.Feature
import com.zalrarex.abceedanalytics.domain.value.PlanType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.utils.extension.toStringWithComma
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlanComparisonFragment : Hilt_PlanComparisonFragment() {

    companion object {
        fun newInstance() = PlanComparisonFragment()
    }

    @Inject
    lateinit var useCase: PlanComparisonUseCase

    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Inflated once per fragment instance; onCreateView returns this same root each time it is
     * called.
     */
    private val binding: FragmentPlanComparisonBinding by lazy {
        FragmentPlanComparisonBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var store: PlanComparisonStore

    /**
     * Built directly rather than through a ViewModelProvider, so it lives only as long as this
     * fragment instance and reads the fragment-scoped store.
     */
    private val viewModel by lazy {
        PlanComparisonViewModel(store)
    }

    private lateinit var adapter: PlanComparisonAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    /**
     * One flag per PlanType, in declaration order, true where the plan's feature set contains the
     * feature. For example, a feature found only in the second plan's features gives false, true,
     * then false for every remaining plan.
     */
    private fun getFeatureRows(): List<FeatureRow> {
        return Feature.values().map { feature ->
            FeatureRow(
                feature = feature,
                availability = PlanType.values().map { plan ->
                    feature in plan.features
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.setupBottomEdge(binding.planComparisonRecyclerView)

        // The adapter starts with its default constants; real ones arrive through the observer
        // below.
        adapter = PlanComparisonAdapter(getFeatureRows()).also {
            binding.planComparisonRecyclerView.layoutManager =
                LinearLayoutManager(binding.planComparisonRecyclerView.context)
            binding.planComparisonRecyclerView.adapter = it
        }

        // Each constants emission replaces the adapter's constants and rebinds every row, so
        // titles follow the latest response.
        viewModel.constantsResponse.observe(viewLifecycleOwner) { response ->
            adapter.updateConstants(response)
        }

        // A label is written only when its price is positive; zero or a negative price leaves
        // whatever text the layout already has. The labels are nullable in the binding, and the
        // safe call skips any that are missing.
        viewModel.planPrice.observe(viewLifecycleOwner) { planPrice ->
            if (planPrice.videoPlanPrice > 0) {
                binding.videoTitlePriceLbl?.text =
                    getString(R.string.amount_value_usd, planPrice.videoPlanPrice.toStringWithComma())
            }

            if (planPrice.conversationPlanPrice > 0) {
                binding.conversationTitlePriceLbl?.text =
                    getString(R.string.amount_value_usd, planPrice.conversationPlanPrice.toStringWithComma())
            }

            if (planPrice.proPlanPrice > 0) {
                binding.proTitlePriceLbl?.text =
                    getString(R.string.amount_value_usd, planPrice.proPlanPrice.toStringWithComma())
            }
        }

        // Consecutive equal error values are filtered out, so a repeated identical error does not
        // open a second dialog.
        viewModel.error.distinctUntilChanged().observe(viewLifecycleOwner) {
            AlertDialogFragment.Builder(this).defaultError().show()
        }

        // Sent last, after every observer is registered.
        PlanComparisonPrepareAction.sendTo(dispatcher)
    }

    /**
     * Each property converts one store observable into LiveData for the fragment to observe with
     * its view lifecycle.
     */
    class PlanComparisonViewModel(store: PlanComparisonStore) : ViewModel() {
        // State
        val constantsResponse: LiveData<ConstantsResponse> = store.constants.asObservable().toLiveData()
        val planPrice: LiveData<PlanPrice> = store.planPrice.asObservable().toLiveData()
        val error = store.error.asObservable().toLiveData()
    }
}
