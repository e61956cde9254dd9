// Stands in for the app's backend: accounts and sessions, plans (always unpaid unless a test sets one), scores
// and ratings, classes and tasks, achievements and learning records, notices, devices, lectures, tools and chat.
package backend

import java.util.Base64

fun State.classInfo(u: User, c: J) = o(
    "id_class" to c.s("id_class"), "name_user" to u.name, "name_class" to c.s("name"), "allow_chat" to true, "allow_search_tab" to true,
    "allow_unlimited" to false, "allow_news_tab" to true, "allow_video_tab" to true, "stop_purchase" to false,
)

fun State.userBasic(u: User, session: String?): J = o(
    "session" to session, "id_user" to u.id, "name" to u.name, "email" to u.email, "learning_field" to u.field,
    "now_score" to (u.nowScore ?: 0), "target_score" to (u.targetScore ?: 0), "allow_notification" to u.allowNotification, "allow_campaign" to u.allowCampaign,
    "class_list" to u.classes.mapNotNull { klass(it) }.map { classInfo(u, it) },
    "class_students" to u.classes.mapNotNull { klass(it) }.map { c -> classInfo(u, c) + o("allow_share_progress" to true,
        "is_focused" to (c.s("id_class") == u.focusedClass), "allow_live_lecture" to true, "allow_conversation" to true, "allow_ai_correction" to true,
        "learning_fields" to c.strs("learning_fields").ifEmpty { listOf(u.field) }) },
    "weekly_goal_minute" to (u.weeklyGoal ?: 0), "need_weekly_remind_notification" to u.remind, "social_accounts" to u.social,
    "completed_tutorial_tasks" to u.tutorial, "permissions" to permissions(u), "created_at" to u.createdAt, "video_genres" to u.genres,
)

fun State.subscriptionStatus(u: User) = o(
    "purchase_type" to if (u.paidPlan != null) 1 else 0, "is_expired" to (u.paidPlan == null),
    "unlimited_is_expired" to (u.paidPlan == null), "unlimited_purchase_type" to if (u.paidPlan != null) 1 else 0,
)

private fun ok(v: Boolean = true) = o("isSuccess" to v)

/** As a server does, an address without a name, an @ and a dotted domain is refused, in the words the app maps. */
private fun address(e: String) = e.also { if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw Http(400, "email is invalid.") }

/** The id a social sign-in token names: the JWT subject when it is one, else the token itself. */
private fun subject(token: String): String = try {
    (Json.parse(String(Base64.getUrlDecoder().decode(token.split('.')[1].let { it + "=".repeat((4 - it.length % 4) % 4) }))) as Map<*, *>)["sub"].toString()
} catch (e: Exception) { token }

/** Accuracy of the user's answered questions, overall and split into listening (parts 1-4) and reading. */
fun State.rating(r: Req, u: User): J {
    val rows = u.col("content_status").filter { it.i("study_count") > 0 || it.i("acquire_status") > 0 }
    fun acc(list: List<J>) = if (list.isEmpty()) 0.0 else list.count { it.i("latest_is_correct") == 1 || it.i("acquire_status") == 1 }.toDouble() / list.size
    val type = { row: J -> q(row.s("id_test"), row.i("num_part"), row.i("num_question"))?.part?.s("test_type") ?: "WordTest" }
    val listening = rows.filter { type(it).matches(Regex("Part[1-4]Test")) }; val reading = rows - listening.toSet()
    val lScore = (acc(listening) * 495).toInt(); val rScore = (acc(reading) * 495).toInt()
    val ratings = rows.groupBy(type).map { (t, list) ->
        val a = acc(list)
        o("rank" to grade(a), "target_rank" to "A", "test_type" to t, "raw_test_type" to t, "rating" to a * 100, "accuracy_estimated" to a,
            "score_estimated" to (a * 100).toInt(), "score_full" to 100, "title" to t, "tag" to null, "child_list" to listOf<Any>())
    }
    u.put("rating_days", today(), o("create_day_str" to today(), "score_estimated" to lScore + rScore, "score_listening" to lScore, "score_reading" to rScore))
    return o("id_tab" to (r.s("id_tab") ?: u.field), "tab_type" to (r.s("tab_type") ?: "toeic"), "rating_list" to ratings, "rating_list_sorted" to ratings.sortedBy { it.d("rating") },
        "word_rating_list" to ratings.filter { it.s("raw_test_type") == "WordTest" }, "top_rating_list_sorted" to ratings, "recommended_rating_list" to ratings.filter { it.d("rating") < 60 },
        "total_score_estimated" to lScore + rScore, "total_score_reading" to rScore, "total_score_listening" to lScore, "has_done_confirm_test" to (u.kv["confirm_done"] == true),
        "full_score_reading" to 495, "full_score_listening" to 495, "target_score" to u.targetScore, "total_accuracy" to acc(rows),
        "pass_rate" to acc(rows), "test_type_category_list" to listOf<Any>(), "ranking" to users.size,
        "name_mock_exam" to MOCK_EXAM_NAME) // the mock exam book/mock_exam/text and list serve
}

/** Stores ContentQuestionStatus rows (answers, acquire states) under their question's unique key. */
fun State.storeStatuses(u: User, list: List<Map<String, Any?>>, idTask: String? = null) = list.forEach { row ->
    val key = row.s("unique_key").ifEmpty { "${row.s("id_test")}_${row.i("num_part")}_${row.i("num_question")}" }
    val q = q(key)
    u.put("content_status", (idTask ?: "") + key, LinkedHashMap(row).apply {
        put("id_book", q?.book?.s("id_book") ?: ""); put("id_test", q?.test?.s("id_test") ?: row.s("id_test")); put("id_task", idTask ?: row.s("id_task"))
        put("num_part", q?.part?.i("num_part") ?: row.i("num_part")); put("num_question", q?.n ?: row.i("num_question")); put("update_at", row.s("update_at").ifEmpty { now() })
    })
}

fun Req.taskInfo(st: State, u: User, t: J): J {
    val done = u.get("task_done", t.s("id_task"))
    return o("id_task" to t.s("id_task"), "name_book" to st.bookOrNull(t.s("id_book"))?.s("name"), "name_task" to t.s("name"),
        "img_url" to img(t.s("id_task")), "task_type" to t.i("task_type"), "dead_line" to t["dead_line"], "acquired_ratio" to (done?.d("ratio") ?: 0.0),
        "submitted_at" to done?.s("update_at"), "amount_question" to st.questions.count { it.test.s("id_test") == t.s("id_test") },
        "score" to done?.i("score"), "full_score" to done?.i("full_score"), "allow_show_answer" to true, "is_parent" to false,
        "name_child_task_list" to listOf<String>(), "child_task_count" to 0, "done_child_task_count" to 0, "id_book" to t.s("id_book"),
        "conversation" to t["scenario_id"]?.let { o("scenario_id" to it, "lesson_ids" to listOf<Int>(), "training_type_ids" to listOf<Int>()) },
        "standalone_free_talk" to t["situation_id"]?.let { o("situation_id" to it, "is_original" to false, "english_difficulty" to "normal") })
}

