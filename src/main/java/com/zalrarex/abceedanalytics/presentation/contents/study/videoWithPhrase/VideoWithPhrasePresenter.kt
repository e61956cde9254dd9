/*
 * Connects the store to the screen's view model and builds My word objects on request. inject
 * subscribes to the store's speed rate, memo and test type streams; distinctUntilChanged drops a
 * value equal to the previous one, and each new value is posted into the view model. The
 * subscriptions are collected in a single CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoWithPhrasePresenter(
    private val store: VideoWithPhraseStore,
    val useCase: VideoWithPhraseUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase
) {

    /**
     * Null until inject is called; until then tapAddMyWord posts nothing.
     */
    private var vm: VideoWithPhraseViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: VideoWithPhraseViewModel) {
        this.vm = vm

        // Values are posted with postValue, so the store may emit on any thread and the fragment
        // still gets them on the main thread.
        this.store.speedRate.asObservable()
            .distinctUntilChanged()
            .subscribe { vm.postSpeedRate(it) }
            .addTo(disposables)

        this.store.memo.asObservable()
            .distinctUntilChanged()
            .subscribe { vm.postMemo(it) }
            .addTo(disposables)

        this.store.testType.asObservable()
            .distinctUntilChanged()
            .subscribe { vm.postShowTestType(it) }
            .addTo(disposables)
    }

    fun tapAddMyWord(word: String, content: ContentsStatusViewModel, nameBook: String) {
        // The object built by the my-word use case is posted to vm; the fragment shows it only
        // while it is waiting for a word.
        vm?.postMyWordObject(myWordUseCase.createWordViewModel(word, null, content, nameBook, false))
    }

}
