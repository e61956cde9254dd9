/*
 * Shows the movie scenes of one book and decides what a tapped scene does: play it, offer a
 * subscription, or show an alert. onCreateView asks the presenter to load the list, and the
 * results come back through the view model's LiveData, which onViewCreated observes to fill the
 * adapter. Back navigation and progress hiding are posted on the default EventBus. The purchase
 * authority flag is cached from the view model and read only when a scene that cannot be watched
 * is tapped. A purchase result from the child fragment manager reloads the list.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSceneListBinding
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment
import com.zalrarex.abceedanalytics.utils.Via
import org.greenrobot.eventbus.EventBus

class MovieSceneListFragment : Hilt_MovieSceneListFragment() {
    /**
     * Read from the arguments on each access; a missing argument gives an empty id instead of
     * null.
     */
    private val idBook: String get() = arguments?.getString(ID_BOOK).orEmpty()
    lateinit var presenter: MovieSceneListPresenter
    /**
     * Must be assigned before sceneListVm is first used, because the factory reads it.
     */
    lateinit var sceneStore: MovieSceneListStore

    /**
     * Created once per fragment instance, so it can outlive a view; that is why the item
     * decoration check below exists.
     */
    val binding: FragmentMovieSceneListBinding by lazy {
        return@lazy FragmentMovieSceneListBinding.inflate(layoutInflater)
    }

    private val sceneListVm: MovieSceneListViewModel by viewModels {
        MovieSceneListViewModel.Factory(sceneStore)
    }

    /**
     * Stays null until the view model emits, and null is handled like false in onClickScene.
     */
    private var hasPurchaseAuthority: Boolean? = null

    private lateinit var adapter: MovieSceneListAdapter

    /**
     * Posted on the default EventBus: HideProgress after a load or an error, BackEvent from the
     * toolbar.
     */
    class Event {
        class HideProgress
        class BackEvent

        data class OpenMovieScenePlayer(val sceneId: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The load starts before the observers are attached; LiveData still delivers the latest
        // value once onViewCreated observes it.
        presenter.readAllMovieSceneList(idBook)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.movieSceneListToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
        }
        binding.movieSceneListToolBar.setNavigationOnClickListener {
            EventBus.getDefault().post(Event.BackEvent())
        }

        adapter = MovieSceneListAdapter()
        adapter.listener = object : MovieSceneListAdapter.SceneListListener {
            override fun onClickFavorite(sceneId: Int, isFavorite: Boolean) {
                presenter.setFavorite(sceneId, isFavorite)
            }

            override fun onClickScene(sceneId: Int) {
                EventBus.getDefault()
                    .post(VideoTopContentsFragment.Event.TapMovieSceneBanner())
                // A missing list or an unknown sceneId counts as not watchable.
                val isWatchAvailable =
                    sceneListVm.movieSceneList.value?.scenes?.find { it.scene_id == sceneId }?.is_watch_available ?: false
                if (isWatchAvailable) {
                    presenter.openScene(sceneId)
                } else {
                    // For a scene that cannot be watched, true opens the subscription popup, while
                    // false or null shows the prohibited alert.
                    if (hasPurchaseAuthority == true) {
                        showSubscriptionPopup()
                    } else {
                        showAlert(getString(R.string.error_video_watch_prohibited))
                    }
                }
            }
        }
        sceneListVm.hasPurchaseAuthority.observe(viewLifecycleOwner) {
            hasPurchaseAuthority = it
        }
        sceneListVm.movieSceneList.observe(viewLifecycleOwner) {
            // Reapplies the favorite filter from the button state, so new data keeps the current
            // narrowing.
            adapter.setNarrowingDown(binding.movieSceneListFavoriteBtn.isSelected)
            adapter.updateItemList(it)
            EventBus.getDefault().post(Event.HideProgress())
        }
        // Any error value hides progress and shows the generic message; the value itself is
        // ignored.
        sceneListVm.error.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(Event.HideProgress())
            showAlert(getString(R.string.general_error))
        }
        sceneListVm.bookmarkState.observe(viewLifecycleOwner) {
            adapter.updateBookmark(it)
        }

        binding.movieSceneListList.adapter = adapter
        binding.movieSceneListList.layoutManager = LinearLayoutManager(requireContext())
        // Prevents a second margin decoration when the same view is set up again.
        if (binding.movieSceneListList.itemDecorationCount == 0) {
            binding.movieSceneListList.addItemDecoration(
                MarginItemDecoration(
                    resources.getDimension(R.dimen.spacing_tiny_medium).toInt()
                )
            )
        }

        binding.movieSceneListFavoriteBtn.setOnClickListener {
            it.isSelected = !it.isSelected
            adapter.setNarrowingDown(it.isSelected)
        }

        // Reload the scene list once a subscription has been purchased
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION", this) { _, bundle ->
            val isPurchased = bundle.getBoolean("ARG_IS_PURCHASED")
            // Only a true flag reloads; a missing key reads as false.
            if (isPurchased) {
                presenter.readAllMovieSceneList(idBook)
            }
        }
    }

    private fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive("\u306f\u3044")
            .show()
    }

    /**
     * Shown on childFragmentManager, so a result it sets there can reach the listener registered
     * in onViewCreated.
     */
    private fun showSubscriptionPopup() {
        val via = Via(MovieSceneListFragment::class.java, null)
        SubscriptionFragment.newInstanceForVideo(via)
            .show(childFragmentManager, "SubscriptionFragment")
    }

    companion object {
        private const val ID_BOOK = "ID_BOOK"

        /**
         * Stores bookId under ID_BOOK, where idBook reads it back.
         */
        fun newInstance(bookId: String): MovieSceneListFragment {
            return MovieSceneListFragment().apply {
                arguments = bundleOf(ID_BOOK to bookId)
            }
        }
    }
}
