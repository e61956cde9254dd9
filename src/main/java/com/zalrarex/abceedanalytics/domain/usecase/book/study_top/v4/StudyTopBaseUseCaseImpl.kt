/*
 * Loads a book's contents for the study top screen and keeps a store in step with user changes.
 * Dispatched actions registered at construction are routed to private handlers, and each handler
 * writes to a repository and then commits the result to the store. The begin action must come
 * first: it subscribes to the contents feed, and reloadContentList and the list update in
 * changeAcquireStatus only work on what that subscription has stored. The subscription is held in
 * a shared CompositeDisposable that is cleared on each begin.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class StudyTopBaseUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val settingRep: StudySettingRepository,
    private val store: StudyTopBaseStore
) : StudyTopBaseUseCase {

    /**
     * Holds the contents subscription; beginStudyTop clears it before subscribing again, so an
     * earlier book's results stop reaching the store.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registered in init, so every handler is wired as soon as the instance exists.
        dispatcher.register(StudyTopBaseBeginAction::class) { beginStudyTop(it.idBook, it.idClass, it.idTask, it.isFourSkills, it.idArticle) }
        dispatcher.register(FilterSettingChangeAction::class) { changeFilterSetting(it.idBook, it.filterSetting) }
        dispatcher.register(AcquireStatusChangeAction::class) { changeAcquireStatus(it.content, it.status) }
        dispatcher.register(ContentListReloadAction::class) { reloadContentList() }
        dispatcher.register(StudyTopModeChangeAction::class) { changeStudyTopMode(it.idBook, it.mode) }
        dispatcher.register(StudyTopModeLearningPagePositionUpdateAction::class) { updateLatestModeLearningPagePosition(it.idBook, it.pagePosition) }
    }

    /**
     * Returns before committing anything when no user id is stored. The three commits after the
     * subscription are not chained to it.
     */
    private fun beginStudyTop(
        idBook: String,
        idClass: String?,
        idTask: String?,
        isFourSkills: Boolean,
        idArticle: String?
    ) {
        // 前回の観測を破棄.
        disposables.clear()

        // ユーザーID読み込み.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return

        // コンテンツ一括取得観測開始.
        bookRep.readContentsAll(idUser, idBook, idClass, idTask, isFourSkills, idArticle)
            // メモリキャッシュがあれば先に流す.
            .startWith(io.reactivex.rxjava3.core.ObservableSource<com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse> {
                // Emits the memory cache first, if there is one, and then completes, so the
                // success handler may run twice: once for the cache, once for the fetched
                // response.
                bookRep.syncGetContentsAllCache(idBook, idClass, idTask, isFourSkills, idArticle)?.run { it.onNext(this) }
                it.onComplete()
            })
            .subscribe(
                { contentsAll ->
                    // 受け取ったコンテンツ一括取得APIレスポンスをストアへ保存.
                    store.commitContentsAllResponse(contentsAll)

                    // コンテンツ群一覧モデル作成.
                    val contentsList = contentsAll.test_list?.flatMap {
                        // Each test's view models are flattened into one list; for example, tests
                        // giving 3 and 2 models give 5. A null test_list gives an empty list.
                        contentsRep.createContentsStatusViewModel(
                            it.id_test.orEmpty(),
                            it.part_list,
                            it.overview?.bridge_list.orEmpty(),
                            false,
                            null
                        )
                    } ?: emptyList()

                    // コンテンツ群一覧モデルをストアへ保存.
                    store.commitContentList(contentsList)

                    //FilterItem設定読み込み
                    val setting = contentsRep.getContentsStudyStartSetting(idBook)
                    // フィルター設定をストアへ保存.
                    store.commitFilterSetting(setting)

                    // 学習モード(画面タイプ)読み込み.
                    val screenType = contentsRep.getContentsScreenType(
                        idBook,
                        contentsAll.test_list?.firstOrNull()?.overview
                    )
                    // 学習モードをストアへ保存.
                    store.commitStudyTopMode(screenType)

                    // フォーカス状態のコンテンツを保存.
                    val focusContentUniqueKey =
                        // 保存済みのキーがあればそれ,なければ先頭のコンテンツ.
                        settingRep.readStudyTopFocusContentUniqueKey(idUser, idBook)
                            ?: contentsList.firstOrNull()?.replacedUniqueId
                    // Uses the saved key first, then the first content's replacedUniqueId. If
                    // there is neither, nothing is committed and the store keeps its previous
                    // focus.
                    focusContentUniqueKey?.run { store.commitFocusContentUniqueKey(this) }
                },
                {
                    // エラーを記録しておきたい.
                    logError(it)
                    store.commitFailure(it as Exception)
                }
            )
            .addTo(disposables)

        // フォーカス中のクラスに対する教材の購入権限を保存.
        store.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)
        // サブスクリプション設定からサブスクリプションプランタイプを取得してストアへ保存.
        store.commitSubscriptionPlan(accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(true))
        // モード学習画面のページポジションをストアへ保存.
        store.commitFocusModeLearningPagePosition(settingRep.readModeLearningPagePosition(idUser, idBook))
    }

    /**
     * Saves the new status to the repository even when the store has no list yet. In that case the
     * store is left unchanged.
     */
    private fun changeAcquireStatus(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType
    ) {
        // Only acquire_status differs from the given content.
        val newContentData = content.copy(acquire_status = status)

        // コンテンツ状態を更新する.
        contentsRep.updateContentsStatus(newContentData, null)

        // ストアへ保存する.
        store.contentList.value?.map {
            // Matches on uniqueId, so every entry with that id is replaced.
            if (content.uniqueId == it.uniqueId) newContentData
            else it
        }?.run { store.commitContentList(this) }
    }

    private fun changeFilterSetting(
        idBook: String,
        filterSetting: ContentsStudyStartSetting
    ) {
        // 設定を保存する.
        contentsRep.setContentsStudyStartSetting(idBook, filterSetting)

        // ストアへ保存する.
        store.commitFilterSetting(filterSetting)
    }

    /**
     * Saves the mode to the repository first, then commits it to the store.
     */
    private fun changeStudyTopMode(idBook: String, mode: ContentsScreenType) {
        // 画面タイプを保存する.
        contentsRep.setContentsScreenType(idBook, mode)
        // ストアへ保存する.
        store.commitStudyTopMode(mode)
    }

    private fun reloadContentList() {
        // Rebuilds from the last stored response with no new fetch. It does nothing until
        // beginStudyTop has committed a response.
        val contentsAllResponse = store.contentsAllResponse.value ?: return
        val contentsList = contentsAllResponse.test_list?.flatMap {
            contentsRep.createContentsStatusViewModel(
                it.id_test.orEmpty(),
                it.part_list,
                it.overview?.bridge_list.orEmpty(),
                false,
                null
            )
        } ?: emptyList()

        // コンテンツ群一覧モデルをストアへ保存.
        store.commitContentList(contentsList)
    }

    /**
     * The position is saved per user and book. Without a user id it is neither saved nor
     * committed.
     */
    private fun updateLatestModeLearningPagePosition(idBook: String, pagePosition: Int) {
        // ユーザーID読み込み.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        settingRep.updateModeLearningPagePosition(idUser, idBook, pagePosition)
        store.commitFocusModeLearningPagePosition(pagePosition)
    }
}