fun Req.taskDetail(st: State, u: User, c: J, t: J): J {
    val test = t.s("id_test").takeIf { it.isNotEmpty() }?.let { st.test(it) }
    val qs = st.questions.filter { it.test === test }
    val submitted = st.users.values.mapNotNull { other -> other.get("task_done", t.s("id_task"))?.let { other to it } }
    return o("task_info" to o("id_task" to t.s("id_task"), "name_task" to t.s("name"), "task_type" to t.i("task_type"), "acquire_goal" to qs.size,
        "acquired_ratio" to (u.get("task_done", t.s("id_task"))?.d("ratio") ?: 0.0), "img_url" to img(t.s("id_task")), "id_book" to t.s("id_book"),
        "id_test" to t.s("id_test"), "solve_type" to 1, "name_book" to (st.bookOrNull(t.s("id_book"))?.s("name") ?: ""), "book_type" to "book",
        "name_test" to (test?.s("name") ?: ""), "name_solve_type" to "Practice", "name_range" to "All questions", "start_num_question" to 1,
        "end_num_question" to qs.size, "amount_question" to qs.size, "is_vocab" to 0, "paid_sound" to 0, "ignore_marksheet" to 0, "has_contents" to 1,
        "create_at" to c.s("created"), "dead_line" to t["dead_line"], "num_part_list" to qs.map { it.part.i("num_part") }.distinct(),
        "solve_type_list" to listOf(o("start_num_question" to 1, "end_num_question" to qs.size, "solve_type" to 1, "num_part_list" to qs.map { it.part.i("num_part") }.distinct())),
        "allow_multiple_try" to 1, "quiz_goal" to 0, "amount_quiz" to 0, "need_new_study" to false, "task_description" to t.s("description"),
        "allow_show_answer" to true, "allow_sw_retry" to true, "is_recommend_task" to false, "child_id_task_list" to listOf<String>()),
        "submitted_list" to submitted.map { (other, d) -> o("id_task" to t.s("id_task"), "id_user" to other.id, "name_user" to other.name,
            "score" to d.i("score"), "full_score" to d.i("full_score"), "submitted_at" to d.s("update_at"), "consumed_second" to d.i("consumed_second")) },
        "score_overview" to null, "average_acquire_list" to listOf<Any>(),
        "user_acquire_list" to submitted.map { (other, d) -> o("acquire_ratio" to d.d("ratio"), "name_user" to other.name) }, "id_class" to c.s("id_class"))
}

