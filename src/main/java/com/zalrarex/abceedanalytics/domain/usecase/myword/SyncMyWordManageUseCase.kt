/*
 * Builds the in-app word book from locally stored words and their two levels of categories, and
 * presents it through the same response types used for regular books: detail, overview, solve,
 * all-contents and an A-Z tree. Main categories become exams, sub categories become parts and
 * solve types numbered from 1 by list position, and words become questions. Most reads go through
 * MyWordRepository, but getBooksContentsPartList queries Realm directly. The builders nest: the
 * tree response calls the all-contents response, which calls the detail response and then the
 * solve response for each exam, and each solve response builds a fresh overview, so one request
 * re-reads every category several times.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTreePart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTreeSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReferenceViewModel
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.removeMyWordBrackets
import io.realm.Realm
import io.realm.RealmList
import java.util.Date
import java.util.UUID

/**
 * All storage and lookups are delegated to rep; accountRep is kept but not read by any method
 * here.
 */
class SyncMyWordManageUseCase(
    private val rep: MyWordRepository,
    private val accountRep: AccountRepository
) {
    /**
     * Free-tier cap used only by addWord: without the word-book permission, adding is refused once
     * the total count reaches 5. For example, the add made at count 4 is accepted and the one made
     * at count 5 is rejected.
     */
    private val limitMyWord = 5

    companion object {
        /**
         * Book identity written into the overview and detail responses so the word book can be
         * shown like any other book.
         */
        const val name_book = "MY単語帳"
        val id_book = "myWord"
    }

    private fun renameSubCategoryName(category: MyWordSubCategory, name: String) {
        this.rep.renameSubCategoryName(category, name)
    }

    /**
     * Puts the new word into the category and part of the most recently saved word, or into the
     * fallback pair from getLastCategoryAndNumPart. A source reference is attached only when
     * content and name_book are present and isFromMyWord is false; ref_name is the book name, the
     * part name and " Q." with the number, e.g. "Book Part 5 Q.12".
     */
    fun createWordViewModel(word: String, phrase: String?, content: ContentsStatusViewModel?, name_book: String?, isFromMyWord: Boolean): MyWordViewModel {
        val (category_one_id, num_part) = this.getLastCategoryAndNumPart()
        return MyWordViewModel.create().apply {
            this.category_one_id = category_one_id
            this.num_part = num_part
            this.eng_word = word
            if (content != null && !isFromMyWord && name_book != null) {
                ref_list.add(
                    MyWordReferenceViewModel().apply {
                        this.ref_test_id = content.id_test
                        this.ref_num_part = content.num_part
                        this.ref_num_question = content.num_question
                        // A null phrase is stored as an empty string.
                        this.ref_phrase = phrase ?: ""
                        this.ref_name = name_book + " " + content.part.name_part + " Q." + content.num_question
                    }
                )
            }
        }
    }

    fun getCategoryOne(): Array<MyWordMainCategory> {
        return this.rep.getCategoryOne()
    }

    /**
     * Looks the sub category up by num_part through the repository, unlike the private overload
     * below, which reads the list already held by a main category.
     */
    fun getCategoryTwo(num_part: Int): MyWordSubCategory? {
        return this.rep.getCategoryTwo(num_part)
    }

    fun getWordList(category_one_id: String, num_part: Int): Array<MyWord> {
        return this.rep.getWordList(category_one_id, num_part)
    }

    private fun getCategoryTwo(category_one: MyWordMainCategory): List<MyWordSubCategory> {
        return category_one.sub_category_list
    }

    fun getCategoryOne(category_one_id: String): MyWordMainCategory? {
        return this.rep.getCategoryOne(category_one_id)
    }

    fun getWordList(category_one_id: String): Array<MyWord> {
        return this.rep.getWordList(category_one_id)
    }

    /**
     * Does nothing if no sub category has that num_part.
     */
    fun renameSubCategoryName(num_part: Int, name: String) {
        val category = this.rep.getCategoryTwo(num_part)
        if (category != null) {
            this.renameSubCategoryName(category, name)
        }
    }

    fun getCategoryOne(contains: MyWordSubCategory): MyWordMainCategory? {
        return this.rep.getCategoryOne(contains)
    }

    /**
     * An unknown main category id gives an empty list, not null.
     */
    fun getCategoryTwo(category_one_id: String): List<MyWordSubCategory> {
        val category = this.getCategoryOne(category_one_id)
        return category?.sub_category_list ?: listOf()
    }

    /**
     * References are copied in exactly as passed; the category and part are chosen the same way as
     * in the other overload.
     */
    fun createWordViewModel(word: String, refList: List<MyWordReferenceViewModel> = emptyList()): MyWordViewModel {
        val (category_one_id, num_part) = this.getLastCategoryAndNumPart()
        return MyWordViewModel.create().apply {
            this.category_one_id = category_one_id
            this.num_part = num_part
            this.eng_word = word
            this.ref_list.addAll(refList)
        }
    }

    /**
     * isOther wins over isDefault, so each of those two gets a fixed id and every other category
     * gets a random UUID. A default category also gets a fixed early timestamp and is marked as
     * not needing upload. If the date string fails to parse, the dates stay as createFromCode set
     * them.
     */
    private fun buildMainCategory(name_category: String, isDefault: Boolean, isOther: Boolean = false): MyWordMainCategory {
        val id = if (isOther) { "myWord_main_category_other" }
        else if (isDefault) { "myWord_main_category" }
        else { UUID.randomUUID().toString() }

        val category = MyWordMainCategory.createFromCode(name_category, id, RealmList())

        if (isDefault) {
            CommonUtils.convertStringToDate("1990-01-01 00:00:00")?.let {
                category.create_at = it
                category.update_at = it
            }
            category.need_send_to_server = false
        }
        return category
    }

    private fun buildSubCategory(name_category: String, isDefault: Boolean): MyWordSubCategory {
        // toInt keeps only the low 32 bits of the current time in milliseconds, so the value
        // depends on creation time and can be negative. Default sub categories use the fixed value
        // 12345 instead.
        var num_question = Date().time.toInt()
        if (isDefault) {
            num_question = 12345
        }
        return MyWordSubCategory.createFromCode(name_category, num_question)
    }

    /**
     * Produces nine hard-coded practice words with test id "dummy", part 1 and question numbers 1
     * to 9. Each word is marked as a question.
     */
    private fun createDummyContentsStatusViewModel(): List<ContentsStatusViewModel> {
        val dummyWords = arrayOf(
            Pair("fair", "公平な"),
            Pair("attention", "注目"),
            Pair("expensive", "高い"),
            Pair("seated", "座っている"),
            Pair("share", "共有する"),
            Pair("daily", "毎日の"),
            Pair("instead", "代わりに"),
            Pair("national", "全国的な"),
            Pair("perform", "演じる")
        )
        val result = mutableListOf<ContentsStatusViewModel>()
        for (index in 0 until dummyWords.size) {
            val question = BooksContentsQuestion().apply {
                word = dummyWords[index].first
                word_ja = dummyWords[index].second
                is_question = 1
            }
            result.add(
                ContentsStatusViewModel(
                    "dummy",
                    1,
                    index + 1,
                    BooksContentsPart(),
                    question
                )
            )
        }
        return result
    }

    /**
     * The main category must be stored before createSubCategory runs, because that method finds
     * the parent by id and skips the insert when it is missing. The "Level 1" child gets the same
     * isDefault flag as its parent.
     */
    fun createMainCategory(name_category: String, isDefault: Boolean = false, isOther: Boolean = false): String {
        val category = buildMainCategory(name_category, isDefault, isOther)
        this.rep.addMainCategory(category)
        this.createSubCategory("Level 1", category.category_one_id, isDefault)
        return category.category_one_id
    }

    /**
     * Returns null and stores nothing when category_one_id matches no main category.
     */
    fun createSubCategory(name_category: String, category_one_id: String, isDefault: Boolean = false): Int? {
        val category = buildSubCategory(name_category, isDefault)
        val top = this.rep.getCategoryOne(category_one_id)
        if (top != null) {
            this.rep.addSubCategory(top, category, isDefault)
            return category.num_part
        }
        return null
    }

    /**
     * Turns each main category into an exam, with full_score set to the word count of the whole
     * category.
     */
    private fun getBookDetailExamList(): Array<BookDetailExam> {
        val sections = getCategoryOne()
        val result = mutableListOf<BookDetailExam>()
        for (section in sections) {
            val exam = BookDetailExam().apply {
                id_test = section.category_one_id
                name_test = section.name_category
                avg_score = 50.0
                full_score = getWordAmount(section.category_one_id)
                is_sound_exist = 0
                is_vocab = 1
                has_sakuin = true
                has_contents = true
                test_version = 1
                part_list = getBookDetailPart(section).toList()
                solve_type_list = getBookDetailSolveTypeList(section).toList()
                album_list = arrayListOf()
            }
            // if empty data and exam append, check to remove
            var full_score_to_check = 0
            // Null parts count as zero words.
            for (part in exam.part_list) {
                full_score_to_check += part?.amount_question ?: 0
            }
            // An exam with no words is dropped unless nothing has been added yet, so the first
            // category is always kept. For example, categories with 0, 0 and 3 words give the
            // first and the third.
            if (full_score_to_check == 0 && result.size > 0) continue
            result.add(exam)
        }
        return result.toTypedArray()
    }

    /**
     * One part per sub category, with its word count taken from the repository.
     */
    private fun getBookDetailPart(category_one: MyWordMainCategory): Array<BookDetailPart> {
        val part_list = this.getCategoryTwo(category_one)
        val result = mutableListOf<BookDetailPart>()
        for (part in part_list) {
            val new_part = BookDetailPart().apply {
                num_part = part.num_part
                name_part = part.name_category
                amount_question = this@SyncMyWordManageUseCase.getWordAmount(category_one.category_one_id, part.num_part)
            }
            result.add(new_part)
        }
        return result.toTypedArray()
    }

    /**
     * Solve types are numbered 1..n in list order. getBooksContentsPartList (index == solve_type -
     * 1) and getBooksContentsSolveResponse ([solve_type - 1]) rely on the same numbering.
     */
    private fun getBookDetailSolveTypeList(category_one: MyWordMainCategory): Array<BookDetailSolveType> {
        val part_list = this.getCategoryTwo(category_one)
        val result = mutableListOf<BookDetailSolveType>()
        var solve_type = 0
        for (part in part_list) {
            solve_type++
            result.add(
                BookDetailSolveType(solve_type, part.name_category, 0, emptyList())
            )
        }
        return result.toTypedArray()
    }

    /**
     * A null solve_type selects every sub category. Otherwise it selects only the one at position
     * solve_type - 1, and a number out of range yields an empty array.
     */
    private fun getBooksContentsPartList(category_one: MyWordMainCategory, solve_type: Int?): Array<BooksContentsPart> {
        LogUtils.TAG(this)
        val part_ids = this.getCategoryTwo(category_one).withIndex()
            .filter { solve_type == null || (solve_type - 1) == it.index }
            .map { it.value }
        // num_part values of the selected sub categories, used for the `in` filter below.
        val sqlService = part_ids.map { it.num_part }.toTypedArray()

        val validWord: MutableMap<Int?, MutableList<BooksContentsQuestion>> = mutableMapOf()
        // Opens its own Realm instance, which use closes afterwards. refresh makes the query see
        // the latest committed writes.
        Realm.getDefaultInstance().use { realm ->
            realm.refresh()

            realm.where(MyWord::class.java)
                .equalTo("category_one_id", category_one.category_one_id)
                .`in`("num_part", sqlService)
                .sort("create_at")
                .findAll().also {
                    LogUtils.TAG(this)
                    it.size
                }.forEach { data: MyWord ->
                    val questionData = data.convertToQuestion()
                    // Groups the questions by num_part. Sorting by create_at keeps each group in
                    // insertion order.
                    if (validWord[data.num_part] != null) {
                        validWord[data.num_part]?.add(questionData)
                    } else {
                        validWord[data.num_part] = mutableListOf<BooksContentsQuestion>(questionData)
                    }
                }
        }

        val result = mutableListOf<BooksContentsPart>()
        LogUtils.TAG(this)
        for (part in part_ids) {
            val new_part = BooksContentsPart().apply {
                num_part = part.num_part
                name_part = part.name_category
                // A sub category with no words still appears, with amount 0 and an empty question
                // list.
                amount_question = validWord[part.num_part]?.size ?: 0
                test_type = ContentsTestType.WORDTEST.rawValue
                has_additional_question = false
                question_list = validWord[part.num_part] ?: emptyList()
            }
            result.add(new_part)
        }
        LogUtils.TAG(this)
        return result.toTypedArray()
    }


    /**
     * Builds one solve type per sub category, each holding only that sub category's part, so it
     * runs one Realm query per sub category.
     */
    private fun getSolveTypeList(category_one: MyWordMainCategory): Array<BooksContentsSolveType> {
        val part_list = this.getCategoryTwo(category_one)
        val result = mutableListOf<BooksContentsSolveType>()
        var solve_type = 0
        for (part in part_list) {
            solve_type++
            val part_list_temp = this.getBooksContentsPartList(category_one, solve_type).toList()
            LogUtils.TAG(this)
            part_list_temp.size
            val type = BooksContentsSolveType(solve_type, part.name_category, true, false, part_list_temp)
            // This counts parts, not words, so a sub category without words still gives a part
            // list of size 1 and is kept.
            val full_score_to_check = type.part_list.size
            // if empty data and exam append, check to remove
            if (full_score_to_check == 0 && result.size > 0) continue
            result.add(type)
        }
        return result.toTypedArray()
    }

    /**
     * Pass-through to the repository count. addWord calls it with both arguments null for its
     * limit check.
     */
    fun getWordAmount(category_one_id: String? = null, num_part: Int? = null): Int {
        return this.rep.getWordAmount(category_one_id, num_part)
    }

    fun addWord(word: MyWord): Boolean {
        // Returns false without saving when there is no application instance or no user info.
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return false
        if (!userBasic.featurePermission.hasMyWordBook() && this.rep.getWordAmount(null, null) >= limitMyWord) {
            return false
        }
        this.rep.addWord(word)
        return true
    }

    fun cacheContentForChoices() {
        return this.rep.chacheContentForChoices()
    }

    fun findWord(engWord: String, category_one_id: String, num_part: Int): MyWord? {
        return rep.findWord(engWord, category_one_id, num_part)
    }

    fun findWordByNumQuestion(num_question: Int): MyWord? {
        return rep.findWordByNumQuestion(num_question)
    }

    // Create Overview Response
    fun getBookContentsOverViewResponse(category_one_id: String, solve_type: Int? = null): BooksContentsOverViewResponse {
        LogUtils.TAG(this)
        val category_one = this.getCategoryOne(category_one_id) ?: return BooksContentsOverViewResponse()

        return BooksContentsOverViewResponse().also {
            it.can_dictation = 0
            it.contents_screen_type = ContentsScreenType.ModeFlatList.rawValue
            it.id_book = id_book
            it.name_book = Companion.name_book
            it.solve_type_list = this.getSolveTypeList(category_one).let { solve_type_list ->
                // filter by SOLVETYPE
                val result = mutableListOf<BooksContentsSolveType>()
                for (solve_type_temp in solve_type_list) {
                    // When solve_type is given, only the solve type with that number is kept, so
                    // the result has at most one entry.
                    if ((solve_type != null) && solve_type_temp.solve_type != solve_type) continue
                    result.add(solve_type_temp)
                }
                result.toList()
            }
            it.has_purchased = true
        }.also {
            LogUtils.TAG(this)
        }
    }

    // Create Book Detail Response
    fun getBookDetailResponse(): BookDetailResponse {
        return BookDetailResponse(
            id_book,
            name_book,
            "icon_vocab_book",
            test_list = this.getBookDetailExamList().toList(),
            tab_info = UserTopTab.default
        )
    }


    fun getBooksContentsAllResponse(): BooksContentsAllResponse {
        LogUtils.TAG(this)
        val new_response = BooksContentsAllResponse()
        val detailResponse = this.getBookDetailResponse()
        LogUtils.TAG(this)
        val test_list = mutableListOf<BooksContentsSolveResponse>()
        val tree_list = mutableListOf<BooksContentsAllTree>()
        for (item in detailResponse.test_list) {
            // test_list holds exams built by getBookDetailExamList, so the cast matches what is
            // stored there.
            val exam = item as BookDetailExam
            LogUtils.TAG(this)
            // A null solve type requests every part of the category. Exams whose category cannot
            // be found give null and are left out of both lists.
            this.getBooksContentsSolveResponse(exam.id_test, null)?.also { contentSolve ->
                contentSolve.id_test = exam.id_test
                contentSolve.name_test = exam.name_test
                test_list.add(contentSolve)
                // get exam tree
                val tree = BooksContentsAllTree(
                    exam.id_test,
                    exam.name_test
                )
                val solve_type_list = mutableListOf<BooksContentsAllTreeSolveType>()
                // The tree for each exam has exactly one solve type, which lists every part in the
                // exam's order.
                val solve_type = BooksContentsAllTreeSolveType()
                val part_list = mutableListOf<BooksContentsAllTreePart>()
                for (part in exam.part_list) {
                    part_list.add(BooksContentsAllTreePart(part?.name_part, part?.num_part))
                }
                solve_type.part_list = part_list
                solve_type_list.add(solve_type)
                tree.solve_type_list = solve_type_list
                tree_list.add(tree)
            }
        }
        new_response.test_list = test_list
        new_response.tree_list = tree_list
        LogUtils.TAG(this)
        return new_response
    }

    /**
     * Returns null for an unknown category. part_list flattens the parts of every solve type in
     * the overview, and that overview is already limited to one solve type when solve_type is
     * given.
     */
    fun getBooksContentsSolveResponse(category_one_id: String, solve_type: Int?): BooksContentsSolveResponse? {
        LogUtils.TAG(this)
        val category_one = this.getCategoryOne(category_one_id) ?: return null
        val overview = this.getBookContentsOverViewResponse(category_one_id, solve_type)
        val new_response = BooksContentsSolveResponse(part_list = listOf(), solve_type = null, overview = null).also {
            it.part_list = overview.solve_type_list.map {
                it.part_list
            }.flatten()
            it.overview = overview
        }
        if (solve_type != null) {
            // Picks the solve type by its 1-based position in the unfiltered list.
            new_response.solve_type = this.getSolveTypeList(category_one)[solve_type - 1]
        }
        LogUtils.TAG(this)
        return new_response
    }

    /**
     * All words from every exam are merged and sorted by word text into an "all" node. They are
     * then bucketed by their lowercased first character.
     */
    fun getBooksContentsTreeResponse(context: Context): BooksContentsTreeTopResponse {
        val allResponse = this.getBooksContentsAllResponse()
        val allQuestion = allResponse.test_list ?: listOf()
        val questionList = mutableListOf<BooksContentsQuestion>()
        for (contents in allQuestion) {
            for (part in contents.part_list) {
                questionList.addAll(part.question_list)
            }
        }
        questionList.sortBy {  it.word }
        val subTree = mutableListOf<BooksContentsTree>(
            BooksContentsTree("all",context.getString(R.string.all_words),questionList.size,question_list = questionList)
        )
        val tree_map = HashMap<String, MutableList<BooksContentsQuestion>>()
        for(question in questionList) {
            // Empty words are left out of the letter buckets but are still counted in "all".
            if (question.word.isEmpty()) continue
            val firstNextWord = question.word.substring(0, 1).lowercase()
            var set = tree_map[firstNextWord]
            if (set == null) {
                set = mutableListOf<BooksContentsQuestion>()
            }
            // The list is stored back because a new one is created when the key has no bucket yet.
            set.add(question); tree_map[firstNextWord] = set
        }
        // Buckets are added in the order of Constant.alp_list, and only when lowercasing an entry
        // gives their key. Words starting with any other character appear only under "all".
        for(alpha in Constant.alp_list) {
            val alphaLower = alpha.lowercase()
            tree_map[alphaLower]?.also {
                subTree.add(BooksContentsTree(alpha, alpha, it.size, question_list = it))
            }
        }
        val renderTree = mutableListOf<BooksContentsTree>(
            BooksContentsTree("a-z", "A-Z", child_tree_list = subTree)
        )
        return BooksContentsTreeTopResponse(renderTree)
    }

    fun getByWord(word: String): MyWord? {
        return this.rep.getByWord(word)
    }

    /**
     * Uses the category and part of the most recently saved word when the repository can find one.
     * Otherwise it hands the repository two builders: a full default "TOEIC" category with a
     * default "Level 1", and a non-default "Level 1" sub category. Which builder is used is
     * decided by the repository.
     */
    fun getLastCategoryAndNumPart(): Pair<String, Int> {
        val lastCategoryAndNumPart = this.rep.getLastCategoryAndNumPartFromWord()
        if (lastCategoryAndNumPart != null) {
            return lastCategoryAndNumPart
        }
        // no word saved yet: fall back to the default category
        return this.rep.getOrCreateFallbackCategoryPair(
            {
                buildMainCategory("TOEIC", true).also {
                    it.sub_category_list.add(buildSubCategory("Level 1", true))
                }
            },
            {
                buildSubCategory("Level 1", false)
            }
        )
    }

    // for display
    fun getLastModified(category_one_id: String): String {
        // Keeps the latest update_at among the category's words. Returns "-" when the category has
        // no words.
        val words = this.getWordList(category_one_id)
        var last_date: Date? = null
        for (word in words) {
            if (last_date == null) {
                last_date = word.update_at
            } else if (last_date < word.update_at) {
                last_date = word.update_at
            }
        }
        if (last_date != null) {
            return CommonUtils.convertDateToDayJpString(last_date)
        }
        return "-"
    }

    /**
     * Creates the default "TOEIC" category, with its fixed id, only when no main category exists
     * yet.
     */
    fun initMyWordBook() {
        if (this.rep.getCategoryOne().isEmpty()) {
            this.createMainCategory("TOEIC", true)
        }
    }

    fun isMainCategoryDeletable(): Boolean {
        // At least one main category must remain, so deletion is allowed only when there is more
        // than one.
        return this.getCategoryOne().size > 1
    }

    fun isMyWordId(id: String): Boolean {
        return this.rep.isMyWordId(id)
    }

    fun isMyWordTestId(id_test: String): Boolean {
        return this.rep.isMyWordTestId(id_test)
    }

    fun isSubCategoryDeletable(category_one_id: String): Boolean {
        val category = this.getCategoryOne(category_one_id)
        // Returns false for an unknown category or one with a single sub category.
        return category?.sub_category_list?.size?.let {
            it > 1
        } ?: false
    }

    /**
     * With 20 or more own words, those are returned with false. Otherwise cached words from the
     * repository are tried first, and more than 10 of them are returned with false. If both lists
     * have fewer than 10, the nine hard-coded words are returned with true; otherwise the own
     * words are returned with true. For example, 12 own words and 10 cached ones give the own
     * words and true.
     */
    fun loadSourceContents(myWordContent: List<ContentsStatusViewModel>): Pair<List<ContentsStatusViewModel>, Boolean> {
        if (myWordContent.size < 20) {
            val originVM = mutableListOf<ContentsStatusViewModel>()
            // dummy words cached from the server
            this.rep.findContentsDummyWordFromCache()
                ?.question_list?.forEach eachQuestion@{ question ->
                    val v = BooksContentsQuestion().apply {
                        // Copies only the word fields into a new question marked as a question,
                        // with test id "dummy" and part 1. The cached question's own number is
                        // kept.
                        word = question.word
                        word_ja = question.word_ja
                        word_type = question.word_type
                        is_question = 1
                    }

                    originVM.add(
                        ContentsStatusViewModel(
                            "dummy",
                            1,
                            question.num_question,
                            BooksContentsPart(),
                            v
                        )
                    )
                }
            if (originVM.size > 10) {
                return Pair(originVM, false)
            }

            // hard code if cannot load dummy data from server
            if (originVM.size < 10 && myWordContent.size < 10) {
                return Pair(createDummyContentsStatusViewModel(), true)
            } else {
                return Pair(myWordContent, true)
            }
        } else return Pair(myWordContent, false)
    }

    fun removeMyWordBrackets(word: String) = word.removeMyWordBrackets()

    fun renameMainCategoryName(category_id: String, name: String) {
        this.rep.renameMainCategoryName(category_id, name)
    }

    fun updateWord(new_word: MyWord) {
        this.rep.updateWord(new_word)
    }

}
