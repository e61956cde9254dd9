/*
 * Holds base home state, mostly in RxProperty fields built with no initial value, each written by
 * a paired commit method that assigns what it is given. Restored purchases go through a
 * PublishSubject instead, so each list is an event delivered to the subscribers present at commit
 * time rather than a kept current value. No commit checks its input or depends on other commits
 * being made first.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import io.reactivex.rxjava3.subjects.PublishSubject
import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.utils.RxProperty

class HomeBaseStore {

    /**
     * The type allows null, so commitUserClassRoomInfo can store null as the value.
     */
    val userClassRoomInfo = RxProperty<ClassStudent?>()

    fun commitUserClassRoomInfo(info: ClassStudent?) {
        userClassRoomInfo.value = info
    }

    val allowSearchTab = RxProperty<Boolean>()

    fun commitAllowSearchTab(allow: Boolean) {
        allowSearchTab.value = allow
    }

    val allowChatTab = RxProperty<Boolean>()

    /**
     * Sets allowChatTab.
     */
    fun commitChatSearchTab(allow: Boolean) {
        allowChatTab.value = allow
    }

    val allowNewsTab = RxProperty<Boolean>()

    fun commitAllowNewsTab(allow: Boolean) {
        allowNewsTab.value = allow
    }

    val allowVideoTab = RxProperty<Boolean>()

    fun commitAllowVideoTab(allow: Boolean) {
        allowVideoTab.value = allow
    }

    val allowAddChatRoom = RxProperty<Boolean>()

    fun commitAllowAddChatRoom(allow: Boolean) {
        allowAddChatRoom.value = allow
    }

    val isProExpired = RxProperty<Boolean>()

    fun commitIsProExpired(isProExpired: Boolean) {
        this.isProExpired.value = isProExpired
    }

    /**
     * Wrapped in Result so it can hold success or failure; commitAppealVideo only stores success,
     * possibly wrapping a null video.
     */
    val appealVideo = RxProperty<Result<AppealVideo?>>()

    fun commitAppealVideo(appeal: AppealVideo?) {
        appealVideo.value = Result.success(appeal)
    }

    /**
     * The type allows null, but commitLandingAction only accepts a non-null action.
     */
    val landingAction = RxProperty<HomeLandingAction?>()

    fun commitLandingAction(action: HomeLandingAction) {
        landingAction.value = action
    }

    val userBasic = RxProperty<UserBasicResponse>()

    fun commitUserBasic(userBasic: UserBasicResponse) {
        this.userBasic.value = userBasic
    }

    val langType = RxProperty<ContentsLangType>()

    fun commitLangType(langType: ContentsLangType) {
        this.langType.value = langType
    }

    val tabs = RxProperty<List<UserTopTab>>()

    fun commitTabs(tabs: List<UserTopTab>) {
        this.tabs.value = tabs
    }

    val focusTabIndex = RxProperty<Int>()

    fun commitFocusTabIndex(index: Int) {
        this.focusTabIndex.value = index
    }

    /**
     * Keeps no current value: onNext passes each list only to observers subscribed at that moment,
     * and later subscribers do not receive it.
     */
    val restoredPurchaseList: PublishSubject<List<Purchase>> = PublishSubject.create()

    fun commitRestoredPurchaseList(purchaseList: List<Purchase>) {
        restoredPurchaseList.onNext(purchaseList)
    }
}