fun Backend.accountRoutes() {
    // ---- sign-up, sessions, profile ----
    on("POST", "v1/users", public = true) { r ->
        val u = st.newUser().apply {
            nowScore = r.i("now_score"); targetScore = r.i("target_score"); weeklyGoal = r.i("weekly_goal_minute"); field = r.s("learning_field") ?: field
            kv["surveys"] = r.l("surveys")
        }
        st.userBasic(u, st.issue(u))
    }
    on("POST", "user/register", public = true) { r ->
        val u = st.newUser().apply { name = r.s("name_user") ?: name; nowScore = r.i("now_score"); targetScore = r.i("target_score") }
        o("id_user" to u.id, "name_user" to u.name, "now_score" to (u.nowScore ?: 0), "target_score" to (u.targetScore ?: 0), "session" to st.issue(u),
            "subscription_status" to st.subscriptionStatus(u))
    }
    on("POST", "v1/sessions/email", public = true) { r ->
        val u = st.users.values.firstOrNull { it.email.equals(r.need("email"), true) && it.password == r.s("password") } ?: throw Http(400, "wrong email or password.")
        if (r.b("force_login") != false) st.sessions.values.removeAll { it == u.id }
        st.userBasic(u, st.issue(u))
    }
    on("POST", "v1/signin_nonces", public = true) { _ ->
        val key = "k" + st.nextId(); val nonce = java.util.UUID.randomUUID().toString()
        st.nonces[key] = nonce; o("key" to key, "nonce" to nonce)
    }
    on("POST", "v1/sessions/oauth", public = true) { r ->
        if (st.nonces.remove(r.need("key")) == null) throw Http(400, "Unknown sign-in key")
        val sub = subject(r.need("id_token")); val provider = r.need("provider_type").lowercase()
        val u = st.users.values.firstOrNull { u -> u.social.any { it.s("_sub") == sub && it.s("type").lowercase() == provider } } ?: throw Http(400, "not registered.")
        st.userBasic(u, st.issue(u))
    }
    on("PUT", "v1/users/me/oauth") { r ->
        if (st.nonces.remove(r.need("key")) == null) throw Http(400, "Unknown sign-in key")
        val type = r.need("provider_type").let { t -> listOf("Google", "Apple", "Line").firstOrNull { it.equals(t, true) } ?: throw Http(400, "Unknown provider $t") }
        r.u.social.removeAll { it.s("type") == type }
        r.u.social += o("type" to type, "created_at" to now(), "_sub" to subject(r.need("id_token")))
        r.b("allow_campaign")?.let { r.u.allowCampaign = it }
        st.userBasic(r.u, r.bearer()).apply { put("social_accounts", r.u.social.map { it - "_sub" }) }
    }
    // Session renewal: Authorization carries the user id, value is Fernet(id_user + salt) made with the shared key.
    on("POST", "v1/sessions/sbeiu", public = true) { r ->
        val idUser = r.bearer() ?: throw Http(403, "User id missing")
        val u = st.users[idUser] ?: throw Http(403, "Unknown user")
        if (fernetOpen(st.fernetKey, r.need("value")) != idUser + r.need("salt")) throw Http(403, "Session key does not match")
        o("session" to st.issue(u))
    }
    on("GET", "v1/users/me") { r -> st.userBasic(r.u, r.bearer()) }
    // The app authenticates this call with the user id itself (AccountRepository.updateUserBasic); a session works too.
    // Only a session is echoed back, so the app never stores the user id as its session.
    on("PUT", "v1/users/me", public = true) { r ->
        val u = r.user ?: r.bearer()?.let { st.users[it] } ?: throw Http(401, "Session missing or expired")
        r.s("email")?.let(::address)?.let { e -> if (st.users.values.any { it != u && it.email.equals(e, true) }) throw Http(400, "this email already exists."); u.email = e }
        r.s("name")?.let { u.name = it }; r.s("password")?.let { u.password = it }; r.i("now_score")?.let { u.nowScore = it }
        r.i("target_score")?.let { u.targetScore = it }; r.i("weekly_goal_minute")?.let { u.weeklyGoal = it }
        r.b("need_weekly_remind_notification")?.let { u.remind = it }; r.b("allow_campaign")?.let { u.allowCampaign = it }
        r.b("allow_notification")?.let { u.allowNotification = it }; r.s("learning_field")?.let { u.field = it }
        if (r.body.containsKey("video_genres")) u.genres = r.l("video_genres").map { it.toString() }
        st.userBasic(u, r.bearer()?.takeIf { r.user != null })
    }
    on("PUT", "v1/users/me/authentication") { r ->
        val email = address(r.need("email")); val pw = r.need("password")
        if (st.users.values.any { it != r.u && it.email.equals(email, true) }) throw Http(400, "this email already exists.")
        if (pw.length < 4) throw Http(400, "password is too short.")
        r.u.email = email; r.u.password = pw
        // The app asks for the confirmation code right after this call.
        st.codes[email] = "%06d".format((email + r.u.id).hashCode().and(0x7fffffff) % 1_000_000); r.u.kv["pending_email"] = email; ok()
    }
    on("PUT", "v1/users/me/authentication/email") { r ->
        val email = address(r.need("email"))
        if (st.users.values.any { it != r.u && it.email.equals(email, true) }) throw Http(400, "this email already exists.")
        val code = "%06d".format((email + r.u.id).hashCode().and(0x7fffffff) % 1_000_000)
        st.codes[email] = code; r.u.kv["pending_email"] = email
        println("API stand-in: confirmation code for $email is $code"); ok()
    }
    on("PUT", "v1/users/me/authentication/code") { r ->
        val email = r.u.kv["pending_email"] as? String ?: throw Http(400, "No e-mail address is waiting for a code")
        if (st.codes[email] != r.need("code")) throw Http(400, "this code is invalid.")
        r.u.email = email; r.u.allowCampaign = r.b("campaign"); st.codes.remove(email); r.u.kv.remove("pending_email"); ok()
    }
    on("POST", "user/reset/pw", public = true) { r ->
        val u = st.users.values.firstOrNull { it.email.equals(r.need("email"), true) } ?: throw Http(400, "this email is not used.")
        u.kv["reset_requested"] = now()
        o("id_user" to u.id, "name_user" to u.name, "email" to u.email, "now_score" to (u.nowScore ?: 0), "target_score" to (u.targetScore ?: 0))
    }
    on("POST", "user/delete") { r -> st.users.remove(r.u.id); st.sessions.values.removeAll { it == r.u.id }; ok() }
    on("POST", "user/register/devicetoken") { r -> r.u.put("device_tokens", r.need("id_device"), o("token" to r.need("token"))); o("message" to "Device token registered") }
    on("POST", "v1/users/me/tutorial_tasks/{task_name}") { r -> if (r.p("task_name") !in r.u.tutorial) r.u.tutorial += r.p("task_name"); ok() }
    on("POST", "v1/users/me/classes") { r ->
        val c = st.klass(r.need("id_class")) ?: throw Http(400, "Class not found")
        if (c.s("id_class") !in r.u.classes) r.u.classes += c.s("id_class")
        r.u.focusedClass = c.s("id_class"); st.userBasic(r.u, r.bearer())
    }
    on("PUT", "v1/users/me/focused_class") { r ->
        if (r.need("id_class") !in r.u.classes) throw Http(400, "You are not a member of this class")
        r.u.focusedClass = r.s("id_class"); st.userBasic(r.u, r.bearer())
    }
    on("PUT", "v1/users/me/video_setting") { r -> r.u.kv["display_appeal_video"] = r.b("display_appeal_video"); o() }
    on("GET", "user/top/tabs") { r -> o("onboarding_field_list" to listOf<Any>(),
        "tab_list" to listOf(o("id_tab" to r.u.field, "name_tab" to r.u.field.replaceFirstChar { it.uppercase() }, "tab_type" to if (r.u.field.startsWith("eiken")) "eiken" else r.u.field))) }

    // ---- plans and purchases: unpaid unless a test called Backend.setPaidPlan ----
    on("GET", "user/subscription/status") { r -> st.subscriptionStatus(r.u) }
    for (path in listOf("user/subscription/purchase", "user/subscription/purchase/unlimited", "user/subscription/trial", "user/subscription/trial/unlimited"))
        on("POST", path) { r -> r.u.put("purchase_attempts", now(), o("path" to path, "receipt" to r.s("receipt"))); st.subscriptionStatus(r.u) }
    on("POST", "v1/users/me/trial") { _ -> ok(false) }
    on("GET", "user/subscription/status/using_plan") { r ->
        o("plan_list" to st.seed.plans.filter { it.s("plan_id") == r.u.paidPlan }.map { p -> o("name_plan" to p.s("name"),
            "product_id" to p.ls("products").first().s("product_id"), "auto_renewal" to 1, "bottom_text" to "Renews automatically") })
    }
    on("GET", "user/subscription/status/plan/upgrade") { r ->
        val products = st.seed.plans.flatMap { it.ls("products") }
        o("is_premium" to (r.u.paidPlan != null), "is_unlimited" to (r.u.paidPlan != null), "os_type" to "android",
            "subscribed_product_id" to st.seed.plans.firstOrNull { it.s("plan_id") == r.u.paidPlan }?.ls("products")?.first()?.s("product_id"),
            "subscriptions" to products.map { p -> o("product_id" to p.s("product_id"), "main_text" to p.s("name"), "sub_text" to "${p.i("months")} month(s)",
                "sub_text_2" to "", "amount_price" to "¥${p.i("price")}", "price_int" to p.i("price"), "price_per_month" to p.i("price") / p.i("months").coerceAtLeast(1),
                "month_period" to p.i("months")) })
    }
    on("GET", "v1/subscription_plans", public = true) { _ ->
        o("plans" to st.seed.plans.map { p -> o("plan_id" to p.s("plan_id"), "name" to p.s("name"), "products" to p.ls("products").map { product(p, it) }) })
    }
    on("GET", "v1/users/me/plans") { r ->
        val active = st.seed.plans.filter { it.s("plan_id") == r.u.paidPlan }.map { p -> o("plan_id" to p.s("plan_id"), "name" to p.s("name"),
            "products" to p.ls("products").take(1).map { product(p, it) + o("auto_renewal" to true, "purchased_at" to r.u.createdAt,
                "expires_at" to "2099-12-31 23:59:59", "platform" to "Android") }) }
        o("active_plans" to active, "expired_plans" to listOf<Any>(), "permissions" to st.permissions(r.u))
    }
    on("POST", "v1/video_products/{video_product_id}/google_receipts") { _ -> throw Http(402, "The purchase could not be verified") }

    // ---- scores, ratings, recommendations ----
    on("GET", "user/rating") { r -> st.rating(r, r.u) }
    on("POST", "user/update/rating") { r ->
        st.storeStatuses(r.u, r.maps("content_question_status_list"))
        if (r.i("is_confirm_test") == 1) r.u.kv["confirm_done"] = true
        r.i("now_score")?.takeIf { it > 0 }?.let { r.u.nowScore = it }; r.i("target_score")?.takeIf { it > 0 }?.let { r.u.targetScore = it }
        st.rating(r, r.u)
    }
    on("GET", "user/rating/daily") { r ->
        val days = r.u.col("rating_days").sortedBy { it.s("create_day_str") }
        o("daily_estimate_score_list" to days.map { r.u.clean(it) - "update_at" }, "daily_test_types" to listOf<Any>(), "daily_word_test_types" to listOf<Any>())
    }
    on("POST", "user/recommended/question/v2") { r ->
        val qs = st.questions.filter { (r.s("test_type").isNullOrEmpty() || it.part.s("test_type") == r.s("test_type")) &&
            (r.s("target_id_book").isNullOrEmpty() || it.book.s("id_book") == r.s("target_id_book")) && r.u.get("content_status", it.key)?.i("acquire_status") != 1 }
        o("unique_key_list" to qs.map { it.key }, "name_book_list" to qs.map { it.book.s("name") }.distinct(),
            "need_unlimited" to (qs.any { it.book.i("is_unlimited") == 1 } && "book_unlimited_content" !in st.permissions(r.u)))
    }
    on("POST", "user/practice_exam/start") { r ->
        val (_, t) = st.task(r.need("id_task")) ?: throw Http(404, "No such task")
        r.u.put("practice", t.s("id_task"), o("started_at" to now(), "name_user" to r.s("name_user")))
        o("id_task" to t.s("id_task"), "test_type_list" to st.questions.filter { it.test.s("id_test") == t.s("id_test") }.groupBy { it.part.s("test_type") }
            .map { (type, qs) -> o("test_type" to type, "question_list" to qs.map { r.question(st, it) }) })
    }
    on("GET", "user/practice_exam/info") { r ->
        val (_, t) = st.task(r.need("id_task")) ?: throw Http(404, "No such task")
        val scores = st.users.values.mapNotNull { it.get("task_done", t.s("id_task"))?.i("score") }
        o("question_count" to st.questions.count { it.test.s("id_test") == t.s("id_test") }, "user_count" to scores.size,
            "average_score" to if (scores.isEmpty()) 0 else scores.average().toInt(), "name_user" to r.u.name)
    }
    on("POST", "user/practice_exam/estimate_score") { r -> storeRecord(r, r.m("record")); st.rating(r, r.u) }
    for (path in listOf("user/question/histories", "user/question/histories/count")) on("POST", path) { r ->
        val rows = r.u.col("content_status").filter { row -> (r.i("is_uneasy") == null || row.i("latest_is_uneasy") == r.i("is_uneasy")) &&
            (r.l("is_correct_list").isEmpty() || row.i("latest_is_correct") in r.l("is_correct_list").map { (it as Number).toInt() }) &&
            (r.l("status_list").isEmpty() || row.i("acquire_status") in r.l("status_list").map { (it as Number).toInt() }) &&
            (r.s("filtered_id_book").isNullOrEmpty() || row.s("id_book") == r.s("filtered_id_book")) }.sortedByDescending { it.s("update_at") }
        val offset = r.i("offset") ?: 0; val limit = r.i("limit") ?: 50
        o("need_next" to (rows.size > offset + limit), "next_offset" to offset + limit, "history_count" to rows.size,
            "histories" to paged(rows, offset, limit).map { row -> st.history(row) })
    }
    on("GET", "user/question/history/single") { r ->
        o("histories" to r.u.col("answers").filter { it.s("id_test") == r.q("id_test") && it.i("num_part") == r.i("num_part") && it.i("num_question") == r.i("num_question") }
            .map { a -> o("unique_key" to "${a.s("id_test")}_${a.i("num_part")}_${a.i("num_question")}", "id_test" to a.s("id_test"), "num_part" to a.i("num_part"),
                "num_question" to a.i("num_question"), "is_correct" to a.i("is_correct"), "is_uneasy" to a.i("is_uneasy"), "choiced_answer" to a.i("answer"), "create_at" to a.s("create_at")) })
    }
    on("GET", "user/store_link") { r -> o("store_link" to "https://app.example/store/${r.q("destination") ?: "app"}") }
    on("POST", "user/send/store_link") { r -> r.u.put("store_links", r.need("id_book"), o("sent_at" to now())); ok() }
    on("GET", "user/task/list") { r ->
        o("main_text" to "Try these to get to know the app", "task_list" to listOf("myword_register", "myword_study", "unlimited_book", "dict", "mock_exam", "recommended_question").map {
            o("name_info" to it, "description" to it.replace('_', ' ').replaceFirstChar { c -> c.uppercase() }, "has_done" to (r.u.get("trial_logs", it) != null), "sp_url" to "") })
    }
    on("POST", "user/task/list/log") { r -> r.u.put("trial_logs", r.need("id_info"), o("id_tab" to r.s("id_tab"))); o("trial_info" to null) }
    on("GET", "user/score/history") { r -> scoreHistory(r) }
    on("POST", "user/score/history/add") { r -> r.u.put("scores", r.need("create_day_str"), scoreRow(r)); scoreHistory(r) }
    on("POST", "user/score/history/update") { r ->
        r.u.col("scores").removeAll { it["_key"] == r.s("old_create_day_str") }; r.u.put("scores", r.need("create_day_str"), scoreRow(r)); scoreHistory(r)
    }
    on("POST", "user/score/history/delete") { r -> r.u.col("scores").removeAll { it["_key"] == r.s("create_day_str") }; scoreHistory(r) }
    on("GET", "user/analyze/data") { r ->
        fun since(col: String, q: String) = r.u.col(col).filter { parseTime(it.s("update_at")) > parseTime(r.q(q)) }
        o("daily_acquire_list" to since("daily_acquire", "daily_acquire_last_update_at").map { st.dailyAcquire(it) },
            "daily_study_times" to since("study_times", "studytime_last_update_at").map { st.studyTime(it) },
            "daily_study_questions" to since("daily_questions", "studyquestion_last_update_at").map { row -> st.bookOfTestOrNull(row.s("id_test")).let { b -> o("id_book" to b?.s("id_book"),
                "name_book" to b?.s("name"), "id_test" to row.s("id_test"), "create_day_str" to row.s("create_at").take(10), "create_at" to row.s("create_at"), "studied_question" to row.i("studied_question")) } },
            "records" to since("records", "record_last_update_at").filter { it.s("is_content") != "1" }.map { r.u.clean(it) - "part_list" },
            "content_records" to since("records", "record_last_update_at").filter { it.s("is_content") == "1" }.map { r.u.clean(it) - "part_list" })
    }
    on("GET", "user/task/analyze/data") { r ->
        val task = r.need("id_task")
        fun of(col: String) = r.u.col(col).filter { it.s("id_task") == task }
        o("daily_acquire_list" to of("daily_acquire").map { st.dailyAcquire(it) }, "daily_study_times" to of("study_times").map { st.studyTime(it) },
            "acquire_status_list" to of("acquire").map { st.acquireRow(it) }, "content_status_list" to of("content_status").map { statusRow(r.u, it, task) }, "id_task_list" to listOf(task))
    }

    // ---- classes and tasks ----
    on("GET", "user/class/find") { r -> o("class_list" to listOfNotNull(st.klass(r.need("id_class"))).map { st.classInfo(r.u, it) }) }
    on("GET", "user/class/tasks") { r ->
        val c = st.klass(r.need("id_class")) ?: throw Http(404, "No such class")
        val (done, todo) = c.ls("tasks").partition { r.u.get("task_done", it.s("id_task")) != null }
        o("allow_unlimited" to false, "done_task_list" to done.map { r.taskInfo(st, r.u, it) }, "todo_task_list" to todo.map { r.taskInfo(st, r.u, it) },
            "task_books" to c.ls("tasks").mapNotNull { st.bookOrNull(it.s("id_book")) }.distinct().map { b -> o("id_book" to b.s("id_book"), "name_book" to b.s("name"),
                "img_url" to r.img(b.s("id_book")), "author" to b.s("author"), "publisher" to b.s("publisher"), "create_at" to b.s("created")) },
            "allow_all_book_mock_exam" to true, "allow_today_video_phrase" to true, "allow_live_lecture" to true, "allow_conversation" to true)
    }
    on("GET", "user/class/task/detail") { r ->
        val (c, t) = st.task(r.need("id_task")) ?: throw Http(404, "No such task")
        r.taskDetail(st, r.u, c, t)
    }
    on("POST", "v1/tasks/{id_task}/event_logs") { r -> r.u.put("task_events", now() + st.nextId(), o("id_task" to r.p("id_task"), "action_type" to r.s("action_type"))); o() }

    // ---- achievements, learning records, constants ----
    on("GET", "v1/achievement") { r ->
        val days = r.u.col("learning_days").map { it.s("date") }.toSortedSet()
        // Freeze items: one for every 7 days learned in a row (at most 2); a day missed since uses one and is kept in the streak, frozen.
        var items = 0; var run = 0; val frozen = sortedSetOf<String>()
        generateSequence(days.firstOrNull()?.let { java.time.LocalDate.parse(it) }) { it.plusDays(1) }.map { it.toString() }.takeWhile { it < today() }.forEach { d ->
            if (d in days) { if (++run % 7 == 0) items = (items + 1).coerceAtMost(2) } else if (items > 0) { items--; frozen += d } else run = 0 }
        if (today() in days && ++run % 7 == 0) items = (items + 1).coerceAtMost(2)
        val start = if (today() in days) 0 else 1; var streak = 0
        while (daysAgo(start + streak) in days || daysAgo(start + streak) in frozen) streak++
        val milestone = (st.seed.constants["consecutive_learning_milestones"] as? List<*>)?.map { (it as Number).toInt() }?.firstOrNull { it > streak } ?: (streak + 1)
        o("achievement" to o("consecutive_learning" to o("current_consecutive_days" to streak, "message" to "$streak day(s) in a row",
            "short_message" to "$streak days", "learning_start_date" to if (streak > 0) "${daysAgo(streak - 1)} 00:00:00" else null,
            "learning_goal_date" to (r.u.kv["goal_days"] as? Int)?.let { goal -> "${daysAgo(-(goal - streak).coerceAtLeast(0))} 00:00:00" }, "next_milestone_date" to "${daysAgo(-(milestone - streak))} 00:00:00",
            "learning_records" to (days + frozen).map { o("date" to "$it 00:00:00", "is_frozen" to (it in frozen)) }, "freeze_item" to o("quantity" to items, "max_quantity" to 2))))
    }
    on("POST", "v1/achievement/learning_records") { r -> val d = r.s("date") ?: today(); r.u.put("learning_days", d, o("date" to d)); o() }
    on("PUT", "v1/achievement/learning_goals") { r -> r.u.kv["goal_days"] = r.i("goal_consecutive_days"); o() }
    on("POST", "v1/action_logs") { r -> r.maps("logs").forEach { r.u.put("action_logs", it.s("uuid"), LinkedHashMap(it)) }; o() }
    on("POST", "record/action") { r -> r.u.put("action_logs", "a" + st.nextId(), LinkedHashMap(r.body)); ok() }
    on("GET", "v1/constants", public = true) { r -> LinkedHashMap(st.seed.constants).apply {
        put("standalone_free_talk_characters", st.seed.characters.map { r.characterView(it) }) } }
    on("GET", "v1/ab_conditions", public = true) { _ -> o("ab_condition" to o("ab_skip_level_check" to false)) }
    on("GET", "v1/learning_fields/{field_name}/scores") { r ->
        val rating = st.rating(r, r.u)
        o("categories" to rating.ls("rating_list").map { o("accuracy_rate" to it.d("accuracy_estimated"), "name" to it.s("title"),
            "recommended_test_type" to it.s("raw_test_type"), "target_points" to 80, "histories" to listOf<Any>(), "sub_categories" to listOf<Any>()) },
            "histories" to r.u.col("rating_days").filter { it.s("create_day_str") >= (r.q("begin_date") ?: "") }.map { o("date" to "${it.s("create_day_str")} 00:00:00",
                "listening_score" to it.i("score_listening"), "reading_score" to it.i("score_reading")) },
            "pass_rate" to rating["pass_rate"], "target_score" to r.u.targetScore,
            "recommended_category_test_types" to rating.ls("recommended_rating_list").map { it.s("raw_test_type") })
    }
    fun periodStart(p: String?) = when (p) { "7d" -> daysAgo(6); "1m" -> daysAgo(27); "3m" -> daysAgo(83); "6m" -> daysAgo(167); "1y" -> daysAgo(364); else -> "2000-01-01" }
    fun minutes(r: Req, book: String?): J {
        val from = periodStart(r.q("period"))
        val rows = r.u.col("study_times").filter { it.s("create_at").take(10) >= from && (book == null || it.s("id_book") == book) }
        val byDay = rows.groupBy { it.s("create_at").take(10) }.map { (d, l) -> o("date" to "$d 00:00:00", "learning_minutes" to l.sumOf { it.i("study_time_second") } / 60) }
        return o("start_date" to "$from 00:00:00", "end_date" to "${today()} 23:59:59", "histories" to byDay, "learning_minutes" to rows.sumOf { it.i("study_time_second") } / 60,
            "books" to rows.groupBy { it.s("id_book") }.map { (b, l) -> o("id_book" to b, "name" to (st.bookOrNull(b)?.s("name") ?: b), "learning_minutes" to l.sumOf { it.i("study_time_second") } / 60) },
            "name" to book?.let { st.bookOrNull(it)?.s("name") })
    }
    fun counts(r: Req, book: String?): J {
        val from = periodStart(r.q("period"))
        val rows = r.u.col("daily_questions").filter { it.s("create_at").take(10) >= from && (book == null || st.bookOfTestOrNull(it.s("id_test"))?.s("id_book") == book) }
        return o("start_date" to "$from 00:00:00", "end_date" to "${today()} 23:59:59", "learning_question_count" to rows.sumOf { it.i("studied_question") },
            "histories" to rows.groupBy { it.s("create_at").take(10) }.map { (d, l) -> o("date" to "$d 00:00:00", "learning_question_count" to l.sumOf { it.i("studied_question") }) },
            "books" to rows.groupBy { st.bookOfTestOrNull(it.s("id_test"))?.s("id_book") ?: "" }.map { (b, l) -> o("id_book" to b, "name" to (st.bookOrNull(b)?.s("name") ?: b), "learning_question_count" to l.sumOf { it.i("studied_question") }) },
            "name" to book?.let { st.bookOrNull(it)?.s("name") })
    }
    on("GET", "v1/learning_record/learning_minutes") { r -> minutes(r, null) }
    on("GET", "v1/learning_record/books/{id_book}/learning_minutes") { r -> minutes(r, r.p("id_book")) }
    on("GET", "v1/learning_record/question_counts") { r -> counts(r, null) }
    on("GET", "v1/learning_record/books/{id_book}/question_counts") { r -> counts(r, r.p("id_book")) }
    // Book records and video records (content type movie or drama: video-assort studies and phrase learning), newest first.
    on("GET", "v1/learning_record/histories") { r ->
        val rows = (r.u.col("records").map { rec -> val e = st.episodes.firstOrNull { it.s("id_test") == rec.s("id_test") }
            o("content_type" to (e?.let { if (it.s("type") == "drama") "drama" else "movie" } ?: "book"), "contents" to rec.s("name_solve_type"), "date" to rec.s("create_at"), "full_score" to rec.i("full_score"),
                "id_book" to rec.s("id_book"), "id_record" to rec.s("id_record"), "id_test" to rec.s("id_test"), "name" to (e?.s("title") ?: rec.s("name_book")),
                "score" to rec.i("score"), "contents_type" to rec.s("contents_type")) } +
            r.u.col("video_records").map { v -> val e = st.episode(v.s("id_test"))
                o("content_type" to if (e.s("type") == "drama") "drama" else "movie", "contents" to "Phrase learning", "date" to v.s("created_at"), "full_score" to v.i("full_score"),
                    "id_book" to v.s("id_book"), "id_record" to v.s("id_record"), "id_test" to v.s("id_test"), "name" to e.s("title"), "score" to v.i("score"), "contents_type" to "VideoAssort") })
            .sortedByDescending { it.s("date") }
        val size = r.i("page_size") ?: 20; val page = (r.i("page") ?: 1).coerceAtLeast(1)
        o("has_next" to (rows.size > page * size), "histories" to paged(rows, (page - 1) * size, size))
    }

    // ---- english skills ----
    on("GET", "v1/english_skills") { r ->
        val pts = (r.u.kv["skill"] as? Int) ?: 0
        val lastWeek = r.u.col("skill_history").filter { it.s("date") <= daysAgo(7) }.maxByOrNull { it.s("date") }?.i("points") ?: 0
        o("english_skill" to skill(pts), "last_week_english_skill" to skill(lastWeek),
            "children" to listOf("Listening", "Speaking", "Vocabulary").map { o("name" to it, "english_skill" to skill(pts), "children" to listOf<Any>()) })
    }
    on("POST", "v1/english_skills") { r ->
        val pts = ((r.i("english_skill_level") ?: 1) - 1).coerceAtLeast(0) * 100
        r.u.kv["skill"] = pts; r.u.put("skill_history", today(), o("date" to today(), "points" to pts))
        o("english_skill" to skill(pts), "last_week_english_skill" to skill(pts), "children" to listOf<Any>())
    }
    on("GET", "v1/english_skills/histories") { r ->
        o("histories" to r.u.col("skill_history").filter { it.s("date") >= (r.q("begin_date") ?: "") && it.s("date") <= (r.q("end_date") ?: "9999") }
            .map { o("date" to "${it.s("date")} 00:00:00", "english_skill" to skill(it.i("points")), "children" to listOf<Any>()) })
    }

    // ---- notices, devices, lectures, feeds ----
    on("GET", "v1/notices") { r ->
        o("notices" to st.seed.notices.map { n -> o("id" to n.i("id"), "category_name" to n.s("category"), "title" to n.s("title"), "body" to n.s("body"),
            "image_url" to r.img("notice${n.i("id")}"), "link_url" to n["link_url"], "delivery_at" to n.s("delivery_at"), "is_read" to (r.u.get("notice_read", n.s("id")) != null)) })
    }
    on("PUT", "v1/notices") { r ->
        r.l("notice_ids").forEach { id -> if (r.b("is_read") != false) r.u.put("notice_read", id.toString(), o()) else r.u.col("notice_read").removeAll { it["_key"] == id.toString() } }; o()
    }
    on("GET", "v1/devices") { r -> o("devices" to r.u.col("devices").map { r.u.clean(it) - "update_at" }) }
    on("POST", "v1/devices") { r ->
        r.u.put("devices", r.need("device_id"), o("device_id" to r.s("device_id"), "name" to r.need("name"), "created_at" to now(), "latest_download" to null))
        o("device_id" to r.s("device_id"), "name" to r.s("name"))
    }
    on("GET", "v1/devices/{device_id}") { r -> r.u.get("devices", r.p("device_id"))?.let { r.u.clean(it) - "update_at" } ?: throw Http(404, "No such device") }
    on("DELETE", "v1/devices/{device_id}") { r -> if (!r.u.col("devices").removeAll { it["_key"] == r.p("device_id") }) throw Http(404, "No such device"); o() }
    fun course(r: Req, c: J): J {
        val sessions = c.ls("sessions"); val next = sessions.firstOrNull { it.s("start") >= now() }
        return o("id" to c.i("id"), "weekly_schedule_day" to c.s("day"), "weekly_schedule_hour" to c.s("hour"), "category_id" to c.i("category_id"),
            "has_applied" to (r.u.get("lecture_applied", c.s("id")) != null), "cover_image_url" to r.img("course${c.i("id")}"),
            "teachers" to c.ls("teachers").map { o("name" to it.s("name"), "role" to it.s("role"), "icon_image_url" to r.img(it.s("name"))) },
            "start_date" to "${c.s("start")} 00:00:00", "end_date" to "${c.s("end")} 00:00:00", "title" to c.s("title"), "title_bg_image_url" to r.img("course_bg${c.i("id")}"),
            "description" to c.s("description"), "is_freemium" to c.b("is_freemium"),
            "next_session" to next?.let { o("id" to it.i("id"), "title" to it.s("title"), "event_time" to it.s("start"), "webinar_url" to "https://zoom.us/j/${it.i("id")}",
                "webinar_code" to "${it.i("id")}", "webinar_platform" to "Zoom") })
    }
    on("GET", "v1/live_lecture/top") { r ->
        val closed = r.q("status") == "closed"
        val courses = st.seed.lectures.ls("courses").filter { (it.s("end") < today()) == closed }
        o("categories" to st.seed.lectures.ls("categories").map { o("id" to it.i("id"), "title" to it.s("title"), "light_color_code" to it.s("light"), "dark_color_code" to it.s("dark")) },
            "courses" to courses.map { course(r, it) })
    }
    on("GET", "v1/live_lecture/courses/{course_id}") { r ->
        val c = st.seed.lectures.ls("courses").firstOrNull { it.s("id") == r.p("course_id") } ?: throw Http(404, "No such course")
        o("course" to course(r, c), "initial_email" to r.u.email, "initial_name" to r.u.name, "applicable" to (c.s("end") >= today()),
            "sessions" to c.ls("sessions").map { s -> o("id" to s.i("id"), "title" to s.s("title"), "start_datetime" to s.s("start"), "end_datetime" to s.s("end"),
                "playback_time" to s.i("playback"), "thumbnail_image_url" to r.img("session${s.i("id")}"), "video_url" to r.file("video", "lecture${s.i("id")}.m3u8"),
                "has_applied" to false, "is_archived" to (s.s("end") < now()), "last_position" to (r.u.get("lecture_pos", s.s("id"))?.d("position") ?: 0.0)) })
    }
    on("POST", "v1/live_lecture/sessions/{session_id}/positions") { r -> r.u.put("lecture_pos", r.p("session_id"), o("position" to (r.d("position") ?: 0.0))); o() }
    for (path in listOf("advertise/feed/ios")) on("GET", path) { r ->
        o("feed_list" to st.seed.books.sortedByDescending { it.s("created") }.mapIndexed { i, b -> o("id_feed" to "feed_${b.s("id_book")}", "img_url" to r.img("feed_${b.s("id_book")}"),
            "num_sort" to i, "title_text" to b.s("name"), "description_text" to b.s("description"), "display_type" to "banner", "action_type" to "book",
            "destination" to b.s("id_book"), "is_top" to if (i == 0) 1 else 0) })
    }
    on("GET", "advertise/contents/intro") { r ->
        val b = st.book(r.need("id_intro"))
        o("id_intro" to b.s("id_book"), "title_text" to b.s("name"), "description_text" to b.s("description"), "img_url" to r.img(b.s("id_book")),
            "entry_list" to b.ls("tests").mapIndexed { i, t -> o("num_entry" to i + 1, "title_text" to t.s("name"), "description_text" to t.ls("parts").joinToString { it.s("name") },
                "img_url" to r.img(t.s("id_test")), "sub_entry_list" to listOf<Any>()) })
    }

    // ---- tools: OCR and pronunciation feedback ----
    on("POST", "v1/tools/ocr/documents") { r ->
        val bytes = r.files.values.firstOrNull() ?: throw Http(400, "file is required")
        val img = try { javax.imageio.ImageIO.read(bytes.inputStream()) } catch (e: Exception) { null }
        val id = st.nextId()
        // The stub never reads any text from the upload. For a readable image, the stored "text"
        // is only a sentence giving the image's width, height and the lang field (en when none is
        // sent). For any other upload, it gives the byte count. An OCR service instead returns the
        // characters it recognizes in the image, so a test that checks the scanned text sees this
        // sentence in place of the page's words.
        r.u.put("ocr", "$id", o("text" to if (img != null) "Scanned page of ${img.width} by ${img.height} pixels (${r.s("lang") ?: "en"})" else "Scanned document of ${bytes.size} bytes"))
        o("document_id" to id)
    }
    on("GET", "v1/tools/ocr/documents/{document_id}") { r ->
        val doc = r.u.get("ocr", r.p("document_id")) ?: throw Http(404, "No such document")
        o("status" to "success", "text" to doc.s("text"))
    }
    on("POST", "v1/tools/pronunciation/feedbacks") { r ->
        o("feedbacks" to r.maps("pronunciations").map { p ->
            val missing = words(p.s("script").lowercase()) - words(p.s("speech_text").lowercase()).toSet()
            o("key" to p.s("key"), "message" to if (missing.isEmpty()) "Every word of the script was heard." else "Not heard: ${missing.joinToString(", ")}", "error" to null) })
    }
    chatRoutes()
}

