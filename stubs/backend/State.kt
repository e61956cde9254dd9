// Stands in for the app's own backend: its in-memory state (seeded from stubs/backend/seed.json), the users
// and sessions, and the views that turn that state into the fields the app's response classes read.
package backend

import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.ls(k: String): List<J> = (this[k] as? List<Any?>)?.filterIsInstance<Map<String, Any?>>()?.map { it as J } ?: emptyList()
fun Map<String, Any?>.strs(k: String): List<String> = (this[k] as? List<*>)?.map { it.toString() } ?: emptyList()
fun Map<String, Any?>.s(k: String): String = this[k]?.toString() ?: ""
fun Map<String, Any?>.i(k: String): Int = when (val v = this[k]) { is Number -> v.toInt(); is String -> v.toDoubleOrNull()?.toInt() ?: 0; else -> 0 }
fun Map<String, Any?>.d(k: String): Double = (this[k] as? Number)?.toDouble() ?: s(k).toDoubleOrNull() ?: 0.0
fun Map<String, Any?>.b(k: String): Boolean = when (val v = this[k]) { is Boolean -> v; is Number -> v.toInt() != 0; else -> v == "true" }

// The service keeps Japan time, where the app's days begin and end (its DateTimeUtils.appZoneId), whatever the host's zone.
private val timeFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = java.util.TimeZone.getTimeZone("Asia/Tokyo") }
fun now(): String = timeFormat.format(Date())
fun today(): String = now().take(10)
fun daysAgo(n: Int): String = timeFormat.format(Date(System.currentTimeMillis() - n * 86_400_000L)).take(10)
fun parseTime(s: String?): Long = try { if (s.isNullOrBlank()) 0 else timeFormat.parse(if (s.length == 10) "$s 00:00:00" else s.take(19)).time } catch (e: Exception) { 0 }
fun words(text: String): List<String> = text.split(Regex("[^A-Za-z0-9']+")).filter { it.isNotEmpty() }

/** The made-up catalogue: books, words, videos, scenarios, situations, news, classes, lectures, plans... */
class SeedData(val root: Map<String, Any?>) {
    val books = root.ls("books"); val words = root.ls("words"); val videos = root.ls("videos"); val genres = root.ls("genres")
    val categories = root.ls("categories"); val scenarios = root.ls("scenarios"); val characters = root.ls("characters")
    val situations = root.ls("situations"); val news = root.ls("news"); val classes = root.ls("classes")
    val lectures = root["live_lectures"] as? Map<String, Any?> ?: emptyMap(); val notices = root.ls("notices")
    /** The seed names each plan after the app's plan object ("Pro", "Video", "Conversation"); its id is that object's planId. */
    val plans = root.ls("plans").onEach { p -> listOf(SubscriptionPlan.Pro, SubscriptionPlan.Video, SubscriptionPlan.Conversation)
        .firstOrNull { it.toString().equals(p.s("plan_id"), true) }?.let { p["plan_id"] = it.planId } }
    val aiQuestions = root.ls("ai_correction"); val trends = root.strs("search_trends")
    @Suppress("UNCHECKED_CAST") val constants = root["constants"] as? Map<String, Any?> ?: emptyMap()
}

object Seed {
    const val PROPERTY = "backend.seed"

    @Suppress("UNCHECKED_CAST")
    fun load(path: String?): SeedData {
        val file = listOfNotNull(path, System.getProperty(PROPERTY), "stubs/backend/seed.json", "../stubs/backend/seed.json")
            .map(::File).firstOrNull { it.isFile } ?: error("seed.json not found; set -D$PROPERTY=<path>")
        return SeedData(Json.parse(file.readText()) as Map<String, Any?>)
    }
}

