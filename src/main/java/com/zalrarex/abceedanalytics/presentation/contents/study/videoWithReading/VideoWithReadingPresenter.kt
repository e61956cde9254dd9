/*
 * Runs a video-with-reading study screen. It times study through studyTimeUseCase as playback and
 * visibility change, passes store font sizes to the view model and store errors to the Output, and
 * on finish marks the movie acquired before opening the result screen. inject must run first,
 * since it sets the vm and output that later calls reach through nullable references.
 * startPresentation then opens the study session, posts the movie info and dispatches the begin
 * action keyed by the movie's unique_key.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.BeginVideoWithReadingAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class VideoWithReadingPresenter(val store: VideoWithReadingStore,
                                val bookUseCase: BookUseCase,
                                val dispatcher: FluxDispatcher,
                                val updateContentsStatusUseCase: UpdateContentsStatusUseCase,
                                val studyTimeUseCase: StudyTimeUseCase,
                                val accountUseCase: SyncAccountManageUseCase,
                                val useCaseHandler: UseCaseHandler
) {

    /**
     * Implemented by the screen; openResult receives the movie and the learned seconds read after
     * study finishes.
     */
    interface Output {
        fun openResult(movie: MovieInfo, elapsed: Double)
        fun showNetworkErrorAlert()
    }
    /**
     * Null until inject runs, so postMovieInfo in startPresentation is skipped if called earlier.
     */
    private var vm:VideoWithReadingViewModel? = null
    private var output: Output? = null
    /**
     * Collects the store subscriptions and highlight deletions.
     */
    private val disposables = CompositeDisposable()

    fun inject(vm: VideoWithReadingViewModel, output: Output) {
        this.output = output
        this.vm = vm

        // Every error emission shows the alert; the emitted value itself is ignored.
        store.error.asObservable().subscribe { result ->
            output.showNetworkErrorAlert()
        }.addTo(disposables)

        // postFontSize uses postValue, so emissions from any thread reach LiveData observers on
        // the main thread.
        store.fontSize.asObservable().subscribe { fsc ->
            vm.postFontSize(fsc)
        }.addTo(disposables)
    }

    fun startPresentation(idTask: String?, idBook: String, movieInfo:MovieInfo) {
        // idTask may be null; seeing time resumes right after the session opens, with the screen
        // already visible.
        this.studyTimeUseCase.startStudy(idBook, idTask)
        this.studyTimeUseCase.resumeSeeing()
        this.vm?.postMovieInfo(movieInfo)
        BeginVideoWithReadingAction(movieInfo.unique_key).sendTo(dispatcher)
    }

    /**
     * Hearing time follows the player, counting only while it plays.
     */
    fun changePlayerStatus(isPlaying:Boolean) {
        if (isPlaying) {
            this.studyTimeUseCase?.resumeHearing()
        } else {
            this.studyTimeUseCase?.pauseHearing()
        }
    }

    /**
     * Seeing time follows whether the screen is being watched.
     */
    fun changeWatchStatus(isWatching:Boolean) {
        if (isWatching) {
            this.studyTimeUseCase?.resumeSeeing()
        } else {
            this.studyTimeUseCase?.pauseSeeing()
        }
    }

    /**
     * finishStudy runs before the status update, and learningSec is read only inside the success
     * callback, so the result screen opens only after the update succeeds.
     */
    fun tapFinishBtn(idBook: String, movie: MovieInfo, task:TaskDetailResponse?, ) {
        this.studyTimeUseCase?.finishStudy()
        updateStatusAndHistory(idBook, movie, task){
            output?.openResult(movie, this.studyTimeUseCase.learningSec)
        }
    }

    /**
     * The movie is marked ACQUIRED and sent with the optional task. The callback runs only when
     * the update succeeds. On error, the network error alert is shown and the result screen does not open.
     */
    private fun updateStatusAndHistory(idBook: String, movie: MovieInfo, task: TaskDetailResponse?, function: () -> Unit) {
        val itemStatusViewModel = ContentsStatusViewModel.generate(movie)
        itemStatusViewModel.updateStatusAndHistory(AcquiredStatusType.ACQUIRED, false, true)
        val requestValues: UpdateContentsStatusUseCase.RequestValues = UpdateContentsStatusUseCase.RequestValues(idBook, 0, listOf(itemStatusViewModel), listOf(itemStatusViewModel), task)
        useCaseHandler.execute(updateContentsStatusUseCase, requestValues, object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
            override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                function.invoke()
            }
            override fun onError(errorType: UseCaseErrorType) {
                output?.showNetworkErrorAlert()
            }
        })
    }

    /**
     * Ends study timing without updating contents status or opening the result screen.
     */
    fun finishPresenter(){
        this.studyTimeUseCase.finishStudy()
    }

    /**
     * The deletion result is observed on the main thread and not used; the subscription is kept in
     * disposables.
     */
    fun deleteHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        bookUseCase.deleteHighlight(id_test, num_part, num_question, page, rangy_list)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
            }.addTo(this.disposables)
    }
}