fun State.dailyAcquire(row: J) = o("id_task" to row.s("id_task"), "id_book" to (bookOfTestOrNull(row.s("id_test"))?.s("id_book") ?: ""), "id_test" to row.s("id_test"),
    "create_day" to row.s("create_day"), "create_at" to row.s("create_at"), "is_vocab" to 0, "acquired_count" to row.i("acquired_count"),
    "needreview_count" to row.i("needreview_count"), "is_delete" to row.i("is_delete"))

fun State.studyTime(row: J) = o("id_task" to row.s("id_task"), "id_book" to row.s("id_book"), "id_test" to row.s("id_test"),
    "name_book" to (bookOrNull(row.s("id_book"))?.s("name") ?: ""), "create_day_str" to row.s("create_at").take(10), "create_at" to row.s("create_at"),
    "update_at" to row.s("update_at"), "study_time_second" to row.i("study_time_second"))

fun State.acquireRow(row: J) = o("id_task" to row.s("id_task"), "id_book" to (bookOfTestOrNull(row.s("id_test"))?.s("id_book") ?: ""), "id_test" to row.s("id_test"),
    "num_part" to row.i("num_part"), "num_question" to row.i("num_question"), "acquire_status" to row.i("acquire_status"), "update_at" to row.s("update_at"), "is_delete" to row.i("is_delete"))

