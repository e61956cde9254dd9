// Stands in for the app's backend: AI conversation (scenarios, trainings, grading), free talk, Talk Café,
// AI correction, writing explanations, the grammar host and transcription sessions. The "AI" here is a set of
// plain rules that answer from the learner's own input: corrections, scores and replies are computed from it.
package backend

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel

private val VOWELS = mapOf('a' to "a", 'i' to "i", 'u' to "u", 'e' to "e", 'o' to "o")

/** Lip shapes for a line: one per vowel of the text, a tenth of a second each. */
private fun lips(text: String) = text.lowercase().filter { it in VOWELS }.mapIndexed { i, c -> o("shape" to VOWELS[c], "start_position" to i * 0.1, "end_position" to i * 0.1 + 0.1) }

private fun Req.voice(id: Int, text: String) = o("id" to id, "audio_file_url" to audio("line$id"), "audio_url" to audio("line$id"), "lip_motions" to lips(text))

private fun Req.character(c: J, role: String = "Ai") = o("id" to c.i("id"), "name" to c.s("name"), "role" to role.lowercase(), "image_folder_url" to "${base}files/img/")

/** A line of the AI character, or of the learner (no character: the app opens recording for it). */
private fun Req.convLine(st: State, id: Int, en: String, ja: String = en, user: Boolean = false) = o("id" to id, "character" to if (user) null else character(st.seed.characters.first()),
    "facial_expression" to "smile", "english_text" to en, "japanese_text" to ja, "voice" to voice(id, en), "display_character_name" to if (user) u.name else st.seed.characters.first().s("name"))

/** The AI's turn: it picks up the longest word the learner used and asks about it, or greets when there is none. */
fun reply(said: String, situation: String, turn: Int): String {
    val key = words(said).filter { it.length > 3 }.maxByOrNull { it.length }
    return when {
        turn == 0 -> "Hello! Welcome to \"$situation\". What would you like to do?"
        key == null -> "Sorry, could you say that again?"
        else -> "You mentioned \"$key\". Could you tell me more about it?"
    }
}

private fun evaluate(ratio: Double) = when { ratio >= 0.95 -> 5; ratio >= 0.8 -> 4; ratio >= 0.6 -> 3; ratio >= 0.4 -> 2; else -> 1 }

/** Feedback of a conversation: contents from how many tasks were cleared, grammar from how much the correction rule changed. */
private fun feedback(userLines: List<String>, cleared: Int, tasks: Int): J {
    val text = userLines.joinToString(" ")
    val contents = grade(if (tasks == 0) 1.0 else cleared.toDouble() / tasks)
    val grammar = grade(if (text.isBlank()) 0.0 else similarity(text, correct(text)))
    val total = grade((listOf(contents, grammar).sumOf { "SABCD".indexOf(it) } / 2.0).let { 1.0 - it / 4 })
    return o("evaluation" to total, "total_comment" to "You spoke ${userLines.size} time(s) and cleared $cleared of $tasks task(s).",
        "contents" to o("evaluation" to contents, "comment" to "$cleared of $tasks task(s) cleared."),
        "grammar" to o("evaluation" to grammar, "comment" to if (text.isBlank()) "Nothing to check yet." else "Suggested wording: ${correct(text)}"), "created_at" to now())
}

/** Text heard in an uploaded recording: the transcript of its session when there is one, else its length. */
private fun Req.heard(st: State): String {
    st.transcriptions[s("transcription_session_id") ?: ""]?.let { return it.s("transcript") }
    val bytes = files.values.firstOrNull() ?: throw Http(400, "audio is required")
    val rate = i("sample_rate") ?: 16000
    val session = o("session_id" to "")
    transcribe(st, session, if (bytes.size > 44 && String(bytes, 0, 4) == "RIFF") bytes.copyOfRange(44, bytes.size) else bytes, rate)
    return session.s("transcript").ifEmpty { "(silence)" }
}

