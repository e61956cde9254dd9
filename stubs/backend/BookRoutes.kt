// Stands in for the app's backend: the book shelf and book contents, downloads, dictionary, news, study
// records (answers, bookmarks, memos, my words), albums, mock exams, the library, e-books and speech/writing grading.
package backend

private fun ok(v: Boolean = true) = o("isSuccess" to v)
private fun stored(what: String) = o("message" to "$what stored")

private fun Req.examPart(st: State, t: J, p: J): J {
    val qs = st.questions.filter { it.test === t && it.part === p }
    return o("num_part" to p.i("num_part"), "name_part" to p.s("name"), "amount_question" to qs.size, "num_mark" to 4, "sound_type" to 0,
        "sound_file_url" to zipUrl(t.s("id_test"), p.i("num_part")), "sound_file_name" to "${t.s("id_test")}_${p.i("num_part")}.wav", "sound_start_position" to 0.0,
        "estimated_time" to qs.size * 30.0, "question_list" to qs.map { q -> o("id_question" to q.key, "num_question" to q.n,
            "true_answer" to (question(st, q)["true_answer"] ?: 0), "sound_file_name" to "${q.key}.wav", "sound_start_position" to 0.0, "allotment" to 1,
            "grouping_key" to null, "grouping_type" to 0, "title_question" to "Question ${q.n}") })
}

private fun Req.examDetail(st: State, t: J) = o("section_list" to listOf(o("num_section" to 1, "name_section" to t.s("name"), "type_sheet" to 1,
    "part_list" to t.ls("parts").map { examPart(st, t, it) })))

private fun Req.solve(st: State, t: J, withQuestions: Boolean, parts: (J) -> Boolean = { true }): J {
    val b = st.bookOfTest(t.s("id_test"))
    return o("id_test" to t.s("id_test"), "name_test" to t.s("name"), "part_list" to t.ls("parts").filter(parts).map { part(st, t, it, withQuestions) },
        "solve_type" to solveType(st, t, false), "overview" to overview(st, b))
}

/** Questions the user may download: with their files, the user's study state and the archive of their part. */
private fun Req.questionSet(st: State, keys: List<String>): J {
    val qs = keys.mapNotNull { st.q(it) }; val phrases = keys.mapNotNull { st.phraseByKey(it) }
    return o("question_list" to qs.map { question(st, it) } + phrases.map { phraseContent(st, it) }, "added_question_list" to listOf<Any>(),
        "download_file_list" to qs.map { q -> o("id_test" to q.test.s("id_test"), "num_part" to q.part.i("num_part"), "num_question" to q.n, "file_name" to "${q.key}.wav",
            "signed_url" to zipUrl(q.test.s("id_test"), q.part.i("num_part")), "is_exp" to false, "zip_file_url" to zipUrl(q.test.s("id_test"), q.part.i("num_part"))) },
        "zip_file_url" to qs.firstOrNull()?.let { zipUrl(it.test.s("id_test")) }, "replaced_unique_key_list" to listOf<Any>(),
        "content_status_list" to qs.mapNotNull { u.get("content_status", it.key) }.map { statusRow(u, it) })
}

private fun Req.dictWord(st: State, w: J) = o("id_book" to (st.seed.books.firstOrNull { b -> b.ls("tests").any { t -> t.ls("parts").any { w.s("id_word") in it.strs("words") } } }?.s("id_book") ?: "dict"),
    "id_word" to w.s("id_word"), "img_url" to img(w.s("id_word")), "name_book" to "Learner's Dictionary", "keyword" to w.s("word"), "search_word" to w.s("word"),
    "pronunciation" to w.s("pronunciation"), "simple_meaning_text" to w.s("meaning"), "is_alc" to false, "id_word_list" to listOf(w.s("id_word")), "id_phrase_list" to listOf<String>())

private fun Req.article(st: State, a: J) = o("id_article" to a.s("id_article"), "title" to a.s("title"), "sub_title" to a.s("sub_title"),
    "publisher" to a.s("publisher"), "create_at" to a.s("created"), "category" to a.s("category"), "img_url" to img(a.s("id_article")))

/** An article as a question: locked articles show their first sentence only. */
private fun Req.articleContent(st: State, a: J, unlocked: Boolean) = o("id_test" to "news", "num_part" to 1, "num_question" to st.seed.news.indexOf(a) + 1,
    "paragraph" to if (unlocked) a.s("body") else a.s("body").substringBefore(". ") + ".", "question_title" to a.s("title"), "header_text" to a.s("sub_title"),
    "name_book" to a.s("publisher"), "paragraph_sound_file_name" to "${a.s("id_article")}.wav", "zip_file_url" to file("audio", "${a.s("id_article")}.wav"))

private fun Req.newsContent(st: State, a: J): J {
    val unlocked = "english_newspaper" in st.permissions(u) || u.get("news_unlocked", a.s("id_article")) != null
    val next = st.seed.news.getOrNull(st.seed.news.indexOf(a) + 1)
    return o("id_book" to "news", "content" to articleContent(st, a, unlocked), "next_content" to next?.let { articleContent(st, it, false) },
        "recommended_article_list" to st.seed.news.filter { it != a && it.s("category") == a.s("category") }.map { article(st, it) },
        "unlockable_count" to freeArticles(st), "is_unlocked" to unlocked, "subtitle" to a.s("sub_title"))
}

private fun Req.freeArticles(st: State) = (st.seed.constants.i("free_news_unlocks") - u.col("news_unlocked").size).coerceAtLeast(0)

private fun Req.libraryContent(st: State, id: String): J? {
    st.bookOrNull(id)?.let { b -> return o("id_book" to id, "title" to b.s("name"), "image_url" to img(id), "content_type" to "book", "author_names" to b.s("author"),
        "publisher_name" to b.s("publisher"), "released_date" to "${b.s("created")} 00:00:00", "search_target_text" to "${b.s("name")} ${b.s("author")}",
        "is_unlimited" to (b.i("is_unlimited") == 1), "is_my_word" to false, "is_original_book" to false, "is_class_my_book" to false) }
    u.get("original_books", id)?.let { b -> return o("id_book" to id, "title" to b.s("name"), "image_url" to img(id), "content_type" to "book",
        "search_target_text" to b.s("name"), "is_unlimited" to false, "is_my_word" to false, "is_original_book" to true, "is_class_my_book" to false) }
    return st.seed.videos.firstOrNull { it.s("id_book") == id }?.let { v -> o("id_book" to id, "title" to v.s("title"), "image_url" to img(id),
        "content_type" to if (v.s("type") == "drama") "drama" else "movie", "published_year" to v.i("year"), "actor_names" to v.strs("actors"),
        "director_names" to listOf(v.s("director")), "search_target_text" to v.s("title"), "is_unlimited" to (v.i("is_unlimited") == 1), "is_my_word" to false,
        "is_original_book" to false, "is_class_my_book" to false, "video_type" to if (v.s("type") == "ted_talk") "ted_talk" else v.s("type")) }
}

/** Mock exam sections: listening parts (1-4) then reading, numbered in that order, each question with the answer given so far (0: none). */
private fun Req.mockSections(st: State, task: J, withAnswers: Boolean): List<J> {
    val qs = task.strs("keys").mapNotNull { st.q(it) }.sortedBy { !it.part.s("test_type").matches(Regex("Part[1-4]Test")) }
    @Suppress("UNCHECKED_CAST") val answers = task["answers"] as Map<String, Map<String, Any?>>
    return qs.partition { it.part.s("test_type").matches(Regex("Part[1-4]Test")) }.toList().filter { it.isNotEmpty() }.mapIndexed { si, list ->
        o("title_section" to if (si == 0 && list.first().part.s("test_type").matches(Regex("Part[1-4]Test"))) "Listening" else "Reading",
            "time_limit_second" to list.size * 60, "sound_section" to list.first().part.s("test_type").matches(Regex("Part[1-4]Test")),
            "question_list" to list.mapIndexed { i, q -> val full = question(st, q); val a = answers[q.key]
                o("test_type" to q.part.s("test_type"), "direction_test_type" to null, "question_title" to "Question ${qs.indexOf(q) + 1}", "num_sort" to qs.indexOf(q) + 1,
                    "is_last_question" to (i == list.size - 1), "is_grading_last_question" to (q == qs.last()),
                    "show_question_list" to listOf(o("id_test" to q.test.s("id_test"), "num_part" to q.part.i("num_part"), "num_question" to q.n, "num_question_base" to q.n,
                        "answer" to (a?.i("answer") ?: 0), "true_answer" to if (withAnswers) full["true_answer"] else null, "question_unique_key" to q.key,
                        "question_title" to full["question_title"], "explanation_text" to if (withAnswers) full["explanation_text"] else null, "paragraph" to full["paragraph"],
                        "paragraph_sound_file_name" to secureAudio(q.key), "choices_1" to full["choices_1"], "choices_2" to full["choices_2"],
                        "choices_3" to full["choices_3"], "choices_4" to full["choices_4"], "image_file_name" to full["image_file_name"],
                        "consumed_second" to (a?.i("consumed_second") ?: 0), "name_book" to q.book.s("name"), "is_eiken" to false))) })
    }
}

