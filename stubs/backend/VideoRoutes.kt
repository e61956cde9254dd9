// Stands in for the app's backend: videos (movies, dramas, TED talks), their streams, scenes and phrases,
// phrase learning and its progress, one-phrase trainings, the daily pin, transcripts, AI explanations and home.
package backend

private const val QUESTION_LIMIT = 5

private fun kind(v: J) = if (v.s("type") == "drama") "drama" else "movie"
private fun videoType(v: J) = v.s("type")

fun Req.videoBrief(v: J): J = o("id_book" to v.s("id_book"), "image_url" to img(v.s("id_book")), "vertical_image_url" to img(v.s("id_book") + "_v"),
    "thumbnail_url" to img(v.s("id_book") + "_t"), "content_type" to kind(v), "is_unlimited" to (v.i("is_unlimited") == 1), "playback_time" to v.i("playback"),
    "level" to v.i("level"), "genres" to v.strs("genres"), "restricted" to "G", "video_type" to videoType(v))

private fun Req.search(v: J) = videoBrief(v) + o("id_test" to (v.ls("episodes").firstOrNull()?.s("id_test") ?: v.s("id_test")), "published_year" to v.i("year"), "title" to v.s("title"))
private fun Req.cast(names: List<String>) = names.map { o("image_url" to img(it), "name" to it, "name_ja" to it) }
private fun Req.streams(id: String) = listOf(o("quality_id" to 1, "quality_name" to "Standard", "pixels" to 480, "mpd_url" to file("video", "$id.mpd"), "size" to 3008L))

private fun State.chapterId(e: J, level: Int) = (episodes.indexOf(e) + 1) * 10 + level
private fun lessons(e: J) = e.ls("phrases").chunked(2)
private fun qid(level: Int, phrase: J) = level * 100_000 + phrase.i("id")
private val LEVELS = listOf(0, 1)

private fun Req.phraseQuestion(st: State, level: Int, p: J): J {
    val others = st.phrases.filter { it.i("id") != p.i("id") }.take(2).flatMap { keyWords(it) }
    return o("question_id" to qid(level, p), "english_text" to hidden(p, "choice"), "japanese_text" to p.s("note"), "translation" to p.s("note"), "explanation" to p.s("explanation"),
        "choices" to (keyWords(p) + others).sorted().map { o("text" to it, "voice_url" to audio("word_$it")) })
}

private fun Req.lessonPhrases(st: State, level: Int, l: List<J>) = l.mapIndexed { i, p -> o("phrase_id" to p.i("id"), "phrase_number" to i + 1, "english_text" to p.s("en"),
    "japanese_text" to p.s("note"), "start_position" to p.d("start"), "end_position" to p.d("end"), "question" to phraseQuestion(st, level, p)) }

private fun Req.lesson(st: State, e: J, level: Int, i: Int): J { val l = lessons(e)[i]
    return o("lesson_id" to st.chapterId(e, level) * 100 + i + 1, "lesson_number" to i + 1, "start_position" to l.first().d("start"), "end_position" to l.last().d("end"),
        "phrases" to lessonPhrases(st, level, l)) }

private fun status(u: User, q: Int) = u.get("pl", "$q")?.s("status") ?: "not_started"

private fun Req.progressLesson(st: State, e: J, level: Int, i: Int) = o("lesson_id" to st.chapterId(e, level) * 100 + i + 1,
    "is_locked" to (i > 0 && lessons(e)[i - 1].any { status(u, qid(level, it)) == "not_started" }),
    "questions" to lessons(e)[i].map { p -> val row = u.get("pl", "${qid(level, p)}")
        o("question_id" to qid(level, p), "status" to status(u, qid(level, p)), "answer_count" to (row?.i("answer_count") ?: 0), "clear_count" to (row?.i("clear_count") ?: 0)) })

private fun Req.progressSummary(e: J) = LEVELS.map { lv -> val qs = e.ls("phrases").map { status(u, qid(lv, it)) }
    o("level" to lv, "clear_count" to qs.count { it == "clear" }, "incomplete_count" to qs.count { it == "incomplete" }) }

private fun Req.currentLevel(e: J) = (u.kv["pl_level_${e.s("id_test")}"] as? Int) ?: 0

/** Per-level acquire rate over the last seven days: the share of the level's phrases cleared by each day. */
private fun Req.acquireRates(e: J, level: Int): List<J> = (6 downTo 0).map { d -> val day = daysAgo(d)
    val total = e.ls("phrases").size.coerceAtLeast(1)
    o("date" to "$day 00:00:00", "acquire_rate" to e.ls("phrases").count { p -> u.get("pl", "${qid(level, p)}")?.let { it.s("status") == "clear" && it.s("update_at").take(10) <= day } == true } * 100 / total) }

/** Stores answers to phrase questions: a true status clears the question, false leaves it incomplete. */
private fun Req.upload(st: State, e: J, answers: List<Map<String, Any?>>): J {
    answers.forEach { a -> val key = a.s("question_id"); val row = u.get("pl", key) ?: o("answer_count" to 0, "clear_count" to 0)
        val clear = a.b("status")
        u.put("pl", key, o("status" to if (clear || row.s("status") == "clear") "clear" else "incomplete", "answer_count" to row.i("answer_count") + 1,
            "clear_count" to row.i("clear_count") + if (clear) 1 else 0, "id_test" to e.s("id_test"), "update_at" to now()))
        u.col("pl_hist") += o("question_id" to key, "status" to if (clear) "clear" else "incomplete", "created_at" to now())
    }
    val score = answers.count { it.b("status") }
    val id = "vr" + st.nextId()
    u.put("video_records", id, o("id_record" to id, "id_book" to e.s("id_book"), "id_test" to e.s("id_test"), "score" to score, "full_score" to answers.size, "created_at" to now(),
        "details" to answers.mapNotNull { a -> a.s("question_id").toIntOrNull()?.let { st.phrases.firstOrNull { p -> p.i("id") == it % 100_000 } }?.let { p ->
            o("question_unique_key" to st.phraseKey(p), "is_correct" to if (a.b("status")) 1 else 0) } }))
    return skillUpdate(u, score * 10, "Video phrases")
}

/** A stand-in explainer: it answers from the phrase itself and the learner's question. */
fun explain(phrase: String, question: String): String {
    val key = words(phrase).maxByOrNull { it.length } ?: phrase
    return "About \"$phrase\": you asked \"${question.trim()}\". The phrase has ${words(phrase).size} words; the key word is \"$key\"."
}

private fun pair(x: J) = listOf(o("id" to x.i("id"), "role" to "user", "text" to x.s("question")), o("id" to x.i("id") + 1, "role" to "ai", "text" to x.s("answer")))