private fun product(p: J, x: J) = o("product_id" to x.s("product_id"), "name" to x.s("name"), "plan_id" to p.s("plan_id"),
    "contract_months" to x.i("months"), "price_jp" to x.i("price"), "base_price_jp" to x.i("price"), "list_price_jp" to x.i("price"))

fun State.bookOfTestOrNull(idTest: String?) = seed.books.firstOrNull { b -> b.ls("tests").any { it.s("id_test") == idTest } }

fun Req.characterView(c: J) = o("id" to c.i("id"), "name" to c.s("name"), "country" to c.s("country"), "description" to c.s("description"),
    "sample_audio_url" to audio("voice${c.i("id")}"), "image_folder_url" to "${base}files/img/")

fun State.history(row: J) = o("unique_key" to "${row.s("id_test")}_${row.i("num_part")}_${row.i("num_question")}", "id_test" to row.s("id_test"),
    "num_part" to row.i("num_part"), "num_question" to row.i("num_question"), "is_uneasy" to row.i("latest_is_uneasy"), "is_correct" to row.i("latest_is_correct"),
    "name_book" to (bookOfTestOrNull(row.s("id_test"))?.s("name") ?: ""), "test_type" to q(row.s("id_test"), row.i("num_part"), row.i("num_question"))?.part?.s("test_type"),
    "study_count" to row.i("study_count"), "uncorrect_count" to row.i("uncorrect_count"), "uneasy_count" to row.i("uneasy_count"),
    "latest_is_correct" to row.i("latest_is_correct"), "latest_is_uneasy" to row.i("latest_is_uneasy"), "update_at" to row.s("update_at"),
    "read_count" to row.i("read_count"), "acquire_status" to row.i("acquire_status"), "choiced_answer" to row.i("choiced_answer"), "is_delete" to 0)

