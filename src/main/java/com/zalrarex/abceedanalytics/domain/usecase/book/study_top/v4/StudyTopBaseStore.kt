/*
 * Holds the StudyTop screen's state in separate RxProperty fields, and each field is written only
 * by its own commit method. Each commit puts the given value straight into that property's value
 * with no checks or merging, so a later commit replaces an earlier one. The raw contents response
 * and the filtered content list are kept apart. The store never derives one from the other, so a
 * caller must commit a new filtered list after a new response or filter setting. No order between
 * commits is enforced here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * StudyTop親Fragment(+Active)関連情報の保持となる[Store]
 */
class StudyTopBaseStore {

    //元となるコンテンツ情報一覧
    val contentsAllResponse: RxProperty<BooksContentsAllResponse> = RxProperty<BooksContentsAllResponse>()

    //フィルター設定値適用後のコンテンツ情報一覧
    val contentList: RxProperty<List<ContentsStatusViewModel>> = RxProperty<List<ContentsStatusViewModel>>()

    //Store内エラー情報
    val error: RxProperty<Exception> = RxProperty<Exception>()

    //フィルター条件
    val filterSetting: RxProperty<ContentsStudyStartSetting> = RxProperty<ContentsStudyStartSetting>()

    //有料機能に対する権限有無
    val hasPurchaseAuthority: RxProperty<Boolean> = RxProperty<Boolean>()

    //課金プラン内容
    val subscriptionPlan: RxProperty<SubscriptionPlanType> = RxProperty<SubscriptionPlanType>()

    //コンテンツ一覧表示モード
    val studyTopMode: RxProperty<ContentsScreenType> = RxProperty<ContentsScreenType>()

    //フォーカス中メモ用コンテンツの一意キー値
    val focusContentUniqueKey: RxProperty<String> = RxProperty<String>()

    //フォーカス位置
    val focusModeLearningPagePosition: RxProperty<Int> = RxProperty<Int>()

    /**
     * [Store]内に保持している情報更新にあわせて[RxProperty]値変更する処理
     */
    fun commitContentsAllResponse(response: BooksContentsAllResponse) {
        this.contentsAllResponse.value = response
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        // Replaces the whole list rather than appending, so committing an empty list leaves the
        // property holding an empty list.
        this.contentList.value = list
    }

    fun commitFailure(error: Exception) {
        // Errors are stored like any other value, so a new failure overwrites the one before it.
        this.error.value = error
    }

    fun commitFilterSetting(setting: ContentsStudyStartSetting) {
        // The filter setting is only stored here and is not applied to contentList.
        this.filterSetting.value = setting
    }

    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        hasPurchaseAuthority.value = hasAuthority
    }

    fun commitSubscriptionPlan(plan: SubscriptionPlanType) {
        subscriptionPlan.value = plan
    }

    fun commitStudyTopMode(mode: ContentsScreenType) {
        this.studyTopMode.value = mode
    }

    fun commitFocusContentUniqueKey(contentUniqueKey: String) {
        this.focusContentUniqueKey.value = contentUniqueKey
    }

    fun commitFocusModeLearningPagePosition(position: Int) {
        // The position is stored as given, with no range check against any page count.
        this.focusModeLearningPagePosition.value = position
    }
}
