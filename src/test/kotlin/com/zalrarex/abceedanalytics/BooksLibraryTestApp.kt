package com.zalrarex.abceedanalytics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reaches the objects of the books and library tests as the app's own Hilt graph builds them (the real
 * ToeicApplication, against the backend stand-in the test class started first).
 */
object BooksLibraryTestApp {
    val app: ToeicApplication get() = RuntimeEnvironment.getApplication() as ToeicApplication

    /** The backend stand-in and the device keystore, both needed before the application is created. */
    fun startBackend(): backend.Backend = StartSupport.startApi()

    /** What the singleton component gives for [type]: its binding method, else its provider field [field]. */
    fun <T> graph(type: Class<T>, field: String? = null): T {
        val component = app.generatedComponent()
        val cls = component.javaClass
        cls.declaredMethods.firstOrNull { it.parameterCount == 0 && it.returnType == type }?.let {
            it.isAccessible = true
            return type.cast(it.invoke(component))
        }
        val name = field ?: "provide${type.simpleName}Provider"
        val f = cls.getDeclaredField(name).apply { isAccessible = true }
        return type.cast((f.get(component) as javax.inject.Provider<*>).get())
    }

    inline fun <reified T> graph(field: String? = null): T = graph(T::class.java, field)

    /** An activity built with [intent] and injected by the graph (not yet created). */
    fun <T : Activity> injected(cls: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(cls, intent).get()
        generateSequence<Class<*>>(cls) { it.superclass }.first { it.simpleName.startsWith("Hilt_") }
            .getDeclaredMethod("inject").apply { isAccessible = true }.invoke(activity)
        return activity
    }

    /** A fragment injected by the fragment component the graph builds under a [host] activity (not attached). */
    fun <F : Fragment> injected(fragment: F, host: Class<out Activity> = HomeActivity::class.java): F {
        val activityComponent = (injected(host) as GeneratedComponentManager<*>).generatedComponent()
            as FragmentComponentManager.FragmentComponentBuilderEntryPoint
        val component = activityComponent.fragmentComponentBuilder().fragment(fragment).build()
        component.javaClass.getMethod("inject" + fragment.javaClass.simpleName, fragment.javaClass).invoke(component, fragment)
        return fragment
    }

    /** Reads a private field (an injected presenter) of [obj]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(obj: Any, name: String): T =
        generateSequence<Class<*>>(obj.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(obj) as T

    /** The texts of the visible text views under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A new user, made as the onboarding makes one; its session then signs every request. */
    fun signUp(): UserBasicResponse {
        runBlocking { app.awaitStartupCachedState() }
        return graph<AccountRepository>().createUser(500, 730, 60, false, "toeic", null).blockingFirst()
    }

    /** Idles the main looper until [value] gives non-null, for at most 15 s. */
    fun <T : Any> await(what: String = "result", value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Runs [useCase] through the app's UseCaseHandler; the response, or the error type it reported. */
    fun <Q : UseCase.RequestValues, P : UseCase.ResponseValue> run(useCase: UseCase<Q, P>, values: Q): Result<P> {
        var out: Result<P>? = null
        UseCaseHandler.instance.execute(useCase, values, object : UseCase.UseCaseCallback<P> {
            override fun onSuccess(response: P) { out = Result.success(response) }
            override fun onError(errorType: UseCaseErrorType) { out = Result.failure(UseCaseFailure(errorType)) }
        })
        return await(useCase.javaClass.simpleName) { out }
    }

    class UseCaseFailure(val type: UseCaseErrorType) : Exception(type.name)

    /** Opens a book's study top (its four-skills one when [fourSkills]), its list tab, and taps the row of [part]'s
     *  [question]; the study screen it starts, created. */
    fun studyFromList(idBook: String, idTest: String, fourSkills: Boolean, part: String, question: String): StudyContentsBaseActivity {
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, idBook, idBook, idTest, fourSkills)).setup().get()
        await("study top") { top.findViewById<TabLayout>(R.id.modeTabGrp)?.getTabAt(1) }.select()
        val list = await("study list") { top.findViewById<RecyclerView>(R.id.contents_study_top_study_list_pnl) }
        // The user scrolls the list until the row shows.
        val row = await("row") { list.children.firstOrNull { r -> visibleTexts(r).let { question in it && it.any { t -> t.endsWith(part) } } }
            ?: null.also { list.scrollBy(0, 80) } }
        AppUnderTest.tap(row.findViewById<View>(R.id.mainFrame))
        return StartSupport.launch(StartSupport.nextStarted()!!) as StudyContentsBaseActivity
    }
}