class User(val id: String) {
    var email: String? = null; var password: String? = null; var name = "Learner"
    var nowScore: Int? = null; var targetScore: Int? = null; var weeklyGoal: Int? = null; var remind = false
    var allowNotification = true; var allowCampaign: Boolean? = null; var field = "toeic"; var genres = listOf<String>()
    val createdAt = now(); val tutorial = mutableListOf<String>(); val classes = mutableListOf<String>()
    var focusedClass: String? = null; val social = mutableListOf<J>()
    /** Set only by a test's own call ([Backend.setPaidPlan]); every purchase or trial endpoint leaves it alone. */
    var paidPlan: String? = null
    val kv = HashMap<String, Any?>()
    private val cols = HashMap<String, MutableList<J>>()
    fun col(name: String): MutableList<J> = cols.getOrPut(name) { mutableListOf() }

    /** Stores [item] in [col], replacing the entry with the same [key]; stamps update_at when missing. */
    fun put(col: String, key: String, item: J): J {
        item.putIfAbsent("update_at", now()); item["_key"] = key
        col(col).removeAll { it["_key"] == key }; col(col) += item
        return item
    }
    fun get(col: String, key: String): J? = col(col).firstOrNull { it["_key"] == key }
    fun clean(item: J): J = LinkedHashMap(item).apply { remove("_key") }
}

/** A question of a book: where it sits and its seed entry. Its unique key is id_test_part_question. */
class Q(val book: J, val test: J, val part: J, val n: Int, val src: J) {
    val key get() = "${test.s("id_test")}_${part.i("num_part")}_$n"
}

const val PERMISSIONS = "ai_correction_original_question book_audio_unlimited_content book_unlimited_content " +
    "conversation_unlimited_content dictionary eiken_online_mock_exam eiken_pass_rate eiken_question_recommendation " +
    "english_newspaper learning_analysis live_lecture_unlimited_content mylist_unlimited my_word_book " +
    "registered_word_list toeic_online_mock_exam toeic_prediction_score toeic_question_recommendation video_unlimited_content"

class State(val seed: SeedData) {
    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, String>()
    val codes = HashMap<String, String>()
    val nonces = HashMap<String, String>()
    val transcriptions = HashMap<String, J>()
    val chat = HashMap<String, MutableList<J>>()
    private var counter = 1000
    val fernetKey: String = System.getProperty(FERNET_PROPERTY) ?: newFernetKey().also { System.setProperty(FERNET_PROPERTY, it) }

    val questions: List<Q> = seed.books.flatMap { b ->
        b.ls("tests").flatMap { t -> t.ls("parts").flatMap { p -> partSources(p).mapIndexed { i, src -> Q(b, t, p, i + 1, src) } } }
    }
    val episodes: List<J> = seed.videos.flatMap { v -> (v.ls("episodes").ifEmpty { listOf(v) }).map { e -> (LinkedHashMap(v) + e + ("_video" to v)) as J } }
    val phrases: List<J> = episodes.flatMap { e -> e.ls("phrases").map { (LinkedHashMap(it) + ("_episode" to e)) as J } }

    fun nextId(): Int = ++counter
    fun issue(u: User): String = ("s" + UUID.randomUUID().toString().replace("-", "")).also { sessions[it] = u.id }
    /** Every account starts in the recommended course, the class whose flags gate the tabs and purchases. */
    fun newUser(): User = User("u" + nextId()).also { it.classes += RECOMMENDED_CLASS; it.focusedClass = RECOMMENDED_CLASS; users[it.id] = it }

    /** A word part lists dictionary word ids; every other part lists its own questions. */
    private fun partSources(p: J): List<J> = if (p.containsKey("words")) p.strs("words").mapNotNull { w -> seed.words.firstOrNull { it.s("id_word") == w } } else p.ls("questions")