private fun scoreRow(r: Req) = o("create_day_str" to r.need("create_day_str"), "name_score" to (r.s("name_score") ?: "TOEIC"), "score" to (r.i("score") ?: 0),
    "listening_score" to (r.i("listening_score") ?: 0), "reading_score" to (r.i("reading_score") ?: 0))

private fun scoreHistory(r: Req): J {
    val all = r.u.col("scores").sortedBy { it.s("create_day_str") }.map { r.u.clean(it) - "update_at" }
    val from = when (r.s("range")) { "7d" -> daysAgo(7); "4w" -> daysAgo(30); "12w" -> daysAgo(90); "24w" -> daysAgo(180); "1y" -> daysAgo(365); else -> "" }
    // The graph's series runs from the range's start to today (at least two points), each with the score held that day (0 before any).
    fun at(day: String) = o("create_day_str" to day, "name_score" to "TOEIC") +
        listOf("score", "listening_score", "reading_score").associateWith { k -> all.lastOrNull { it.s("create_day_str") <= day }?.i(k) ?: 0 }
    val start = from.ifEmpty { all.firstOrNull()?.s("create_day_str") ?: today() }
    val daily = listOf(at(start)) + all.filter { it.s("create_day_str") > start && it.s("create_day_str") < today() } + at(today())
    return o("daily_score_list" to daily, "all_daily_score_list" to all)
}

