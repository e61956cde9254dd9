/*
 * Builds the option groups for several narrow-down screen types, lays the user's saved choices
 * over them, and turns choices back into a stored cache or a question-history request. Each init
 * path builds one screen's default groups. It then passes them, with a cache, through
 * loadCachedNarrowDownCondition. The cache is the one given, or else the one stored for the id and
 * screen type. Every path returns the defaults first and the restored copies second. Caches are
 * flat lists of parts that are matched to groups only by part index, so part indexes must stay
 * distinct within one screen. saveNarrowDownCondition merges a new cache into the stored one by
 * that same index, and isNarrowDowned reads a cache to tell whether any choice is active.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownConditionType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType

/**
 * Keeps no state of its own. Methods read recommended contents types from accountRep, and they
 * read and write cached conditions through narrowDownRep's synchronous get and set calls.
 */
class ManageNarrowDownConditionUseCase(
    val accountRep: AccountRepository,
    val rep: AcquireStatusRepository,
    val narrowDownRep: NarrowDownRepository,
) {

    /**
     * Returns true as soon as one cached part is selected or has a moved range, checking parts in
     * list order. An empty cache gives false. Parts selected by default, such as the need-review
     * part or the first choice of each radio group, also make this true once they have been saved
     * into a cache.
     */
    fun isNarrowDowned(cached: CachedNarrowDownCondition): Boolean {
        for (c2 in cached.childs) {
            // The range counts as moved when minRange is above 0 or maxRange lies strictly between
            // 0 and 100. For example, 0 to 100 is untouched, while 20 to 100 and 0 to 80 both
            // count. A maxRange of 0 also counts as untouched, so parts without a range (both ends
            // 0) only count through isSelected.
            if(c2.isSelected || c2.minRange > 0 || (0 < c2.maxRange && c2.maxRange < 100)){
                return true
            }
        }
        return false
    }

    fun isNarrowDowned(unique_id: String, type:NarrowDownScreenType):Boolean{
        // Reads the cache stored for this id under this screen type. When nothing is stored, the
        // answer is false.
        val corndition = narrowDownRep.syncGetCachedNarrowDownCondition(unique_id,type)
        return corndition?.let {
            isNarrowDowned(it)
        }?:false
    }

    /**
     * Builds the audio screen's groups: a status group, plus a part group when the targets span
     * more than one distinct test part. Both AUDIO and CONTENTS_WORD screens use this builder.
     * However, the stored cache is always read under AUDIO, whichever of the two screens asked.
     */
    private fun initForAudio(id_album : String, narrowDownTargets:List<NarrowDownTarget>, cached: CachedNarrowDownCondition? = null): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{

        val narrowDownConditions = mutableListOf<NarrowDownCondition>()

        val statusChilds = mutableListOf<NarrowDownConditionPart>()
        // The status parts use indexes 1 to 3 and all start unselected. The part entries below
        // start at 11, so the two sets never share an index.
        statusChilds.add(
            NarrowDownConditionPart(
                index = 1,
                titleId = R.string.narrow_down_status_acquired,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_status_acquired_description,
                isSelected = false,
                filterType = AudioAcquiredFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 2,
                titleId = R.string.narrow_down_status_need_review,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_status_need_review_description,
                isSelected = false,
                filterType = AudioNeedReviewFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 3,
                titleId = R.string.narrow_down_status_unanswered,
                titleColorId = R.color.narrow_down_text_unanswered,
                subTitleId = R.string.narrow_down_status_unanswered_description,
                isSelected = false,
                filterType = AudioUnansweredFilter
            )
        )
        // The status group is indexed 0. Group indexes are kept separately from part indexes, and
        // only part indexes are stored in a cache.
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 0,
                titleId = R.string.narrow_down_title_status,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = statusChilds
            )
        )

        // One entry per distinct test id and part number
        val tempTargets = mutableListOf<NarrowDownConditionPart>()
        // Records each id_test + num_part key already seen. Only the first target carrying a key
        // produces a part.
        val flg = HashMap<String, Boolean>()
        for (target in narrowDownTargets) {
            // The two values are joined as text. Two targets share an entry only when this joined
            // text is equal.
            val key = target.id_test + target.num_part
            if(!flg.containsKey(key)){
                flg[key] = true
                // The index is computed after the key is stored, so the first distinct part gets
                // 11, the second 12, and so on. Each filter receives the whole target list
                // together with the first target found for its key.
                tempTargets.add(
                    NarrowDownConditionPart(
                        index = 10 + flg.size,
                        title = target.name_part,
                        isSelected = false,
                        filterType = AudioSameTestPartFilter(narrowDownTargets, target)
                    )
                )
            }
        }

        // With one distinct part, or with none, the part group is left out. An album whose targets
        // all come from one test part therefore shows only the status group.
        if(tempTargets.size > 1){
            narrowDownConditions.add(
                NarrowDownCondition(
                    index = 1,
                    titleId = R.string.narrow_down_title_part,
                    type = NarrowDownConditionType.CHECK_BOX,
                    childs = tempTargets
                )
            )
        }

        // A cache passed in by the caller takes precedence. Otherwise the cache stored for
        // id_album under AUDIO is used, and a null result leaves every part at its default.
        val cornditionForEdit = cached?:narrowDownRep.syncGetCachedNarrowDownCondition(id_album, NarrowDownScreenType.AUDIO)
        return Pair(narrowDownConditions, loadCachedNarrowDownCondition(narrowDownConditions, cornditionForEdit))
    }

    /**
     * Builds the groups for horizontal contents screens and for the integrated review screen.
     * Groups are appended in this order: the review group, then the count groups, then the
     * study-mode radio groups. The count groups are a fixed set for integrated review and are
     * driven by contentsTypes for every other type. The radio groups are added only for horizontal
     * screens. Part indexes across these groups are 1, 2, 11, 12, 21 to 24, 31, 41, 61 and 62, and
     * they must stay distinct for caching.
     */
    private fun initForContents(type :NarrowDownScreenType, id_test:String, cached: CachedNarrowDownCondition? = null, contentsTypes :List<ContentsTestType> = emptyList(), reviewConditionEnabled: Boolean = true): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{

        val narrowDownConditions = mutableListOf<NarrowDownCondition>()

        // The review group is built only for horizontal screens with reviewConditionEnabled. Its
        // group index and its part indexes use 21 to 24, and the need-review part is the only one
        // that starts selected.
        if(type == NarrowDownScreenType.CONTENTS_HORIZONTAL && reviewConditionEnabled){
            val reviewChilds = mutableListOf<NarrowDownConditionPart>()
            reviewChilds.add(
                NarrowDownConditionPart(
                    index = 21,
                    titleId = R.string.narrow_down_status_acquired,
                    titleColorId = R.color.narrow_down_text_acquired,
                    subTitleId = R.string.narrow_down_status_acquired_description,
                    isSelected = false,
                    filterType = ContentsAcquiredFilter
                )
            )
            reviewChilds.add(
                NarrowDownConditionPart(
                    index = 22,
                    titleId = R.string.narrow_down_status_need_review,
                    titleColorId = R.color.narrow_down_text_need_review,
                    subTitleId = R.string.narrow_down_status_need_review_description,
                    isSelected = true,
                    filterType = ContentsNeedReviewFilter
                )
            )
            reviewChilds.add(
                NarrowDownConditionPart(
                    index = 23,
                    titleId = R.string.narrow_down_status_uneasy,
                    titleColorId = R.color.narrow_down_text_uneasy,
                    subTitleId = R.string.narrow_down_status_uneasy_description,
                    isSelected = false,
                    filterType = ContentsUneasyFilter
                )
            )
            reviewChilds.add(
                NarrowDownConditionPart(
                    index = 24,
                    titleId = R.string.narrow_down_status_latest_wrong,
                    titleColorId = R.color.narrow_down_text_latest_wrong,
                    subTitleId = R.string.narrow_down_status_latest_wrong_description,
                    isSelected = false,
                    filterType = ContentsUncorrectFilter
                )
            )
            // Group index 21 is the value insertTestTypeNarrowDownCondition searches for when it
            // places extra groups before this one.
            narrowDownConditions.add(
                NarrowDownCondition(
                    index = 21,
                    titleId = R.string.narrow_down_title_review,
                    type = NarrowDownConditionType.CHECK_BOX,
                    childs = reviewChilds
                )
            )
        }

        // The integrated review screen ignores contentsTypes and always gets three groups. The
        // first is word count (part 31, default 10) and the second is movie count (part 41,
        // default 5); both offer 5 or 10. The third is a brush-up radio group whose assorted
        // choice starts selected. The count group indexes come from the searchConditionIndex of
        // WORDTEST and PART1, and fall back to 0 when that value is null.
        if(type == NarrowDownScreenType.INTEGRATED_MODE_REVIEW){
            narrowDownConditions.add(
                NarrowDownCondition(
                    index = ContentsTestType.WORDTEST.searchConditionIndex ?: 0,
                    titleId = R.string.narrow_down_title_word_count,
                    type = NarrowDownConditionType.NUMBER,
                    childs = listOf(
                        NarrowDownConditionPart(
                            index = 31,
                            selectedNum = 10,
                            candidateNums = mutableListOf(5, 10),
                            filterType = ContentsIntegratedReviewWordCountPassThrough
                        )
                    )
                )
            )
            // This uses the same part index 41 as the movie count on horizontal screens, so a
            // cache saved under one screen type would restore here only if its id and type match.
            narrowDownConditions.add(
                NarrowDownCondition(
                    index = ContentsTestType.PART1.searchConditionIndex ?: 0,
                    titleId = R.string.narrow_down_title_movie_count,
                    type = NarrowDownConditionType.NUMBER,
                    childs = listOf(
                        NarrowDownConditionPart(
                            index = 41,
                            selectedNum = 5,
                            candidateNums = mutableListOf(5, 10),
                            filterType = IntegratedReviewMovieCountPassThroughFilter
                        )
                    )
                )
            )
            // The brush-up parts 11 and 12 match the horizontal brush-up group below. The group
            // index comes from NarrowDownUtils.StudyMode.BrushUp.partIndex.
            narrowDownConditions.add(
                NarrowDownCondition(
                    index = NarrowDownUtils.StudyMode.BrushUp.partIndex,
                    titleId = R.string.narrow_down_title_brush_up,
                    type = NarrowDownConditionType.RADIO_BUTTON,
                    childs = arrayListOf(
                        NarrowDownConditionPart(
                            index = 11,
                            titleId = R.string.narrow_down_study_mode_assorted,
                            titleColorId = R.color.narrow_down_text_default,
                            isSelected = true,
                            filterType = IntegratedReviewBrushUpAssortedPassThroughFilter
                        ),
                        NarrowDownConditionPart(
                            index = 12,
                            titleId = R.string.narrow_down_study_mode_single,
                            titleColorId = R.color.narrow_down_text_default,
                            isSelected = false,
                            filterType = IntegratedReviewBrushUpSinglePassThroughFilter
                        )
                    )
                )
            )
        } else {
            // Movie and word conditions are each added only once
            var hasMovieCondition = false
            var hasWordCondition = false
            // Walks contentsTypes in order. The first movie-type entry sets the movie-count
            // group's index through its searchConditionIndex, and the first word-type entry does
            // the same for the word-count group. Later entries of the same kind add nothing.
            for (contentsType in contentsTypes) {
                val childs = mutableListOf<NarrowDownConditionPart>()
                when(contentsType){
                    ContentsTestType.PART1,
                    ContentsTestType.PART2,
                    ContentsTestType.PART5,
                    ContentsTestType.SIMPLECHOICE,
                    ContentsTestType.SORT_CHOICES,
                    ContentsTestType.SpeechChoice,
                    ContentsTestType.SVLChoice,
                    ContentsTestType.PhraseMovie -> {
                        // Only the first movie-type entry adds this group. For example, [PART2,
                        // PART5] yields one movie-count group indexed by PART2's
                        // searchConditionIndex, with a default of 5.
                        if(!hasMovieCondition){
                            childs.add(
                                NarrowDownConditionPart(
                                    index = 41,
                                    selectedNum = 5,
                                    candidateNums = mutableListOf(5, 10),
                                    filterType = MovieCountPassThroughFilter
                                )
                            )
                            // A null searchConditionIndex falls back to group index 0. This is the
                            // same index as an audio or question-history status group, but it does
                            // not clash, because caches hold only part indexes.
                            narrowDownConditions.add(
                                NarrowDownCondition(
                                    index = contentsType.searchConditionIndex ?: 0,
                                    titleId = R.string.narrow_down_title_movie_count,
                                    type = NarrowDownConditionType.NUMBER,
                                    childs = childs
                                )
                            )
                            hasMovieCondition = true
                        }
                    }
                    // VideoAssort is not guarded by either flag. It adds its own movie-count group
                    // (default 10) each time it appears, alongside any group added for the other
                    // movie types. Both groups use part 41, so one cached part 41 is restored onto
                    // both of them.
                    ContentsTestType.VideoAssort -> {
                        narrowDownConditions.add(
                            NarrowDownCondition(
                                index = ContentsTestType.VideoAssort.searchConditionIndex ?: 0,
                                titleId = R.string.narrow_down_title_movie_count,
                                type = NarrowDownConditionType.NUMBER,
                                childs = listOf(
                                    NarrowDownConditionPart(
                                        index = 41,
                                        selectedNum = 10,
                                        candidateNums = mutableListOf(5, 10),
                                        filterType = ContentsVideoAssortMovieCountPassThrough
                                    )
                                )
                            )
                        )
                    }
                    ContentsTestType.WORDTEST,
                    ContentsTestType.WORD_PHRASE,
                    ContentsTestType.WORD_CONFIRM,
                    ContentsTestType.WORD_SINGLECONFIRM -> {
                        // Word types share one word-count group (part 31, default 10). Its group
                        // index comes from the first word type's searchConditionIndex.
                        if(!hasWordCondition){
                            childs.add(
                                NarrowDownConditionPart(
                                    index = 31,
                                    selectedNum = 10,
                                    candidateNums = mutableListOf(5, 10),
                                    filterType = ContentsWordCountPassThrough
                                )
                            )
                            narrowDownConditions.add(
                                NarrowDownCondition(
                                    index = contentsType.searchConditionIndex ?: 0,
                                    titleId = R.string.narrow_down_title_word_count,
                                    type = NarrowDownConditionType.NUMBER,
                                    childs = childs
                                )
                            )
                            hasWordCondition = true
                        }
                    }
                    else -> {}
                }
            }
        }

        // Horizontal screens add the unlearned, brush-up and part-list radio groups for each
        // VideoAssort or WORDTEST entry. A list holding both types adds all three groups twice,
        // with identical part indexes.
        if(type == NarrowDownScreenType.CONTENTS_HORIZONTAL){
            for (contentsType in contentsTypes) {
                when(contentsType){
                    ContentsTestType.VideoAssort,
                    ContentsTestType.WORDTEST -> {
                        // Each radio group starts with its assorted choice selected. The unlearned
                        // group uses parts 1 and 2, which stay clear of the review parts 21 to 24
                        // and of count parts 31 and 41.
                        narrowDownConditions.add(
                            NarrowDownCondition(
                                index = NarrowDownUtils.StudyMode.Unlearned.partIndex,
                                titleId = R.string.narrow_down_title_unlearned,
                                type = NarrowDownConditionType.RADIO_BUTTON,
                                childs = arrayListOf(
                                    NarrowDownConditionPart(
                                        index = 1,
                                        titleId = R.string.narrow_down_study_mode_assorted,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = true,
                                        filterType = ContentsUnlearnedAssortedPassThrough
                                    ),
                                    NarrowDownConditionPart(
                                        index = 2,
                                        titleId = R.string.narrow_down_study_mode_single,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = false,
                                        filterType = ContentsUnlearnedSinglePassThrough
                                    )
                                )
                            )
                        )
                        // The brush-up group uses parts 11 and 12, the same indexes as on the
                        // integrated review screen.
                        narrowDownConditions.add(
                            NarrowDownCondition(
                                index = NarrowDownUtils.StudyMode.BrushUp.partIndex,
                                titleId = R.string.narrow_down_title_brush_up,
                                type = NarrowDownConditionType.RADIO_BUTTON,
                                childs = arrayListOf(
                                    NarrowDownConditionPart(
                                        index = 11,
                                        titleId = R.string.narrow_down_study_mode_assorted,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = true,
                                        filterType = ContentsBrushUpAssortedPassThrough
                                    ),
                                    NarrowDownConditionPart(
                                        index = 12,
                                        titleId = R.string.narrow_down_study_mode_single,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = false,
                                        filterType = ContentsBrushUpSinglePassThrough
                                    )
                                )
                            )
                        )
                        // The part-list group uses parts 61 and 62 and takes its group index from
                        // NarrowDownUtils.StudyMode.PartList.partIndex.
                        narrowDownConditions.add(
                            NarrowDownCondition(
                                index = NarrowDownUtils.StudyMode.PartList.partIndex,
                                titleId = R.string.narrow_down_title_part_list,
                                type = NarrowDownConditionType.RADIO_BUTTON,
                                childs = arrayListOf(
                                    NarrowDownConditionPart(
                                        index = 61,
                                        titleId = R.string.narrow_down_study_mode_assorted,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = true,
                                        filterType = ContentsPartListAssortedPassThrough
                                    ),
                                    NarrowDownConditionPart(
                                        index = 62,
                                        titleId = R.string.narrow_down_study_mode_single,
                                        titleColorId = R.color.narrow_down_text_default,
                                        isSelected = false,
                                        filterType = ContentsPartListSinglePassThrough
                                    )
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // The restored list comes from the passed cache, or else from the cache stored for id_test
        // under this same screen type.
        val conditionForReset = loadCachedNarrowDownCondition(narrowDownConditions, cached?:narrowDownRep.syncGetCachedNarrowDownCondition(id_test, type))

        return Pair(narrowDownConditions, conditionForReset)
    }

    /**
     * Builds the single status group (index 1) for the contents narrow-down screen. It has five
     * unselected parts indexed 1 to 5, covering acquired, need review, unanswered, uneasy and
     * latest wrong.
     */
    private fun initForContentsNarrowDown(id_test : String, narrowDownTargets:List<NarrowDownTarget>, cached: CachedNarrowDownCondition? = null): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{

        val narrowDownConditions = mutableListOf<NarrowDownCondition>()

        val statusChilds = mutableListOf<NarrowDownConditionPart>()
        statusChilds.add(
            NarrowDownConditionPart(
                index = 1,
                titleId = R.string.narrow_down_status_acquired,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_status_acquired_description,
                isSelected = false,
                filterType = AcquiredFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 2,
                titleId = R.string.narrow_down_status_need_review,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_status_need_review_description,
                isSelected = false,
                filterType = NeedReviewFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 3,
                titleId = R.string.narrow_down_status_unanswered,
                titleColorId = R.color.narrow_down_text_default,
                subTitleId = R.string.narrow_down_status_unanswered_description,
                isSelected = false,
                filterType = UnansweredFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 4,
                titleId = R.string.narrow_down_status_uneasy,
                titleColorId = R.color.narrow_down_text_uneasy,
                subTitleId = R.string.narrow_down_status_uneasy_description,
                isSelected = false,
                filterType = UneasyFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 5,
                titleId = R.string.narrow_down_status_latest_wrong,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_status_latest_wrong_description,
                isSelected = false,
                filterType = UncorrectFilter
            )
        )
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 1,
                titleId = R.string.narrow_down_title_status,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = statusChilds
            )
        )

        // A passed cache takes precedence. Otherwise the cache stored for id_test under
        // CONTENTS_NARROWDOWN is used.
        val cornditionForEdit = cached?:narrowDownRep.syncGetCachedNarrowDownCondition(id_test,NarrowDownScreenType.CONTENTS_NARROWDOWN)
        return Pair(narrowDownConditions, loadCachedNarrowDownCondition(narrowDownConditions, cornditionForEdit))
    }

    /**
     * Builds the marksheet result groups in three parts. The answer group is index 1 with parts 1
     * to 3. The accuracy range group is index 10 with a single part 10. The status group is index
     * 20 with parts 21 to 23. The part indexes stay distinct, so one flat cache can restore all
     * three groups.
     */
    private fun initForMarksheetResult(id_record : String, narrowDownTargets:List<NarrowDownTarget>, cached: CachedNarrowDownCondition? = null): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{

        val narrowDownConditions = mutableListOf<NarrowDownCondition>()

        val answerChilds = mutableListOf<NarrowDownConditionPart>()
        answerChilds.add(
            NarrowDownConditionPart(
                index = 1,
                titleId = R.string.narrow_down_answer_correct,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_answer_correct_description,
                isSelected = false,
                filterType = CorrectFilter
            )
        )
        answerChilds.add(
            NarrowDownConditionPart(
                index = 2,
                titleId = R.string.narrow_down_answer_incorrect,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_answer_incorrect_description,
                isSelected = false,
                filterType = IncorrectFilter
            )
        )
        // The doubt part takes its title from a literal "?" string rather than a string resource,
        // unlike the parts beside it.
        answerChilds.add(
            NarrowDownConditionPart(
                index = 3,
                title = "?",
                titleColorId = R.color.narrow_down_text_uneasy,
                subTitleId = R.string.narrow_down_answer_doubt_description,
                isSelected = false,
                filterType = UneasyMarksheetFilter
            )
        )
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 1,
                titleId = R.string.narrow_down_title_answer,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = answerChilds
            )
        )

        val rangeChilds = mutableListOf<NarrowDownConditionPart>()
        // The range part starts at the full 0 to 100 span, which isNarrowDowned treats as no
        // filter. Moving either end makes it count as active.
        rangeChilds.add(
            NarrowDownConditionPart(
                index = 10,
                title = "0% - 100%",
                titleColorId = R.color.text_black,
                subTitleId = R.string.narrow_down_accuracy_range_description,
                isSelected = false,
                minRange = 0,
                maxRange = 100,
                filterType = AccuracyRangeFilter
            )
        )
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 10,
                titleId = R.string.narrow_down_title_accuracy_range,
                type = NarrowDownConditionType.RANGE,
                childs = rangeChilds
            )
        )

        val statusChilds = mutableListOf<NarrowDownConditionPart>()
        statusChilds.add(
            NarrowDownConditionPart(
                index = 21,
                titleId = R.string.narrow_down_status_acquired,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_status_acquired_description,
                isSelected = false,
                filterType = AcquiredMarksheetFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 22,
                titleId = R.string.narrow_down_status_need_review,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_status_need_review_description,
                isSelected = false,
                filterType = NeedReviewMarksheetFilter
            )
        )
        statusChilds.add(
            NarrowDownConditionPart(
                index = 23,
                titleId = R.string.narrow_down_status_unanswered,
                titleColorId = R.color.narrow_down_text_default,
                subTitleId = R.string.narrow_down_status_unanswered_description,
                isSelected = false,
                filterType = MarksheetUnansweredFilter
            )
        )
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 20,
                titleId = R.string.narrow_down_title_status,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = statusChilds
            )
        )

        // The restored list comes from the passed cache, or else from the cache stored for
        // id_record under MARKSHEET_RESULT.
        val conditionForReset = loadCachedNarrowDownCondition(narrowDownConditions, cached?:narrowDownRep.syncGetCachedNarrowDownCondition(id_record,NarrowDownScreenType.MARKSHEET_RESULT))

        return Pair(narrowDownConditions, conditionForReset)
    }

    /**
     * Builds the question history groups. Their group indexes 0 to 3 are exactly the ones
     * getQuestionShowCondition switches on: answer is 0, learning status is 1, accuracy range is 2
     * and test type is 3. That method also relies on the part indexes 1 to 3 and 11 to 12 set
     * here, so the two methods must change together.
     */
    private fun initForQuestionHistory(id_record: String, cached: CachedNarrowDownCondition? = null): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>> {

        val narrowDownConditions = mutableListOf<NarrowDownCondition>()

        val answerNarrowDownChilds = listOf(
            NarrowDownConditionPart(
                index = 1,
                titleId = R.string.narrow_down_answer_correct,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_answer_correct_description,
                isSelected = false,
                filterType = AnswerNarrowDownCorrectPassThrough
            ),
            NarrowDownConditionPart(
                index = 2,
                titleId = R.string.narrow_down_answer_incorrect,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_answer_incorrect_description,
                isSelected = false,
                filterType = AnswerNarrowDownIncorrectPassThrough
            ),
            NarrowDownConditionPart(
                index = 3,
                titleId = R.string.narrow_down_answer_doubt,
                titleColorId = R.color.narrow_down_text_uneasy,
                subTitleId = R.string.narrow_down_answer_doubt_description,
                isSelected = false,
                filterType = AnswerNarrowDownDoubtPassThrough
            )
        )
        // The answer parts map to request values in getQuestionShowCondition: part 1 becomes
        // correct code 1, part 2 becomes code 0, and part 3 sets doubt.
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 0,
                titleId = R.string.narrow_down_title_answer,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = answerNarrowDownChilds
            )
        )

        val learnNarrowDownChilds = listOf(
            NarrowDownConditionPart(
                index = 11,
                titleId = R.string.narrow_down_status_acquired,
                titleColorId = R.color.narrow_down_text_acquired,
                subTitleId = R.string.narrow_down_status_acquired_description,
                isSelected = false,
                filterType = LearnNarrowDownAcquiredPassThrough
            ),
            NarrowDownConditionPart(
                index = 12,
                titleId = R.string.narrow_down_status_need_review,
                titleColorId = R.color.narrow_down_text_need_review,
                subTitleId = R.string.narrow_down_status_need_review_description,
                isSelected = false,
                filterType = LearnNarrowDownNeedReviewPassThrough
            )
        )
        // Status parts 11 and 12 become learning codes 1 and 2 in the request.
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 1,
                titleId = R.string.narrow_down_title_status,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = learnNarrowDownChilds
            )
        )

        // Range part 21 starts at 0 to 100. getQuestionShowCondition sends its current two ends as
        // min and max.
        val rangeNarrowDownChilds = listOf(
            NarrowDownConditionPart(
                index = 21,
                title = "",
                titleColorId = R.color.narrow_down_text_neutral,
                subTitle = "",
                minRange = 0,
                maxRange = 100,
                filterType = RangeNarrowDownChildPassThrough
            )
        )
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 2,
                titleId = R.string.narrow_down_title_accuracy_range,
                type = NarrowDownConditionType.RANGE,
                childs = rangeNarrowDownChilds
            )
        )

        // One entry per recommended contents type, indexed from 31
        val contentsChilds = mutableListOf<NarrowDownConditionPart>()
        // Cached selections are matched by this position-based index, not by the type. If the
        // order of recommendedContentsType changes between save and restore, a saved choice lands
        // on whichever type now sits at that position.
        accountRep.recommendedContentsType.forEachIndexed { index, item ->
            contentsChilds.add(
                NarrowDownConditionPart(
                    index = index + 31,
                    title = item.testType.displayText(),
                    titleColorId = R.color.narrow_down_text_neutral,
                    subTitle = "",
                    isSelected = false,
                    filterType = QuestionHistoryRootPassThrough
                )
            )
        }
        narrowDownConditions.add(
            NarrowDownCondition(
                index = 3,
                titleId = R.string.narrow_down_title_test_type,
                type = NarrowDownConditionType.CHECK_BOX,
                childs = contentsChilds.toList()
            )
        )

        // The restored list comes from the passed cache, or else from the cache stored for
        // id_record under QUESTION_HISTORY.
        val conditionForReset = loadCachedNarrowDownCondition(narrowDownConditions, cached?:narrowDownRep.syncGetCachedNarrowDownCondition(id_record,NarrowDownScreenType.QUESTION_HISTORY))

        return Pair(narrowDownConditions, conditionForReset)
    }

    /**
     * Returns a new list in which testTypeNarrowDownCondition is placed before every group whose
     * index is 21, or appended at the end when no such group exists. For example, base groups [7,
     * 21, 5] with insert [A] give [7, A, 21, 5], and base [7, 5] gives [7, 5, A]. An empty insert
     * list returns the base groups in their original order.
     */
    private fun insertTestTypeNarrowDownCondition(baseCondition:List<NarrowDownCondition>, testTypeNarrowDownCondition:List<NarrowDownCondition>): List<NarrowDownCondition>{
        val result = mutableListOf<NarrowDownCondition>()
        var isInsert = false
        for (condition in baseCondition) {
            // Insertion happens before each group indexed 21. If that index appeared twice, the
            // inserted groups would appear twice as well.
            if(condition.index == 21){
                if(testTypeNarrowDownCondition.isNotEmpty()){
                    result.addAll(testTypeNarrowDownCondition)
                }
                isInsert = true
            }
            result.add(condition)
        }
        if(!isInsert && testTypeNarrowDownCondition.isNotEmpty()){
            result.addAll(testTypeNarrowDownCondition)
        }
        return result
    }

    /**
     * The general entry point dispatches on type and returns the pair of defaults and restored
     * copies. INTEGRATED_MODE_REVIEW and any other unlisted type get two empty lists here.
     * Horizontal screens always get the review group on this path, because reviewConditionEnabled
     * keeps its default of true.
     */
    fun initNarrowDownCondition(unique_id : String, type :NarrowDownScreenType, narrowDownTargets:List<NarrowDownTarget>, cached: CachedNarrowDownCondition? = null, contentsTypes :List<ContentsTestType> = emptyList()): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{
        return when(type){
            // AUDIO and CONTENTS_WORD share one builder. Without a passed cache, both read the
            // stored AUDIO cache for the id.
            NarrowDownScreenType.AUDIO, NarrowDownScreenType.CONTENTS_WORD -> initForAudio(unique_id, narrowDownTargets, cached)
            NarrowDownScreenType.MARKSHEET_RESULT -> initForMarksheetResult(unique_id, narrowDownTargets, cached)
            // contentsTypes only matter on this path, and narrowDownTargets are not passed on.
            NarrowDownScreenType.CONTENTS_HORIZONTAL -> initForContents(type, unique_id, cached, contentsTypes)
            NarrowDownScreenType.CONTENTS_NARROWDOWN -> initForContentsNarrowDown(unique_id, narrowDownTargets, cached)
            // A passed cache takes precedence, otherwise restored values come from the stored
            // cache for this id.
            NarrowDownScreenType.QUESTION_HISTORY -> initForQuestionHistory(unique_id, cached)
            else -> Pair(emptyList(), emptyList())
        }
    }

    /**
     * The contents-only entry point also accepts reviewConditionEnabled, so callers can leave out
     * the review group. Only horizontal and integrated review screens build groups; every other
     * type gets two empty lists.
     */
    fun initNarrowDownConditionForContents(id_test : String, type :NarrowDownScreenType, cached: CachedNarrowDownCondition? = null, contentsTypes :List<ContentsTestType> = emptyList(), reviewConditionEnabled: Boolean = true): Pair<List<NarrowDownCondition>, List<NarrowDownCondition>>{
        return when(type){
            NarrowDownScreenType.CONTENTS_HORIZONTAL, NarrowDownScreenType.INTEGRATED_MODE_REVIEW -> {
                // The destructured pair is rebuilt unchanged, so callers receive the defaults
                // first and the restored copies second.
                val (conditions, conditionForReset) = initForContents(type, id_test, cached, contentsTypes, reviewConditionEnabled)
                Pair(conditions, conditionForReset)
            }
            else -> Pair(emptyList(), emptyList())
        }
    }

    /**
     * Returns copies of conditions with saved values laid over them. Each part takes selectedNum,
     * isSelected, minRange and maxRange from the first cached part with the same index, from any
     * group. Titles, colours, candidate numbers and filters always come from the freshly built
     * part. Parts without a cached match keep their defaults, and so does every part when the
     * cache is null. For example, a built part 41 with selectedNum 5 and a cached part 41 with
     * selectedNum 10 comes back with 10.
     */
    private fun loadCachedNarrowDownCondition(conditions:List<NarrowDownCondition>, cachedCondition: CachedNarrowDownCondition?): List<NarrowDownCondition> {

        val result = mutableListOf<NarrowDownCondition>().also { result ->
            conditions.forEach { condition ->
                result.add(condition.copy().also { it.childs = mutableListOf<NarrowDownConditionPart>().also { r ->
                    condition.childs.forEach { item ->
                        r.add(item.copy().also { i ->
                            cachedCondition?.let { cache ->
                                cache.childs?.let {
                                    // Matching ignores group membership. Two built parts that
                                    // share an index therefore both take the same cached values,
                                    // and among duplicate cached entries only the first one is
                                    // used.
                                    it.filter { c -> c.index == item.index }.firstOrNull()?.let { cnfItem ->
                                        i.selectedNum = cnfItem.selectedNum
                                        i.isSelected = cnfItem.isSelected
                                        i.minRange = cnfItem.minRange
                                        i.maxRange = cnfItem.maxRange
                                    }
                                }

                            }

                        })
                    }
                }
                })
            }
        }

        return result
    }

    /**
     * Flattens every part of every group, in group order, into one cache list. Group membership is
     * dropped here, which is why restoring and merging depend on part indexes alone.
     */
    fun convertConditionToCached(conditions:List<NarrowDownCondition>): CachedNarrowDownCondition {
        val result = mutableListOf<CachedNarrowDownConditionPart>().also {
            conditions.forEach { c ->
                it.addAll(c.childs.map { c2 ->
                    c2.convertToCached()
                })
            }
        }
        // The result holds only parts. An empty conditions list produces a cache with no parts,
        // which isNarrowDowned reports as false.
        return CachedNarrowDownCondition(
            childs = result
        )
    }

    /**
     * Builds the question history request from the groups made by initForQuestionHistory, keyed by
     * group index; any other group index is ignored. For example, selecting correct and doubt,
     * leaving status untouched, setting the range to 20 to 80 and choosing the second test type
     * gives: doubt 1, correct [1], learn [], min 20, max 80, and that type's rawValue.
     */
    fun getQuestionShowCondition(conditions:List<NarrowDownCondition>): UserQuestionHistoryRequestData{
        val correct = mutableListOf<Int>()
        val learn = mutableListOf<Int>()
        val testTypes = mutableListOf<String>()
        // doubt stays null unless part 3 is selected. min and max stay 0 when there is no group 2.
        var doubt : Int? = null
        var min = 0
        var max = 0
        for (item in conditions) {
            when(item.index){
                0 -> {
                    for (c in item.childs) {
                        if(c.isSelected){
                            // Part 1 adds code 1 and part 2 adds code 0, so selecting both sends
                            // [1, 0].
                            if(c.index == 1){
                                correct.add(1)
                            } else if(c.index == 2){
                                correct.add(0)
                            } else if(c.index == 3){
                                doubt = 1
                            }
                        }
                    }
                }
                1 -> {
                    for (c in item.childs) {
                        if(c.isSelected){
                            // Part 11 adds learning code 1 and part 12 adds code 2. Other part
                            // indexes in this group add nothing.
                            if(c.index == 11){
                                learn.add(1)
                            } else if(c.index == 12){
                                learn.add(2)
                            }
                        }
                    }
                }
                2 -> {
                    // The range group holds one part. If it held several, the last part's ends
                    // would win.
                    for (c in item.childs) {
                        min = c.minRange
                        max = c.maxRange
                    }
                }
                3 -> {
                    // Contents parts are in the same order as the recommended contents types
                    val contentsTypes: List<UserRating> = accountRep.recommendedContentsType
                    item.childs.forEachIndexed { index, c ->
                        if(c.isSelected){
                            // A part's position in the group maps to the same position in
                            // recommendedContentsType. That list must therefore hold at least as
                            // many entries as there are parts, in the same order as when the
                            // groups were built.
                            testTypes.add(contentsTypes[index].testType.rawValue)
                        }
                    }
                }
            }
        }
        // The arguments are passed by position in this order: doubt, correct codes, learning
        // codes, min, max, then test type raw values.
        return UserQuestionHistoryRequestData(
            doubt,
            correct,
            learn,
            min,
            max,
            testTypes
        )
    }

    /**
     * Stores cached for the id and type while keeping previously stored parts whose index is
     * absent from the new cache. For example, stored parts 1, 2 and 21 plus new parts 1 and 2 give
     * the new 1 and 2, followed by the old 21. When nothing is stored yet, cached is written
     * exactly as given.
     */
    fun saveNarrowDownCondition(unique_id: String, cached: CachedNarrowDownCondition, type:NarrowDownScreenType){
        val currentCache = narrowDownRep.syncGetCachedNarrowDownCondition(unique_id, type)
        // Keep the previously cached parts that the new condition does not contain
        val items = currentCache?.childs?.let { items ->
            items.filter { item ->
                cached.childs.none { c2 -> item.index == c2.index }
            }
        }
        // New parts come first and kept old parts follow. A lookup by first matching index, as in
        // loadCachedNarrowDownCondition, therefore sees the new values.
        val newCache = if(items != null){
            CachedNarrowDownCondition(
                childs = cached.childs + items
            )
        } else {
            cached
        }
        // The merged cache replaces whatever was stored for this id and screen type. The next
        // restore or isNarrowDowned call for the same pair reads it.
        narrowDownRep.syncSetCachedNarrowDownCondition(unique_id,type,newCache)
    }

}