    fun book(id: String?): J = seed.books.firstOrNull { it.s("id_book") == id } ?: throw Http(404, "No book $id")
    fun bookOrNull(id: String?): J? = seed.books.firstOrNull { it.s("id_book") == id }
    fun test(id: String?): J = seed.books.flatMap { it.ls("tests") }.firstOrNull { it.s("id_test") == id } ?: throw Http(404, "No test $id")
    fun bookOfTest(idTest: String?): J = seed.books.firstOrNull { b -> b.ls("tests").any { it.s("id_test") == idTest } } ?: throw Http(404, "No test $idTest")
    fun q(key: String): Q? = questions.firstOrNull { it.key == key }
    fun q(idTest: String?, part: Int?, n: Int?): Q? = questions.firstOrNull { it.test.s("id_test") == idTest && it.part.i("num_part") == part && it.n == n }
    fun video(id: String?): J = seed.videos.firstOrNull { it.s("id_book") == id } ?: episode(id)["_video"] as? J ?: throw Http(404, "No video $id")
    fun episode(idTest: String?): J = episodes.firstOrNull { it.s("id_test") == idTest || it.s("id_book") == idTest } ?: throw Http(404, "No video $idTest")
    fun phrase(id: Int): J = phrases.firstOrNull { it.i("id") == id } ?: throw Http(404, "No phrase $id")
    /** A video phrase as content of its episode: unique key <id_test>_1_<n>, n its place in the episode. */
    fun phraseNum(p: J): Int = (p["_episode"] as J).ls("phrases").indexOfFirst { it.i("id") == p.i("id") } + 1
    fun phraseKey(p: J): String = "${(p["_episode"] as J).s("id_test")}_1_${phraseNum(p)}"
    fun phraseByKey(key: String): J? = phrases.firstOrNull { phraseKey(it) == key }
    fun character(id: Int): J = seed.characters.firstOrNull { it.i("id") == id } ?: seed.characters.first()
    val RECOMMENDED_CLASS = "recommended_toeic_cource"
    fun klass(id: String?): J? = seed.classes.firstOrNull { it.s("id_class") == id }
    fun task(id: String?): Pair<J, J>? = seed.classes.firstNotNullOfOrNull { c -> c.ls("tasks").firstOrNull { it.s("id_task") == id }?.let { c to it } }
    fun scenario(id: Int): J = seed.scenarios.firstOrNull { it.i("id") == id } ?: throw Http(404, "No scenario $id")
    fun situation(id: Int): J = seed.situations.firstOrNull { it.i("id") == id } ?: throw Http(404, "No situation $id")
    fun article(id: String?): J = seed.news.firstOrNull { it.s("id_article") == id } ?: throw Http(404, "No article $id")

    fun permissions(u: User): List<String> = if (u.paidPlan != null) PERMISSIONS.split(' ') else emptyList()
}

// ---- files the app downloads ------------------------------------------------------------------------------

fun Req.file(kind: String, name: String) = "${base}files/$kind/$name"
fun Req.img(name: String) = file("img", "$name.png")
fun Req.audio(name: String) = file("audio", "$name.wav")
/** Audio the app streams from a signed https URL (a mock exam's listening). */
fun Req.secureAudio(name: String) = "${secureBase}files/audio/$name.wav"
fun Req.zipUrl(idTest: String, part: Int? = null) = file("zip", if (part == null) "$idTest.zip" else "${idTest}_$part.zip")

// ---- views shared by the route files ----------------------------------------------------------------------

fun State.isUnlimited(b: J) = b.i("is_unlimited")

fun Req.bookInfo(b: J, sort: Int = 0): J = o(
    "id_book" to b.s("id_book"), "name_book" to b.s("name"), "author" to b.s("author"), "img_url" to img(b.s("id_book")),
    "publisher" to b.s("publisher"), "create_at" to b.s("created"), "num_sort" to sort, "has_contents" to 1,
    "price_jp_book" to b.i("price"), "discounted_price_jp" to b.i("price"), "is_unlimited" to b.i("is_unlimited"),
    "is_orignal" to false, "content_type" to "book", "id_test" to b.ls("tests").firstOrNull()?.s("id_test"),
)

fun Req.searchBook(b: J): J = o(
    "id_book" to b.s("id_book"), "name_book" to b.s("name"), "img_url" to img(b.s("id_book")), "author" to b.s("author"),
    "publisher" to b.s("publisher"), "create_at" to b.s("created"), "price_jp" to b.i("price"), "price_jp_book" to b.i("price"),
    "content_type" to "book", "is_unlimited" to b.i("is_unlimited"),
)