/** A question's history rows (its answers), oldest first. */
fun User.answersOf(q: Q) = col("answers").filter { it.s("id_test") == q.test.s("id_test") && it.i("num_part") == q.part.i("num_part") && it.i("num_question") == q.n }

/** Each of a question's answers reads its own record's end; its status sent with need_update_history reports the answer of the record that
 *  ended last (if that record ended after the status's time), whose row takes the status's update_at, the time the app's own row for it shows. */
fun User.stampAnswers(q: Q) { val rows = answersOf(q); val last = rows.sortedBy { it.s("end_at") }.lastOrNull()
    val at = get("content_status", q.key)?.takeIf { it.b("need_update_history") && it.s("update_at") <= last?.s("end_at").orEmpty() }?.s("update_at")
    rows.forEach { it["create_at"] = if (it === last && at != null) at else it["end_at"] } }

/** A test result (RecordRequestData): kept as a record, its answers as the question history. */
fun Backend.storeRecord(r: Req, rec: Map<String, Any?>): J {
    val id = rec.s("id_record").ifEmpty { "r" + st.nextId() }
    val b = st.bookOrNull(rec.s("id_book")) ?: st.bookOfTestOrNull(rec.s("id_test"))
    val held = r.u.get("records", id) != null // a record sent again (an edited record goes again with the unsent ones) adds no answer again
    val end = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(rec.d("end_at_unix").toLong() * 1000)) // its end, in the device's time, as the app writes its own (its statuses' update_at)
    val row = LinkedHashMap(rec).apply {
        put("id_record", id); put("id_user", r.u.id); put("name_book", b?.s("name") ?: ""); put("name_test", st.bookOfTestOrNull(rec.s("id_test"))?.let { st.test(rec.s("id_test")).s("name") } ?: "")
        put("create_at", now()); put("is_delete", 0); put("img_url", r.img(b?.s("id_book") ?: id))
    }
    rec.ls("part_list").forEach { p -> p.ls("detail_list").forEach { d ->
        // A spoken answer's record is sent under its recognition's id as the grading starts: it is graded as the recognition is.
        r.u.get("audio_rec", id)?.takeIf { it.s("key") == d.s("question_unique_key") }?.let { d["is_correct"] = if (it.d("ratio") >= 0.8) 1 else 0 }
        // A detail sent with its question's unique key is filed under the part and question the key names (a word test over parts 1 and 2 sends one part).
        val q = st.q(d.s("question_unique_key"))
        // A detail that gave no answer (answer 0 to a question that has one, nothing typed: a question the test never reached) adds none.
        if (!held && (d.i("answer") != 0 || d.i("true_answer") == 0 || d.s("inputted_answer").isNotEmpty())) r.u.col("answers") += o("id_test" to rec.s("id_test"), "num_part" to (q?.part?.i("num_part") ?: p.i("num_part")), "num_question" to (q?.n ?: d.i("num_question")), "answer" to d.i("answer"),
            "is_correct" to d.i("is_correct"), "is_uneasy" to d.i("is_uneasy"), "create_at" to end, "id_record" to id, "end_at" to end)
        q?.let { r.u.stampAnswers(it) } // its question's status may have come first
    } }
    if (rec.s("id_task").isNotEmpty()) r.u.put("task_done", rec.s("id_task"), o("score" to rec.i("score"), "full_score" to rec.i("full_score"),
        "ratio" to if (rec.i("full_score") > 0) rec.d("score") / rec.i("full_score") else 0.0, "consumed_second" to rec.d("consume_time").toInt()))
    return r.u.put("records", id, row)
}

