/*
 * Keeps the study-top screen state as pairs of private mutable LiveData and public read-only
 * views, with the mutable side written only through the post methods. Every writer uses postValue,
 * so calls may come from any thread and are delivered on the main thread. Several posts made
 * before delivery collapse into the last one. The content list and filter setting also feed a
 * mediator that recomputes the filtered list whenever either changes, once both have a value.
 * Partial content updates are merged into the current list by replaced unique ID before being
 * posted back.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType

class StudyTopBaseViewModel : ViewModel() {

    class ThumbnailData constructor(
        val partNum: Int,
        val title: String,
        val url: Uri
    )

    private val _contentList =  MutableLiveData<List<ContentsStatusViewModel>>()
    val contentList: LiveData<List<ContentsStatusViewModel>> = _contentList

    private val _thumbnailList = MutableLiveData<List<ThumbnailData>>()
    val thumbnailList: LiveData<List<ThumbnailData>> = _thumbnailList

    private val _filterSetting = MutableLiveData<ContentsStudyStartSetting>()
    val filterSetting: LiveData<ContentsStudyStartSetting> = _filterSetting

    private val _treeList = MutableLiveData<List<BooksContentsAllTree>>()
    val treeList: LiveData<List<BooksContentsAllTree>> = _treeList

    private val _focusContentUniqueKey: MutableLiveData<String> = MutableLiveData()
    val focusContentUniqueKey: LiveData<String> = _focusContentUniqueKey

    private val _studyTopMode = MutableLiveData<ContentsScreenType>()
    val studyTopMode: LiveData<ContentsScreenType> = _studyTopMode

    private val _focusPartNum = MutableLiveData<Int>()
    val focusPartNum: LiveData<Int> = _focusPartNum

    private val _narrowDownConditionList = MutableLiveData<List<NarrowDownCondition>>()
    val narrowDownConditionList: LiveData<List<NarrowDownCondition>> = _narrowDownConditionList

    // set filter
    val filteredContentList: LiveData<List<ContentsStatusViewModel>>
    /**
     * This is a plain property rather than LiveData, so setting it notifies no observer, and
     * nothing in this class reads it.
     */
    var currentNarrowDownStudyMode: NarrowDownUtils.StudyMode? = null

    private val _hasPurchaseAuthority = MutableLiveData<Boolean>()
    val hasPurchaseAuthority: LiveData<Boolean> = _hasPurchaseAuthority

    private val _subscriptionPlan: MutableLiveData<SubscriptionPlanType> = MutableLiveData()
    val subscriptionPlan: LiveData<SubscriptionPlanType> = _subscriptionPlan

    private val _focusModeLearningPagePosition = MutableLiveData<Int>()
    val focusModeLearningPagePosition: LiveData<Int> = _focusModeLearningPagePosition

    /**
     * Sets filtered content list.
     */
    init {
        val result = MediatorLiveData<List<ContentsStatusViewModel>>()

        // These hold the latest value from each source, and both callbacks capture them so a
        // change to either source can refilter against the other.
        var oldContentList: List<ContentsStatusViewModel>? = null
        var oldFilterSetting: ContentsStudyStartSetting? = null

        // If content arrives before any filter setting, it is only cached and the filtered list
        // stays unset.
        result.addSource(contentList) {
            oldContentList = it
            oldFilterSetting?.let { setting ->
                result.postValue(setting.filterContents(it))
            }
        }

        result.addSource(filterSetting) {
            oldFilterSetting = it
            // Nothing to filter until the content list has been posted.
            val contents = oldContentList ?: return@addSource
            result.postValue(it.filterContents(contents))
        }

        // As a MediatorLiveData, the result listens to its sources only while it has an active
        // observer.
        this.filteredContentList = result
    }


    /**
     * Replaces each current item whose replaced unique ID matches an update and keeps the rest, so
     * the current order and length are preserved. For example, current [A(1), B(2)] with updates
     * [B'(2), C(3)] gives [A, copy of B'], and C is dropped because no current item has ID 3. When
     * several updates share an ID, the first one wins. It reads contentList.value, so a post that
     * has not yet been delivered is not seen, and an unset list yields an empty list.
     */
    fun applyUpdatesToContentList(updatedContentList: List<ContentsStatusViewModel>) {
        val newContentList = contentList.value?.map { oldStatus ->
            // Defines the relation with the original one by using replaced unique ID.
            // If it gets null, it means original instance is not updated.
            updatedContentList.find { it.replacedUniqueId == oldStatus.replacedUniqueId }
                ?.copy()
                ?: oldStatus
        } ?: listOf()
        // Posting the merged list also refilters filteredContentList through the mediator.
        _contentList.postValue(newContentList)
    }


    fun postContents(list: List<ContentsStatusViewModel>) {
        _contentList.postValue(list)
    }

    fun postFilterSetting(setting: ContentsStudyStartSetting) {
        _filterSetting.postValue(setting)
    }

    fun postFocusContentUniqueKey(key: String) {
        _focusContentUniqueKey.postValue(key)
    }

    fun postFocusModeLearningPagePosition(position: Int) {
        _focusModeLearningPagePosition.postValue(position)
    }

    fun postFocusPartNum(num: Int) {
        _focusPartNum.postValue(num)
    }

    fun postHasPurchaseAuthority(hasAuthority: Boolean) {
        _hasPurchaseAuthority.postValue(hasAuthority)
    }

    fun postNarrowDownConditionList(list: List<NarrowDownCondition>) {
        _narrowDownConditionList.postValue(list)
    }

    fun postStudyTopMode(mode: ContentsScreenType) {
        _studyTopMode.postValue(mode)
    }

    fun postSubscriptionPlan(plan: SubscriptionPlanType) {
        _subscriptionPlan.postValue(plan)
    }

    fun postThumbnailList(list: List<ThumbnailData>) {
        _thumbnailList.postValue(list)
    }

    fun postTreeList(list: List<BooksContentsAllTree>) {
        _treeList.postValue(list)
    }
}
