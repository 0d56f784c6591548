package com.sdk.getidlib.ui.activity

import android.view.View
import android.widget.TextView
import com.sdk.getidlib.HostRun
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.data.service.JwtService
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GetIdActivityTest {

    private lateinit var run: HostRun

    @After
    fun close() = run.close()

    @Test
    fun reachesTheFlowsFirstScreenWithTheServersTranslations() {
        run = HostRun(flow = "default")
        val consent = run.waitForScreen<ConsentFragment>()
        assertEquals("Your consent", consent.binding.tvScreen.text.toString())
        assertEquals(View.GONE, run.view<View>(R.id.progressBar).visibility)
    }

    @Test
    fun aRefusedApiKeyShowsTheCriticalError() {
        run = HostRun(flow = "default", apiKey = "not-the-key")
        run.waitFor("critical error") { run.view<View>(R.id.lCriticalError).visibility == View.VISIBLE }
        assertEquals(TranslationKey.ERRORS_SHARED_APIKEYREFUSED.value, run.view<TextView>(R.id.tvCriticalErrorDescription).text.toString())
        // With the key refused, no screen is ever placed in the container.
        assertNull(run.screen)
    }

    @Test
    fun aFailedConfigurationShowsTheLoadingErrorAndItsRetryLoadsAgain() {
        // The activity is held back so that a token can be fetched first and put into the intent.
        run = HostRun(flow = "default", startActivity = false)
        val url = run.server.url
        val token = runBlocking {
            Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
                .create(JwtService::class.java).getJwt(TokenResponse(HostRun.SETTINGS.apiKey, null)).body()!!.token
        }
        run.intent.putExtra(GetIdActivity.EXTRA_TOKEN, token)
        // Stopping the server once the token is in hand makes the configuration load the step that
        // fails.
        run.server.stop()
        run.start()
        run.waitFor("loading error") { run.view<View>(R.id.lLoadingError).visibility == View.VISIBLE }

        run.server.start(url.substringAfterLast(':').trimEnd('/').toInt())
        run.view<View>(R.id.btn_tryAgain).performClick()
        run.waitForScreen<ConsentFragment>()
        assertEquals(View.GONE, run.view<View>(R.id.lLoadingError).visibility)
    }
}
