/*
 * Shows the filter screen of the batch add flow. It reads FilterPresenter.Input from its arguments
 * and passes itself and the input to the injected presenter. It then implements the presenter's
 * Output callbacks to refresh the word list, the primary button, app bar dragging and the level
 * selection child fragment. The presenter is registered on the default EventBus only between
 * onStart and onStop. Close, dictionary and label selection requests go to the host activity's
 * listener.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentBatchAddToMyWordFilterBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BatchAddToMyWordFilterFragment
    : FilterPresenter.Output,
    Hilt_BatchAddToMyWordFilterFragment() {
    // Receives this fragment as its Output through inject in onViewCreated; until then, Output
    // calls cannot reach the view.
    @Inject lateinit var presenter: FilterPresenter

    companion object {
        private const val INTENT_INPUT = "intent_input"

        @JvmStatic
        fun newInstance(input: FilterPresenter.Input) =
            BatchAddToMyWordFilterFragment().apply {
                val args = Bundle().also {
                    it.putSerializable(INTENT_INPUT, input)
                }
                arguments = args
            }
    }

    // Inflated once, on first access, and kept for the fragment's lifetime, so every onCreateView
    // call returns the same root view.
    private val binding: FragmentBatchAddToMyWordFilterBinding by lazy {
        FragmentBatchAddToMyWordFilterBinding.inflate(layoutInflater)
    }

    private var listener: BatchAddToMyWordFilterFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements the interface; otherwise it
        // stays null and the close, dictionary and label calls do nothing.
        activity.let { act ->
            (act as? BatchAddToMyWordFilterFragmentListener)?.let {
                listener = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the presenter gets bus events only while the
        // fragment is started.
        EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.batchAddToMyWordFilterWordList.layoutManager = LinearLayoutManager(context)
        binding.batchAddToMyWordFilterWordList.adapter = FilterAdapter(requireContext())

        binding.closeFrame.setOnClickListener { listener?.onClickClose() }

        binding.primaryButton.setOnClickListener {
            presenter.tapPrimaryButton()
        }

        // Puts a new level selection fragment into selectionView each time the view is created;
        // updateFilterByLevelView later looks it up by that id.
        childFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(binding.selectionView.id, TitledLevelPlotSelectionFragment())
        }.commit()

        // Without a valid Input this returns before inject. The presenter then never gets an
        // Output, and the content stays fully opaque with no loading indicator.
        val input = arguments?.getSerializable(INTENT_INPUT)
            as? FilterPresenter.Input
            ?: return

        presenter.inject(this, input)

        // The content stays invisible until hideLoadingIndicator fades it in and dismisses the
        // indicator.
        binding.contentBase.alpha = 0f
        indicator = PopupUtils.showCenterLoadingIndicator(requireContext())
    }

    // Holds the dialog from showCenterLoadingIndicator; it stays null if onViewCreated returned
    // early, and the safe call in hideLoadingIndicator covers that case.
    private var indicator: Dialog? = null

    override fun hideLoadingIndicator() {
        // Animates the content alpha from 0 to 1 over ValueAnimator's default duration.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                binding.contentBase.alpha = it.animatedValue as Float
            }
        }.start()

        indicator?.dismiss()
    }

    // Installs a drag callback that allows dragging the app bar only when isEnabled is true. The
    // cast throws if the app bar's behaviour is not an AppBarLayout.Behavior.
    override fun togglVerticalScroll(isEnabled: Boolean) {
        val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

        val behaviour = appBarLayoutParams.behavior
                as AppBarLayout.Behavior

        behaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return isEnabled
            }
        })

        appBarLayoutParams.behavior = behaviour
    }

    override fun updatePrimaryButton(isEnabled: Boolean) {
        binding.primaryButton.isEnabled = isEnabled
    }

    // Fetches the current rows from the presenter; if the adapter is not a FilterAdapter, nothing
    // is updated.
    override fun reloadData() {
        (binding.batchAddToMyWordFilterWordList.adapter as? FilterAdapter)?.update(
            presenter.getRecyclerViewData())
    }

    override fun showDictionary(
        word: Word,
        source_id_book: String,
        source_unique_key: String
    ) {
        listener?.showDictionary(word, source_id_book, source_unique_key)
    }

    override fun showLabelSelection(input: LabelSelectionPresenter.Input) {
        listener?.showLabelSelection(input)
    }

    // The non-null cast throws if no TitledLevelPlotSelectionFragment sits in selectionView when
    // this is called.
    override fun updateFilterByLevelView(model: TitledLevelPlotSelectionFragment.Model) {
        LogUtils.TAG(this)
        (childFragmentManager.findFragmentById(R.id.selectionView) as TitledLevelPlotSelectionFragment)
            .configure(model, true)
    }

    override fun alert(message: String) {
        // Alerts that arrive while the fragment is not visible are dropped.
        if (isVisible) {
            AlertDialogFragment.Builder(this)
                .defaultError()
                .message(message)
                .show()
        }
    }
}