fun Backend.talkRoutes() {
    // ---- conversation scenarios ----
    fun scenario(r: Req, s: J) = o("id" to s.i("id"), "category" to s.s("category"), "name" to s.s("name"), "description" to s.s("description"), "level" to s.s("level"),
        "image_url" to r.img("scenario${s.i("id")}"), "home_image_url" to r.img("scenario_home${s.i("id")}"), "use_image_url" to r.img("scenario_use${s.i("id")}"),
        "font_color_code" to "#333333", "published_date" to "${s.s("published")} 00:00:00", "recommended" to s.b("recommended"), "is_freemium" to s.b("is_freemium"),
        "vertical_image_url" to r.img("scenario_v${s.i("id")}"), "horizontal_image_url" to r.img("scenario_h${s.i("id")}"))
    fun locked(r: Req, s: J, n: Int) = n > 0 && !s.b("is_freemium") && "conversation_unlimited_content" !in st.permissions(r.u)
    fun points(r: Req, t: J) = r.u.get("conv_results", t.s("id"))?.i("acquire_point") ?: 0
    fun lessons(r: Req, s: J) = s.ls("lessons").mapIndexed { n, l -> o("lesson" to o("id" to l.i("id"), "number" to n + 1, "name" to l.s("name"), "image_url" to r.img("lesson${l.i("id")}"),
        "is_locked" to locked(r, s, n), "achievement_rate" to l.ls("trainings").count { points(r, it) > 0 } * 100 / l.ls("trainings").size.coerceAtLeast(1), "summary" to l.s("summary"),
        "purposes" to l.strs("purposes"), "font_color_code" to "#333333", "is_freemium" to s.b("is_freemium"), "home_character" to r.character(st.seed.characters.first()),
        "home_bg_image_web_url" to r.img("lesson_bg${l.i("id")}"), "home_bg_image_sp_url" to r.img("lesson_bg${l.i("id")}"), "thumbnail_url" to r.img("lesson_t${l.i("id")}")),
        "trainings" to l.ls("trainings").map { t -> o("id" to t.i("id"), "name" to t.s("name"), "icon_url" to r.img("training${t.i("id")}"), "acquire_point" to points(r, t), "is_locked" to locked(r, s, n)) }) }
    fun theme(s: J) = o("id" to s.i("theme_id"), "name" to s.s("theme"))
    fun training(id: Int): Triple<J, Int, J> { for (s in st.seed.scenarios) s.ls("lessons").forEachIndexed { n, l -> l.ls("trainings").firstOrNull { it.i("id") == id }?.let { return Triple(s, n, it) } }
        throw Http(404, "No such training") }
    fun questionView(r: Req, q: J): J {
        val type = q.s("type"); val en = q.s("en")
        // A sorting line marks each word as a blank (<choice>), which the learner fills from the options in alphabetical order.
        val line = if (type == "sorting") Regex("[A-Za-z0-9']+").replace(en) { "<choice>${it.value}</choice>" } else en
        // A speaking or composition question is the learner's own line, after the AI hands over the turn.
        val lines = if (type == "speaking" || type == "composition") listOf(r.convLine(st, q.i("id") * 100 + 1, "Your turn. Please answer in English."), r.convLine(st, q.i("id") * 10, line, q.s("ja").ifEmpty { en }, user = true))
            else listOf(r.convLine(st, q.i("id") * 10, line, q.s("ja").ifEmpty { en }))
        return o("id" to q.i("id"), "type" to type, "lines" to lines, "before_lines" to listOf<Any>(), "after_lines" to listOf<Any>(),
            "selection_options" to q.ls("options").map { o("japanese_text" to it.s("text"), "is_correct" to it.b("correct")) },
            "sorting_options" to if (type == "sorting") words(en).mapIndexed { i, w -> r.convLine(st, q.i("id") * 10 + i + 1, w) }.sortedBy { it.s("english_text").lowercase() } else listOf<Any>(),
            "composition_missions" to q.strs("missions").mapIndexed { i, m -> o("id" to i + 1, "text" to m) },
            "free_talk" to if (type == "free_talk") o("session_id" to "ft${q.i("id")}", "title" to q.s("title"), "scene" to en, "number_of_turns" to 3,
                "missions" to q.strs("missions").mapIndexed { i, m -> o("id" to i + 1, "text" to m, "is_clear" to false) }, "key_phrases" to listOf<Any>()) else null,
            "situation" to o("title" to q.s("title").ifEmpty { "Practice" }, "description" to en), "bgm_url" to r.audio("bgm"), "bg_image_url" to r.img("bg${q.i("id")}"))
    }
    fun trainingView(r: Req, id: Int): J {
        val (s, n, t) = training(id)
        if (locked(r, s, n)) throw Http(403, "This lesson needs a plan")
        return o("training" to o("id" to t.i("id"), "name" to t.s("name"), "icon_url" to r.img("training${t.i("id")}"), "acquire_point" to points(r, t), "is_locked" to false),
            "introduction_lines" to listOf(r.convLine(st, t.i("id") * 100, "Let's practise: ${t.s("name")}.")), "questions" to t.ls("questions").map { questionView(r, it) },
            "retry_lines" to listOf(r.convLine(st, t.i("id") * 100 + 1, "Let's try that once more.")), "bg_image_url" to r.img("bg_training"), "bgm_url" to r.audio("bgm"))
    }
    /** Score of answers: a right choice, or a spoken/composed answer graded 3 or more, counts as correct. */
    fun result(r: Req, trainingId: Int, task: String? = null): Map<String, Any?> {
        val answers = r.maps("answers")
        val correct = answers.count { a -> a.i("result") == 1 || a.b("isCorrect") || ((a["speaking_scoring"] ?: a["composition_scoring"]) as? Map<*, *>)?.let { ((it["evaluate_result"] as? Number)?.toInt() ?: 0) >= 3 } == true }
        val before = r.u.get("conv_results", "$trainingId")?.i("acquire_point") ?: 0
        val point = correct * 100 / answers.size.coerceAtLeast(1)
        r.u.put("conv_results", "$trainingId", o("acquire_point" to maxOf(before, point), "task" to task, "scenario" to training(trainingId).first.i("id")))
        return r.skillUpdate(r.u, correct * 10, "Conversation") + o("acquire_point" to maxOf(before, point), "before_acquire_point" to before,
            "feedback" to "$correct of ${answers.size} answer(s) were right.")
    }
    on("GET", "v1/conversation/themes") { r -> o("themes" to st.seed.scenarios.groupBy { it.i("theme_id") }.map { (_, l) -> o("theme" to theme(l.first()), "scenarios" to l.map { scenario(r, it) }) }) }
    on("GET", "v1/conversation/scenarios/{scenario_id}") { r -> val s = st.scenario(r.p("scenario_id").toInt()); o("theme" to theme(s), "scenario" to scenario(r, s), "lessons" to lessons(r, s)) }
    on("GET", "v1/conversation/scenarios") { r ->
        val f = r.q("filter") ?: ""
        val list = st.seed.scenarios.filter { s -> (f.isEmpty() || f == "all" || (f == "recommended" && s.b("recommended")) || s.s("category") == f || s.s("level") == f) &&
            (r.i("purpose_id") == null || s.i("purpose_id") == r.i("purpose_id")) }
        o("scenarios" to list.map { scenario(r, it) }, "scenario_lessons" to list.map { o("scenario_id" to it.i("id"), "lessons" to lessons(r, it)) })
    }
    on("GET", "v1/conversation/top") { r ->
        fun top(s: J) = scenario(r, s).apply { put("published_date", s.s("published")) }
        val played = r.u.col("conv_results").map { it.i("scenario") }.toSet()
        o("in_progress" to o("scenarios" to st.seed.scenarios.filter { it.i("id") in played }.map { top(it) }),
            "new_arrivals" to o("scenarios" to st.seed.scenarios.sortedByDescending { it.s("published") }.map { top(it) }),
            "popular_ranking" to o("scenarios" to st.seed.scenarios.sortedByDescending { s -> st.users.values.sumOf { u -> u.col("conv_results").count { it.i("scenario") == s.i("id") } } }.map { top(it) }),
            "by_purpose" to st.seed.scenarios.groupBy { it.i("purpose_id") }.map { (id, l) -> o("purpose" to o("id" to id, "name" to l.first().s("purpose")), "scenarios" to l.map { top(it) }) })
    }
    on("GET", "v1/conversation/trainings/{training_id}") { r -> trainingView(r, r.p("training_id").toInt()) }
    on("GET", "v1/tasks/{id_task}/conversation/trainings/{training_id}") { r -> st.task(r.p("id_task")) ?: throw Http(404, "No such task"); trainingView(r, r.p("training_id").toInt()) }
    on("GET", "v1/tasks/{id_task}/conversation/scenario") { r ->
        val (_, t) = st.task(r.p("id_task")) ?: throw Http(404, "No such task"); val s = st.scenario(t.i("scenario_id"))
        o("theme" to theme(s), "scenario" to scenario(r, s), "lessons" to lessons(r, s))
    }
    on("POST", "v1/conversation/trainings/{training_id}/results") { r -> result(r, r.p("training_id").toInt()) }
    on("POST", "v1/tasks/{id_task}/conversation/trainings/{training_id}/results") { r ->
        val res = result(r, r.p("training_id").toInt(), r.p("id_task"))
        r.u.put("task_done", r.p("id_task"), o("score" to res.i("acquire_point"), "full_score" to 100, "ratio" to res.i("acquire_point") / 100.0)); res
    }
    on("GET", "v1/conversation/level_check", public = true) { r ->
        val t = st.seed.scenarios.first().ls("lessons").first().ls("trainings").first()
        o("questions" to t.ls("questions").map { questionView(r, it) }, "training_id" to t.i("id"), "bg_image_url" to r.img("bg_level_check"), "bgm_url" to r.audio("bgm"))
    }
    on("POST", "v1/conversation/level_check/results") { r -> result(r, r.need("training_id").toInt()).let { o("english_skill" to it["english_skill"], "affected_skills" to it["affected_skills"]) } }
    fun convUser(r: Req) = (r.u.kv["conv_user"] as? J) ?: o("id" to r.u.id.drop(1).toIntOrNull(), "name" to r.u.name, "gender" to 0, "learning_category_key" to null, "scenario_id" to null)
    fun samples(r: Req) = listOf(0, 1, 2).map { o("gender" to it, "audio_file_url" to r.audio("sample_voice$it")) }
    on("GET", "v1/conversation/onboarding") { r ->
        o("lines" to listOf(r.convLine(st, 1, "Hi! I'm ${st.seed.characters.first().s("name")}. What's your name?")), "user" to r.u.kv["conv_user"], "bgm_url" to r.audio("bgm"),
            "user_voice_samples" to samples(r), "bg_image_url" to r.img("bg_onboarding"))
    }
    on("POST", "v1/conversation/onboarding/user") { r ->
        r.u.kv["conv_user"] = convUser(r).apply { put("name", r.need("name")); put("gender", r.i("gender") ?: 0) }
        o("user" to r.u.kv["conv_user"], "line" to r.convLine(st, 2, "Nice to meet you, ${r.s("name")}!"))
    }
    on("GET", "v1/conversation/settings") { r -> o("user" to convUser(r), "user_voice_samples" to samples(r)) }
    on("POST", "v1/conversation/settings") { r ->
        r.u.kv["conv_user"] = convUser(r).apply { put("name", r.need("name")); put("gender", r.i("gender") ?: 0); put("learning_category_key", r.s("learning_category_key")); put("scenario_id", r.i("scenario_id")) }
        o("user" to r.u.kv["conv_user"], "user_voice_samples" to samples(r))
    }
    on("POST", "v1/conversation/settings/scenario") { r -> r.u.kv["conv_user"] = convUser(r).apply { put("scenario_id", r.i("scenario_id")) }; o("user" to r.u.kv["conv_user"], "user_voice_samples" to samples(r)) }
    on("POST", "v1/conversation/bug_reports") { r -> r.u.put("reports", "c" + st.nextId(), o("question_id" to r.i("question_id"), "text" to r.s("text"))); o() }
    on("POST", "v1/conversation/transcriptions") { r ->
        val text = r.s("transcription_text")?.takeIf { it.isNotBlank() } ?: words(r.s("model_text") ?: "").take((r.s("audio_data") ?: "").length * 3 / 4 / 16000).joinToString(" ")
        o("transcription_text" to text)
    }
    on("POST", "v1/conversation/pronounce_evaluations/audio") { r ->
        // Graded on the recording itself: as many words of the model sentence as it holds voiced half-seconds.
        val wav = java.util.Base64.getMimeDecoder().decode(r.need("audio_data"))
        val heard = o("session_id" to "", "model" to r.need("model_text")).also { if (wav.size > 44) transcribe(st, it, wav.copyOfRange(44, wav.size), java.nio.ByteBuffer.wrap(wav, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int) }
        val ratio = similarity(heard.s("transcript"), r.need("model_text"))
        o("result" to o("transcription_text" to (r.s("transcription_text") ?: ""), "model_text" to r.s("model_text"), "evaluate_result" to evaluate(ratio),
            "feedback" to "${(ratio * 100).toInt()}% of the model sentence was heard."))
    }
    on("POST", "v1/conversation/composite_evaluations") { r ->
        val said = r.s("transcription_text") ?: ""; val ratio = similarity(said, r.s("model_english_text") ?: "")
        o("result" to o("evaluate_result" to evaluate(maxOf(ratio, similarity(said, correct(said)) * 0.6)), "corrected_text" to correct(said),
            "feedback" to if (correct(said) == said.trim()) "Well formed." else "Suggested wording: ${correct(said)}",
            "missions" to r.maps("missions").map { m -> o("id" to m.i("id"), "text" to m.s("text"), "result" to (words(m.s("text").lowercase()).any { it.length > 3 && it in said.lowercase() })) }))
    }
    on("POST", "v1/conversation/voices") { r -> o("audio_file_url" to r.audio("tts_" + Integer.toHexString(r.need("english_text").hashCode()))) }
    on("POST", "v1/conversation/free_talk_sessions/{session_id}/utterances") { r ->
        val said = r.need("transcription_text"); val turn = r.i("turn_number") ?: 1
        val q = st.seed.scenarios.flatMap { s -> s.ls("lessons").flatMap { l -> l.ls("trainings").flatMap { it.ls("questions") } } }.firstOrNull { "ft${it.i("id")}" == r.p("session_id") }
        val cleared = r.u.col("ft_missions").filter { it.s("session") == r.p("session_id") }.map { it.i("id") }.toMutableSet()
        val missions = (q?.strs("missions") ?: emptyList()).mapIndexed { i, m -> val hit = words(m.lowercase()).any { it.length > 3 && it in said.lowercase() }
            if (hit) { cleared += i + 1; r.u.put("ft_missions", "${r.p("session_id")}_${i + 1}", o("session" to r.p("session_id"), "id" to i + 1)) }
            o("id" to i + 1, "text" to m, "is_clear" to (i + 1 in cleared)) }
        o("result" to o("english_text" to correct(said), "japanese_text" to said, "feedback" to if (correct(said) == said.trim()) "Good." else "Try: ${correct(said)}"),
            "missions" to missions, "line" to r.convLine(st, 900 + turn, reply(said, q?.s("title") ?: "free talk", turn)), "is_finished" to (turn >= 3))
    }

    // ---- free talk ----
    fun sit(r: Req, s: J) = o("id" to s.i("id"), "title" to s.s("title"), "description" to s.s("description"), "character" to r.characterView(st.character(s.i("character"))),
        "background_image_url" to r.img("situation${s.i("id")}"), "list_background_image_url" to r.img("situation_list${s.i("id")}"),
        "level" to StandaloneFreeTalkSituationLevel.entries.firstOrNull { it.name.equals(s.s("level"), true) }?.apiValue) // the app's own level values
    fun tasksOf(s: J, cleared: Int = 0) = s.strs("tasks").mapIndexed { i, t -> o("id" to s.i("id") * 10 + i + 1, "contents" to t, "is_cleared" to (i < cleared)) }
    fun latest(r: Req, sid: Int) = r.u.col("ft_conv").filter { it.i("situation_id") == sid && it["feedback"] != null }.maxByOrNull { it.s("update_at") }?.get("feedback")
    fun detail(r: Req, s: J) = sit(r, s) + o("tasks" to tasksOf(s), "latest_feedback" to latest(r, s.i("id")),
        "key_phrases" to s.ls("key_phrases").mapIndexed { i, k -> o("id" to i + 1, "english_text" to k.s("en"), "japanese_text" to k.s("note")) })
    /** An own situation in the shape of a seed one: its roles make the title, three fixed steps its tasks. */
    fun origSituation(x: J) = o("id" to x.i("id"), "title" to "${x.s("user_role")} and ${x.s("ai_role")}", "description" to x.s("description"), "character" to x.i("character_id"),
        "tasks" to listOf("Greet each other", "Talk about the situation", "Say goodbye"), "key_phrases" to listOf<Any>())
    fun origView(r: Req, x: J, latest: Any?) = o("id" to x.i("id"), "user_role" to x.s("user_role"), "ai_role" to x.s("ai_role"), "created_at" to x.s("created_at"),
        "latest_feedback" to latest, "situation" to sit(r, origSituation(x)))
    /** A situation by id: the learner's own situations answer beside the seed ones. */
    fun situationById(r: Req, id: String): J = r.u.get("orig_sit", id)?.let { origSituation(it) } ?: st.situation(id.toInt())
    fun situationOf(r: Req, c: J): J = if (c.b("original")) origSituation(r.u.get("orig_sit", c.s("situation_id")) ?: throw Http(404, "No such situation")) else st.situation(c.i("situation_id"))
    fun ftLine(r: Req, l: J) = o("id" to l.i("id"), "english_text" to l.s("text"), "voice" to if (l.b("user")) null else r.voice(l.i("id"), l.s("text")), "has_feedback" to true, "reaction" to l["reaction"])
    fun conv(r: Req, c: J): J { val s = situationOf(r, c); val userLines = c.ls("lines").count { it.b("user") }
        return o("id" to c.i("id"), "feedback" to (c["feedback"] ?: feedback(c.ls("lines").filter { it.b("user") }.map { it.s("text") }, userLines.coerceAtMost(s.strs("tasks").size), s.strs("tasks").size)),
            "tasks" to tasksOf(s, userLines), "lines" to c.ls("lines").map { ftLine(r, it) }, "situation" to sit(r, s), "english_difficulty" to c["english_difficulty"]) }
    fun ftConv(r: Req, id: String) = r.u.get("ft_conv", id) ?: throw Http(404, "No such conversation")
    fun addLine(c: J, text: String, user: Boolean): J { val l = o("id" to st.nextId(), "text" to text, "user" to user); @Suppress("UNCHECKED_CAST") (c["lines"] as MutableList<J>) += l; c["update_at"] = now(); return l }
    fun start(r: Req, s: J, original: Boolean, task: String? = null): J {
        val id = st.nextId()
        val c = r.u.put("ft_conv", "$id", o("id" to id, "situation_id" to s.i("id"), "original" to original, "task" to task, "lines" to mutableListOf<J>(), "english_difficulty" to (r.s("english_difficulty") ?: "normal")))
        return o("conversation_id" to id, "line" to ftLine(r, addLine(c, reply("", s.s("title"), 0), false)), "english_difficulty" to c.s("english_difficulty"))
    }
    fun ftLineOf(r: Req): Pair<J, J> { val id = r.p("line_id").toInt()
        r.u.col("ft_conv").forEach { c -> c.ls("lines").firstOrNull { it.i("id") == id }?.let { return c to it } }; throw Http(404, "No such line") }
    on("GET", "v1/standalone_free_talk/situations") { r ->
        val f = (r.q("filter") ?: "").lowercase()
        o("situations" to st.seed.situations.filter { s -> f.isEmpty() || f == "all" || listOf("category", "sub_category", "level", "title").any { f in s.s(it).lowercase() } }.map { detail(r, it) })
    }
    on("GET", "v1/standalone_free_talk/situations/onboarding", public = true) { r -> o("situation" to (st.seed.situations.first().let { s -> if (r.user == null) sit(r, s) + o("tasks" to tasksOf(s), "key_phrases" to listOf<Any>()) else detail(r, s) })) }
    on("GET", "v1/standalone_free_talk/situations/{situation_id}") { r -> o("situation" to detail(r, situationById(r, r.p("situation_id")))) }
    on("GET", "v1/standalone_free_talk/categories") { r ->
        o("categories" to st.seed.situations.groupBy { it.s("category") }.entries.mapIndexed { i, (cat, l) -> o("id" to i + 1, "name" to cat,
            "sub_categories" to l.groupBy { it.s("sub_category") }.entries.mapIndexed { j, (sub, sl) -> o("id" to (i + 1) * 100 + j + 1, "name" to sub, "situations" to sl.map { detail(r, it) }) }) })
    }
    on("GET", "v1/standalone_free_talk/original_situations") { r -> o("original_situations" to r.u.col("orig_sit").map { origView(r, it, latest(r, it.i("id"))) }) }
    on("GET", "v1/standalone_free_talk/original_situations/{original_situation_id}") { r -> val o = r.u.get("orig_sit", r.p("original_situation_id")) ?: throw Http(404, "No such situation")
        o("original_situation" to origView(r, o, latest(r, o.i("id")))) }
    on("POST", "v1/standalone_free_talk/original_situations") { r -> val id = st.nextId()
        val o = r.u.put("orig_sit", "$id", o("id" to id, "user_role" to r.need("user_role"), "ai_role" to r.need("ai_role"), "description" to r.need("description"), "character_id" to (r.i("character_id") ?: 1), "created_at" to now()))
        o("original_situation" to origView(r, o, null)) }
    on("DELETE", "v1/standalone_free_talk/original_situations/{original_situation_id}") { r -> if (!r.u.col("orig_sit").removeAll { it["_key"] == r.p("original_situation_id") }) throw Http(404, "No such situation"); o() }
    on("POST", "v1/standalone_free_talk/original_situations/example") { r -> val c = st.character(r.i("character_id") ?: 1)
        o("user_role" to "A customer", "ai_role" to "${c.s("name")}, ${c.s("description").replaceFirstChar { it.lowercase() }.removeSuffix(".")}",
            "description" to "You meet ${c.s("name")} from ${c.s("country")} and chat about your day.") }
    on("GET", "v1/standalone_free_talk/conversations") { r ->
        val sid = r.q("situation_id")?.toIntOrNull()
        o("conversations" to r.u.col("ft_conv").filter { sid == null || it.i("situation_id") == sid }.map { conv(r, it) }, "situation" to sid?.let { id -> st.seed.situations.firstOrNull { it.i("id") == id }?.let { sit(r, it) } })
    }
    on("GET", "v1/standalone_free_talk/conversations/{conversation_id}") { r -> o("conversation" to conv(r, ftConv(r, r.p("conversation_id")))) }
    on("POST", "v1/standalone_free_talk/conversations") { r -> start(r, situationById(r, r.need("situation_id")), r.u.get("orig_sit", r.need("situation_id")) != null) }
    fun taskSituation(r: Req): J { val (_, t) = st.task(r.p("id_task")) ?: throw Http(404, "No such task"); return st.situation(t.i("situation_id")) }
    on("GET", "v1/tasks/{id_task}/standalone_free_talk/situation") { r -> val s = taskSituation(r)
        o("situation" to detail(r, s), "original_situation" to null, "achievement_criteria" to "B", "is_achieved" to (r.u.get("task_done", r.p("id_task")) != null)) }
    on("GET", "v1/tasks/{id_task}/standalone_free_talk/conversations") { r -> val s = taskSituation(r)
        o("situation" to sit(r, s), "conversations" to r.u.col("ft_conv").filter { it.s("task") == r.p("id_task") }.map { conv(r, it) }) }
    on("POST", "v1/tasks/{id_task}/standalone_free_talk/conversations") { r -> start(r, taskSituation(r), false, r.p("id_task")) }
    on("POST", "v1/standalone_free_talk/lines") { r ->
        val c = ftConv(r, r.need("conversation_id")); val l = addLine(c, r.heard(st), true)
        o("id" to l.i("id"), "english_text" to l.s("text"), "has_feedback" to true, "tasks" to tasksOf(situationOf(r, c), c.ls("lines").count { it.b("user") }))
    }
    on("POST", "v1/standalone_free_talk/conversations/{conversation_id}/replies") { r ->
        val c = ftConv(r, r.p("conversation_id")); val s = situationOf(r, c); val userLines = c.ls("lines").filter { it.b("user") }
        val finished = r.b("is_finished") == true || userLines.size >= s.strs("tasks").size.coerceAtLeast(3)
        val text = if (finished) "Thank you for talking with me. See you next time!" else reply(userLines.lastOrNull()?.s("text") ?: "", s.s("title"), userLines.size)
        o("line" to ftLine(r, addLine(c, text, false)), "is_finished" to finished)
    }
    on("POST", "v1/standalone_free_talk/conversations/{conversation_id}/hints") { r ->
        val c = ftConv(r, r.p("conversation_id")); val s = situationOf(r, c); val done = c.ls("lines").count { it.b("user") }
        val task = s.strs("tasks").getOrNull(done); val phrase = s.ls("key_phrases").getOrNull(done)?.s("en")
        o("text" to (if (task == null) "Say goodbye to finish the talk." else "Next task: $task." + (phrase?.let { " Try: \"$it\"" } ?: "")))
    }
    fun results(r: Req, c: J): Map<String, Any?> { val s = situationOf(r, c); val said = c.ls("lines").filter { it.b("user") }.map { it.s("text") }
        val fb = feedback(said, said.size.coerceAtMost(s.strs("tasks").size), s.strs("tasks").size); c["feedback"] = fb
        return r.skillUpdate(r.u, said.size * 10, "Free talk") + ("feedback" to fb) }
    on("POST", "v1/standalone_free_talk/conversations/{conversation_id}/results") { r -> results(r, ftConv(r, r.p("conversation_id"))) }
    on("POST", "v1/tasks/{id_task}/standalone_free_talk/conversations/{conversation_id}/results") { r ->
        val res = results(r, ftConv(r, r.p("conversation_id"))); val achieved = "SAB".contains((res["feedback"] as J).s("evaluation"))
        if (achieved) r.u.put("task_done", r.p("id_task"), o("score" to 1, "full_score" to 1, "ratio" to 1.0)); res + ("is_achieved" to achieved)
    }
    on("POST", "v1/standalone_free_talk/lines/{line_id}/translations") { r -> o("japanese_text" to "(translation) " + ftLineOf(r).second.s("text")) }
    on("POST", "v1/standalone_free_talk/lines/{line_id}/feedbacks") { r -> val l = ftLineOf(r).second
        o("feedback" to o("example_english_text" to correct(l.s("text")), "text" to if (correct(l.s("text")) == l.s("text").trim()) "This sentence is well formed." else "A more natural way: ${correct(l.s("text"))}",
            "reaction" to l["feedback_reaction"])) }
    for ((path, field) in listOf("reaction" to "reaction", "feedbacks/reaction" to "feedback_reaction")) {
        on("PUT", "v1/standalone_free_talk/lines/{line_id}/$path") { r -> ftLineOf(r).second[field] = r.need("reaction"); o() }
        on("DELETE", "v1/standalone_free_talk/lines/{line_id}/$path") { r -> ftLineOf(r).second.remove(field); o() }
    }
    for (path in listOf("v1/standalone_free_talk/conversations/{conversation_id}/bug_reports", "v1/standalone_free_talk/lines/{line_id}/bug_reports", "v1/standalone_free_talk/lines/{line_id}/feedbacks/bug_reports",
        "v1/talk_cafe/conversations/{conversation_id}/bug_reports", "v1/talk_cafe/lines/{line_id}/bug_reports", "v1/talk_cafe/lines/{line_id}/feedbacks/bug_reports"))
        on("POST", path) { r -> r.u.put("reports", "f" + st.nextId(), o("path" to path, "vars" to r.vars, "title" to r.s("title"), "content" to r.need("content"))); o() }

    // ---- Talk Café ----
    fun content(type: String, id: String): J = when (type) {
        "news" -> st.article(id).let { o("title" to it.s("title"), "sub_title" to it.s("category")) }
        "drama" -> st.seed.videos.first { it.s("drama_key") == id || it.ls("episodes").any { e -> e.s("id_test") == id } }.let { o("title" to it.s("title"), "sub_title" to it.s("season")) }
        else -> st.video(id).let { o("title" to it.s("title"), "sub_title" to null) }
    }
    fun cafeType(id: String) = when { st.seed.news.any { it.s("id_article") == id } -> "news"; st.seed.videos.any { v -> v.s("drama_key") == id || v.ls("episodes").any { it.s("id_test") == id } } -> "drama"; else -> "movie" }
    fun remaining(r: Req) = if (r.u.paidPlan != null) null else (st.seed.constants.i("talk_cafe_free_conversations") - r.u.col("tc_conv").size).coerceAtLeast(0)
    fun cafe(r: Req, type: String, id: String): J { val c = content(type, id)
        return o("background_image_url" to r.img("cafe_bg"), "staff_character" to r.characterView(st.seed.characters.last()) - "sample_audio_url",
            "greeting_messages" to listOf(o("message" to "Welcome! Shall we talk about \"${c.s("title")}\"?", "talk_content" to o("thumbnail_image_url" to r.img(id), "title" to c.s("title"), "sub_title" to c["sub_title"]))),
            "characters" to st.seed.characters.map { r.characterView(it) }, "free_remaining_count" to remaining(r)) }
    on("GET", "v1/talk_cafe/movies/{id_book}") { r -> cafe(r, "movie", r.p("id_book")) }
    on("GET", "v1/talk_cafe/news/{unique_key}") { r -> cafe(r, "news", r.p("unique_key")) }
    on("GET", "v1/talk_cafe/drama_episodes/{id_test}") { r -> cafe(r, "drama", r.p("id_test")) + ("drama_key" to st.episode(r.p("id_test")).s("drama_key")) }
    fun tcLine(r: Req, l: J) = o("id" to l.i("id"), "speaker" to if (l.b("user")) "user" else "ai", "english_text" to l.s("text"), "has_feedback" to l.b("user"),
        "voice" to if (l.b("user")) null else r.voice(l.i("id"), l.s("text")), "reaction" to l["reaction"])
    fun tcTalk(r: Req, c: J) = content(c.s("type"), c.s("content_id")).let { x -> o("talk_content_type" to c.s("type"), "talk_content_id" to c.s("content_id"), "title" to x.s("title"),
        "thumbnail_image_url" to r.img(c.s("content_id")), "sub_title" to x["sub_title"]) }
    fun tcConv(r: Req, id: String) = r.u.get("tc_conv", id) ?: throw Http(404, "No such conversation")
    fun tcList(r: Req, type: String, ids: List<String>): J { val c = content(type, ids.first())
        return o("talk_content" to o("title" to c.s("title"), "thumbnail_image_url" to r.img(ids.first()), "vertical_image_url" to r.img(ids.first() + "_v")),
            "conversations" to r.u.col("tc_conv").filter { it.s("content_id") in ids }.map { x -> o("id" to x.i("id"), "created_at" to x.s("created_at"), "character" to r.characterView(st.character(x.i("character_id"))),
                "first_user_line" to (x.ls("lines").firstOrNull { it.b("user") }?.s("text") ?: ""), "season_title" to null, "episode_name" to null) }) }
    on("GET", "v1/talk_cafe/movies/{id_book}/conversations") { r -> tcList(r, "movie", listOf(r.p("id_book"))) }
    on("GET", "v1/talk_cafe/news/{unique_key}/conversations") { r -> tcList(r, "news", listOf(r.p("unique_key"))) }
    on("GET", "v1/talk_cafe/drama/{drama_key}/conversations") { r -> tcList(r, "drama", st.seed.videos.filter { it.s("drama_key") == r.p("drama_key") }.flatMap { v -> v.ls("episodes").map { it.s("id_test") } }) }
    on("GET", "v1/talk_cafe/conversations/{conversation_id}") { r -> val c = tcConv(r, r.p("conversation_id"))
        o("conversation" to o("id" to c.i("id"), "created_at" to c.s("created_at"), "talk_content" to tcTalk(r, c), "character" to r.characterView(st.character(c.i("character_id"))),
            "lines" to c.ls("lines").map { tcLine(r, it) }, "result" to c["result"])) }
    on("POST", "v1/talk_cafe/conversations") { r ->
        if (remaining(r) == 0) throw Http(403, "No free Talk Café conversations left")
        val id = st.nextId(); val type = r.s("talk_content_type") ?: cafeType(r.need("talk_content_id"))
        val c = r.u.put("tc_conv", "$id", o("id" to id, "type" to type, "content_id" to r.need("talk_content_id"), "character_id" to (r.i("character_id") ?: 1), "lines" to mutableListOf<J>(), "created_at" to now()))
        o("conversation_id" to id, "line" to tcLine(r, addLine(c, reply("", content(type, c.s("content_id")).s("title"), 0), false)))
    }
    on("POST", "v1/talk_cafe/conversations/{conversation_id}/replies") { r ->
        val c = tcConv(r, r.p("conversation_id")); val said = c.ls("lines").filter { it.b("user") }
        val finished = r.b("is_finished") == true || said.size >= 5
        o("line" to tcLine(r, addLine(c, if (finished) "Thanks for the chat!" else reply(said.lastOrNull()?.s("text") ?: "", content(c.s("type"), c.s("content_id")).s("title"), said.size), false)), "is_finished" to finished)
    }
    on("POST", "v1/talk_cafe/conversations/{conversation_id}/results") { r ->
        val c = tcConv(r, r.p("conversation_id")); val said = c.ls("lines").filter { it.b("user") }.map { it.s("text") }
        val best = said.maxByOrNull { words(it).size } ?: ""
        c["result"] = o("total_comment" to "You spoke ${said.size} time(s), ${said.sumOf { words(it).size }} words in all.", "one_phrase" to o("english_text" to correct(best), "japanese_text" to best), "created_at" to now())
        o("result" to c["result"])
    }
    on("POST", "v1/talk_cafe/lines") { r -> val c = tcConv(r, r.need("conversation_id")); val l = addLine(c, r.heard(st), true); o("id" to l.i("id"), "english_text" to l.s("text"), "has_feedback" to true) }
    fun tcLineOf(r: Req): J { val id = r.p("line_id").toInt(); return r.u.col("tc_conv").flatMap { it.ls("lines") }.firstOrNull { it.i("id") == id } ?: throw Http(404, "No such line") }
    on("POST", "v1/talk_cafe/lines/{line_id}/translations") { r -> o("japanese_text" to "(translation) " + tcLineOf(r).s("text")) }
    on("POST", "v1/talk_cafe/lines/{line_id}/feedbacks") { r -> val l = tcLineOf(r)
        o("feedback" to o("text" to if (correct(l.s("text")) == l.s("text").trim()) "Well said." else "A more natural way: ${correct(l.s("text"))}", "english_text_with_correction_point" to correct(l.s("text")), "reaction" to l["feedback_reaction"])) }
    for ((path, field) in listOf("reaction" to "reaction", "feedbacks/reaction" to "feedback_reaction")) {
        on("PUT", "v1/talk_cafe/lines/{line_id}/$path") { r -> tcLineOf(r)[field] = r.need("reaction"); o() }
        on("DELETE", "v1/talk_cafe/lines/{line_id}/$path") { r -> tcLineOf(r).remove(field); o() }
    }

    // ---- AI correction ----
    on("GET", "v1/ai_correction/{question_type}/questions") { r ->
        o("collections" to st.seed.aiQuestions.filter { it.s("type") == r.p("question_type") }.groupBy { it.s("collection") }.map { (name, l) -> o("name" to name, "icon_url" to r.img(name),
            "rank_label_name" to "Level", "ranks" to l.groupBy { it.s("rank") }.map { (rank, rl) -> o("id" to rank.lowercase(), "name" to rank, "categories" to rl.map { c -> o("id" to c.s("category").lowercase().replace(' ', '_'),
                "name" to c.s("category"), "questions" to c.ls("questions").map { q -> o("title" to q.s("title"), "content" to q.s("content"), "image_url" to null,
                    "time_limit_seconds" to q["time"], "min_word_count" to q["min_words"], "max_word_count" to q["max_words"]) }) }) }) })
    }
    fun aiQuestion(r: Req, q: J): J { val latest = r.u.col("aic_a").filter { it.i("question_id") == q.i("id") }.maxByOrNull { it.i("id") }
        return o("id" to q.i("id"), "title" to q.s("title"), "content" to q.s("content"), "content_ja" to null, "image_url" to q["image_url"], "audio_url" to r.audio("question${q.i("id")}"),
            "time_limit_seconds" to q["time_limit_seconds"], "min_word_count" to q["min_word_count"], "max_word_count" to q["max_word_count"], "achievement_criteria" to "B",
            "achievement_points" to 60, "created_at" to q.s("created_at"), "latest_answer" to latest?.let { o("evaluation" to (it["feedback"] as J).s("evaluation"), "created_at" to it.s("created_at")) },
            "phrases" to words(q.s("content")).chunked(4).mapIndexed { i, w -> o("sound_position" to i * 1.5, "text" to w.joinToString(" ")) }) }
    fun aiQ(r: Req) = r.u.get("aic_q", r.p("question_id")) ?: throw Http(404, "No such question")
    on("GET", "v1/ai_correction/{question_type}/original_questions") { r -> o("questions" to r.u.col("aic_q").filter { it.s("type") == r.p("question_type") }.map { aiQuestion(r, it) }) }
    on("GET", "v1/ai_correction/{question_type}/original_questions/{question_id}") { r -> o("question" to aiQuestion(r, aiQ(r))) }
    on("POST", "v1/ai_correction/question_categories") { r ->
        val text = r.need("content").lowercase(); val cats = st.seed.aiQuestions.map { it.s("category") }.distinct()
        val pick = cats.firstOrNull { c -> words(c.lowercase()).any { it in text } } ?: cats.first()
        o("category_id" to pick.lowercase().replace(' ', '_'), "categories" to cats.map { o("id" to it.lowercase().replace(' ', '_'), "name" to it) })
    }
    on("POST", "v1/ai_correction/{question_type}/original_questions") { r -> val id = st.nextId()
        val q = r.u.put("aic_q", "$id", o("id" to id, "type" to r.p("question_type"), "category_id" to r.need("category_id"), "title" to (r.s("title") ?: r.need("content").take(30)),
            "content" to r.need("content"), "image_url" to (r.s("image_url") ?: r.files["imageFile"]?.let { r.img("upload$id") }), "time_limit_seconds" to r.i("time_limit_seconds"),
            "min_word_count" to r.i("min_word_count"), "max_word_count" to r.i("max_word_count"), "created_at" to now()))
        o("question" to aiQuestion(r, q))
    }
    fun aiAnswer(r: Req, a: J) = o("id" to a.i("id"), "status" to "success", "text" to a.s("text"), "audio_url" to a["audio_url"], "feedback" to a["feedback"], "word_count" to words(a.s("text")).size,
        "rewrite_answer_id" to a["rewrite_answer_id"], "created_at" to a.s("created_at"), "explanations" to r.u.col("aic_x").filter { it.i("answer_id") == a.i("id") }.map { o("id" to it.i("id"), "question" to it.s("question"), "answer" to it.s("answer")) })
    /** Grades an answer: against the question text when it is read aloud, else by the correction rule and the word-count range. */
    fun gradeAnswer(r: Req, q: J, text: String, reading: Boolean, audio: Boolean): J {
        val ws = words(text); val fixed = words(correct(text))
        val ratio = if (reading) similarity(text, q.s("content")) else similarity(text, correct(text)) * (ws.size.toDouble() / (q["min_word_count"] as? Int ?: 1).coerceAtLeast(1)).coerceAtMost(1.0)
        val id = st.nextId()
        val fb = o("evaluation" to grade(ratio), "is_achieved" to ("SAB".contains(grade(ratio))), "score" to ratio * 100, "max_score" to 100,
            "message" to "${ws.size} word(s); ${(ratio * 100).toInt()} points.", "words" to ws.mapIndexed { i, w -> o("word_id" to i, "word" to w, "start_time" to if (audio) i * 0.5 else null, "end_time" to if (audio) i * 0.5 + 0.5 else null) },
            "corrections" to ws.indices.filter { !reading && ws[it] != fixed.getOrNull(it) }.map { i -> o("word_id" to i, "comment_id" to "c$id-$i", "edited" to "edit",
                "offset" to o("start" to 0, "end" to ws[i].length), "comment" to fixed.getOrNull(i), "id_teacher" to "ai", "name_teacher" to "AI tutor", "update_at" to now()) })
        return r.u.put("aic_a", "$id", o("id" to id, "question_id" to q.i("id"), "text" to text, "feedback" to fb, "created_at" to now(), "rewrite_answer_id" to r.i("rewrite_answer_id"),
            "audio_url" to if (audio) r.audio("answer$id") else null))
    }
    on("GET", "v1/ai_correction/{question_type}/original_questions/{question_id}/answers") { r -> o("answers" to r.u.col("aic_a").filter { it.s("question_id") == r.p("question_id") }.map { aiAnswer(r, it) }) }
    on("POST", "v1/ai_correction/writing/original_questions/{question_id}/answers") { r -> o("answer_id" to gradeAnswer(r, aiQ(r), r.need("text"), false, false).i("id")) }
    on("POST", "v1/ai_correction/reading/original_questions/{question_id}/answers") { r -> o("answer_id" to gradeAnswer(r, aiQ(r), r.heard(st), true, true).i("id")) }
    on("POST", "v1/ai_correction/speaking/original_questions/{question_id}/answers") { r -> o("answer_id" to gradeAnswer(r, aiQ(r), r.heard(st), false, true).i("id")) }
    fun answerOf(r: Req) = r.u.get("aic_a", r.p("answer_id")) ?: throw Http(404, "No such answer")
    on("GET", "v1/ai_correction/answers/{answer_id}") { r -> o("answer" to aiAnswer(r, answerOf(r))) }
    on("POST", "v1/ai_correction/answers/{answer_id}/explanations") { r -> val a = answerOf(r); val id = st.nextId()
        val x = r.u.put("aic_x", "$id", o("id" to id, "answer_id" to a.i("id"), "question" to r.need("text"), "answer" to explain(a.s("text"), r.need("text"))))
        o("explanation" to o("id" to id, "question" to x.s("question"), "answer" to x.s("answer"))) }
    for (path in listOf("v1/ai_correction/answers/{answer_id}/bug_reports", "v1/ai_correction/explanations/{explanation_id}/bug_reports"))
        on("POST", path) { r -> r.u.put("reports", "a" + st.nextId(), o("path" to path, "vars" to r.vars, "content" to r.need("content"))); o() }

    // ---- explanations of graded writing and speech records ----
    for ((base, col) in listOf("v1/free-writing" to "writing_rec", "v1/audio_recognition" to "audio_rec")) {
        fun rec(r: Req) = r.u.get(col, r.p("id_record")) ?: throw Http(404, "No such record")
        on("POST", "$base/records/{id_record}/explanations") { r -> val rec = rec(r); val id = st.nextId()
            val x = r.u.put("fw_x", "$id", o("id" to id, "record" to rec.s("id_record"), "question" to r.need("question"), "answer" to explain(rec.s("text"), r.need("question")), "created_at" to now()))
            o("explanation" to o("id" to id, "question" to x.s("question"), "answer" to x.s("answer"), "created_at" to x.s("created_at"))) }
        on("GET", "$base/records/{id_record}/explanations") { r -> val rec = rec(r)
            o("explanations" to r.u.col("fw_x").filter { it.s("record") == rec.s("id_record") }.map { o("id" to it.i("id"), "question" to it.s("question"), "answer" to it.s("answer")) }) }
    }
    on("POST", "v1/free-writing/explanations/{explanations_id}/report") { r -> r.u.put("reports", "w" + st.nextId(), o("about" to r.p("explanations_id"), "text" to r.need("text"))); o() }
    on("POST", "v1/audio_recognition/explanations/{explanation_id}/report") { r -> r.u.put("reports", "w" + st.nextId(), o("about" to r.p("explanation_id"), "text" to r.need("text"))); o() }

    // ---- grammar host: rule-based suggestions on the text ----
    on("GET", "dev", public = true) { r ->
        val text = r.q("text") ?: ""; val out = mutableListOf<J>()
        Regex("(?<![A-Za-z])i(?![A-Za-z'])").findAll(text).forEach { out += o("startPos" to it.range.first, "endPos" to it.range.last + 1, "hint" to "Write \"I\" as a capital letter.", "suggestion" to listOf("I")) }
        Regex("\\b(\\w+) \\1\\b", RegexOption.IGNORE_CASE).findAll(text).forEach { out += o("startPos" to it.range.first, "endPos" to it.range.last + 1, "hint" to "Repeated word.", "suggestion" to listOf(it.groupValues[1])) }
        Regex("(^|[.!?]\\s+)([a-z]\\w*)").findAll(text).forEach { m -> val g = m.groups[2]!!; out += o("startPos" to g.range.first, "endPos" to g.range.last + 1,
            "hint" to "Start a sentence with a capital letter.", "suggestion" to listOf(g.value.replaceFirstChar { it.uppercase() })) }
        Regex(" {2,}").findAll(text).forEach { out += o("startPos" to it.range.first, "endPos" to it.range.last + 1, "hint" to "Use one space.", "suggestion" to listOf(" ")) }
        if (text.isNotBlank() && text.trim().last() !in ".!?") out += o("startPos" to text.trimEnd().length, "endPos" to text.trimEnd().length, "hint" to "End the sentence with a full stop.", "suggestion" to listOf("."))
        o("suggests" to out.distinctBy { it.i("startPos") to it.i("endPos") })
    }

    // ---- transcription sessions for the WebSocket ----
    on("POST", "v1/audio/transcription_sessions") { r ->
        val id = "ts" + st.nextId(); val ticket = java.util.UUID.randomUUID().toString()
        st.transcriptions[id] = o("session_id" to id, "ticket" to ticket, "user" to r.u.id, "type" to r.need("transcription_type"), "book" to r.body["book"], "ai_correction" to r.body["ai_correction"])
        o("session_id" to id, "ticket" to ticket, "ws_url" to r.base.replace("http://", "ws://") + "v1/audio/transcription/stream", "expires_at" to "${today()} 23:59:59")
    }
}