/** A question as BooksContentsQuestion; a word question gets four meanings to choose from. */
fun Req.question(st: State, q: Q): J {
    val isWord = q.part.containsKey("words")
    val base = o(
        "id_test" to q.test.s("id_test"), "num_part" to q.part.i("num_part"), "num_question" to q.n, "num_question_base" to q.n,
        "test_type" to q.part.s("test_type"), "raw_test_type" to q.part.s("test_type"), "name_book" to q.book.s("name"),
        "name_part" to q.part.s("name"), "is_question" to 1, "zip_file_url" to zipUrl(q.test.s("id_test"), q.part.i("num_part")),
        "paragraph_sound_file_name" to "${q.key}.wav", "question_title" to "Question ${q.n}",
    )
    if (isWord) {
        val others = st.seed.words.filter { it != q.src }.take(3).map { it.s("meaning") }
        val choices = (others.take(q.n % 4) + q.src.s("meaning") + others.drop(q.n % 4))
        base += o("word" to q.src.s("word"), "word_en" to q.src.s("word"), "word_ja" to q.src.s("meaning"), "word_type" to q.src.s("pos"),
            "word_level" to "L${q.src.i("level").coerceIn(1, 12)}", "paragraph" to q.src.s("example"), "paragraph_ja" to q.src.s("example_note"),
            "word_sound_file_name" to "${q.key}.wav", "word_types" to listOf(q.src.s("pos")), "word_meanings" to listOf(q.src.s("meaning")),
            "true_answer" to q.n % 4 + 1, "word_meaning_list" to listOf(o("word_type" to q.src.s("pos"), "meaning" to q.src.s("meaning"),
                "paragraph" to q.src.s("example"), "paragraph_ja" to q.src.s("example_note"), "reference_list" to listOf<Any>(),
                "derivative_list" to listOf<Any>(), "synonyms_list" to listOf<Any>(), "opposite_list" to listOf<Any>(), "combinations_list" to listOf<Any>())))
        choices.forEachIndexed { i, c -> base["choices_${i + 1}"] = c }
    } else {
        base += o("paragraph" to q.src.s("text"), "paragraph_ja" to q.src.s("note"), "explanation_text" to q.src.s("explanation"),
            "exp_text" to q.src.s("explanation"), "true_answer" to q.src.i("answer"), "listening_paragraph" to q.src.s("text"), "is_free_writing" to q.src.b("free_writing"))
        q.src.strs("choices").forEachIndexed { i, c -> base["choices_${i + 1}"] = c }
        if (q.src.strs("choices").isEmpty()) base["dictation_info_list"] = listOf(o("text" to q.src.s("text"), "text_ja" to q.src.s("note"), "sound_position" to 0.0))
        if (q.part.s("test_type") == "Part1Test") base["question_image_name"] = "${q.key}.png" // the photo, as image_file_name in the part's zip
        if (q.src.containsKey("passage")) base["question_image_name"] = "${q.key}.png" // the passage a set is read on, a picture of its text in the part's zip
        if (q.part.s("test_type") in listOf("Speaking", "ScriptReading")) base["question_image_name"] = "${q.key}.htm" // its question page or script in the part's zip (a .html page marks a reading document; the explanation reads a script's where image_file_name gives none)
        if (q.part.s("test_type") == "Writing") base["free_answer"] = q.src.s("note") + "\n" + q.src.s("text") // its title line, then the text to write
        if (q.part.s("test_type") == "Part1Test" || q.src.b("image")) base["image_file_name"] = "${q.key}.png" // a picture only where the seed gives one
        if (q.part.s("test_type") in listOf("Part5Test", "SimpleChoice")) base["listening_paragraph"] = "" // read, not heard: no script, so its explanation shows the sentence once
        if (q.src.containsKey("blanks")) base["free_answer"] = q.src.strs("blanks").joinToString("|") // one typed answer per blank ("___")
        if (q.src.containsKey("tags")) base["paragraph_list"] = q.src.s("text").split(" ").zip(q.src.strs("tags")) { w, t -> // each word, what to choose for it ("" asks nothing)
            o("text" to w, "answer" to t, "choice_list" to q.src.strs("choices"), "need_skip" to false) }
        if (q.part.s("test_type") == "SortChoices") base += o("multi_choices" to words(q.src.s("text")).sortedBy { it.lowercase() }.joinToString("|"), "free_answer" to q.src.s("text"), "paragraph" to q.src.s("note")) // its words to put in order, under their meaning (not the sentence itself)
        if (q.src.containsKey("group")) base["grouping_key"] = "${q.test.s("id_test")}_${q.part.i("num_part")}_${q.src.s("group")}" // a set on one conversation, talk or text
        if (q.src.b("movie")) base += o("movie_file_name" to file("video", "${q.key}.m3u8"), "download_list" to listOf(o("file_size_mb" to 0.01, "size" to "adaptive", "url" to file("video", "${q.key}.m3u8"))),
            "question_ja_image_name" to file("page", "${q.key}.htm")) // its script, a page the screen loads by its address
    }
    return base
}

