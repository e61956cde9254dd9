/*
 * Shows the user's expired plans in a list. When the view is created, the fragment hands the
 * injected store to the view model. The view model subscribes to the store's expired-plan list,
 * converts each entry to a PlanInfo and publishes the result through LiveData. The fragment
 * observes that LiveData and passes each list to the adapter. Both the store subscription and the
 * observer are in place before LoadExpiredPlanAction is sent through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.databinding.FragmentExpiredPlansBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.account.LoadExpiredPlanAction
import com.zalrarex.abceedanalytics.ui.InnerSpaceItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@AndroidEntryPoint
class ExpiredPlansFragment : Hilt_ExpiredPlansFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // The lazy binding is inflated once per fragment instance, so each call returns that same
        // root view, and the container is not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model outlives the view, so this runs again on every view re-creation; inject
        // clears earlier subscriptions first so they do not pile up.
        viewModel.inject(store)

        binding.expiredPlansToolbarClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.expiredPlansRecyclerView.adapter = adapter
        binding.expiredPlansRecyclerView.addItemDecoration(
            InnerSpaceItemDecoration(
                CommonUtils.convertDpToPixel(
                    context = requireContext(),
                    dp = 8f,
                )
            )
        )
        // Using viewLifecycleOwner stops list updates once the view is destroyed, while the view
        // model keeps the last list for the next view.
        viewModel.expiredPlans.observe(viewLifecycleOwner) {
            adapter.setPlans(it)
        }
        LoadExpiredPlanAction().sendTo(dispatcher)
    }

    class ExpiredPlansViewModel: ViewModel() {

        private var _expiredPlans: MutableLiveData<List<PlanInfo>> = MutableLiveData()
        var expiredPlans: LiveData<List<PlanInfo>> = _expiredPlans

        private val disposables = CompositeDisposable()

        fun inject(store: AccountInfoStore) {
            disposables.clear()
            // postValue lets the store emit on any thread, since the value is handed to the main
            // thread.
            store.expiredPlanList.asObservable()
                .subscribe { list ->
                    _expiredPlans.postValue(
                        list.map {
                            // Maps the store's plan_name, purchased_at and expires_at fields to
                            // the name, start date and end date shown for the plan.
                            PlanInfo(
                                name = it.plan_name,
                                startDate = it.purchased_at,
                                endDate = it.expires_at,
                            )
                        }
                    )
                }
                .addTo(disposables)
        }

        /**
         * Disposing here ends the store subscription when the fragment's view model scope
         * finishes.
         */
        override fun onCleared() {
            disposables.dispose()
            super.onCleared()
        }
    }

    /**
     * Hilt fills this field during onAttach, and the lazy properties below read from it, so they
     * must not be touched before then.
     */
    @Inject
    lateinit var di: ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle

    private val binding by lazy {
        FragmentExpiredPlansBinding.inflate(layoutInflater)
    }

    private val dispatcher by lazy {
        di.dispatcher
    }

    private val store by lazy {
        di.store
    }

    private val useCase by lazy {
        di.useCase
    }

    private val adapter by lazy {
        ExpiredPlansAdapter()
    }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: ExpiredPlansViewModel by viewModels()

    companion object {
        fun newInstance() = ExpiredPlansFragment()
    }
}
