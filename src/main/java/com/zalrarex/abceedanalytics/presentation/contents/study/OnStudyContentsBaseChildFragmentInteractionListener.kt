/*
 * Collects the calls a study child screen makes to its host. These cover fetching the next content
 * or word group and moving between test, result, explanation, correction and chapter screens. They
 * also cover updating status, history and bookmarks, playing sounds and effects, and opening
 * popups, settings and reports. Most methods take ContentsStatusViewModel items: either the single
 * item on screen or the list being studied plus an index into it. Default arguments are declared
 * here, and overriding implementations cannot redeclare them, so every caller gets the same
 * defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingRow

import java.util.HashMap

interface OnStudyContentsBaseChildFragmentInteractionListener {

    /**
     * The nullable result lets the host report that no next content exists. The Boolean is handed
     * to the implementer unchanged.
     */
    fun getNextConfirmContent(needNextDownload: Boolean): ContentsStatusViewModel?
    fun getNextConfirmWordContent(): Pair<ContentsStatusViewModel, List<BooksContentsQuestion>>?
    fun isGoNextChapterAvailable(): Boolean
    /**
     * Also takes the studied list; goResult is the variant that carries an optional record id.
     */
    fun onClickGoResult(contents: List<ContentsStatusViewModel>)
    fun getMemoMap(contents: List<ContentsStatusViewModel>): HashMap<String, MemoViewModel>
    fun getProgressText(): String
    fun getSelectedPronounceTestType(): PronounceTestType
    /**
     * Paired with the getter above, so a child can read back the pronounce test type it set.
     */
    fun setSelectedPronounceTestType(type: PronounceTestType)
    fun playSound(content: ContentsStatusViewModel, file_name: String)
    fun pauseSound()
    /**
     * Returns a Pair of a String and a list of Strings for the given word.
     */
    fun removeMyWordBrackets(word: String): Pair<String, List<String>>
    fun getInitIndex(): Int
    fun getSourceContents() : List<ContentsStatusViewModel>
    fun getNextContentIfExist() : ContentsTestType?
    fun setFontSizeClass(fontSizeClass: String)
    fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String, title: String)
    /**
     * id_record may be omitted, in which case it is null.
     */
    fun goResult(contents: List<ContentsStatusViewModel>, id_record: String? = null)

    /**
     * Accepts null, so a caller may pass no setting at all.
     */
    fun updateTestSetting(setting: ContentsTestSetting?)
    fun moveContentHistory(content: ContentsStatusViewModel)
    // 項目ごとのステータス更新
    fun updateContentsStatus(content: ContentsStatusViewModel, status: AcquiredStatusType)
    // 項目ごとのステータスと履歴の更新
    fun updateContentsStatusAndHistory(content: ContentsStatusViewModel, status: AcquiredStatusType, isUnEasy: Boolean, isStudy: Boolean)
    /**
     * isBookmarked is the matching query for the same content.
     */
    fun switchBookmarkStatus(content: ContentsStatusViewModel)
    // setting
    fun showStudyContentsSetting(testType: ContentsTestType, settingItemList: List<ContentsStudySettingRow>)
    // 共通ポップアップ
    fun showProfilePopup(userRes: AccountInfo)
    fun showAnalysis(contents: List<ContentsStatusViewModel>, index: Int)
    //次のフェーズに進む
    fun moveToNextConfirmTestType()
    fun onClickClose()
    fun showFindMyDict(content: ContentsStatusViewModel)
    fun showReview()
    fun showPartRankView()
    fun isBookmarked(content: ContentsStatusViewModel): Boolean
    fun resultToNext(trigger: StudyContentsBaseChildTrigger)
    fun goExplanations(contents: List<ContentsStatusViewModel>, index: Int)
    /**
     * idRecord has a default but answerText after it does not, so a caller that skips idRecord
     * must pass answerText by name.
     */
    fun goCorrection(contents: List<ContentsStatusViewModel>, idRecord: String? = null, answerText: String)
    fun goTest(contents: List<ContentsStatusViewModel>)
    fun goNextContent(contents: List<ContentsStatusViewModel>)
    fun repeatOnce(contents: List<ContentsStatusViewModel>)
    fun onClickHistory(content: ContentsStatusViewModel)
    fun showSingleExplanation(contents: List<ContentsStatusViewModel>, index: Int)
    /**
     * A Boolean the child can check before starting result navigation.
     */
    fun canAcceptResultNavigation() : Boolean
    fun getFontSizeClass(): String
    fun reloadRating()
    fun goNextIndex(contents: List<ContentsStatusViewModel>, index: Int)
    fun goReWriteCorrection(fromEditor: Boolean, reWriteSourceIdRecord: String)
    fun launchIssueReport(contents: ContentsStatusViewModel, message: String)
    fun startMyWordEdit(word: String, phrase: String, content: ContentsStatusViewModel)
    fun isNeedReviewButton(): Boolean
    fun showBugReport(content: ContentsStatusViewModel)
    fun showAddMemo(content: ContentsStatusViewModel)
    /**
     * soundListener defaults to null. The listener type offers onPlayFinished and onCanceled with
     * a SoundListenerCancelKind.
     */
    fun playEffect(effectFileId: Int, soundListener: OnSoundListener? = null)
    fun onClickGoNextChapter(content: ContentsStatusViewModel)
    fun goNext()
    fun onAudioRecognitionResultCompleted(res: FetchSyncResultOfLongRunningRecognizeResponse)
}
