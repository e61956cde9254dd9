/*
 * Shows one video introduction in a vertical RecyclerView whose adapter is built from view model
 * data. The view model is scoped to the parent fragment when there is one, so the parent and this
 * child share the same instance. Each time videoIntroductionInfo emits, a coroutine waits for the
 * list's measured width. It then builds the Single adapter for type Single and the Multiple
 * adapter for every other type, passing that width in. Clicks from either adapter go to
 * moveVideoDetail, which opens VideoDetailActivity.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoVideo
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroductionType
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.video.introduction.multiple.MultipleVideoIntroductionAdapter
import com.zalrarex.abceedanalytics.presentation.video.introduction.single.SingleVideoIntroductionAdapter
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoIntroductionContentsFragment : Fragment() {
    companion object {
        fun newInstance(): VideoIntroductionContentsFragment {
            return VideoIntroductionContentsFragment()
        }
    }

    private val vm by viewModels<VideoIntroductionViewModel>(
        ownerProducer = { this.parentFragment ?: this }
    )

    /**
     * The lazy value lives as long as the fragment, so every onCreateView call returns this same
     * view instance. Context is first needed on that first access.
     */
    private val recyclerView by lazy {
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.videoIntroductionInfo.observe(viewLifecycleOwner) { response ->
            lifecycleScope.launch {
                // The width is awaited first because both adapters take it as parentWidth when
                // they are built.
                val width = recyclerView.awaitWidth()
                recyclerView.adapter = when (response.type) {
                    VideoIntroductionType.Single -> SingleVideoIntroductionAdapter(
                        videoIntroductionInfo = response,
                        parentWidth = width
                    ).apply {
                        listener = object : SingleVideoIntroductionAdapter.Listener {
                            override fun onClickMoveDetail() {
                                // If the response lacks a book id or a content type, the click
                                // does nothing, because moveVideoDetail needs both as non-null
                                // values.
                                val book = response.id_book ?: return
                                val contentType = response.content_type ?: return
                                moveVideoDetail(
                                    idBook = book,
                                    idIntroduction = response.id,
                                    contentType = contentType
                                )
                            }
                        }
                    }

                    else -> MultipleVideoIntroductionAdapter(
                        videoIntroductionInfo = response,
                        parentWidth = width
                    ).apply {
                        listener = object : MultipleVideoIntroductionAdapter.Listener {
                            override fun onClickMoveDetail(
                                videoInfo: IntroductionInfoVideo
                            ) {
                                // Here the book and content type come from the tapped video, while
                                // the introduction id comes from the enclosing response.
                                moveVideoDetail(
                                    idBook = videoInfo.id_book,
                                    idIntroduction = response.id,
                                    contentType = videoInfo.content_type
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspends on the main thread until the next global layout and returns the width measured
     * then. If the view is already laid out, its current width is returned at once.
     */
    private suspend fun RecyclerView.awaitWidth(): Int {
        return withContext(Dispatchers.Main) {
            // Once the view has been laid out, its width is already valid, so no listener is
            // registered.
            if (isLaidOut) return@withContext width
            val result = CompletableDeferred<Int>()
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Only the first complete call takes effect, and removing the listener inside
                    // the callback stops later layouts from calling it again.
                    result.complete(width)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // This suspends until the next global layout. If none happens, the coroutine stays
            // suspended until its scope is cancelled.
            result.await()
        }
    }

    private fun moveVideoDetail(
        idBook: String,
        idIntroduction: String,
        contentType: ContentType
    ) {
        // The method returns without navigating when the fragment is detached, since context is
        // null then.
        val context = this.context ?: return
        val intent = VideoDetailActivity.createIntent(
            context = context,
            idBook = idBook,
            contentType = contentType,
            actionLog = VideoDetailActionType.FromIntroduction(nameSolveType = idIntroduction)
        )
        startActivity(intent)
    }
}
