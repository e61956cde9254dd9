/*
 * Holds app-wide constants in one singleton object: environment flags, content and category ids,
 * preference keys, label and font-size tables, score, time and goal ranges, notification channel
 * ids, remote storage and cloud settings, and animation timings. Most members are const val and
 * are inlined where used. The lists, maps, Uris, user agent and storage path are built once, when
 * the object is first accessed. STORE_WHERE is the only var, so it is the only value other code
 * can overwrite at run time.
 */
package com.zalrarex.abceedanalytics.utils

import android.net.Uri
import android.os.Build
import android.os.Environment

object Constant {
    // 判定用
    const val isDev = false
    const val isStg = false
    const val isProd = true

    // development code
    const val OS_TYPE = "android"
    const val FEED_APP_VERSION = "2.0.98"
    const val RATING_APP_VERSION = "2.1.78"
    const val FREE_EXPLANATIONS = 5

    // contents code
    const val dictbook_id = "myDict"
    const val chat_id_book = "chat_base"
    const val myword_book_id = "myWord"
    const val add_originalbook_id = "add_original"
    const val original_publisher = "original_publisher"
    /**
     * Read once, on first access to Constant, from the external storage root.
     */
    var STORE_WHERE = Environment.getExternalStorageDirectory().absolutePath

    // color code
    val chat_color_list: List<String> = listOf("0086DB", "FF223C", "BDBDBD", "1B9AAA", "FFC43D", "1B9AAA", "00DB9C", "F5F5F5")

    /**
     * Built once on first access. For example, on API level 33 it reads
     * "abceed-android:4.9.6/Android:33", and the app part is fixed text rather than read from the
     * package.
     */
    val xUserAgent = "abceed-android:4.9.6/Android:" + Build.VERSION.SDK_INT

    /**
     * URI_TERM_FOR_SERVICE and URI_PRIVACY_POLICY are declared further down, but as const vals
     * they are inlined, so they already hold their values here.
     */
    val termsForServiceUri: Uri = Uri.parse(URI_TERM_FOR_SERVICE)
    val privacyPolicyUri: Uri = Uri.parse(URI_PRIVACY_POLICY)
    val aboutCancellationUri: Uri = Uri.parse("https://help.company.example/hc/ja/articles/4405818403097-%E6%9C%89%E6%96%99%E3%83%97%E3%83%A9%E3%83%B3%E3%82%92%E8%A7%A3%E7%B4%84%E3%81%97%E3%81%9F%E3%81%84%E3%81%AE%E3%81%A7%E3%81%99%E3%81%8C%E3%81%A9%E3%81%AE%E3%82%88%E3%81%86%E3%81%AB%E3%81%97%E3%81%9F%E3%82%89%E3%81%84%E3%81%84%E3%81%A7%E3%81%99%E3%81%8B")

    // アプリコンテント
    const val confirm_test_key = "first_confirm_test"
    const val hand_record_contents_type = "hand_record"
    const val quiz_task_key = "quiz_task"
    const val explanation_test_id = "explanation"
    const val recommended_test_id = "recommended_toeic_test_1"
    const val world_practice_test_key = "world_practice_test"
    const val mybook_main_category_id_other = "myWord_main_category_other"
    const val mybook_main_category_id = "myWord_main_category"
    const val mybook_sub_category_num_part = 12345
    const val recommended_cource_id = "recommended_toeic_cource"
    const val mock_exam_key = "mock_exam"
    const val quiz_task_no_answer_key = "quiz_task_no_answer"
    const val link_how_to_use = "https://www.company.example/how-to-use"
    const val feed_account_register = "feed_account_register"
    object Memo {
        const val VIDEO_PHRASE_ID_TEST = "video_phrase_learning"
    }
    object MyWord {
        const val VIDEO_PHRASE_ID_TEST = "video_phrase_learning"
    }

