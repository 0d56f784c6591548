package com.sdk.getidlib

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.document_type.ChoosingDocumentTypeFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stub.server.ApiStandIn

/**
 * A host app's run of the library: the API server stand-in on a free loopback port, and
 * GetIdActivity started against it with the stand-in's API key and the given flow.
 */
class HostRun(
    flow: String?,
    apiKey: String = SETTINGS.apiKey,
    startActivity: Boolean = true,
    port: Int = 0,
    extras: Intent.() -> Unit = {}
) {
    val server: ApiStandIn = ApiStandIn(SETTINGS).start(port)
    val intent: Intent = Intent(RuntimeEnvironment.getApplication(), GetIdActivity::class.java)
        .putExtra(GetIdActivity.EXTRA_URL, server.url)
        .putExtra(GetIdActivity.EXTRA_API_KEY, apiKey)
        .putExtra(GetIdActivity.EXTRA_FLOW_NAME, flow)
        .apply(extras)
    // Set only by start; activity, screen and view fail before then.
    lateinit var controller: ActivityController<GetIdActivity>

    val activity: GetIdActivity
        get() = controller.get()

    init {
        // Passing false lets a test change the intent or the server before the activity starts.
        if (startActivity) start()
    }

    fun start() {
        controller = Robolectric.buildActivity(GetIdActivity::class.java, intent).setup()
    }

    val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Runs the main looper until the condition holds, while the stand-in answers on its threads.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TIMEOUT
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more so that a timeout fails with the description of what
        // was awaited.
        assertTrue("waited for $what", condition())
    }

    inline fun <reified T : Fragment> waitForScreen(): T {
        // A screen counts only once it is resumed, not merely added to the container.
        waitFor("screen ${T::class.java.simpleName}, is ${screen?.javaClass?.simpleName}") { screen is T && screen!!.isResumed }
        return screen as T
    }

    /**
     * On the document choice screen, picks the country in the dropdown and checks the document.
     */
    internal fun chooseDocument(country: String, document: String): ChoosingDocumentTypeFragment {
        val screen = waitForScreen<ChoosingDocumentTypeFragment>()
        with(screen.binding.eSField) {
            // first throws if the dropdown's adapter lacks the country. The position is used both
            // as position and as id, with null parent and view.
            val position = (0 until adapter.count).first { adapter.getItem(it) == country }
            // The dropdown's click listener is called directly instead of through a touch on the
            // list.
            onItemClickListener.onItemClick(null, null, position, position.toLong())
        }
        with(screen.binding.radioGroup) {
            (0 until childCount).map { getChildAt(it) as RadioButton }.first { it.text == document }.performClick()
        }
        return screen
    }

    fun waitForPermissionRequest(): ShadowActivity.PermissionsRequest {
        waitFor("a permission request") { shadowOf(activity).lastRequestedPermission != null }
        return shadowOf(activity).lastRequestedPermission
    }

    fun close() {
        // The controller is unset if start never ran; the activity is torn down before the server
        // stops.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    companion object {
        /**
         * Loaded once and shared by every run, so all runs use the same API key and port.
         */
        val SETTINGS: ApiStandIn.Settings = ApiStandIn.Settings.load()
        private const val TIMEOUT = 20_000L
    }
}