/** A talk about a phrase opens with the request to explain it and the phrase's explanation; each question asked and its answer follow. */
private fun Req.explanationLines(col: String, key: String, p: J) = listOf(o("id" to 0, "role" to "user", "text" to "Please explain \"${p.s("en")}\"."),
    o("id" to 1, "role" to "ai", "text" to "${p.s("explanation")} (${p.s("note")})")) + u.col(col).filter { it.s("key") == key }.flatMap { pair(it) }

private fun Req.ask(st: State, col: String, key: String, phrase: String, question: String): J {
    if (u.col(col).count { it.s("key") == key } >= QUESTION_LIMIT) throw Http(429, "No questions left for this phrase")
    val id = st.nextId(); st.nextId()
    return u.put(col, "$id", o("id" to id, "key" to key, "question" to question, "answer" to explain(phrase, question)))
}

private fun Req.scene(st: State, e: J, sc: J) = o("scene_id" to sc.i("scene_id"), "thumbnail_image_url" to img("scene${sc.i("scene_id")}"),
    "background_image_url" to img("scene_bg${sc.i("scene_id")}"), "title" to sc.s("title"), "video_title" to e.s("title"),
    "is_bookmarked" to (u.get("scene_marks", sc.s("scene_id")) != null), "phrase_learning_id_test_list" to listOf(e.s("id_test")), "is_watch_available" to true)

private fun State.scenes(): List<Pair<J, J>> = episodes.flatMap { e -> e.ls("scenes").map { e to it } }

private fun Req.oneLevels(p: J) = listOf(1, 2, 3).map { lv -> o("id" to lv, "title" to listOf("Bronze", "Silver", "Gold")[lv - 1], "order" to lv,
    "is_cleared" to (u.get("one_phrase_clear", "${p.i("id")}_$lv") != null)) }

private fun Req.oneTraining(p: J): J { val e = p["_episode"] as J
    return o("one_phrase_id" to p.i("id"), "thumbnail_image_url" to img("phrase${p.i("id")}"), "thumbnail_large_image_url" to img("phrase_l${p.i("id")}"),
        "title" to e.s("title"), "phrase_en" to p.s("en"), "phrase_ja" to p.s("note"), "is_bookmarked" to (u.get("one_phrase_marks", p.s("id")) != null),
        "video_title" to e.s("title"), "background_image_url" to img("phrase_bg${p.i("id")}"), "levels" to oneLevels(p)) }

// A phrase's key words (its note's part before " = ") as they stand in it, and the phrase with them marked as the blanks
// of a question (<hide> in the one-phrase quiz, <choice> in the phrase course).
private fun bare(w: String) = w.trim { !it.isLetterOrDigit() && it != '\'' }
private fun keyWords(p: J) = p.s("note").substringBefore(" = ").lowercase().split(" ").toSet().let { key -> p.s("en").split(" ").map(::bare).filter { it.lowercase() in key } }
private fun hidden(p: J, tag: String = "hide") = p.s("en").split(" ").joinToString(" ") { w -> if (bare(w) in keyWords(p)) w.replace(bare(w), "<$tag>${bare(w)}</$tag>") else w }

private fun State.onePhrases() = phrases.filter { p -> (p["_episode"] as J).ls("scenes").any { it.strs("phrases").firstOrNull() == p.s("id") } }

private fun Req.chapters(st: State, e: J) = e.ls("scenes").ifEmpty { listOf(o("scene_id" to 0, "title" to e.s("title"), "phrases" to e.ls("phrases").map { it.s("id") })) }
    .map { sc -> o("id" to sc.i("scene_id"), "chapter_key" to "${e.s("id_test")}_${sc.i("scene_id")}", "title" to sc.s("title"), "image_url" to img("scene${sc.i("scene_id")}"),
        "phrases" to e.ls("phrases").filter { it.s("id") in sc.strs("phrases") }.mapIndexed { i, p -> val marked = u.get("phrase_marks", "${e.s("id_test")}_${p.i("id")}")
            o("id" to p.i("id"), "num_part" to 1, "num_question" to i + 1, "serial_number" to i + 1, "phrase_key" to "${e.s("id_test")}_${p.i("id")}",
                "paragraph" to o("en" to p.s("en"), "ja" to p.s("note")), "explanation" to p.s("explanation"), "supplement" to null, "start_position" to p.d("start"),
                "end_position" to p.d("end"), "show_ai_explanation" to true, "is_bookmarked" to (marked != null), "bookmarked_at" to marked?.s("update_at"),
                "has_memo" to false, "display_position" to 1) }) }

private fun Req.learning(st: State, ids: List<String>): J {
    val logs = u.col("watch_logs").filter { it.s("id_test") in ids }
    val week = (6 downTo 0).map { d -> o("date" to "${daysAgo(d)} 00:00:00", "time" to logs.count { it.s("update_at").startsWith(daysAgo(d)) } * 60) }
    return o("favorite" to ids.any { id -> u.col("mylist").any { it.s("_key") == st.episode(id).s("id_book") } }, "this_week_history" to o("total_time" to week.sumOf { it.i("time") }, "daily" to week),
        "last_week_total_time" to logs.count { it.s("update_at") < daysAgo(6) && it.s("update_at") >= daysAgo(13) } * 60)
}