fun Backend.chatRoutes() {
    fun classRooms(u: User) = u.classes.mapNotNull { st.klass(it) }.filter { it.s("id_teacher").isNotEmpty() } // the classes with a room
    fun rooms(u: User) = classRooms(u).map { it.s("id_class") to it.s("name") } +
        u.col("chat_rooms").map { it.s("id_room") to it.s("name_room") }
    fun msgs(room: String) = st.chat.getOrPut(room) { mutableListOf() }
    fun reactions(r: Req) = listOf("like", "clap", "smile").map { o("img_url" to r.img("reaction_$it"), "type" to it) }
    fun view(r: Req, room: String, list: List<J>) = o("id_room" to room, "name_room" to (rooms(r.u).firstOrNull { it.first == room }?.second ?: room),
        "message_list" to list.map { m -> LinkedHashMap(m).apply {
            put("reaction_list", (m["reactions"] as Map<*, *>).entries.groupBy({ it.value.toString() }, { it.key.toString() }).map { (type, ids) ->
                o("reaction_type" to type, "name_user_list" to ids.mapNotNull { st.users[it]?.name }, "contain_you" to (r.u.id in ids)) }); remove("reactions") } },
        "reaction_type_list" to reactions(r), "chat_support_info" to null)
    fun member(r: Req, room: String?) = room?.takeIf { id -> rooms(r.u).any { it.first == id } } ?: throw Http(403, "You are not in this room")
    fun unread(u: User, room: String) = msgs(room).count { it.s("create_at") > (u.get("chat_read", room)?.s("at") ?: "") && it.s("id_user") != u.id }
    on("GET", "chat/rooms") { r ->
        o("room_list" to rooms(r.u).map { (id, name) -> val last = msgs(id).lastOrNull()
            o("id_room" to id, "name_room" to name, "unread_count" to unread(r.u, id), "last_message" to (last?.s("message") ?: ""),
                "last_name_user" to (last?.s("name_user") ?: ""), "last_create_at" to (last?.s("create_at") ?: now()), "bg_color" to "#5C6BC0") })
    }
    on("GET", "chat/destination") { r ->
        val classes = classRooms(r.u)
        o("class_list" to classes.map { o("id_class" to it.s("id_class"), "name_class" to it.s("name")) },
            "teacher_list" to classes.map { o("id_teacher" to it.s("id_teacher"), "name_teacher" to it.s("teacher")) })
    }
    on("POST", "chat/room/start") { r ->
        val others = r.maps("room_user_list").map { it.s("id_user") }
        val id = "room_" + (others + r.u.id).sorted().joinToString("_")
        val name = others.map { o -> st.users[o]?.name ?: st.seed.classes.firstOrNull { it.s("id_teacher") == o }?.s("teacher") ?: o }.joinToString()
        (others.mapNotNull { st.users[it] } + r.u).forEach { it.put("chat_rooms", id, o("id_room" to id, "name_room" to name)) }
        view(r, id, msgs(id))
    }
    on("GET", "chat/room/messages") { r ->
        val room = member(r, r.q("id_room")); val all = msgs(room); val limit = r.i("limit") ?: 50
        val before = r.q("base_id_message")?.let { b -> all.indexOfFirst { it.s("id_message") == b } }?.takeIf { it >= 0 } ?: all.size
        r.u.put("chat_read", room, o("at" to now()))
        view(r, room, all.subList((before - limit).coerceAtLeast(0), before))
    }
    on("POST", "chat/room/message/post") { r ->
        val room = member(r, r.s("id_room") ?: r.s("idRoom"))
        msgs(room) += o("id_message" to "m" + st.nextId(), "id_user" to r.u.id, "name_user" to r.u.name, "user_img_url" to null, "bg_color" to "#26A69A",
            "message" to (r.s("message") ?: ""), "message_type" to (r.s("message_type") ?: r.s("messageType") ?: "1"), "file_url" to (r.s("file_url") ?: r.s("fileUrl")),
            "create_at" to now(), "reactions" to LinkedHashMap<String, String>())
        view(r, room, msgs(room))
    }
    on("POST", "chat/room/message/reaction") { r ->
        val room = member(r, r.s("id_room") ?: r.s("idRoom"))
        val m = msgs(room).firstOrNull { it.s("id_message") == (r.s("id_message") ?: r.s("idMessage")) } ?: throw Http(404, "No such message")
        @Suppress("UNCHECKED_CAST") val reactions = m["reactions"] as MutableMap<String, String>
        val type = r.s("reaction_type") ?: r.s("reactionType") ?: "like"
        if (reactions[r.u.id] == type) reactions.remove(r.u.id) else reactions[r.u.id] = type
        view(r, room, msgs(room))
    }
    on("POST", "chat/room/message/delete") { r ->
        val room = member(r, r.s("id_room") ?: r.s("idRoom")); val id = r.s("id_message") ?: r.s("idMessage")
        if (!msgs(room).removeAll { it.s("id_message") == id && it.s("id_user") == r.u.id }) throw Http(404, "No such message of yours")
        view(r, room, msgs(room))
    }
    on("GET", "chat/room/message/check") { r -> o("unread_count" to unread(r.u, member(r, r.q("id_room")))) }
    on("GET", "chat/room/all/message/check") { r -> o("unread_count" to rooms(r.u).sumOf { unread(r.u, it.first) }) }
    on("GET", "chat/search") { r ->
        val q = r.need("q").lowercase(); val mine = rooms(r.u)
        val hits = mine.flatMap { (id, name) -> msgs(id).filter { q in it.s("message").lowercase() }.map { m -> o("id_room" to id, "id_message" to m.s("id_message"),
            "bg_color" to m.s("bg_color"), "name_room" to name, "name_user" to m.s("name_user"), "create_at" to m.s("create_at"), "user_img_url" to null, "message" to m.s("message")) } }
        o("rooms" to mine.filter { q in it.second.lowercase() }.map { o("id_room" to it.first, "name_room" to it.second) }, "messages" to hits,
            "filter_target_rooms" to listOf<Any>(), "filter_target_users" to listOf<Any>())
    }
}
