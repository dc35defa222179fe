package com.tormerio.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixdavik.Environment
import com.tormerio.android.activities.products.ui.ProductIndexFragment
import com.tormerio.android.activities.tabs.home.ui.HomeFragment
import com.tormerio.android.api.Server
import com.tormerio.android.api.countryServer.UNITTEST_URL_PROPERTY
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer

/**
 * The start (README): the stand-in server, then the app as a phone starts it under Robolectric, its host: the
 * manifest's Application (App), the UNITTEST environment pointed at the stand-in, then the launcher activity from the
 * launch intent. When the home screen has its data, the screen is drawn to app/target/screen.png.
 * Its name matches none of surefire's default patterns, so `mvn test` leaves it out; `-Dtest=Launcher` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun start() {
        val activity = launch(server)
        idleUntil { homeLoaded(activity) }
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
    }

    companion object {
        /** Points the app at the stand-in and starts the launcher activity; Robolectric made App from the manifest. */
        fun launch(server: StubServer): FragmentActivity {
            System.setProperty(UNITTEST_URL_PROPERTY, server.url)
            val app = RuntimeEnvironment.getApplication()
            Server.setEnvironment(app, Environment.UNITTEST)
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().also { launched = it }.get() as FragmentActivity
        }

        private lateinit var launched: ActivityController<out Activity>

        /** The phone is turned: the system builds the launched activity again, with its screens and sheets. */
        fun turned(): FragmentActivity = launched.recreate().get() as FragmentActivity

        /** Runs the main looper while the app's work on other threads (database, network) lands, until done. */
        fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
                Thread.sleep(20)
            }
        }

        /** The app's databases and the menu's held store sheet outlive a test: this leaves them as a new install has them. */
        fun newInstall() {
            ProductIndexFragment.bottomSheet = null
            val app = RuntimeEnvironment.getApplication()
            thread { listOf(app.getOmniDB(), app.getStampsDB(), app.getTimsDB()).forEach { it.clearAllTables() } }.join()
        }

        /** The stand-in's member signed in earlier, as the sign-in would leave it. */
        fun signIn(server: StubServer) =
            Session.bootstrap(RuntimeEnvironment.getApplication(), server.loyalty.data.members.first().sessionKey!!)

        /** Every text a view shows, in order. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The screen that the main navigation host shows. */
        fun screen(activity: FragmentActivity): Fragment? =
            (activity.supportFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment

        fun homeFragment(activity: FragmentActivity): HomeFragment? = screen(activity) as? HomeFragment

        /** Banners and the product groups' products are on the home screen. */
        fun homeLoaded(activity: FragmentActivity): Boolean {
            val binding = homeFragment(activity)?.binding ?: return false
            return (binding.bannerRecyclerView.adapter?.itemCount ?: 0) > 0 &&
                (binding.recyclerViewProductGroupHome.adapter?.itemCount ?: 0) > 0
        }

        fun screenshot(activity: Activity): Bitmap {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