    // app data code
    val FONT_CLASSES: List<String> = listOf("textSizeOne", "textSizeTwo", "textSizeThree", "textSizeFour", "textSizeFive")
    /**
     * The keys match FONT_CLASSES one to one and rise by 2f from 20f to 28f. A name not in that
     * list gives null from the lookup.
     */
    val FONT_CLASS_DICT: HashMap<String, Float> = hashMapOf(
            "textSizeOne" to 20f,
            "textSizeTwo" to 22f,
            "textSizeThree" to 24f,
            "textSizeFour" to 26f,
            "textSizeFive" to 28f)
    /**
     * Holds 26 labels, so index 0 gives "(A)" and index 25 gives "(Z)". A higher index throws
     * ArrayIndexOutOfBoundsException.
     */
    val choice_prefix: Array<String> = arrayOf("(A)", "(B)", "(C)", "(D)", "(E)", "(F)", "(G)", "(H)", "(I)", "(J)", "(K)", "(L)", "(M)", "(N)", "(O)", "(P)", "(Q)", "(R)", "(S)", "(T)", "(U)", "(V)", "(W)", "(X)", "(Y)", "(Z)")
    /**
     * Six pairs, each holding an opening string as first and its closing string as second.
     */
    val myword_brackets: List<Pair<String,String>> = listOf("\u27E6" to "\u27E7", "(" to ")", "\u3010" to "\u3011", "\u2985" to "\u2986", "\u00AB" to "\u00BB", "[" to "]")
    val simple_rank_list: Array<String> = arrayOf("F", "E", "D", "C", "B", "A", "S")
    /**
     * Each simple rank except S comes in -, plain and + forms, giving 6 × 3 + 1 = 19 entries
     * against the 7 in simple_rank_list.
     */
    val rank_list: Array<String> = arrayOf("F-", "F", "F+", "E-", "E", "E+", "D-", "D", "D+", "C-", "C", "C+", "B-", "B", "B+", "A-", "A", "A+", "S")
    val alp_list: List<String> = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")

    // app key code
    const val MAX_SCORE = 990
    const val MIN_SCORE = 300
    const val DISTANCE_SCORE = 5
    const val MAX_TIME = 1440
    const val MIN_TIME = 5
    const val DISTANCE_TIME = 5
    const val MAX_ACQUIRE_GOAL = 100
    const val MIN_ACQUIRE_GOAL = 5
    const val DISTANCE_ACQUIRE = 5
    const val notification_cannel_id_news = "notification_cannel_id_news"
    const val notification_cannel_id_sound = "notification_cannel_id_sound"
    const val notification_cannel_id_timer = "notification_cannel_id_timer"
    const val NOTIFICATION_CHANNEL_ID_DOWNLOAD = "notification_channel_id_download"

    // SharedPreferences keys
    const val KEY_PREF_NAME = "KEY_PREF_NAME"
    const val KEY_PREF_USER_ID = "KEY_PREF_USER_ID"
    const val KEY_PREF_EMAIL = "KEY_PREF_EMAIL"
    const val KEY_PREF_NOW_SCORE = "KEY_PREF_NOW_SCORE"
    const val KEY_PREF_TARGET_SCORE = "KEY_PREF_TARGET_SCORE"
    const val KEY_PREF_DICTATIONSOUNDAVAILABLE = "KEY_PREF_DICTATIONSOUNDAVAILABLE"
    const val KEY_PREF_LOGOUTED = "KEY_PREF_LOGOUTED"

    // dummy password
    const val DUMMY_PW = "DUMMY_PASSWORD_PLACEHOLDER"

    // URL constants
    const val URI_TERM_FOR_SERVICE = "https://www.company.example/terms-for-service"
    const val URI_PRIVACY_POLICY = "https://www.company.example/privacy-policy"
    const val IMAGE_BASE_URL = "https://images.product.example/"

    // pronunciation storage paths
    const val GOOGLE_GS_HOST = "gs://product-app.example"
    const val PRONOUNCE_DICT_NAME = "audio-recognition"

    const val PRONOUNCE_STORAGE_HOST = "https://storage.googleapis.com/"
    const val PRONOUNCE_STORAGE_PATH_PREFIX = "gs://"

    const val TUTORIAL_FINISHED_DEFAULT = false

    // fade timings
    const val FADE_DURATION_NORMAL_MS = 300L
    const val FADE_DURATION_MEDIUM_MS = 500L
    const val default_show_duration = 400L
    /**
     * 300 seconds is five minutes.
     */
    const val CONSECUTIVE_LEARNING_TARGET_SECONDS = 300

    // Adjust event tokens
    const val ADJUST_EVENT_TOKEN_SUBSCRIBED = "ADJUST_EVENT_TOKEN_SUBSCRIBED_PLACEHOLDER"
    const val ADJUST_EVENT_FINISH_SIGN_IN = "ADJUST_EVENT_FINISH_SIGN_IN_PLACEHOLDER"

    // AWS constants
    const val BUCKET_REGION = "ap-northeast-1"
    const val COGNITO_POOL_ID = "ap-northeast-1:COGNITO_POOL_ID_PLACEHOLDER"
    const val COGNITO_POOL_REGION = "ap-northeast-1"

    // S3 transport constants.
    const val BUCKET_NAME = "record.product.example"
    const val HANDRECORD_BUCKET_NAME = "handrecord.product.example"
    const val HAND_RECORD_CONTENTS_TYPE = "hand_record"

    // zip-archive extractor parameters
    const val DIR = "Toeic"
    const val CONTENTS_VERSION = 7
}