fun Backend.videoRoutes() {
    fun related(r: Req, v: J) = st.seed.videos.filter { it != v && it.strs("genres").any { g -> g in v.strs("genres") } }
    on("GET", "v1/videos/genres") { r -> o("genres" to st.seed.genres.map { o("genre_key" to it.s("genre_key"), "name" to it.s("name"), "banner_url" to r.img("genre_${it.s("genre_key")}")) }) }
    on("GET", "v1/videos") { r ->
        val kw = r.q("keyword")?.lowercase(); val genre = r.q("genre")
        var list = st.seed.videos.filter { (kw.isNullOrEmpty() || kw in it.s("title").lowercase() || kw in it.s("story").lowercase()) && (genre.isNullOrEmpty() || genre in it.strs("genres")) }
        list = when (r.q("sort")) { "newest" -> list.sortedByDescending { it.i("year") }; "ranking" -> list.sortedByDescending { v -> st.users.values.sumOf { u -> u.col("watch_logs").count { it.s("id_book") == v.s("id_book") } } }
            "level_videos" -> list.sortedBy { it.i("level") }; else -> list }
        o("search_params" to o("keyword" to r.q("keyword"), "genre" to st.seed.genres.firstOrNull { it.s("genre_key") == genre }?.let { o("genre_key" to it.s("genre_key"), "name" to it.s("name"), "banner_url" to r.img("genre_$genre")) },
            "sort" to r.q("sort")?.takeIf { it in listOf("newest", "ranking", "level_videos") }), "videos" to list.map { r.search(it) })
    }
    on("GET", "v1/videos/top") { r ->
        val byWatch = st.seed.videos.sortedByDescending { v -> st.users.values.sumOf { u -> u.col("watch_logs").count { it.s("id_book") == v.s("id_book") } } }
        val ids = { l: List<J> -> l.map { it.s("id_book") } }
        o("feature_videos" to ids(st.seed.videos.filter { it.b("featured") }), "new_videos" to ids(st.seed.videos.sortedByDescending { it.i("year") }),
            "watching_videos" to r.u.col("watch_logs").sortedByDescending { it.s("update_at") }.map { it.s("id_test") }.distinct().map { id -> val e = st.episode(id)
                r.videoBrief(e) + o("id_test" to id, "last_position" to (r.u.get("positions", id)?.d("position") ?: 0.0), "playback_time" to e.i("playback")) },
            "recommend_videos" to ids(st.seed.videos.filter { v -> r.u.genres.isEmpty() || v.strs("genres").any { it in r.u.genres } }),
            "ted_talk_ranking_videos" to ids(byWatch.filter { it.s("type") == "ted_talk" }), "ranking_videos" to ids(byWatch),
            "level_videos" to st.seed.videos.groupBy { it.i("level") }.map { (lv, l) -> o("level" to lv, "id_books" to ids(l)) }, "coming_soon_videos" to listOf<Any>(),
            "genres" to st.seed.genres.map { o("genre_key" to it.s("genre_key"), "name" to it.s("name"), "banner_url" to r.img("genre_${it.s("genre_key")}")) },
            "related_videos" to st.seed.videos.map { r.videoBrief(it) },
            "purposes" to st.seed.videos.flatMap { it.strs("purposes") }.distinct().map { p -> o("purpose_key" to p, "name" to p.replaceFirstChar { it.uppercase() }, "id_books" to ids(st.seed.videos.filter { p in it.strs("purposes") })) },
            "video_purposes" to st.seed.videos.map { o("id_book" to it.s("id_book"), "purposes" to it.strs("purposes")) })
    }
    on("GET", "v1/videos/ted_talk") { r ->
        o("categories" to st.seed.videos.filter { it.s("type") == "ted_talk" }.flatMap { it.strs("genres") }.distinct().mapIndexed { i, g ->
            o("id" to i + 1, "name" to (st.seed.genres.firstOrNull { it.s("genre_key") == g }?.s("name") ?: g), "videos" to st.seed.videos.filter { it.s("type") == "ted_talk" && g in it.strs("genres") }.map { r.videoBrief(it) }) })
    }
    on("GET", "v1/videos/{id_book}/scenes") { r -> o("scenes" to st.scenes().filter { it.first.s("id_book") == r.p("id_book") }.map { (e, sc) -> r.scene(st, e, sc) }) }
    on("GET", "v1/movies/{id_book}") { r ->
        val v = st.video(r.p("id_book")); val e = st.episode(v.s("id_test"))
        o("movie" to o("id_book" to v.s("id_book"), "id_test" to v.s("id_test"), "image_url" to r.img(v.s("id_book")), "has_preview" to true, "preview_url" to r.file("video", "preview_${v.s("id_book")}.m3u8"),
            "title" to v.s("title"), "title_ja" to v.s("title"), "published_year" to v.i("year"), "genres" to v.strs("genres"), "restricted" to "G", "playback_time" to v.i("playback"),
            "level" to v.i("level"), "provider" to "Sample Pictures", "subtitle_annotation" to "", "story" to v.s("story"), "directors" to r.cast(listOf(v.s("director"))),
            "actors" to r.cast(v.strs("actors")), "is_unlimited" to (v.i("is_unlimited") == 1), "same_series" to listOf<String>(),
            "same_genre" to related(r, v).map { it.s("id_book") }, "same_level" to st.seed.videos.filter { it != v && it.i("level") == v.i("level") }.map { it.s("id_book") },
            "customers_watched" to listOf<String>(), "related_videos" to related(r, v).map { r.videoBrief(it) }, "delivery_start_date" to "${v.i("year")}-01-01 00:00:00",
            "phrase_learning_id_test_list" to listOf(v.s("id_test")), "audio_languages" to listOf<String>(), "video_type" to videoType(v), "is_freemium" to v.b("is_freemium"), "transcript_id" to v["transcript_id"]),
            "product" to o("delivered_at" to null, "rentals" to listOf<Any>(), "purchases" to listOf<Any>()),
            "learning" to r.learning(st, listOf(v.s("id_test"))) + o("last_position" to (r.u.get("positions", v.s("id_test"))?.d("position") ?: 0.0),
                "acquired_ratio" to r.progressSummary(e).sumOf { it.i("clear_count") }.toDouble() / (e.ls("phrases").size * LEVELS.size).coerceAtLeast(1), "compared_last_week" to 0,
                "total_question_count" to e.ls("phrases").size * LEVELS.size),
            "videos" to r.streams(v.s("id_test")), "scenes" to e.ls("scenes").map { r.scene(st, e, it) },
            "one_phrases" to st.onePhrases().filter { (it["_episode"] as J).s("id_book") == v.s("id_book") }.map { p -> r.oneTraining(p).let { t -> o("category_name" to v.strs("genres").firstOrNull(),
                "is_bookmarked" to t["is_bookmarked"], "one_phrase_id" to t["one_phrase_id"], "phrase_en" to t["phrase_en"], "phrase_ja" to t["phrase_ja"], "thumbnail_image_url" to t["thumbnail_image_url"],
                "background_image_url" to t["background_image_url"], "title" to t["title"], "video_title" to t["video_title"]) } },
            "phrase_learning" to o("phrase_learning" to o("id_test" to v.s("id_test"), "levels" to LEVELS.map { o("level" to it, "question_count" to e.ls("phrases").size) }),
                "phrase_learning_progress" to o("progress" to r.progressSummary(e), "current_level" to r.currentLevel(e))))
    }
    on("GET", "v1/drama_seasons/{id_book}") { r ->
        val v = st.video(r.p("id_book")); val eps = v.ls("episodes").map { st.episode(it.s("id_test")) }
        o("id_book" to v.s("id_book"), "image_url" to r.img(v.s("id_book")), "has_preview" to true, "preview_url" to r.file("video", "preview_${v.s("id_book")}.m3u8"), "title" to v.s("title"),
            "published_year" to v.i("year"), "story" to v.s("story"), "level" to v.i("level"), "directors" to r.cast(listOf(v.s("director"))), "actors" to r.cast(v.strs("actors")),
            "drama" to o("drama_key" to v.s("drama_key"), "title" to v.s("title"), "title_ja" to v.s("title"), "genres" to v.strs("genres"), "restricted" to "G", "provider" to "Sample Pictures",
                "subtitle_annotation" to "", "seasons" to st.seed.videos.filter { it.s("drama_key") == v.s("drama_key") }.map { o("id_book" to it.s("id_book"), "title" to it.s("season")) }),
            "same_genre" to related(r, v).map { it.s("id_book") }, "same_level" to listOf<String>(), "customers_watched" to listOf<String>(), "related_videos" to related(r, v).map { r.videoBrief(it) },
            "is_unlimited" to (v.i("is_unlimited") == 1), "delivery_start_date" to "${v.i("year")}-01-01 00:00:00", "audio_languages" to listOf<String>(),
            "episodes" to eps.map { e -> o("id_test" to e.s("id_test"), "name" to e.s("name"), "image_url" to r.img(e.s("id_test")), "title" to e.s("episode_title"), "title_ja" to e.s("episode_title"),
                "published_date" to "${v.i("year")}-01-01 00:00:00", "playback_time" to v.i("playback"), "summary" to e.s("summary"), "videos" to r.streams(e.s("id_test"))) },
            "product" to o("id_book" to v.s("id_book"), "delivered_at" to null, "rentals" to listOf<Any>(), "purchases" to listOf<Any>(),
                "episodes" to eps.map { o("id_test" to it.s("id_test"), "rentals" to listOf<Any>(), "purchases" to listOf<Any>()) }),
            "learning" to r.learning(st, eps.map { it.s("id_test") }) + o("episodes" to eps.map { e -> o("id_test" to e.s("id_test"),
                "last_position" to (r.u.get("positions", e.s("id_test"))?.d("position") ?: 0.0), "updated_at" to r.u.get("positions", e.s("id_test"))?.s("update_at")) }),
            "phrase_learning" to o("phrase_learning" to o("episodes" to eps.map { e -> o("id_test" to e.s("id_test"), "levels" to LEVELS.map { o("level" to it, "question_count" to e.ls("phrases").size) }) }),
                "phrase_learning_progress" to o("current_episode_id_test" to eps.firstOrNull()?.s("id_test"), "episodes" to eps.map { e -> o("id_test" to e.s("id_test"),
                    "current_level" to r.currentLevel(e), "levels" to r.progressSummary(e)) })))
    }
    fun stream(r: Req, e: J) = o("chapters" to r.chapters(st, e), "id_book" to e.s("id_book"), "id_test" to e.s("id_test"), "title" to e.s("title"), "title_ja" to e.s("title"),
        "seek_thumbnail_url" to r.img("seek_${e.s("id_test")}"), "is_unlimited" to (e.i("is_unlimited") == 1), "original_end_position" to e.i("playback"),
        "videos" to r.streams(e.s("id_test")), "onboarding_completed_tasks" to r.u.tutorial, "audio_languages" to listOf<String>())
    on("GET", "v1/movies/{id_book}/stream") { r -> val e = st.episode(st.video(r.p("id_book")).s("id_test"))
        stream(r, e) + o("image_url" to r.img(e.s("id_book")), "is_freemium" to e.b("is_freemium"), "product" to o("delivered_at" to null, "rentals" to listOf<Any>(), "purchases" to listOf<Any>())) }
    on("GET", "v1/drama_episodes/{id_test}/stream") { r ->
        val e = st.episode(r.p("id_test")); val eps = (e["_video"] as J).ls("episodes"); val i = eps.indexOfFirst { it.s("id_test") == e.s("id_test") }
        stream(r, e) + o("skips" to listOf(o("type" to "opening", "start_position" to 0.0, "end_position" to 5.0)), "next_id_test" to eps.getOrNull(i + 1)?.s("id_test"),
            "season_name" to e.s("season"), "season_image_url" to r.img(e.s("id_book")), "episode_name" to e.s("name"), "episode_title" to e.s("episode_title"),
            "episode_title_ja" to e.s("episode_title"), "product" to o("id_test" to e.s("id_test"), "rentals" to listOf<Any>(), "purchases" to listOf<Any>()))
    }
    on("GET", "v1/movies/{id_test}/phrase_learning") { r -> val e = st.episode(r.p("id_test")); o("video" to o("quality_id" to 1, "mpd_url" to r.file("video", "${e.s("id_test")}.mpd"), "id_test" to e.s("id_test"))) }
    fun rates(r: Req, e: J) = LEVELS.map { lv -> val rates = r.acquireRates(e, lv)
        o("level" to lv, "acquire_rates" to listOf(rates), "acquire_rate_comparation" to rates.last().i("acquire_rate") - rates.first().i("acquire_rate")) }
    on("GET", "v1/movies/{id_book}/phrase_learning_progress/acquire_rates") { r -> rates(r, st.episode(st.video(r.p("id_book")).s("id_test"))) }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/acquire_rates") { r -> rates(r, st.episode(r.p("id_test"))) }
    on("GET", "v1/drama_seasons/{id_book}/phrase_learning_progress/acquire_rates") { r ->
        val eps = st.video(r.p("id_book")).ls("episodes").map { st.episode(it.s("id_test")) }
        LEVELS.map { lv -> o("level" to lv, "episodes" to eps.map { e -> val rates = r.acquireRates(e, lv)
            o("id_test" to e.s("id_test"), "acquire_rates" to rates, "acquire_rate_comparation" to rates.last().i("acquire_rate") - rates.first().i("acquire_rate")) }) }
    }
    on("GET", "v1/videos/{id_book}/learning_records") { r ->
        val recs = r.u.col("video_records").filter { it.s("id_book") == r.p("id_book") }.sortedByDescending { it.s("created_at") }
        val offset = r.i("offset") ?: 0
        o("has_next" to (recs.size > offset + 20), "next_offset" to if (recs.size > offset + 20) offset + 20 else null,
            "records" to paged(recs, offset, 20).map { x -> o("id_record" to x.s("_key"), "id_book" to x.s("id_book"), "id_test" to x.s("id_test"), "episode_name" to st.episode(x.s("id_test")).s("name").ifEmpty { null },
                "score" to x.i("score"), "full_score" to x.i("full_score"), "chapter_number" to 1, "created_at" to x.s("created_at"), "started_at" to x.s("created_at"), "ended_at" to x.s("created_at")) })
    }

    // ---- watch logs, downloads, bookmarks ----
    on("POST", "v1/video_watch_logs") { r -> val e = st.episode(r.need("id_test")); val key = "wl" + st.nextId()
        r.u.put("watch_logs", key, o("id_test" to e.s("id_test"), "id_book" to e.s("id_book"))); o("watch_log_key" to key) }
    on("PUT", "v1/video_watch_logs/{watch_log_key}") { r -> val log = r.u.get("watch_logs", r.p("watch_log_key")) ?: throw Http(404, "No such watch log")
        log["update_at"] = now(); o("watch_log_key" to r.p("watch_log_key")) }
    on("DELETE", "v1/video_watch_logs/oldest") { r -> r.u.col("watch_logs").minByOrNull { it.s("update_at") }?.let { r.u.col("watch_logs").remove(it) }; o() }
    on("DELETE", "v1/video_watch_logs/{watch_log_key}") { r -> r.u.col("watch_logs").removeAll { it["_key"] == r.p("watch_log_key") }; o() }
    on("POST", "v1/video_download_logs") { r ->
        val e = st.episode(r.need("id_test"))
        val dev = r.u.get("devices", r.need("device_id")) ?: throw Http(404, "Register this device first")
        dev["latest_download"] = o("downloaded_at" to now(), "title" to e.s("title"), "drama_season_title" to e["season"], "drama_episode_name" to e["name"]); o()
    }
    on("POST", "v1/movie_bookmarks") { r -> r.l("phrase_unique_key_list").forEach { r.u.put("phrase_marks", it.toString(), o()) }; o() }
    on("DELETE", "v1/movie_bookmarks") { r -> val keys = r.l("phrase_unique_key_list").map { it.toString() }; r.u.col("phrase_marks").removeAll { it.s("_key") in keys }; o() }

    // ---- AI explanations of phrases ----
    fun phraseOf(key: String) = st.phrases.firstOrNull { it.s("id") == key || "${(it["_episode"] as J).s("id_test")}_${it.i("id")}" == key } ?: throw Http(404, "No such phrase")
    on("POST", "v1/video_phrases/{video_phrase_id}/ai_explanations") { r -> val p = phraseOf(r.p("video_phrase_id"))
        val x = r.ask(st, "ai_expl", p.s("id"), p.s("en"), r.need("text"))
        o("remaining_question_count" to QUESTION_LIMIT - r.u.col("ai_expl").count { it.s("key") == p.s("id") },
            "lines" to pair(x)) }
    on("GET", "v1/video_phrases/{video_phrase_id}/ai_explanations") { r -> val p = phraseOf(r.p("video_phrase_id"))
        o("lines" to r.explanationLines("ai_expl", p.s("id"), p), "remaining_question_count" to QUESTION_LIMIT - r.u.col("ai_expl").count { it.s("key") == p.s("id") }, "question_limit" to QUESTION_LIMIT) }
    on("POST", "v1/video_phrases/{video_phrase_id}/ai_explanations/{ai_explanation_id}/reports") { r -> val id = st.nextId()
        r.u.put("reports", "$id", o("about" to r.p("ai_explanation_id"), "content" to r.s("content"))); o("id" to id, "email" to r.s("email"), "content" to r.need("content"), "created_at" to now()) }
    on("GET", "v1/video_phrase/{phrase_unique_key}/ai_explanation") { r -> val p = phraseOf(r.p("phrase_unique_key"))
        o("lines" to r.explanationLines("ai_expl", p.s("id"), p).map { it - "id" }) }
    on("POST", "v1/video_phrase/{phrase_unique_key}/ai_explanation") { r -> val p = phraseOf(r.p("phrase_unique_key")); r.ask(st, "ai_expl", p.s("id"), p.s("en"), r.need("text")).s("answer") }
    on("DELETE", "v1/video_phrase/{phrase_unique_key}/ai_explanation") { r -> val p = phraseOf(r.p("phrase_unique_key")); r.u.col("ai_expl").removeAll { it.s("key") == p.s("id") }; o() }

    // ---- one-phrase trainings and scenes ----
    on("GET", "v1/video_one_phrase/trainings") { r -> o("trainings" to st.onePhrases().filter { r.q("id_book") == null || (it["_episode"] as J).s("id_book") == r.q("id_book") }.map { r.oneTraining(it) }) }
    on("GET", "v1/video_one_phrase/trainings/recommended") { r ->
        val p = st.onePhrases().firstOrNull { p -> r.oneLevels(p).any { !it.b("is_cleared") } } ?: st.onePhrases().firstOrNull() ?: throw Http(404, "No trainings")
        o("training" to r.oneTraining(p))
    }
    on("GET", "v1/video_one_phrase/trainings/{one_phrase_id}") { r -> val p = st.phrase(r.p("one_phrase_id").toInt()); val e = p["_episode"] as J
        o("one_phrase_id" to p.i("id"), "id_book" to e.s("id_book"), "id_test" to e.s("id_test"), "phrase_learning_id_test_list" to listOf(e.s("id_test")), "thumbnail_image_url" to r.img("phrase${p.i("id")}"),
            "large_thumbnail_image_url" to r.img("phrase_l${p.i("id")}"), "title" to e.s("title"), "phrase_en" to p.s("en"), "phrase_ja" to p.s("note"),
            "category_name" to (e.strs("genres").firstOrNull() ?: ""), "video_title" to e.s("title"), "description" to p.s("explanation"), "content_type" to kind(e),
            "is_watch_available" to true, "is_bookmarked" to (r.u.get("one_phrase_marks", p.s("id")) != null), "background_image_url" to r.img("phrase_bg${p.i("id")}")) }
    on("POST", "v1/video_one_phrase/trainings/{one_phrase_id}/bookmark") { r -> st.phrase(r.p("one_phrase_id").toInt()); r.u.put("one_phrase_marks", r.p("one_phrase_id"), o()); o() }
    on("DELETE", "v1/video_one_phrase/trainings/{one_phrase_id}/bookmark") { r -> r.u.col("one_phrase_marks").removeAll { it["_key"] == r.p("one_phrase_id") }; o() }
    on("GET", "v1/video_one_phrase/trainings/{one_phrase_id}/questions") { r -> val p = st.phrase(r.p("one_phrase_id").toInt()); val e = p["_episode"] as J
        val others = st.phrases.filter { it != p }.flatMap { words(it.s("en")) }.distinct().take(3)
        o("levels" to r.oneLevels(p).map { lv -> o("level" to lv, "questions" to listOf(o("question" to o("type" to if (lv.i("id") == 1) "repeating" else "dictation",
            "repeating" to o("text" to hidden(p)), "dictation" to o("text" to hidden(p), "dummy_choices" to others)),
            "phrase" to o("paragraph" to o("en" to p.s("en"), "ja" to p.s("note")), "explanation" to p.s("explanation"), "supplement" to null, "start_position" to p.d("start"),
                "end_position" to p.d("end"), "phrase_learning_id_test" to e.s("id_test"), "phrase_learning_num_part" to 1, "phrase_learning_num_question" to e.ls("phrases").indexOf(p) + 1)))) }) }
    on("POST", "v1/video_one_phrase/trainings/{one_phrase_id}/results") { r ->
        val full = r.i("full_score") ?: 0
        if (full > 0 && (r.i("score") ?: 0) >= full) r.u.put("one_phrase_clear", "${r.p("one_phrase_id")}_${r.i("level_id")}", o("score" to r.i("score"))); o() }
    on("GET", "v1/video_scenes") { r -> o("scenes" to st.scenes().map { (e, sc) -> r.scene(st, e, sc) }) }
    on("GET", "v1/video_scenes/recommended") { r -> val (e, sc) = st.scenes().firstOrNull { r.u.get("scene_marks", it.second.s("scene_id")) == null } ?: st.scenes().first(); o("scene" to r.scene(st, e, sc)) }
    on("GET", "v1/video_scenes/{scene_id}") { r ->
        val (e, sc) = st.scenes().firstOrNull { it.second.s("scene_id") == r.p("scene_id") } ?: throw Http(404, "No such scene")
        o("scene" to r.scene(st, e, sc) + o("id_book" to e.s("id_book"), "id_test" to e.s("id_test"), "content_type" to kind(e), "description" to sc.s("description"),
            "phrases" to e.ls("phrases").filter { it.s("id") in sc.strs("phrases") }.map { p -> o("paragraph" to o("en" to p.s("en"), "ja" to p.s("note")), "explanation" to p.s("explanation"),
                "supplement" to null, "start_position" to p.d("start"), "end_position" to p.d("end"), "role_id" to p.s("speaker"), "role_image_url" to r.img(p.s("speaker")),
                "phrase_learning_id_test" to e.s("id_test"), "phrase_learning_num_part" to 1, "phrase_learning_num_question" to e.ls("phrases").indexOf(p) + 1) }))
    }
    on("POST", "v1/video_scenes/{scene_id}/bookmark") { r -> r.u.put("scene_marks", r.p("scene_id"), o()); o() }
    on("DELETE", "v1/video_scenes/{scene_id}/bookmark") { r -> r.u.col("scene_marks").removeAll { it["_key"] == r.p("scene_id") }; o() }

    // ---- phrase learning ----
    fun chapter(r: Req): Pair<J, Int> { val e = st.episode(r.p("id_test")); val lv = r.p("level").toInt()
        if (st.chapterId(e, lv) != r.p("chapter_id").toInt()) throw Http(404, "No such chapter"); return e to lv }
    fun lessonIndex(r: Req, e: J, lv: Int) = (r.p("lesson_id").toInt() - st.chapterId(e, lv) * 100 - 1).takeIf { it in lessons(e).indices } ?: throw Http(404, "No such lesson")
    on("GET", "v1/videos/{id_test}/phrase_learning") { r -> val e = st.episode(r.p("id_test"))
        o("id_test" to e.s("id_test"), "mpd_url" to r.file("video", "${e.s("id_test")}.mpd"), "quality_id" to 1, "levels" to LEVELS.map { lv -> o("level" to lv, "chapters" to listOf(o(
            "chapter_id" to st.chapterId(e, lv), "chapter_number" to 1, "thumbnail_url" to r.img("chapter${st.chapterId(e, lv)}"),
            "lessons" to lessons(e).mapIndexed { i, l -> o("lesson_id" to st.chapterId(e, lv) * 100 + i + 1, "lesson_number" to i + 1, "question_count" to l.size) }))) }) }
    on("GET", "v1/videos/{id_test}/phrase_learning/levels/{level}/chapters/{chapter_id}") { r -> val (e, lv) = chapter(r)
        o("id_test" to e.s("id_test"), "title" to e.s("title"), "title_ja" to e.s("title"), "level" to lv, "chapter_id" to st.chapterId(e, lv), "chapter_number" to 1,
            "lessons" to lessons(e).indices.map { r.lesson(st, e, lv, it) }) }
    on("GET", "v1/videos/{id_test}/phrase_learning/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}") { r -> val (e, lv) = chapter(r)
        r.lesson(st, e, lv, lessonIndex(r, e, lv)) + o("chapter_id" to st.chapterId(e, lv), "chapter_number" to 1, "title" to e.s("title"), "title_ja" to e.s("title")) }
    // Per level, its chapters (one an episode here) with their counts; the movie detail embeds the flat per-level counts instead.
    on("GET", "v1/videos/{id_test}/phrase_learning_progress") { r -> val e = st.episode(r.p("id_test"))
        o("progress" to r.progressSummary(e).map { lv -> val id = st.chapterId(e, lv.i("level")); o("level" to lv.i("level"), "current_chapter_id" to id,
            "chapters" to listOf(o("chapter_id" to id, "is_locked" to false, "clear_count" to lv.i("clear_count"), "incomplete_count" to lv.i("incomplete_count")))) },
            "current_level" to r.currentLevel(e)) }
    on("PUT", "v1/videos/{id_test}/phrase_learning_progress/level") { r -> r.u.kv["pl_level_${st.episode(r.p("id_test")).s("id_test")}"] = r.i("level") ?: 0; o() }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}") { r -> val (e, lv) = chapter(r)
        o("chapter_id" to st.chapterId(e, lv), "is_locked" to false, "lessons" to lessons(e).indices.map { r.progressLesson(st, e, lv, it) }) }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}") { r -> val (e, lv) = chapter(r); r.progressLesson(st, e, lv, lessonIndex(r, e, lv)) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}/questions") { r -> val (e, _) = chapter(r); r.upload(st, e, r.maps("answers")) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/questions") { r -> r.upload(st, st.episode(r.p("id_test")), r.maps("answers")) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}") { r ->
        val q = r.p("question_id"); val row = r.u.get("pl", q) ?: o("answer_count" to 0, "clear_count" to 0); val status = r.need("status")
        r.u.put("pl", q, o("status" to status, "answer_count" to row.i("answer_count"), "clear_count" to row.i("clear_count"), "id_test" to r.p("id_test"), "update_at" to now()))
        r.u.col("pl_hist") += o("question_id" to q, "status" to status, "created_at" to now()); o()
    }
    fun question(qid: Int): Triple<J, J, Int> { val p = st.phrase(qid % 100_000); return Triple(p, p["_episode"] as J, qid / 100_000) }
    on("GET", "v1/videos/phrase_learning/questions/{question_id}") { r -> val (p, e, lv) = question(r.p("question_id").toInt()); val i = e.ls("phrases").indexOf(p)
        o("phrase_id" to p.i("id"), "japanese_text" to p.s("note"), "english_text" to p.s("en"), "start_position" to p.d("start"), "end_position" to p.d("end"),
            "lesson_id" to st.chapterId(e, lv) * 100 + i / 2 + 1, "chapter_id" to st.chapterId(e, lv), "level" to lv, "question" to r.phraseQuestion(st, lv, p),
            "mpd_url" to r.file("video", "${e.s("id_test")}.mpd"), "quality_id" to 1, "content_type" to kind(e), "id_book" to e.s("id_book"), "id_test" to e.s("id_test"),
            "title" to e.s("title"), "title_ja" to e.s("title")) }
    on("GET", "v1/videos/phrase_learning_progress/questions/{question_id}") { r -> val qid = r.p("question_id").toInt(); val (p, e, lv) = question(qid); val row = r.u.get("pl", "$qid")
        o("question_id" to qid, "status" to status(r.u, qid), "answer_count" to (row?.i("answer_count") ?: 0), "clear_count" to (row?.i("clear_count") ?: 0), "phrase_id" to p.i("id"),
            "lesson_id" to st.chapterId(e, lv) * 100 + e.ls("phrases").indexOf(p) / 2 + 1, "chapter_id" to st.chapterId(e, lv), "level" to lv,
            "bookmark" to (r.u.get("phrase_marks", "${e.s("id_test")}_${p.i("id")}") != null)) }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}/histories") { r ->
        o("histories" to r.u.col("pl_hist").filter { it.s("question_id") == r.p("question_id") }.map { o("created_at" to it.s("created_at"), "status" to it.s("status")) }) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}/reports") { r -> r.u.put("reports", "r" + st.nextId(), o("question" to r.p("question_id"), "text" to r.s("text"))); o() }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/levels/{level}/reviews") { r ->
        val e = st.episode(r.p("id_test")); val lv = r.p("level").toInt()
        val target = r.q("target_status"); val range = r.i("last_studied_range") ?: 0
        // By the forgetting curve a question is due once the days since its last study reach its interval: none after a wrong answer (its latest pl_hist), longer with each right one.
        fun interval(p: J, row: J) = if (r.u.col("pl_hist").lastOrNull { it.s("question_id") == "${qid(lv, p)}" }?.s("status") != "clear") 0 else listOf(1, 2, 4, 7, 15, 30)[(row.i("clear_count") - 1).coerceIn(0, 5)]
        val qs = lessons(e).flatMapIndexed { i, l -> l.map { p -> Triple(i, p, r.u.get("pl", "${qid(lv, p)}")) } }
            .filter { (_, p, row) -> row != null && row.s("update_at").take(10) <= daysAgo(if (r.b("use_forget_curve") == true) interval(p, row) else range) &&
                (target.isNullOrEmpty() || row.s("status") == target) && (row.i("answer_count") - row.i("clear_count")) >= (r.i("wrong_count") ?: 0) }
        o("title" to e.s("title"), "title_ja" to e.s("title"), "questions" to qs.map { (i, p, row) -> o("level" to lv, "chapter_id" to st.chapterId(e, lv), "chapter_number" to 1,
            "lesson_id" to st.chapterId(e, lv) * 100 + i + 1, "lesson_number" to i + 1, "question_id" to qid(lv, p), "status" to row!!.s("status"), "answer_count" to row.i("answer_count"),
            "clear_count" to row.i("clear_count"), "phrase" to r.lessonPhrases(st, lv, listOf(p)).first()) })
    }
    fun learnPhrase(r: Req) = st.phrase(r.p("phrase_id").toInt())
    fun remaining(r: Req, col: String, key: String) = QUESTION_LIMIT - r.u.col(col).count { it.s("key") == key }
    on("GET", "v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations") { r -> val p = learnPhrase(r)
        o("messages" to r.explanationLines("ai_expl", p.s("id"), p), "remaining_question_count" to remaining(r, "ai_expl", p.s("id")), "question_limit" to QUESTION_LIMIT) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations") { r -> val p = learnPhrase(r)
        val x = r.ask(st, "ai_expl", p.s("id"), p.s("en"), r.need("text")); o("remaining_question_count" to remaining(r, "ai_expl", p.s("id")), "messages" to pair(x)) }
    on("POST", "v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations/{ai_explanation_id}/reports") { r ->
        r.u.put("reports", "r" + st.nextId(), o("about" to r.p("ai_explanation_id"), "text" to r.s("text"))); o() }

    // ---- level check, pin, rankings ----
    fun line(r: Req, id: Int, text: String, c: J = st.seed.characters.first()) = o("id" to id, "character" to o("id" to c.i("id"), "name" to c.s("name"), "image_folder_url" to "${r.base}files/img/"),
        "english_text" to text, "japanese_text" to text, "voice" to o("id" to id, "audio_file_url" to r.audio("line$id"), "lip_motions" to listOf<Any>()))
    on("GET", "v1/videos/level_check", public = true) { r ->
        val e = st.episodes.first(); val ws = st.seed.words.take(4)
        o("before_line" to line(r, 1, "Let's see which videos suit you."), "after_line" to line(r, 2, "Thanks! Your level is ready."), "word_question_bgm_url" to r.audio("bgm"),
            "word_questions" to ws.mapIndexed { i, w -> o("id" to i + 1, "type" to "EnglishJapanese", "line" to line(r, 10 + i, w.s("word")),
                "selection_options" to ws.map { o("text" to it.s("meaning"), "is_correct" to (it == w)) }) },
            "scenes" to listOf(o("id" to 1, "id_test" to e.s("id_test"), "title" to e.s("title"), "video" to o("quality_id" to 1, "quality_name" to "Standard", "pixels" to 480,
                "hls_url" to r.file("video", "${e.s("id_test")}.m3u8"), "mpd_url" to r.file("video", "${e.s("id_test")}.mpd"), "size" to 3008),
                "start_position" to 0.0, "end_position" to e.ls("phrases").last().d("end"),
                "phrases" to e.ls("phrases").map { p -> o("id" to p.i("id"), "start_position" to p.d("start"), "end_position" to p.d("end"), "english_text" to p.s("en"), "japanese_text" to p.s("note"),
                    "question" to o("id" to p.i("id"), "english_text" to p.s("en"), "japanese_text" to p.s("note"),
                        "sorting_options" to words(p.s("en")).mapIndexed { i, w -> o("id" to i + 1, "english_text" to w, "voice" to o("id" to i + 1, "audio_file_url" to r.audio(w), "lip_motions" to listOf<Any>())) })) })))
    }
    on("POST", "v1/videos/level_check/results") { r ->
        val all = r.maps("word_questions") + r.maps("phrase_questions")
        r.skillUpdate(r.u, all.count { it.b("result") } * 100 / all.size.coerceAtLeast(1) * 3, "Video level check")
    }
    fun ranking(r: Req, v: J) = o("id_book" to v.s("id_book"), "id_test" to (v.ls("episodes").firstOrNull()?.s("id_test") ?: v.s("id_test")), "video_type" to videoType(v),
        "title" to v.s("title"), "title_ja" to v.s("title"), "season_name" to v["season"], "image_url" to r.img(v.s("id_book")), "is_unlimited" to (v.i("is_unlimited") == 1),
        "is_freemium" to v.b("is_freemium"), "episodes" to v.ls("episodes").map { e -> o("id_test" to e.s("id_test"), "id_book" to v.s("id_book"), "name" to e.s("name"), "title" to e.s("episode_title"), "image_url" to r.img(e.s("id_test"))) })
    fun pin(r: Req): J {
        val pin = r.u.kv["pin"] as? Map<*, *> ?: throw Http(404, "No video is pinned")
        val e = st.episode(pin["id_test"].toString()); val lv = (pin["level"] as Number).toInt(); val v = e["_video"] as J
        return o("id_test" to e.s("id_test"), "id_book" to e.s("id_book"), "level" to lv, "video_type" to videoType(v), "title" to v.s("title"), "title_ja" to v.s("title"),
            "image_url" to r.img(v.s("id_book")), "product" to null, "is_unlimited" to (v.i("is_unlimited") == 1), "is_freemium" to v.b("is_freemium"), "season_name" to e["season"],
            "episode_name" to e["name"], "episode_title" to e["episode_title"], "chapter" to o("chapter_id" to st.chapterId(e, lv), "chapter_number" to 1, "chapter_count" to 1, "title" to e.s("title"),
                "thumbnail_url" to r.img("chapter${st.chapterId(e, lv)}"), "lessons" to lessons(e).indices.map { i -> r.progressLesson(st, e, lv, i).let { l -> l + ("questions" to l.ls("questions")) } }))
    }
    on("GET", "v1/videos/phrase_learning/pin") { r -> pin(r) }
    on("POST", "v1/videos/phrase_learning/pin") { r -> st.episode(r.need("id_test")); r.u.kv["pin"] = o("id_test" to r.s("id_test"), "level" to (r.i("level") ?: 0)); pin(r) }
    on("GET", "v1/videos/phrase_learning/pin/levels/{level}/recommendations") { r ->
        val lv = r.p("level").toInt()
        o("ranking_videos" to st.seed.videos.map { ranking(r, it) }, "level_check_videos" to st.seed.videos.filter { it.i("level") == lv + 1 }.map { ranking(r, it) })
    }
    on("GET", "v1/videos/phrase_learning/pin/rankings") { r ->
        fun of(t: String) = st.seed.videos.filter { it.s("type") == t }.map { ranking(r, it) }
        o("movies" to of("movie"), "dramas" to of("drama"), "ted_talks" to of("ted_talk"))
    }

    // ---- TED transcripts ----
    fun ted(id: String) = st.episodes.firstOrNull { it.s("transcript_id") == id } ?: throw Http(404, "No such transcript")
    on("GET", "v1/video/transcripts/{transcript_id}") { r -> val e = ted(r.p("transcript_id"))
        o("audio_url" to r.file("video", "${e.s("id_test")}.m3u8"), "title_ja" to e.s("title"), "sections" to e.ls("phrases").chunked(2).mapIndexed { i, l -> o("id" to i + 1,
            "phrases" to l.map { p -> o("id" to p.i("id"), "start_position" to p.d("start"), "end_position" to p.d("end"), "paragraph" to o("en" to p.s("en"), "ja" to p.s("note")), "show_ai_explanation" to true) }) }) }
    // GET gives the whole talk about the phrase; POST the new question and its answer only.
    fun tedLines(r: Req, key: String, lines: List<J>) = o("lines" to lines, "remaining_question_count" to QUESTION_LIMIT - r.u.col("ted_expl").count { it.s("key") == key }, "question_limit" to QUESTION_LIMIT)
    on("GET", "v1/video/transcripts/{transcript_id}/phrases/{phrase_id}/ai_explanations") { r -> ted(r.p("transcript_id"))
        tedLines(r, r.p("phrase_id"), r.explanationLines("ted_expl", r.p("phrase_id"), st.phrase(r.p("phrase_id").toInt()))) }
    on("POST", "v1/video/transcripts/{transcript_id}/phrases/{phrase_id}/ai_explanations") { r -> ted(r.p("transcript_id"))
        val x = r.ask(st, "ted_expl", r.p("phrase_id"), st.phrase(r.p("phrase_id").toInt()).s("en"), r.need("text")); tedLines(r, r.p("phrase_id"), pair(x)) }
    on("POST", "v1/video/transcripts/{transcript_id}/ai_explanations/{ai_explanation_id}/reports") { r -> val id = st.nextId()
        r.u.put("reports", "$id", o("about" to r.p("ai_explanation_id"), "content" to r.s("content"))); o("id" to id, "email" to r.s("email"), "content" to r.need("content"), "created_at" to now()) }

    // ---- introductions, appeal video, home contents ----
    on("GET", "introductions/videos.json", public = true) { r -> o("introductions" to st.seed.videos.map { o("id" to it.s("id_book"), "image_url" to r.img("intro_${it.s("id_book")}"), "web_url" to null) }) }
    on("GET", "introductions/{id}/info.json", public = true) { r -> val v = st.video(r.p("id")); val image = o("url" to r.img("intro_${v.s("id_book")}"), "width" to 32L, "height" to 32L)
        o("id" to v.s("id_book"), "type" to 1, "id_book" to v.s("id_book"), "id_test" to (v.ls("episodes").firstOrNull()?.s("id_test") ?: v.s("id_test")), "content_type" to kind(v),
            "image" to image, "catchphrase" to v.s("story").substringBefore(". "), "title_en" to v.s("title"), "title_ja" to v.s("title"),
            "contents" to listOf(o("text" to v.s("story"), "image" to image)), "description" to v.s("story"), "videos" to listOf<Any>()) }
    on("GET", "v1/appeal_videos") { r ->
        val v = st.seed.videos.firstOrNull { r.u.get("appeal_logs", it.s("id_book")) == null }?.takeIf { r.u.kv["display_appeal_video"] != false }
        o("video" to v?.let { o("id_book" to it.s("id_book"), "id_test" to (it.ls("episodes").firstOrNull()?.s("id_test") ?: it.s("id_test")), "content_type" to kind(it),
            "image_url" to r.img(it.s("id_book")), "summary" to it.s("story")) })
    }
    on("POST", "v1/appeal_video_logs/{id_book}") { r -> r.u.put("appeal_logs", r.p("id_book"), o()); o() }
    on("GET", "v1/contents/home") { r ->
        val field = r.q("learning_field") ?: r.u.field
        val books = st.seed.books.map { b -> o("title" to b.s("name"), "image_url" to r.img(b.s("id_book")), "content_type" to "book", "is_unlimited" to (b.i("is_unlimited") == 1), "book" to o("id_book" to b.s("id_book"))) }
        val videos = st.seed.videos.map { v -> val id = v.ls("episodes").firstOrNull()?.s("id_test") ?: v.s("id_test")
            o("title" to v.s("title"), "image_url" to r.img(v.s("id_book")), "content_type" to kind(v), "is_unlimited" to (v.i("is_unlimited") == 1),
                "video" to o("id_book" to v.s("id_book"), "video_type" to videoType(v), "playback_info" to o("id_test" to id, "playback_time" to v.i("playback"),
                    "last_position" to (r.u.get("positions", id)?.d("position") ?: 0.0), "is_watch_available" to true))) }
        val talks = st.seed.scenarios.map { s -> o("title" to s.s("name"), "image_url" to r.img("scenario${s.i("id")}"), "content_type" to "conversation", "is_unlimited" to !s.b("is_freemium"),
            "conversation" to o("scenario_id" to s.i("id"), "scenario_category" to s.s("category"))) }
        val recommended = when (field) { "video" -> videos + books; "conversation" -> talks + books; else -> books + videos }
        val usedIds = (r.u.col("records").map { it.s("id_book") } + r.u.col("watch_logs").map { it.s("id_book") }).distinct()
        o("recommended_contents" to recommended, "used_contents" to (books + videos).filter { ((it["book"] ?: it["video"]) as Map<*, *>)["id_book"] in usedIds })
    }
}