/** A video phrase as BooksContentsQuestion (a VideoAssort content of its episode). */
fun Req.phraseContent(st: State, p: J): J { val e = p["_episode"] as J; val n = st.phraseNum(p)
    return o("id_test" to e.s("id_test"), "num_part" to 1, "num_question" to n, "num_question_base" to n, "test_type" to "VideoAssort", "raw_test_type" to "VideoAssort",
        "name_book" to e.s("title"), "name_part" to e.s("episode_title").ifEmpty { e.s("title") }, "question_title" to "Phrase $n", "paragraph" to p.s("en"), "paragraph_ja" to p.s("note"),
        "explanation_text" to p.s("explanation"), "start_second" to p.d("start"), "end_second" to p.d("end"), "movie_file_name" to "${e.s("id_test")}.m3u8",
        "zip_file_url" to file("video", "${e.s("id_test")}.m3u8"))
}

fun Req.part(st: State, t: J, p: J, withQuestions: Boolean = true): J = o(
    "num_part" to p.i("num_part"), "name_part" to p.s("name"), "name_solve_type_vertical" to "Practice", "solve_type_vertical" to 1,
    "amount_question" to st.questions.count { it.test === t && it.part === p }, "zip_file_url" to zipUrl(t.s("id_test"), p.i("num_part")),
    "zip_file_url_signed" to zipUrl(t.s("id_test"), p.i("num_part")), "test_type" to p.s("test_type"), "raw_test_type" to p.s("test_type"),
    "name_test_type" to p.s("name"), "question_list" to if (withQuestions) st.questions.filter { it.test === t && it.part === p }.map { question(st, it) } else listOf(),
)

fun Req.solveType(st: State, t: J, withQuestions: Boolean = true): J = o(
    "solve_type" to 1, "name_solve_type" to "Practice", "is_free" to false, "need_additional_load" to false,
    "part_list" to t.ls("parts").map { part(st, t, it, withQuestions) },
)

fun Req.overview(st: State, b: J): J = o(
    "id_book" to b.s("id_book"), "name_book" to b.s("name"), "img_file_url" to img(b.s("id_book")),
    "solve_type_list" to b.ls("tests").take(1).map { solveType(st, it, false) }, "bridge_list" to listOf<Any>(),
    "product_id" to "book_${b.s("id_book")}", "author" to b.s("author"), "price_jp" to b.i("price"), "price_jp_book" to b.i("price"),
    "has_random_trial" to false, "allowable_question_trial" to b.i("trial_questions"), "has_purchased" to (b.i("price") == 0), // a free book is everyone's
    "has_contents" to 1, "is_vocab" to if (b.ls("tests").any { t -> t.ls("parts").any { it.containsKey("words") } }) 1 else 0,
    "is_unlimited" to b.i("is_unlimited"), "publisher" to b.s("publisher"), "create_at" to b.s("created"),
    "can_discount_paper" to if (b.b("paper")) 1 else 0, // a paper book may be unlocked by a photo of it
)