private fun Req.mockResult(st: State, task: J): J {
    val qs = task.strs("keys").mapNotNull { st.q(it) }
    @Suppress("UNCHECKED_CAST") val answers = task["answers"] as Map<String, Map<String, Any?>>
    val correct = { q: Q -> answers[q.key]?.i("answer") == question(st, q)["true_answer"] }
    val (listening, reading) = qs.partition { it.part.s("test_type").matches(Regex("Part[1-4]Test")) }
    fun score(list: List<Q>) = if (list.isEmpty()) 0 else 495 * list.count(correct) / list.size
    val acc = if (qs.isEmpty()) 0.0 else qs.count(correct).toDouble() / qs.size
    val byType = qs.groupBy { it.part.s("test_type") }
    return o("id_tab" to task.s("id_tab"), "tab_type" to "toeic", "is_listening_exist" to listening.isNotEmpty(), "is_reading_exist" to reading.isNotEmpty(),
        "total_score_estimated" to score(listening) + score(reading), "total_score_reading" to score(reading), "total_score_listening" to score(listening),
        "total_accuracy" to acc, "full_score_reading" to 495, "full_score_listening" to 495, "pass_rate" to acc,
        "group_info_list" to listOf(o("title" to "Correct answers", "text" to "${qs.count(correct)} / ${qs.size}")),
        "rating_list" to byType.entries.mapIndexed { i, (t, l) -> val a = l.count(correct).toDouble() / l.size
            o("is_achieved" to (a >= 0.75), "rank" to grade(a), "accuracy_estimated" to a, "target_rank" to "A", "title" to t, "test_type" to t, "category_title" to t, "category_num_sort" to i) },
        "result_list" to qs.map { q -> o("num_question" to q.n, "is_correct" to correct(q)) },
        "question_list" to qs.map { q -> question(st, q) + ("choiced_answer" to (answers[q.key]?.i("answer") ?: 0)) },
        "content_status_list" to listOf<Any>(), "part_info_list" to byType.map { (t, l) -> o("score" to l.count(correct), "full_score" to l.size, "title" to t,
            "consumed_second" to l.sumOf { answers[it.key]?.i("consumed_second") ?: 0 }, "estimated_second" to l.size * 60) },
        "is_book_mock_exam" to task.s("id_test").isNotEmpty(), "is_level_check" to task.b("is_level_check"), "share_link" to null, "rating_response" to null)
}

private fun Req.recognitionRecord(r: J) = o("id_record" to r.s("id_record"), "evaluation" to r.s("evaluation"), "feedback" to r.s("feedback"),
    "is_achieved" to r.b("is_achieved"), "rewrite_source_id_record" to r["rewrite_source_id_record"], "word_count" to r.i("word_count"), "submit" to r.b("submit"),
    "start_at" to r.s("start_at"), "score" to r.d("score"), "max_score" to 100, "base_text" to r.s("text"))

/** Word-level comparison with the model text: each heard word is perfect, close (same start) or wrong. */
private fun recognitionWords(said: String, model: String): List<J> {
    val m = words(model.lowercase()).toSet()
    return words(said).mapIndexed { i, w -> val l = w.lowercase()
        val type = when { l in m -> "perfect"; m.any { it.take(3) == l.take(3) } -> "close"; else -> "wrong" }
        // Word timings are made up by position rather than measured from any audio, unlike a
        // speech recognizer, which reports each word's own start, end and confidence: every word
        // gets a fixed half-second slot in order with confidence 1.0, so the third word (i = 2)
        // runs from "1.0s" to "1.5s".
        o("word" to w, "word_id" to "$i", "startTime" to "${i * 0.5}s", "endTime" to "${i * 0.5 + 0.5}s", "confidence" to 1.0,
            "colorRanges" to listOf(o("location" to 0, "length" to w.length, "type" to type))) }
}

private fun Req.audioResult(st: State, rec: J): J {
    val words = recognitionWords(rec.s("transcript"), rec.s("model"))
    return o("result" to listOf(o("confidence" to rec.d("ratio"), "alternatives" to listOf(o("confidence" to rec.d("ratio"), "transcript" to rec.s("transcript"), "words" to words)))),
        "sound_file_path" to rec.s("sound_file_uri"), "pronounce_score" to rec.d("ratio") * 100, "is_pronounce_correct" to (rec.d("ratio") >= 0.8),
        "edit_list" to listOf<Any>(), "record_list" to u.col("audio_rec").filter { it.s("key") == rec.s("key") }.map { recognitionRecord(it) },
        "id_record" to rec.s("id_record"), "base_text" to rec.s("model"), "evaluation" to grade(rec.d("ratio")), "feedback" to rec.s("feedback"),
        "is_achieved" to (rec.d("ratio") >= 0.6), "score" to rec.d("ratio") * 100, "max_score" to 100,
        "task_info" to o("ai_corrections" to true, "ai_evaluation" to true, "achievement_criteria" to "B")) // graded as is_achieved: B or better
}

/** The recording [id_record] names; without one, the latest recording of the question the request names (the result
 *  screen and its polling ask so). */
private fun Req.audioRecording(st: State): J {
    val id = s("id_record")?.takeIf { it.isNotBlank() }
    return (if (id != null) u.get("audio_rec", id) else st.q(need("id_test"), i("num_part"), i("num_question"))?.let { q -> u.col("audio_rec").lastOrNull { it.s("key") == q.key } })
        ?: throw Http(404, "No such recording")
}

/** The name of the one mock exam the stand-in serves (book/mock_exam/text and list, and the rating that Home shows it from). */
const val MOCK_EXAM_NAME = "World practice"

