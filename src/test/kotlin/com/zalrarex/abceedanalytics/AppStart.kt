package com.zalrarex.abceedanalytics

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -B test -Dtest=AppStart -Dstart.user=new|signed-in`. Brings up the API stand-in, lets Robolectric create the
 * app, signs a user up and in through the app's e-mail login when asked, launches LaunchActivity, follows the screens it
 * starts and prints the one it reaches (fragments, visible texts) and a picture of it (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic fun startApi() { api = StartSupport.startApi() }

        /**
         * Reads the lateinit api, so it throws UninitializedPropertyAccessException if startApi
         * failed before assigning it.
         */
        @AfterClass @JvmStatic fun stopApi() = api.stop()
    }

    @Test
    fun start() {
        // Any value other than "signed-in", a typo included, takes the new-user path; "new" is
        // only the default.
        val user = System.getProperty("start.user", "new")
        println("API stand-in: ${System.getProperty(backend.BASE_URL_PROPERTY)}; user: $user")
        StartSupport.platformStart()
        if (user == "signed-in") {
            // The same fixed address and password go to signUp and then logIn, so the login uses
            // the account just created.
            StartSupport.signUp("start@example.com", "start-password")
            StartSupport.logIn("start@example.com", "start-password")
            println("Signed up and logged in as start@example.com")
        }
        // setup() moves LaunchActivity through create, start and resume before follow walks on.
        // path.last() throws NoSuchElementException if follow returns an empty list.
        val path = StartSupport.follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        val screen = path.last()
        println("Screens: " + path.joinToString(" -> ") { it.javaClass.simpleName })
        println("Reached: ${screen.javaClass.name}")
        (screen as? AppCompatActivity)?.supportFragmentManager?.fragments?.forEach { printFragment(it, "  ") }
        // An id repeated across rows is printed once, in the order it was first seen.
        println("Views: " + ids(screen.window.decorView).distinct().joinToString(" "))
        println("Texts:")
        texts(screen.window.decorView).distinct().forEach { println("  $it") }
        picture(screen)
    }

    private fun printFragment(f: Fragment, indent: String) {
        // The check comes before the recursion, so a hidden fragment is skipped together with all
        // of its children.
        if (!f.isVisible) return
        // For example, a visible fragment tagged "home" prints as "  fragment <class> [home]", and
        // an untagged one prints without brackets.
        println("${indent}fragment ${f.javaClass.name}" + (f.tag?.let { " [$it]" } ?: ""))
        f.childFragmentManager.fragments.forEach { printFragment(it, "$indent  ") }
    }

    /** The resource names of the shown views that have an app id. */
    private fun ids(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull(v.id.takeIf { it != View.NO_ID && it ushr 24 == 0x7f }?.let { v.resources.getResourceEntryName(it) }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ids(g.getChildAt(it)) } } ?: emptyList())

    /** Visible TextView texts and Compose texts (read from the semantics tree of each Compose root). */
    private fun texts(v: View): List<String> = when {
        // isShown also checks the ancestors, and returning here ends the walk for the whole hidden
        // subtree.
        !v.isShown -> emptyList()
        // This case is tested before the ViewGroup case, so a Compose root that is also a
        // ViewGroup is read from semantics and not from its child views.
        v is ViewRootForTest -> composeTexts(v.semanticsOwner.unmergedRootSemanticsNode).map { "[compose] $it" }
        // A null text or a blank one such as "  " gives an empty list.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Walks unmerged nodes depth first: a node's Text values and EditableText come before its
     * children's texts, and blank strings are dropped.
     */
    private fun composeTexts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            n.children.flatMap { composeTexts(it) }

    /**
     * A failure while drawing or writing, such as a 0-wide decor view that createBitmap rejects,
     * is printed and not thrown, so the text report already printed still stands.
     */
    private fun picture(screen: Activity) {
        val file = File("target/start-screen.png")
        try {
            val root = screen.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Creates target if it is missing; mkdirs just returns false when the folder already
            // exists.
            file.parentFile.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect here.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        } catch (e: Throwable) {
            println("No picture: $e")
        }
    }
}