/** The app's per-question study state (ContentQuestionStatus) as the server stored it. */
fun statusRow(u: User, row: J, idTask: String = ""): J = o(
    "id_task" to idTask, "id_book" to row.s("id_book"), "id_test" to row.s("id_test"), "num_part" to row.i("num_part"),
    "num_question" to row.i("num_question"), "acquire_status" to row.i("acquire_status"), "update_at" to row.s("update_at"),
    "latest_is_correct" to row.i("latest_is_correct"), "latest_is_uneasy" to row.i("latest_is_uneasy"), "study_count" to row.i("study_count"),
    "read_count" to row.i("read_count"), "uncorrect_count" to row.i("uncorrect_count"), "uneasy_count" to row.i("uneasy_count"),
    "has_dictated" to row.i("has_dictated"), "dictated_index" to row.i("dictated_index"), "is_delete" to row.i("is_delete"),
)

fun Req.album(st: State, a: J): J {
    val t = st.test(a.s("id_test"))
    return o("sound_file_url" to file("zip", "album_${a.s("id_album")}.zip"), "id_album" to a.s("id_album"), "id_test" to t.s("id_test"),
        "name_test" to t.s("name"), "name" to a.s("name"), "image_url" to img(a.s("id_album")), "artist" to st.bookOfTest(t.s("id_test")).s("author"),
        "paid_sound" to 0, "part_list" to t.ls("parts").map { p -> o("name_part" to p.s("name"), "num_part" to p.i("num_part"),
            "audio_list" to st.questions.filter { it.test === t && it.part === p }.map { q -> o("id_audio" to q.key, "num_question" to q.n,
                "sound_title" to "Question ${q.n}", "sound_start_position" to 0.0, "sound_end_position" to 0.5, "sound_file_name" to "${q.key}.wav",
                "connect_question_list" to listOf(o("num_part" to q.part.i("num_part"), "num_question" to q.n)), "has_contents" to true,
                "content_key_list" to listOf(q.key)) }) })
}

/** English-skill points grow with each graded result; the level is one per hundred points. The app ranks points out of
 *  1,000,000 (50,000 a rank, EvaluationRank), so they are sent on that scale: a hundred here are 50,000 there. */
fun skill(points: Int) = o("points" to points * 500, "level" to points / 100 + 1)

fun Req.skillUpdate(u: User, gained: Int, name: String = "English skill"): J {
    val before = (u.kv["skill"] as? Int) ?: 0
    u.kv["skill"] = before + gained
    u.put("skill_history", today(), o("date" to today(), "points" to before + gained))
    val upd = o("name" to name, "before" to skill(before), "after" to skill(before + gained))
    return o("english_skill" to upd, "affected_skills" to listOf(upd))
}

/** A score out of [max] from how many words of [model] the [said] text contains, in order of appearance. */
fun similarity(said: String, model: String): Double {
    val m = words(model.lowercase()); if (m.isEmpty()) return 0.0
    val s = words(said.lowercase()).toMutableList()
    return m.count { s.remove(it) }.toDouble() / m.size
}

fun grade(ratio: Double): String = when { ratio >= 0.9 -> "S"; ratio >= 0.75 -> "A"; ratio >= 0.6 -> "B"; ratio >= 0.4 -> "C"; else -> "D" }

/** The stand-in's correction rule: capitalised sentences, "I" for "i", single spaces and a closing full stop. */
fun correct(text: String): String {
    var t = text.trim().replace(Regex("\\s+"), " ").replace(Regex("(?<![A-Za-z])i(?![A-Za-z])"), "I")
    t = Regex("(^|[.!?] )([a-z])").replace(t) { it.groupValues[1] + it.groupValues[2].uppercase() }
    return if (t.isEmpty() || t.last() in ".!?") t else "$t."
}

fun <T> paged(list: List<T>, offset: Int, limit: Int): List<T> = list.drop(offset).take(limit)