fun Backend.bookRoutes() {
    // ---- shelf and search ----
    // A shelf row sends a category's first books; the rest are behind its Detail (books/category/books serves them all).
    fun category(r: Req, sub: J) = st.seed.books.filter { it.s("category") == sub.s("id_category") }.let { books -> val row = st.seed.constants.i("shelf_row_books")
        o("id_category" to sub.s("id_category"), "name_category" to sub.s("name"), "need_load_more" to (books.size > row), "is_ranking" to false,
            "book_list" to books.take(row).mapIndexed { i, b -> r.bookInfo(b, i) }) }
    on("GET", "books/v2", public = true) { r -> o("categories" to st.seed.categories.flatMap { it.ls("sub") }.map { category(r, it) }) }
    on("GET", "books/v3", public = true) { r ->
        o("top_category_list" to st.seed.categories.map { c -> o("id_top_category" to c.s("id_top_category"), "name_category" to c.s("name"), "sub_category_list" to c.ls("sub").map { category(r, it) }) })
    }
    on("GET", "books/all/unlimited", public = true) { r -> o("books" to st.seed.books.filter { it.i("is_unlimited") == 1 }.map { r.searchBook(it) }) }
    on("GET", "books/category/books", public = true) { r ->
        val subs = st.seed.categories.filter { r.q("id_top_category").isNullOrEmpty() || it.s("id_top_category") == r.q("id_top_category") }.flatMap { it.ls("sub") }
            .filter { r.q("id_category").isNullOrEmpty() || it.s("id_category") == r.q("id_category") }.map { it.s("id_category") }
        o("books" to st.seed.books.filter { it.s("category") in subs }.map { r.searchBook(it) })
    }
    on("GET", "books/search/trend", public = true) { _ -> o("trends" to st.seed.trends.map { o("trend_text" to it) }) }
    on("GET", "books/search", public = true) { r ->
        val q = r.need("q").lowercase()
        o("books" to st.seed.books.filter { b -> listOf("name", "author", "publisher", "description").any { q in b.s(it).lowercase() } }.map { r.searchBook(it) })
    }
    on("GET", "books/home") { r ->
        val used = r.u.col("records").map { it.s("id_book") }.distinct().mapNotNull { st.bookOrNull(it) }
        o("recommended_book_list" to (st.seed.books - used.toSet()).map { r.bookInfo(it) }, "used_book_list" to used.map { r.bookInfo(it) })
    }
    on("POST", "books/name") { r -> o("book_list" to r.l("id_book_list").mapNotNull { st.bookOrNull(it.toString()) }.map { r.bookInfo(it) }) }

    // ---- book detail ----
    on("GET", "book/detail") { r ->
        val id = r.need("id_book")
        r.u.get("original_books", id)?.let { b -> return@on o("id_book" to id, "name_book" to b.s("name"), "img_url" to r.img(id), "is_original" to true, "has_contents" to 0, "test_list" to listOf<Any>()) }
        val b = st.book(id)
        val candidates = st.users.values.mapNotNull { u -> u.col("records").filter { it.s("id_book") == id }.maxByOrNull { it.s("create_at") } }
        o("id_book" to id, "name_book" to b.s("name"), "img_url" to r.img(id), "author" to b.s("author"), "publisher" to b.s("publisher"), "has_ebook" to if (b.b("ebook")) 1 else 0,
            "has_contents" to 1, "contents_description" to b.s("description"), "author_description" to "${b.s("author")} writes for ${b.s("publisher")}.", "paid_sound" to 0,
            "ignore_marksheet" to 0, "overview" to r.overview(st, b), "is_original" to false, "create_at" to b.s("created"), "word_default_quiz_type" to 1,
            "first_content_part" to b.ls("tests").firstOrNull()?.let { t -> t.ls("parts").firstOrNull()?.let { r.part(st, t, it, false) } },
            "has_vocabs" to (r.overview(st, b).i("is_vocab") == 1), "has_mock_exam" to b.ls("tests").any { t -> t.ls("parts").any { it.s("test_type").startsWith("Part") } },
            "average_review" to r.u.col("reviews").map { it.d("rating") }.average().takeIf { !it.isNaN() },
            "tab_info" to (st.seed.categories.firstOrNull { c -> c.ls("sub").any { it.s("id_category") == b.s("category") } }?.let { c -> o("id_tab" to c.s("id_top_category"),
                "name_tab" to c.s("name"), "tab_type" to c.s("id_top_category").let { if (it.startsWith("eiken")) "eiken" else it }) }),
            "name_album_list" to if (r.i("need_album") == 1) b.ls("albums").map { a -> o("name_album" to a.s("name"), "album_list" to listOf(o("id_test" to a.s("id_test"), "id_album" to a.s("id_album")))) } else null,
            "fourskill_id_test_list" to b.ls("tests").filter { it.b("four_skills") }.map { it.s("id_test") },
            "test_list" to b.ls("tests").filter { !it.b("four_skills") }.map { t -> val scores = candidates.filter { it.s("id_test") == t.s("id_test") }
                o("id_test" to t.s("id_test"), "name_test" to t.s("name"), "avg_score" to (scores.map { it.d("score") }.average().takeIf { !it.isNaN() } ?: 0.0),
                    "full_score" to st.questions.count { it.test === t }, "num_candidates" to scores.size, "is_sound_exist" to 1, "has_contents" to true,
                    "is_vocab" to if (t.ls("parts").any { it.containsKey("words") }) 1 else 0, "has_sakuin" to true,
                    "part_list" to t.ls("parts").map { p -> o("num_part" to p.i("num_part"), "name_part" to p.s("name"), "amount_question" to st.questions.count { it.test === t && it.part === p }) },
                    "album_list" to b.ls("albums").filter { it.s("id_test") == t.s("id_test") }.map { a -> o("sound_file_url" to r.file("zip", "album_${a.s("id_album")}.zip"), "name" to a.s("name"), "id_album" to a.s("id_album")) },
                    "solve_type_list" to listOf(o("solve_type" to 1, "name_solve_type" to "Practice", "is_sound_exist" to 1, "part_list" to t.ls("parts").map { r.examPart(st, t, it) }))) })
    }
    on("GET", "book/detail/task") { r -> val (_, t) = st.task(r.need("id_task")) ?: throw Http(404, "No such task"); r.examDetail(st, st.test(t.s("id_test"))) }
    on("GET", "book/detail/test") { r -> r.examDetail(st, st.test(r.need("id_test"))) }
    on("GET", "book/detail/avgscore") { r ->
        val t = st.test(r.need("id_test"))
        val answers = st.users.values.flatMap { u -> u.col("answers").filter { it.s("id_test") == t.s("id_test") } }
        val records = st.users.values.flatMap { u -> u.col("records").filter { it.s("id_test") == t.s("id_test") } }
        o("id_test" to t.s("id_test"), "avg_score" to (records.map { it.d("score") }.average().takeIf { !it.isNaN() } ?: 0.0), "num_candidates" to records.size,
            "part_list" to t.ls("parts").map { p -> val qs = st.questions.filter { it.test === t && it.part === p }
                o("num_part" to p.i("num_part"), "name_part" to p.s("name"), "amount_question" to qs.size, "estimated_time" to qs.size * 30,
                    "avg_score_part" to answers.filter { it.i("num_part") == p.i("num_part") }.let { a -> if (a.isEmpty()) null else a.count { it.i("is_correct") == 1 }.toDouble() * qs.size / a.size },
                    "question_list" to qs.map { q -> val a = answers.filter { it.i("num_part") == p.i("num_part") && it.i("num_question") == q.n }
                        o("num_question" to "${q.n}", "accuracy_rate" to if (a.isEmpty()) null else a.count { it.i("is_correct") == 1 } * 100.0 / a.size) }) })
    }
    on("GET", "book/confirm_test") { r ->
        val amount = r.i("amount_question") ?: 10
        val qs = st.questions.filter { (it.part.containsKey("words") || it.part.s("test_type").startsWith("Part")) && !it.test.b("practice_only") }.take(amount)
        o("zip_file_url" to r.file("zip", "confirm.zip"), "zip_file_url_signed" to qs.firstOrNull()?.let { r.zipUrl(it.test.s("id_test")) }, "start_level" to 1,
            "test_type_list" to qs.groupBy { it.part.s("test_type") }.map { (type, l) -> o("test_type" to type, "target_count" to l.size,
                "level_list" to l.groupBy { it.src.i("level").coerceAtLeast(1) }.map { (lv, ql) -> o("level" to lv, "question_list" to ql.map { r.question(st, it) }) }) })
    }
    on("GET", "book/confirm_test/phoneme") { r ->
        val qs = st.questions.filter { it.part.containsKey("words") }.take(5)
        o("question_list" to qs.map { r.question(st, it) }, "download_file_list" to r.questionSet(st, qs.map { it.key })["download_file_list"])
    }

    // ---- contents and downloads ----
    on("GET", "book/contents/signedurl") { r -> val t = st.test(r.need("id_test")); r.solveType(st, t, false).apply { put("part_list", t.ls("parts").filter { r.i("num_part") == null || it.i("num_part") == r.i("num_part") }.map { r.part(st, t, it, false) }) } }
    on("POST", "book/contents/parts/signedurl") { r -> val t = st.test(r.need("id_test")); val nums = r.l("num_parts").map { (it as Number).toInt() }
        r.solveType(st, t, false).apply { put("part_list", t.ls("parts").filter { nums.isEmpty() || it.i("num_part") in nums }.map { r.part(st, t, it, false) }) } }
    on("GET", "book/audio/signedurl") { r -> o("zip_file_url_signed" to r.file("zip", "album_${r.need("id_album")}.zip")) }
    on("GET", "book/contents/solve") { r -> r.solve(st, st.test(r.need("id_test")), true) }
    on("GET", "book/contents/solve/brief") { r -> r.solve(st, st.test(r.need("id_test")), false) }
    on("GET", "book/contents/word/all") { r -> r.solve(st, st.test(r.need("id_test")), true) { it.containsKey("words") } }
    on("GET", "book/contents/overview") { r -> r.overview(st, st.bookOfTest(r.need("id_test"))) }
    on("GET", "book/contents/quiz/v2") { r ->
        val (_, t) = st.task(r.need("id_task")) ?: throw Http(404, "No such task")
        val qs = st.questions.filter { it.test.s("id_test") == t.s("id_test") }
        o("id_task" to t.s("id_task"), "test_type_list" to qs.groupBy { it.part.s("test_type") }.map { (type, l) -> o("test_type" to type, "question_list" to l.map { r.question(st, it) }) },
            "overview" to qs.firstOrNull()?.let { r.overview(st, it.book) })
    }
    on("GET", "book/contents/all") { r ->
        // A blank book (Home's review button) is the review over the user's own answered questions: their books' tests.
        val books = r.s("id_book")?.takeIf { it.isNotBlank() }?.let { listOf(st.book(it)) } ?: r.u.col("content_status").mapNotNull { st.bookOrNull(it.s("id_book")) }.distinct()
        val tests = books.flatMap { it.ls("tests") }.filter { it.b("four_skills") == (r.i("is_four_skills") == 1) }
        val rows = r.u.col("content_status").filter { row -> books.any { it.s("id_book") == row.s("id_book") } }
        o("test_list" to tests.map { r.solve(st, it, true) }, "id_tab" to r.u.field, "has_done_confirm_test" to (r.u.kv["confirm_done"] == true),
            "tree_list" to tests.map { t -> o("id_test" to t.s("id_test"), "name_test" to t.s("name"), "need_show_part_narrowdown" to (t.ls("parts").size > 1),
                "solve_type_list" to listOf(o("name_solve_type_vertical" to "Practice", "solve_type_vertical" to 1, "part_list" to t.ls("parts").map { o("name_part" to it.s("name"), "num_part" to it.i("num_part")) }))) },
            "recommend_accuracy_rate" to if (rows.isEmpty()) 0.0 else rows.count { it.i("latest_is_correct") == 1 }.toDouble() / rows.size,
            "recommend_total_count" to st.questions.count { it.test in tests && r.u.get("content_status", it.key)?.i("acquire_status") != 1 },
            // The book's types in its own order, so the review tab's picker and its presenter name the same type at each position.
            "recommend_test_types" to st.questions.filter { it.test in tests }.map { it.part }.distinct().map { o("test_type" to it.s("test_type"), "name_test_type" to it.s("name"), "rating_test_type" to it.s("test_type")) },
            "show_mode_review" to rows.isNotEmpty(), "narrowdown_test_info" to o("name_title" to "Units", "narrowdown_test_list" to tests.map { o("id_test" to it.s("id_test"), "name_test" to it.s("name")) }))
    }
    on("GET", "book/contents/question") { r ->
        val q = st.q(r.need("id_test"), r.i("num_part"), r.i("num_question")) ?: throw Http(404, "No such question")
        o("part_list" to listOf(r.part(st, q.test, q.part, false) + ("question_list" to listOf(r.question(st, q)))), "overview" to r.overview(st, q.book))
    }
    on("POST", "book/contents/questions") { r ->
        val keys = r.l("unique_key_list").map { it.toString() }.let { k -> r.i("download_limit")?.takeIf { it > 0 }?.let { k.take(it) } ?: k }
        r.questionSet(st, keys)
    }
    // Each question with its page, picture and sound by their addresses, for a screen that shows and plays them before the part's zip is on the device.
    on("POST", "book/contents/questions/url") { r ->
        r.questionSet(st, r.l("unique_key_list").map { it.toString() }).apply { @Suppress("UNCHECKED_CAST") (this["question_list"] as List<J>).forEach { q ->
            listOf("image_file_name", "question_image_name", "paragraph_sound_file_name").forEach { f -> q.s(f).takeIf { it.endsWith(".htm") || f != "question_image_name" && it.isNotEmpty() }
                ?.let { q[f] = if (it.endsWith(".htm")) "${r.secureBase}files/page/$it" else if (it.endsWith(".wav")) r.secureAudio(it.removeSuffix(".wav")) else r.file("img", it) } } } } // a page and a sound by their signed (https) addresses, as the app takes them
    }
    on("GET", "book/contents/word/dummy") { r -> o("question_list" to st.questions.filter { it.part.containsKey("words") }.shuffled().take(r.i("limit") ?: 3).map { r.question(st, it) }) }
    on("GET", "book/contents/category/explanation") { r ->
        val name = r.need("name_category")
        val qs = st.questions.filter { it.part.s("test_type") == name || it.part.s("name") == name }
        o("category_list" to listOf(o("title" to name, "category_explanation" to "${qs.size} question(s) of this kind in the catalogue.",
            "paragraph_list" to qs.take(3).map { q -> o("paragraph" to (q.src.s("text").ifEmpty { q.src.s("example") }), "paragraph_ja" to q.src.s("explanation")) })))
    }
    // Index trees: one per part, its children one per question (id = the question's unique key), counting the users who answered it.
    fun answered(t: J, p: J, n: Int?) = st.users.values.count { u -> u.col("answers").any { it.s("id_test") == t.s("id_test") && it.i("num_part") == p.i("num_part") && (n == null || it.i("num_question") == n) } }
    fun leaf(r: Req, q: Q) = o("id_tree" to q.key, "name_tree" to if (q.part.containsKey("words")) q.src.s("word") else "Question ${q.n}", "user_count" to answered(q.test, q.part, q.n),
        "child_tree_list" to listOf<Any>(), "question_list" to listOf(r.question(st, q)))
    fun tree(r: Req, t: J, p: J) = o("id_tree" to "${t.s("id_test")}_${p.i("num_part")}", "name_tree" to p.s("name"), "user_count" to answered(t, p, null),
        "child_tree_list" to st.questions.filter { it.test === t && it.part === p }.map { leaf(r, it) }, "question_list" to listOf<Any>())
    on("GET", "book/contents/tree/top") { r -> val t = st.test(r.need("id_test")); o("tree_list" to t.ls("parts").map { tree(r, t, it) }) }
    on("GET", "book/contents/tree/word") { r ->
        val id = r.need("id_tree"); val q = st.q(id)
        val (t, p) = q?.let { it.test to it.part } ?: st.questions.firstOrNull { "${it.test.s("id_test")}_${it.part.i("num_part")}" == id }?.let { it.test to it.part } ?: throw Http(404, "No tree $id")
        o("part_list" to listOf(r.part(st, t, p)), "tree_list" to listOf(if (q != null) leaf(r, q) else tree(r, t, p)))
    }
    on("POST", "book/contents/review/list") { r ->
        st.storeStatuses(r.u, r.maps("content_question_status_list"))
        val cond = r.m("review_condition")
        val rows = r.u.col("content_status").filter { row -> val q = st.q(row.s("id_test"), row.i("num_part"), row.i("num_question"))
            val acc = if (row.i("study_count") == 0) 0 else (row.i("study_count") - row.i("uncorrect_count")) * 100 / row.i("study_count")
            // By the forgetting curve a question is due once the days since its last study reach its interval: none after a wrong answer, longer with each right one.
            val interval = if (row.i("latest_is_correct") != 1) 0 else listOf(1, 2, 4, 7, 15, 30)[(row.i("study_count") - row.i("uncorrect_count") - 1).coerceIn(0, 5)]
            q != null && (r.s("id_book").isNullOrEmpty() || q.book.s("id_book") == r.s("id_book")) && (r.s("id_test").isNullOrEmpty() || q.test.s("id_test") == r.s("id_test")) &&
                (r.s("test_type").isNullOrEmpty() || q.part.s("test_type") == r.s("test_type")) && acc in (r.i("min_accuracy") ?: 0)..(r.i("max_accuracy") ?: 100) &&
                (if (cond.b("use_forget_curve")) row.s("update_at").take(10) <= daysAgo(interval) else row.i("uncorrect_count") >= cond.i("wrong_count") &&
                    row.i("uneasy_count") >= cond.i("uneasy_count") && (cond.i("last_studied_range") == 0 || row.s("update_at").take(10) <= daysAgo(cond.i("last_studied_range")))) &&
                (cond.i("target_status") <= 0 || row.i("acquire_status") == cond.i("target_status")) }
        val byType = rows.groupBy { st.q(it.s("id_test"), it.i("num_part"), it.i("num_question"))!!.part }
        o("base_count" to r.u.col("content_status").size, "result_count" to rows.size, "test_type" to (r.s("test_type") ?: ""), "show_category_list" to listOf<Any>(),
            "overview" to r.s("id_book")?.let { st.bookOrNull(it) }?.let { r.overview(st, it) },
            "histories" to byType.map { (p, l) -> val keys = l.map { "${it.s("id_test")}_${it.i("num_part")}_${it.i("num_question")}" }
                o("acquire_status" to (l.minOf { it.i("acquire_status") }), "main_title" to p.s("name"), "sub_title" to "${l.size} question(s)", "test_type" to p.s("test_type"),
                    "focus_unique_key" to keys.first(), "unique_key_list" to keys) })
    }
    on("POST", "book/highlight/delete") { r -> r.u.put("highlight_deleted", "${r.s("id_test")}_${r.s("num_part")}_${r.s("num_question")}_${r.s("page")}", o("rangy_list" to r.l("rangy_list"))); ok() }
    on("GET", "book/word/pronounces") { r -> o("pronounce_list" to r.u.col("audio_rec").flatMap { words(it.s("transcript")) }.map { it.lowercase() }.distinct()) }
    on("POST", "book/original/add") { r ->
        val id = "ob" + st.nextId(); r.u.put("original_books", id, o("name" to r.need("name_book"), "img" to r.s("img_url"))); r.u.put("mylist", id, o()); o("id_book" to id)
    }
    // Purchases cannot be verified here, so nothing is bought: the overview keeps has_purchased false.
    on("POST", "book/contents/purchase") { r -> r.u.put("purchase_attempts", now(), o("product_id" to r.s("product_id"))); st.bookOrNull(r.s("product_id")?.removePrefix("book_"))?.let { r.overview(st, it) } ?: o("has_purchased" to false) }
    on("POST", "book/contents/purchase/dummy") { r -> r.overview(st, st.bookOfTest(r.need("id_test"))) }
    on("GET", "book/contents/purchase") { _ -> o("books" to listOf<Any>()) }

    // ---- dictionary ----
    on("GET", "book/dict") { r ->
        val w = r.need("word").lowercase()
        o("pos_list" to st.seed.words.filter { it.s("word").lowercase() == w }.map { x -> val q = st.questions.firstOrNull { it.src == x }
            o("pos" to x.s("pos"), "meaning" to x.s("meaning"), "example_phrase" to x.s("example"), "example_phrase_jpn" to x.s("example_note"),
                "ref_test_id" to q?.test?.s("id_test"), "ref_num_part" to q?.part?.i("num_part"), "ref_num_question" to q?.n, "ref_name" to q?.book?.s("name")) })
    }
    on("GET", "book/dict/list") { r -> o("book_list" to st.seed.books.filter { b -> b.ls("tests").any { t -> t.ls("parts").any { it.containsKey("words") } } }
        .map { o("name_book" to it.s("name"), "img_url" to r.img(it.s("id_book")), "has_purchased" to false, "publisher" to it.s("publisher"), "create_at" to it.s("created")) }) }
    on("GET", "book/dict/words") { _ -> o("word_list" to st.seed.words.map { it.s("word") }) }
    on("GET", "book/dict/search/top/v2") { r ->
        val w = r.need("word").lowercase()
        o("word_list" to st.seed.words.filter { it.s("word").lowercase().startsWith(w) }.take(r.i("limit") ?: 20).map { r.dictWord(st, it) })
    }
    on("GET", "book/dict/search/phrase/v2") { r ->
        val text = r.need("text").lowercase()
        // A word's example is also its phrase (meanings below): a hit names the word, and the phrase on the Phrase tab.
        fun hit(w: J, phrases: List<String>) = o("id_book" to "dict", "name_book" to "Learner's Dictionary", "id_phrase_list" to phrases,
            "id_word_list" to listOf(w.s("id_word")), "keyword" to text, "text" to w.s("example"), "translate" to w.s("example_note"), "search_target" to w.s("example"), "search_word" to text, "is_alc" to false)
        val found = st.seed.words.filter { text in it.s("example").lowercase() }
        o("example_list" to found.map { hit(it, listOf()) }, "phrase_list" to found.map { hit(it, listOf("${it.s("id_word")}_1")) })
    }
    fun meanings(st: State, word: String) = st.seed.words.filter { it.s("word").equals(word, true) }.map { w -> o("id_meaning" to w.s("id_word"), "meaning" to w.s("meaning"),
        "pos" to w.s("pos"), "bikou" to null, "name_book" to "Learner's Dictionary", "is_alc" to false,
        "phrase_list" to listOf(o("id_phrase" to "${w.s("id_word")}_1", "phrase" to w.s("example"), "phrase_ja" to w.s("example_note"), "name_book" to "Learner's Dictionary", "is_alc" to false))) }
    on("GET", "book/dict/search/meaning/v2") { r ->
        val list = meanings(st, r.need("word"))
        o("level" to st.seed.words.firstOrNull { it.s("word").equals(r.s("word"), true) }?.i("level"), "meaning_list" to list, "top_meaning_list" to list.take(1))
    }
    on("GET", "book/dict/search/meaning/phrase") { r -> o("phrase_list" to meanings(st, r.need("word")).filter { r.q("id_meaning") == null || it["id_meaning"] == r.q("id_meaning") }.flatMap { it.ls("phrase_list") }) }
    on("GET", "book/dict/search/html") { r -> o("html_name" to r.file("dict", "${r.need("id_word")}.html"), "name_book" to (st.bookOrNull(r.q("id_book"))?.s("name") ?: "Learner's Dictionary")) }
    on("POST", "book/dict/search/detail/v2") { r ->
        val ids = r.l("id_word_list").map { it.toString() } + listOfNotNull(r.s("id_word"))
        val found = st.seed.words.filter { it.s("id_word") in ids || it.s("word").equals(r.s("search_word"), true) }
        o("dict_list" to found.map { w -> o("id_book" to "dict", "id_word" to w.s("id_word"), "name_book" to "Learner's Dictionary", "img_url" to r.img(w.s("id_word")),
            "html_name" to r.file("dict", "${w.s("id_word")}.html"), "is_alc" to false, "dict_info" to o("name_book" to "Learner's Dictionary", "id_word" to w.s("id_word"), "keyword" to w.s("word"),
                "pronunciation" to w.s("pronunciation"), "speech_list" to listOf(o("part_of_speech" to w.s("pos"), "variation" to null, "meaning_list" to listOf(o(
                    "is_phrase" to false, "meaning" to w.s("meaning"), "meaning_section_list" to listOf<Any>(),
                    "example_list" to listOf(o("text" to w.s("example"), "phrase_list" to listOf(o("phrase" to w.s("example"), "phrase_ja" to w.s("example_note"))))))))))) })
    }
    // The word's page: its anchors are the word's id and its phrase's id (the fragment the app scrolls to).
    on("GET", "files/dict/{name}", public = true) { r -> val w = st.seed.words.firstOrNull { it.s("id_word") == r.p("name").removeSuffix(".html") } ?: throw Http(404, "No such word")
        Raw(("<html><body><section id=\"${w.s("id_word")}\"><h1>${w.s("word")}</h1><p>${w.s("pronunciation")}</p><p><i>${w.s("pos")}</i> ${w.s("meaning")}</p>" +
            "<p id=\"${w.s("id_word")}_1\">${w.s("example")}<br>${w.s("example_note")}</p></section></body></html>").toByteArray(), "text/html; charset=utf-8") }
    on("POST", "book/dict/readed_time") { r -> r.u.put("dict_reads", now() + st.nextId(), o("id_word" to r.s("id_word"), "study_time_second" to r.i("study_time_second"))); ok() }
    fun trees(r: Req) = o("tree_list" to r.u.col("dict_trees").map { o("id_tree" to it.s("_key"), "name_tree" to it.s("name_tree"), "word_count" to it.strs("words").size) })
    on("GET", "book/dict/tree/top") { r -> trees(r) }
    on("POST", "book/dict/tree/add") { r ->
        val tree = r.q("id_tree")?.let { r.u.get("dict_trees", it) ?: throw Http(404, "No such list") }
        if (tree == null) r.u.put("dict_trees", "tree" + st.nextId(), o("name_tree" to r.need("name_tree"), "words" to mutableListOf<String>()))
        else tree["words"] = (tree.strs("words") + r.need("id_word")).distinct()
        trees(r)
    }
    on("POST", "book/dict/tree/edit") { r -> (r.u.get("dict_trees", r.need("id_tree")) ?: throw Http(404, "No such list"))["name_tree"] = r.need("name_tree"); trees(r) }
    on("POST", "book/dict/tree/delete") { r ->
        val id = r.need("id_tree"); val word = r.q("id_word")
        if (word == null) r.u.col("dict_trees").removeAll { it["_key"] == id } else r.u.get("dict_trees", id)?.let { it["words"] = it.strs("words") - word }
        trees(r)
    }

    // ---- news ----
    on("GET", "book/news/categories") { _ -> o("name_category_list" to st.seed.news.map { it.s("category") }.distinct()) }
    on("GET", "book/news/category/all") { r -> o("article_list" to st.seed.news.filter { it.s("category") == r.need("name_category") }.map { r.article(st, it) }) }
    on("GET", "book/news/contents") { r -> r.newsContent(st, st.article(r.need("id_article"))) }
    on("POST", "book/news/contents/unlock") { r ->
        val a = st.article(r.need("id_article"))
        if (r.u.get("news_unlocked", a.s("id_article")) == null) {
            if (r.freeArticles(st) == 0 && "english_newspaper" !in st.permissions(r.u)) throw Http(403, "No free articles left")
            r.u.put("news_unlocked", a.s("id_article"), o())
        }
        r.newsContent(st, a)
    }
    on("POST", "book/news/readed_time") { r -> r.u.put("news_reads", now() + st.nextId(), o("id_article" to r.s("id_article"), "study_time_second" to r.i("study_time_second"))); ok() }
    on("GET", "book/question/word/all") { r ->
        val source = r.q("id_article")?.let { st.article(it).s("body") } ?: st.questions.filter { it.book.s("id_book") == r.q("id_book") || it.test.s("id_test") == r.q("id_test") }
            .joinToString(" ") { it.src.s("text") + " " + it.src.s("word") }
        val found = st.seed.words.filter { w -> w.s("word").lowercase() in words(source.lowercase()) }
        val offset = r.i("offset_word") ?: 0; val page = paged(found, offset, 20)
        o("book_category" to (r.q("id_article")?.let { st.article(it).s("category") } ?: "book"), "average_level" to if (found.isEmpty()) 0 else found.sumOf { it.i("level") } / found.size,
            "pos_list" to page.groupBy { it.s("pos") }.map { (pos, ws) -> o("pos" to pos, "level_list" to ws.groupBy { it.i("level") }.map { (lv, l) -> o("level" to lv,
                "word_list" to l.mapIndexed { i, w -> o("id_book" to "dict", "id_word" to w.s("id_word"), "id_phrase" to null, "keyword" to w.s("word"), "word" to w.s("word"), "num_sort" to i,
                    "meaning_list" to listOf(o("meaning" to w.s("meaning"), "phrase" to w.s("example"), "phrase_ja" to w.s("example_note"))), "reference_list" to listOf<Any>()) }) }) },
            "base_ref_list" to listOf<Any>(), "base_ref_phrase_list" to listOf<String>(), "next_offset" to if (found.size > offset + 20) offset + 20 else null)
    }

    // ---- records: answers, acquire states, bookmarks, memos, my words ----
    for (path in listOf("record/answer", "record/content/answer", "record/task/marksheet")) on("POST", path) { r ->
        storeRecord(r, r.body.let { if (path == "record/content/answer") it + ("is_content" to "1") else it }); stored("Record")
    }
    fun storeRows(r: Req, col: String, list: List<Map<String, Any?>>, key: (Map<String, Any?>) -> String) = list.forEach { r.u.put(col, key(it), LinkedHashMap(it)) }
    fun acquire(r: Req) {
        storeRows(r, "daily_acquire", r.maps("daily_acquire_list") + r.maps("task_acquire_list")) { "${it.s("id_task")}${it.s("id_test")}_${it.s("create_day")}" }
        storeRows(r, "acquire", r.maps("acquire_list") + r.maps("task_acquire_status_list")) { "${it.s("id_task")}${it.s("id_test")}|${it.i("num_part")}|${it.i("num_question")}" }
        storeRows(r, "study_times", r.maps("study_times") + r.maps("task_study_times")) { "${it.s("id_task")}${it.s("id_test")}_${it.s("create_at").take(10)}" }
        storeRows(r, "daily_questions", r.maps("daily_study_question_list")) { "${it.s("id_test")}_${it.s("create_at").take(10)}" }
        r.u.col("study_times").forEach { row -> if (row.s("id_book").isEmpty()) row["id_book"] = st.bookOfTestOrNull(row.s("id_test"))?.s("id_book") ?: "" }
        st.storeStatuses(r.u, r.maps("content_question_status_list"))
        // A status sent with need_update_history reports its question's latest answer: its time goes to the row of the record that ended last (stampAnswers).
        r.maps("content_question_status_list").forEach { s -> st.q(s.s("unique_key"))?.let { r.u.stampAnswers(it) } }
        r.maps("task_content_status_list").forEach { st.storeStatuses(r.u, listOf(it), it.s("id_task")) }
        r.maps("acquired_task_list").forEach { r.u.put("task_acquired", it.s("id_task"), o()) }
        if (r.maps("study_times").isNotEmpty() || r.maps("content_question_status_list").isNotEmpty()) r.u.put("learning_days", today(), o("date" to today()))
    }
    on("POST", "record/acquire") { r -> acquire(r); stored("Acquire state") }
    on("POST", "record/task/acquire") { r -> acquire(r); stored("Task state") }
    on("POST", "record/review") { r -> r.u.put("reviews", now(), LinkedHashMap(r.body)); ok() }
    on("POST", "record/bug_report") { r -> r.u.put("bug_reports", "b" + st.nextId(), LinkedHashMap(r.body)); ok() }
    on("POST", "record/book") { r -> r.u.put("opened_books", r.need("id_book"), o()); ok() }
    on("GET", "record/detail") { r ->
        r.u.get("video_records", r.need("id_record"))?.let { v -> val e = st.episode(v.s("id_test")); val details = v.ls("details")
            return@on o("record_parts" to listOf(o("num_part" to 1, "name_part" to "Phrases", "amount_question" to details.size, "num_mark" to 0, "mark_format_type" to 0,
                "score" to v.i("score"), "full_score" to v.i("full_score"), "uneasy_count" to 0, "part_consume_time" to 0.0, "num_section" to 1, "name_section" to e.s("title"),
                "type_sheet" to 0, "sound_type" to 0, "sound_file_url" to r.file("video", "${e.s("id_test")}.m3u8"), "part_sound_file_name" to "", "estimated_time" to 0.0,
                "question_list" to details.map { d -> val p = st.phraseByKey(d.s("question_unique_key"))
                    o("num_question" to (p?.let { st.phraseNum(it) } ?: 0), "answer" to d.i("is_correct"), "true_answer" to 1, "is_correct" to d.i("is_correct"), "is_uneasy" to 0,
                        "consume_time" to 0.0, "sound_start_position" to (p?.d("start") ?: 0.0), "sound_file_name" to "", "allotment" to 1, "grouping_key" to "", "grouping_type" to 0,
                        "question_unique_key" to d.s("question_unique_key"), "title_question" to p?.s("en")) }))) }
        val rec = r.u.get("records", r.need("id_record")) ?: throw Http(404, "No such record")
        o("record_parts" to rec.ls("part_list").map { p -> val part = st.q(rec.s("id_test"), p.i("num_part"), 1)?.part
            o("num_part" to p.i("num_part"), "name_part" to (part?.s("name") ?: "Part ${p.i("num_part")}"), "amount_question" to p.i("amount_question"), "num_mark" to 4,
                "mark_format_type" to 1, "score" to p.i("score"), "full_score" to p.i("full_score"), "uneasy_count" to p.i("uneasy_count"), "part_consume_time" to p.d("consume_time"),
                "num_section" to 1, "name_section" to rec.s("name_test"), "type_sheet" to 1, "sound_type" to 0, "sound_file_url" to r.zipUrl(rec.s("id_test"), p.i("num_part")),
                "part_sound_file_name" to "${rec.s("id_test")}_${p.i("num_part")}.wav", "estimated_time" to p.i("amount_question") * 30.0,
                "question_list" to p.ls("detail_list").map { d -> o("num_question" to d.i("num_question"), "answer" to d.i("answer"), "true_answer" to d.i("true_answer"),
                    "is_correct" to d.i("is_correct"), "is_uneasy" to d.i("is_uneasy"), "consume_time" to d.d("consume_time"), "sound_start_position" to 0.0,
                    "sound_file_name" to "${rec.s("id_test")}_${p.i("num_part")}_${d.i("num_question")}.wav", "allotment" to 1, "grouping_key" to "", "grouping_type" to 0,
                    "inputted_answer" to d["inputted_answer"], "question_unique_key" to d.s("question_unique_key"), "title_question" to "Question ${d.i("num_question")}") }) })
    }
    on("POST", "record/delete") { r -> if (!r.u.col("records").removeAll { it["_key"] == r.need("id_record") }) throw Http(404, "No such record"); stored("Deletion") }
    on("POST", "record/bookmark") { r ->
        storeRows(r, "bookmark_cat", r.maps("category_list")) { it.s("id_category") }
        storeRows(r, "bookmark", r.maps("content_list")) { it.s("id_category") + "|" + it.s("content_unique_key") }; stored("Bookmarks")
    }
    on("POST", "record/memo") { r ->
        storeRows(r, "memo_cat", r.maps("memo_category_list")) { it.s("id_category") }; storeRows(r, "memo", r.maps("memo_list")) { it.s("unique_key") }; stored("Memos")
    }
    on("POST", "record/myword") { r ->
        storeRows(r, "myword_cat", r.maps("category_list")) { it.s("category_one_id") }
        storeRows(r, "myword", r.maps("word_list")) { "${it.s("category_one_id")}|${it.i("num_question")}" }; stored("My words")
    }
    fun since(r: Req, col: String) = r.u.col(col).filter { parseTime(it.s("update_at")) > parseTime(r.q("last_update_at")) }
    fun delete(r: Req, col: String, pred: (J) -> Boolean) = r.u.col(col).filter(pred).forEach { it["is_delete"] = 1; it["update_at"] = now() }
    on("GET", "book/bookmark/updated") { r ->
        o("category_list" to since(r, "bookmark_cat").map { o("id_category" to it.s("id_category"), "name_category" to it.s("name_category"), "num_sort" to it.i("num_sort"), "is_delete" to it.i("is_delete"), "create_at" to it.s("create_at")) },
            "content_list" to since(r, "bookmark").map { o("id_category" to it.s("id_category"), "content_unique_key" to it.s("content_unique_key"), "id_book" to it.s("id_book"), "name_book" to it.s("name_book"),
                "name_title" to it.s("name_title"), "content_type" to it.s("content_type"), "num_sort" to it.i("num_sort"), "is_delete" to it.i("is_delete"), "create_at" to it.s("create_at")) })
    }
    on("POST", "book/bookmark/delete") { r -> val keys = r.l("content_unique_key_list").map { it.toString() }; delete(r, "bookmark") { it.s("content_unique_key") in keys }; ok() }
    on("POST", "book/bookmark/category/delete") { r -> val ids = r.l("id_category_list").map { it.toString() }
        delete(r, "bookmark_cat") { it.s("id_category") in ids }; if (r.i("need_delete_content") != 0) delete(r, "bookmark") { it.s("id_category") in ids }; ok() }
    on("GET", "book/memo/updated") { r ->
        o("memo_list" to since(r, "memo").map { m -> o("unique_key" to m.s("unique_key"), "id_book" to m.s("id_book"), "id_test" to m.s("id_test"), "num_part" to m.i("num_part"), "num_question" to m.i("num_question"),
            "memo_text" to m.s("memo_text"), "memo_img_url" to m.s("memo_img_url"), "create_at" to m.s("create_at"), "is_delete" to m.i("is_delete")) },
            "memo_category_list" to since(r, "memo_cat").map { o("id_category" to it.s("id_category"), "name_category" to it.s("name_category"), "num_sort" to it.i("num_sort"), "is_delete" to it.i("is_delete"), "create_at" to it.s("create_at")) })
    }
    on("POST", "book/memo/delete") { r -> val ids = r.l("delete_memo_ids").map { it.toString() }; delete(r, "memo") { it.s("unique_key") in ids }; ok() }
    on("POST", "book/memo/category/delete") { r -> val ids = r.l("id_category_list").map { it.toString() }; delete(r, "memo_cat") { it.s("id_category") in ids }; ok() }
    on("GET", "book/status/updated") { r ->
        val book = r.q("id_book")
        fun of(col: String, q: String) = r.u.col(col).filter { (book.isNullOrEmpty() || it.s("id_book") == book || st.bookOfTestOrNull(it.s("id_test"))?.s("id_book") == book) && parseTime(it.s("update_at")) > parseTime(r.q(q)) }
        o("acquire_status_list" to of("acquire", "acquire_last_update_at").map { st.acquireRow(it) },
            "content_status_list" to of("content_status", "content_last_update_at").map { statusRow(r.u, it, it.s("id_task")) })
    }
    on("POST", "book/status/delete") { r -> val b = r.need("id_book")
        listOf("acquire", "content_status").forEach { c -> delete(r, c) { it.s("id_book") == b || st.bookOfTestOrNull(it.s("id_test"))?.s("id_book") == b } }; ok() }
    // The app's default folder (TOEIC, dated 1990, its one level 12345: SyncMyWordManageUseCase.createMainCategory) is never sent, and a device
    // builds it only when it has no folder at all: it is listed, as the app builds it, while one of the user's words is in it.
    fun defaultFolder(r: Req) = com.zalrarex.abceedanalytics.utils.Constant.mybook_main_category_id.takeIf { id -> r.u.col("myword").any { it.s("category_one_id") == id && it.i("is_delete") == 0 } && r.u.col("myword_cat").none { it.s("category_one_id") == id } }
        ?.let { id -> o("category_one_id" to id, "name_category" to "TOEIC", "update_at" to "1990-01-01 00:00:00", "create_at" to "1990-01-01 00:00:00",
            "sub_category_list" to listOf(o("name_category" to "Level 1", "num_part" to 12345, "is_delete" to 0)), "is_delete" to 0) }
    on("GET", "book/myword/updated") { r ->
        o("myword_list" to since(r, "myword").map { w -> o("category_one_id" to w.s("category_one_id"), "num_part" to w.i("num_part"), "num_question" to w.i("num_question"),
            "eng_word" to w.s("eng_word"), "mean_list" to w["mean_list"], "ref_list" to w["ref_list"], "create_at" to w.s("create_at"), "update_at" to w.s("update_at"),
            "is_delete" to w.i("is_delete"), "word_level" to w.i("word_level")) },
            "category_list" to since(r, "myword_cat").map { c -> o("category_one_id" to c.s("category_one_id"), "name_category" to c.s("name_category"), "update_at" to c.s("update_at"),
                "create_at" to c.s("create_at"), "sub_category_list" to c.ls("sub_category_list").map { it + ("is_delete" to 0) }, "is_delete" to c.i("is_delete")) } + listOfNotNull(defaultFolder(r)))
    }
    on("POST", "book/myword/delete") { r -> delete(r, "myword") { it.s("category_one_id") == r.s("category_one_id") && it.i("num_question") == r.i("num_question") }; ok() }
    on("POST", "book/myword/status/delete") { r -> delete(r, "content_status") { it.s("id_test") == r.s("category_one_id") && it.i("num_question") == r.i("num_question") }; ok() }
    on("POST", "book/myword/deletes") { r -> val n = r.l("num_question_list"); delete(r, "myword") { it.s("category_one_id") == r.s("category_one_id") && it["num_question"] in n }; ok() }
    // The app moves its checked words (num_question_list) to the folder category_one_id names; the request names no level, so they go to the folder's first.
    // The app's default folder (myWord_main_category, never sent) has one level, 12345 (SyncMyWordManageUseCase.buildSubCategory).
    on("POST", "book/myword/status/deletes") { r -> val c = r.need("category_one_id"); val n = r.l("num_question_list")
        val level = r.u.col("myword_cat").firstOrNull { it.s("category_one_id") == c && it.i("is_delete") == 0 }?.ls("sub_category_list")?.firstOrNull()?.i("num_part")
            ?: 12345.takeIf { c == "myWord_main_category" }
        r.u.col("myword").filter { it["num_question"] in n && it.i("is_delete") == 0 && it.s("category_one_id") != c }.forEach { w -> r.u.col("myword").remove(w)
            r.u.put("myword", "$c|${w.i("num_question")}", w.apply { this["category_one_id"] = c; this["num_part"] = level ?: w.i("num_part"); this["update_at"] = now() }) }; ok() }
    on("POST", "book/myword/category/delete") { r -> delete(r, "myword_cat") { it.s("category_one_id") == r.s("category_one_id") }; delete(r, "myword") { it.s("category_one_id") == r.s("category_one_id") }; ok() }
    on("POST", "book/myword/subcategory/delete") { r ->
        r.u.col("myword_cat").filter { it.s("category_one_id") == r.s("category_one_id") }.forEach { c -> c["sub_category_list"] = c.ls("sub_category_list").filter { it.i("num_part") != r.i("num_part") }; c["update_at"] = now() }
        delete(r, "myword") { it.s("category_one_id") == r.s("category_one_id") && it.i("num_part") == r.i("num_part") }; ok()
    }

    // ---- albums ----
    fun albums(r: Req, ids: List<String>) = st.seed.books.flatMap { it.ls("albums") }.filter { it.s("id_album") in ids }
    on("POST", "albums/details") { r ->
        val ids = r.l("id_albums").map { it.toString() }.ifEmpty { st.bookOrNull(r.s("id_book"))?.ls("albums")?.map { it.s("id_album") } ?: emptyList() }
        o("album_list" to albums(r, ids).map { r.album(st, it) })
    }
    on("GET", "albums/detail") { r -> val a = albums(r, listOf(r.need("id_album"))).firstOrNull() ?: throw Http(404, "No such album"); r.album(st, a).let { o("name" to it["name"], "part_list" to it["part_list"]) } }
    on("POST", "albums/detail/url") { r -> o("audio_url_list" to albums(r, r.l("id_albums").map { it.toString() }).map { o("id_album" to it.s("id_album"), "sound_file_url" to r.file("zip", "album_${it.s("id_album")}.zip")) }) }
    on("POST", "albums/detail/urls") { r -> o("audio_url_list" to albums(r, r.maps("albums").map { it.s("id_album") }).map { o("id_album" to it.s("id_album"), "sound_file_url" to r.file("zip", "album_${it.s("id_album")}.zip")) }) }

    // ---- book videos ----
    on("GET", "book/movie/list") { r ->
        val b = st.book(r.need("id_book"))
        o("overview" to r.overview(st, b), "tab_list" to b.ls("tests").map { t -> o("name_tab" to t.s("name"), "movie_list" to st.questions.filter { it.test === t && !it.part.containsKey("words") }.map { q ->
            o("title" to "Question ${q.n}", "thumbnail" to r.img(q.key), "id_test" to t.s("id_test"), "id_task" to r.q("id_task"), "unique_key" to q.key, "status_unique_key" to q.key,
                "acquire_status" to (r.u.get("content_status", q.key)?.i("acquire_status") ?: 0), "download_list" to listOf(o("file_size_mb" to 0.01, "size" to "adaptive", "url" to r.file("video", "${q.key}.m3u8"))),
                "num_part" to q.part.i("num_part"), "num_question" to q.n, "playback_second" to 10, "study_count" to (r.u.get("content_status", q.key)?.i("study_count") ?: 0), "name_book" to b.s("name")) }) })
    }
    on("GET", "book/movie/phrase") { r ->
        val q = st.q(r.need("unique_key")) ?: throw Http(404, "No such video")
        val marks = r.u.col("bookmark").filter { it.i("is_delete") == 0 }.map { it.s("content_unique_key") }
        o("name_book" to q.book.s("name"), "id_test" to q.test.s("id_test"), "id_task" to r.q("id_task"), "image_file_name" to r.img(q.key), "thumbnail_url" to r.img(q.key),
            "part_list" to q.test.ls("parts").map { o("name_part" to it.s("name"), "num_part" to it.i("num_part")) },
            "phrase_list" to st.questions.filter { it.test === q.test && it.part === q.part }.mapIndexed { i, p -> o("start_second" to i * 5.0, "end_second" to i * 5.0 + 5, "is_empty" to false,
                "question_header_title" to "Question ${p.n}", "name_part" to p.part.s("name"), "num_part" to p.part.i("num_part"), "num_question" to p.n, "question_unique_key" to p.key,
                "paragraph" to p.src.s("text").ifEmpty { p.src.s("example") }, "paragraph_ja" to p.src.s("explanation"), "explanation_text" to p.src.s("explanation"), "is_bookmarked" to (p.key in marks)) },
            "streaming_url_info" to o("hls" to r.file("video", "${q.key}.m3u8"), "mpeg" to r.file("video", "${q.key}.mpd")))
    }
    on("POST", "book/movie/position") { r ->
        val key = r.s("watch_log_key")?.takeIf { it.isNotEmpty() } ?: ("w" + st.nextId())
        r.u.put("book_movie_positions", key, o("unique_key" to r.s("unique_key"), "position" to r.d("position"))); o("watch_log_key" to key)
    }

    // ---- mock exams ----
    // A mock exam started and not yet graded is suspended ("has_breakpoint"); the amount the user took last is the one to focus.
    fun suspended(r: Req, pred: (J) -> Boolean) = r.u.col("mock").any { !it.b("graded") && pred(it) }
    on("GET", "book/book_mock_exam/list") { r ->
        o("test_list" to st.book(r.need("id_book")).ls("tests").map { t -> o("id_test" to t.s("id_test"), "name_test" to t.s("name"), "solve_type_list" to listOf(o("solve_type" to 1,
            "name_solve_type" to "Full test", "has_breakpoint" to suspended(r) { it.s("id_test") == t.s("id_test") }, "amount_question" to st.questions.count { it.test === t }))) })
    }
    fun exams(r: Req) = listOf(10, 20).let { amounts -> val last = r.u.col("mock").lastOrNull { it.s("id_test").isEmpty() }?.i("amount")
        amounts.map { n -> o("amount_question" to n, "estimate_consume_minutes" to n, "estimate_error_score" to 990 / n,
            "has_breakpoint" to suspended(r) { it.s("id_test").isEmpty() && it.i("amount") == n }, "need_focus" to (n == (last ?: amounts.first()))) } }
    on("GET", "book/mock_exam/text") { r -> o("mock_exam_list" to exams(r), "error_score_text" to "The estimate is within this many points", "error_score_sample" to null, "name_mock_exam" to MOCK_EXAM_NAME) }
    on("GET", "book/mock_exam/list") { r ->
        val done = r.u.col("mock").filter { it.b("graded") && (r.q("id_mock_exam") == null || it.s("id_mock_exam") == r.q("id_mock_exam")) }
        o("has_done" to done.isNotEmpty(), "name_mock_exam" to MOCK_EXAM_NAME, "mock_exam_list" to exams(r), "need_next" to false, "next_offset" to 0,
            "records" to done.map { t -> val res = r.mockResult(st, t); o("id_record" to t.s("id_task"), "id_task" to t.s("id_task"), "id_book" to "", "id_test" to t.s("id_test"),
                "top_text" to MOCK_EXAM_NAME, "middle_text" to "${t.strs("keys").size} questions", "name_solve_type" to "Mock exam", "score" to res.i("total_score_estimated"),
                "full_score" to 990, "end_at" to t.s("update_at")) })
    }
    on("POST", "book/mock_exam/start") { r ->
        val pool = st.questions.filter { it.part.s("test_type").matches(Regex("Part[1-7]Test")) && !it.test.b("practice_only") && (r.s("id_test").isNullOrEmpty() || it.test.s("id_test") == r.s("id_test")) }
        val id = "mock" + st.nextId()
        val task = r.u.put("mock", id, o("id_task" to id, "keys" to pool.take(r.i("amount_question") ?: pool.size).map { it.key }, "amount" to r.i("amount_question"), "answers" to LinkedHashMap<String, Any?>(),
            "id_tab" to r.s("id_tab"), "is_level_check" to (r.i("is_level_check") == 1), "id_test" to (r.s("id_test") ?: ""), "id_mock_exam" to r.s("id_mock_exam")))
        o("id_task" to id, "amount_question" to task.strs("keys").size, "consumed_second" to 0, "section_list" to r.mockSections(st, task, false))
    }
    fun mock(r: Req) = r.u.get("mock", r.need("id_task")) ?: throw Http(404, "No such mock exam")
    fun answer(r: Req, task: J) {
        @Suppress("UNCHECKED_CAST") val answers = task["answers"] as MutableMap<String, Any?>
        r.maps("question_list").forEach { a -> answers[a.s("question_unique_key")] = LinkedHashMap(a) }
    }
    on("POST", "book/mock_exam/answer") { r -> val t = mock(r); answer(r, t); o("section_list" to r.mockSections(st, t, false)) }
    on("POST", "book/mock_exam/grading") { r -> val t = mock(r); answer(r, t); t["graded"] = true; t["update_at"] = now(); r.mockResult(st, t) }
    on("GET", "book/mock_exam/result") { r -> r.mockResult(st, mock(r)) }
    on("GET", "book/mock_exam/explanation") { r -> val t = mock(r); o("id_task" to t.s("id_task"), "amount_question" to t.strs("keys").size, "consumed_second" to 0, "section_list" to r.mockSections(st, t, true)) }
    on("POST", "book/mock_exam/reset") { r -> r.u.col("mock").removeAll { it["_key"] == r.need("id_task") }; ok() }
    on("POST", "book/mock_exam/mail") { r ->
        val email = r.u.email ?: throw Http(400, "Register an e-mail address first")
        r.u.put("mails", now() + st.nextId(), o("to" to email, "id_tab" to r.s("id_tab"))); ok()
    }

    // ---- library ----
    on("GET", "v1/mylist") { r ->
        val classBooks = r.u.classes.mapNotNull { st.klass(it) }.filter { r.q("id_class") == null || it.s("id_class") == r.q("id_class") }.flatMap { c -> c.ls("tasks").map { it.s("id_book") } }.filter { it.isNotEmpty() }
        o("contents" to (r.u.col("mylist").map { it.s("_key") }.mapNotNull { r.libraryContent(st, it) } +
            classBooks.distinct().mapNotNull { r.libraryContent(st, it)?.apply { put("is_class_my_book", true) } }))
    }
    on("PUT", "v1/mylist/sort_order") { r ->
        val order = r.l("id_books").map { it.toString() }; r.u.col("mylist").sortBy { order.indexOf(it.s("_key")).let { i -> if (i < 0) Int.MAX_VALUE else i } }; ok()
    }
    on("GET", "v1/purchased") { _ -> o("contents" to listOf<Any>()) }
    on("POST", "v1/mybooks") { r -> val id = r.need("id_book"); if (r.libraryContent(st, id) == null) throw Http(404, "No such book"); r.u.put("mylist", id, o()); ok() }
    on("DELETE", "v1/mybooks") { r -> val ids = r.l("id_books").map { it.toString() }; r.u.col("mylist").removeAll { it.s("_key") in ids }; ok() }
    on("POST", "v1/original_books") { r -> val id = "ob" + st.nextId()
        r.u.put("original_books", id, o("name" to r.need("name"), "img" to r.s("image_name"))); r.u.put("mylist", id, o()); o("id_book" to id) }

    // ---- e-books: the PDF's password travels HPKE-sealed to the device key ----
    fun ebook(r: Req): J {
        val b = st.book(r.p("id_book"))
        if (!b.b("ebook")) throw Http(404, "This book has no e-book")
        if (b.i("price") > 0 && !(b.i("is_unlimited") == 1 && "book_unlimited_content" in st.permissions(r.u))) throw Http(403, "This e-book needs a plan")
        return b
    }
    fun pages(b: J) = b.ls("tests").filter { !it.b("four_skills") }.flatMap { t -> t.ls("parts").map { "${t.s("name")}: ${it.s("name")}" } }
    on("GET", "v1/books/{id_book}/ebook") { r ->
        val b = ebook(r); val pages = pages(b)
        o("id_book" to b.s("id_book"), "name" to b.s("name"), "pdf" to o("revision" to "1", "size_bytes" to pdf(pages).size.toLong(),
            "page_indexes" to pages.mapIndexed { i, p -> o("page" to i + 1, "title" to p) }, "page_keys" to pages.mapIndexed { i, _ -> o("page" to i + 1, "page_key" to "${b.s("id_book")}_p${i + 1}") }),
            "audio" to o("assets" to pages.mapIndexed { i, _ -> o("page" to i + 1, "asset_key" to "${b.s("id_book")}_p${i + 1}", "asset_revision" to "1",
                "signed_url" to r.audio("${b.s("id_book")}_p${i + 1}"), "size_bytes" to wav("${b.s("id_book")}_p${i + 1}").size.toLong()) }))
    }
    on("GET", "v1/books/{id_book}/ebook/pdf") { r ->
        val b = ebook(r); val rev = r.q("pdf_revision") ?: "1"
        val key = r.headers["X-Device-Public-Key"] ?: throw Http(400, "X-Device-Public-Key is required")
        val password = "pw-" + Integer.toHexString((b.s("id_book") + rev + r.u.id).hashCode())
        val (enc, ct) = hpkeSeal(key, "ebook-pdf-pw:v1|book:${b.s("id_book")}|rev:$rev", Json.write(o("pdf_pw" to password)).toByteArray())
        Raw(pdf(pages(b)), "application/pdf", mapOf("X-HPKE-Enc" to enc, "X-HPKE-Ciphertext" to ct))
    }

    // ---- speech and writing grading ----
    fun startRecognition(r: Req): J {
        val q = st.q(r.need("id_test"), r.i("num_part"), r.i("num_question")) ?: throw Http(404, "No such question")
        val model = q.src.s("text").ifEmpty { q.src.s("example") }
        val session = r.s("transcription_session_id")?.let { st.transcriptions[it] }
        // No audio is analysed here, unlike a speech recognizer, which transcribes what was
        // recorded. Without a transcription session, the "heard" text is the first sound_length /
        // 500 words of the model sentence. For example, a 2,600 ms recording yields its first 5
        // words, and a missing or short length yields none.
        val said = session?.s("transcript") ?: words(model).take(((r.i("sound_length") ?: 0) / 500).coerceAtLeast(0)).joinToString(" ")
        val id = r.s("id_record")?.takeIf { it.isNotEmpty() } ?: ("ar" + st.nextId())
        val ratio = similarity(said, model)
        return r.u.put("audio_rec", id, o("id_record" to id, "key" to q.key, "model" to model, "transcript" to said, "ratio" to ratio, "sound_file_uri" to r.s("sound_file_uri"),
            "start_at" to now(), "text" to said, "score" to ratio * 100, "evaluation" to grade(ratio), "is_achieved" to (ratio >= 0.6), "word_count" to words(said).size,
            "feedback" to "${(ratio * 100).toInt()}% of the sentence was heard.", "submit" to true))
    }
    on("POST", "book/audio/recognition/start") { r -> o("isSuccess" to true, "id_record" to startRecognition(r).s("id_record")) }
    on("GET", "book/audio/recognition/polling") { r ->
        val rec = r.audioRecording(st)
        o("done" to true, "results" to r.audioResult(st, rec)["result"], "sound_file_path" to rec.s("sound_file_uri"), "start_at" to rec.s("start_at"), "estimated_process_second" to 0)
    }
    on("GET", "book/audio/recognition/result") { r -> r.audioResult(st, r.audioRecording(st)) }
    on("POST", "book/pronounce/grading") { r ->
        val results = r.maps("results")
        val ratios = results.map { p -> similarity((p["main_recognition_result"] as? Map<*, *>)?.get("text")?.toString() ?: "", p.s("correct_answer")) }
        val conf = results.map { ((it["main_recognition_result"] as? Map<*, *>)?.get("confidence") as? Number)?.toDouble() ?: 0.0 }
        val avg = if (ratios.isEmpty()) 0.0 else ratios.average(); val c = if (conf.isEmpty()) 0.0 else conf.average()
        fun rank(x: Double) = grade(x).let { if (it == "D") "C" else it }
        o("over_all_score" to (avg * 100).toInt(), "over_all_rank" to rank(avg), "pronunciation_rank" to rank(avg), "fluency_rank" to rank(c), "clarity_rank" to rank((avg + c) / 2))
    }
    on("POST", "book/writing/copy/grading") { r ->
        val wr = r.m("writing_result"); val wrong = wr.ls("wrong").size + wr.ls("unanswer").size
        val id = r.s("id_record")?.takeIf { it.isNotEmpty() } ?: ("wc" + st.nextId())
        r.u.put("writing_copy", id, o("close" to wr.ls("close").size, "wrong" to wrong)); o("is_pronounce_correct" to (wrong == 0), "id_record" to id)
    }
    on("POST", "book/writing/recognition") { r ->
        val answer = r.need("answer"); val q = st.q(r.need("id_test"), r.i("num_part"), r.i("num_question"))
        val fixed = correct(answer); val ratio = similarity(answer, fixed)
        val id = "wr" + st.nextId()
        r.u.put("writing_rec", id, o("id_record" to id, "key" to q?.key, "id_task" to r.s("id_task"), "id_book" to q?.book?.s("id_book"), "text" to answer, "corrected" to fixed,
            "rewrite_source_id_record" to r.s("rewrite_source_id_record"), "word_count" to words(answer).size, "score" to ratio * 100, "evaluation" to grade(ratio),
            "is_achieved" to (ratio >= 0.6), "feedback" to if (fixed == answer.trim()) "No corrections needed." else "Corrected: $fixed", "submit" to false, "start_at" to now()))
        o("id_record" to id)
    }
    on("GET", "book/writing/recognition/result") { r ->
        // Without id_record, the latest answer to the question the request names (the writing and result screens ask so);
        // before the first answer there is no text, edit or result.
        val id = r.s("id_record")?.takeIf { it.isNotBlank() }
        val rec = if (id != null) r.u.get("writing_rec", id) ?: throw Http(404, "No such answer")
            else st.q(r.need("id_test"), r.i("num_part"), r.i("num_question"))?.let { q -> r.u.col("writing_rec").lastOrNull { it.s("key") == q.key } }
        val taskInfo = o("ai_corrections" to true, "ai_evaluation" to true, "achievement_criteria" to "B", "allow_multiple_try" to 1)
        if (rec == null) return@on o("record_list" to listOf<Any>(), "task_info" to taskInfo)
        val said = words(rec.s("text")); val fixed = words(rec.s("corrected"))
        o("id_record" to rec.s("id_record"), "question_unique_key" to rec.s("key"), "base_text" to rec.s("text"), "paragraph_sound_file_name" to rec["key"]?.let { "$it.wav" },
            "edit_list" to said.indices.filter { said[it] != fixed.getOrNull(it) }.map { i -> o("word_id" to "$i", "edited" to "edit", "comment" to fixed.getOrNull(i), "offset" to o("start" to 0, "end" to said[i].length)) },
            "result" to listOf(o("alternatives" to listOf(o("confidence" to 1.0, "transcript" to rec.s("text"), "words" to recognitionWords(rec.s("text"), rec.s("corrected")))))),
            "record_list" to r.u.col("writing_rec").filter { it.s("key") == rec.s("key") }.map { r.recognitionRecord(it) },
            "task_info" to taskInfo)
    }
    on("POST", "book/writing/recognition/submit") { r -> (r.u.get("writing_rec", r.need("id_record")) ?: throw Http(404, "No such answer"))["submit"] = true; ok() }
    on("GET", "web/records") { r ->
        val recs = r.u.col("writing_rec").filter { r.q("id_task").isNullOrEmpty() || it.s("id_task") == r.q("id_task") }.sortedByDescending { it.s("start_at") }
        val limit = r.i("limit") ?: 20
        o("need_next" to (recs.size > limit), "next_offset" to limit, "records" to recs.take(limit).map { w -> o("rewrite_source_id_record" to w["rewrite_source_id_record"],
            "word_count" to w.i("word_count"), "evaluation" to w.s("evaluation"), "is_achieved" to w.b("is_achieved"), "submit" to w.b("submit"), "end_at" to w.s("start_at"),
            "id_record" to w.s("id_record"), "contents_type" to "free_writing", "contents_type_short_display_text" to "Writing", "score" to w.d("score").toInt(), "full_score" to 100,
            "id_book" to w.s("id_book"), "id_task" to w.s("id_task"), "id_user" to r.u.id, "top_text" to w.s("text").take(40), "middle_text" to w.s("feedback"),
            "name_book" to (st.bookOrNull(w.s("id_book"))?.s("name") ?: ""), "name_solve_type" to "Free writing") })
    }
}
