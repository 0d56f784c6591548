/*
 * Prepares and starts a verification run. The host calls init, then setData and the metadata
 * setters, then onStart. setData builds the component and its services. onStart signs in when
 * needed, then loads the configuration, locales and translations into the component's states,
 * applies the theme and opens the first screen. getConfiguration must run before getTranslations,
 * so that a configuration dictionary can be used, and getLocales before getTranslations, so that
 * the chosen locale is used. Every loading step turns an empty answer into an IOException, which
 * onStart shows as an error.
 */
package com.sdk.getidlib.presentation.activity

import android.content.Context
import com.sdk.getidlib.BuildConfig
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.internal.DocumentType
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.app.auth.TokenResponse
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService
import com.sdk.getidlib.model.entity.configuration.CountriesDocumentTypes
import com.sdk.getidlib.model.entity.configuration.Fields
import com.sdk.getidlib.model.entity.configuration.Flow
import com.sdk.getidlib.model.entity.configuration.Styles
import com.sdk.getidlib.ui.common.ActionBarMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Locale

/**
 * Presenter of the host activity: signs in, loads the configuration, the locales and the
 * translations into the run's states, and opens the flow's first screen.
 */
internal class GetIdPresenter : GetIdContract.Presenter {

    override lateinit var view: GetIdContract.View

    /**
     * Set by init; setData and every other member read it, so init must run first.
     */
    private lateinit var component: AppComponent
    private lateinit var jwtService: JwtService
    /**
     * Given by the host or fetched in onStart; the interceptor reads it at each request, so a
     * token fetched later is still sent.
     */
    private var token: String? = null
    private var apiKey: String? = null
    private var customerId: String? = null
    private var flowName: String? = null
    private var locale: String? = null
    private var dictionary: String? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Read from the component on each use, so it only works after setData has stored the service.
     */
    private val appService: AppService
        get() = component.appService

    override fun init(context: Context) {
        // The application context keeps the component from holding on to the activity.
        component = AppComponent(context.applicationContext)
        // The component is also published globally, so it can be reached without this presenter.
        AppComponent.instance = component
    }

    /**
     * url is the API's base URL and ends with "/"; every AppService call carries the token.
     */
    override fun setData(
        token: String?,
        apiKey: String?,
        customerId: String?,
        url: String,
        flowName: String?,
        locales: String?,
        dictionary: String?
    ) {
        this.token = token
        this.apiKey = apiKey
        this.customerId = customerId
        this.flowName = flowName
        this.locale = locales
        this.dictionary = dictionary
        component.setupState.apiUrl = url
        // A null key leaves any earlier key in the setup state in place.
        apiKey?.let { component.setupState.apiKey = it }

        // With a null token, requests go out without an Authorization header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            this.token?.let { request.header(AUTHORIZATION, "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        component.appService = retrofit(url, client).create(AppService::class.java)
        // The token request uses a bare client, so it carries no Authorization header.
        jwtService = retrofit(url, OkHttpClient()).create(JwtService::class.java)
    }

    private fun retrofit(url: String, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    override fun addMetadata(version: String?, locale: Locale?, deviceId: String?) {
        with(component.setupState) {
            // Without a host version, the library's own version name is sent.
            sdkVersion = version ?: BuildConfig.VERSION_NAME
            // Only the language is kept: a German locale for Austria gives "de". getLocales tries
            // this value after the host's locale.
            this.locale = locale?.language
            this.deviceId = deviceId
        }
    }

    override fun setMetadataLabel(metadata: Label) {
        component.setupState.metadataExtensions = metadata.labels
    }

    override fun setExternalId(externalId: String?) {
        component.setupState.externalId = externalId
    }

    override fun setProfileData(profileData: ProfileData) {
        // Every prefilled field is stored as optional, whatever the flow requires.
        component.formRepository.setProfileData(
            profileData.fields.map { (type, content) -> Fields(fieldType = type, content = content, required = false) }
        )
    }

    override fun setAcceptableDocuments(acceptableDocuments: AcceptableDocuments) {
        // Type names that DocumentType does not know are dropped, so a country may end up with an
        // empty list.
        component.setupState.acceptableDocumentsFromClient =
            acceptableDocuments.documents.mapValues { (_, types) -> types.mapNotNull { DocumentType.getDocumentType(it) } }
    }

    /**
     * Signs in when only an API key is given, then loads the run; a refused key shows the critical
     * error, any other failure the loading error, whose retry starts again.
     */
    override fun onStart() {
        setFirstActionBarMode()
        view.showLoading()
        scope.launch {
            try {
                // Signing in happens only when the host gave an API key but no token; with
                // neither, the run loads without a token.
                if (token == null && apiKey != null) {
                    // A non-2xx answer has no body, so the token stays null and the key counts as
                    // refused.
                    token = jwtService.getJwt(TokenResponse(apiKey, customerId)).body()?.token
                    if (token == null) {
                        view.hideLoading()
                        view.showErrorDialog(
                            Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
                            Localization.translation(TranslationKey.ERRORS_SHARED_APIKEYREFUSED)
                        )
                        return@launch
                    }
                }
                // Retrofit network failures, and the HTTP errors that body turns into IOException,
                // all land in the catch below.
                loadConfiguration()
            } catch (e: IOException) {
                view.hideLoading()
                view.showError(Localization.translation(TranslationKey.ERRORS_SHARED_INTERNALERROR))
                return@launch
            }
            // Reached only after a successful load, so the styles and the first screen always come
            // from the new configuration.
            view.hideLoading()
            applyStyles()
            openFirstScreen()
        }
    }

    suspend fun getConfiguration() {
        // An empty answer throws IOException through body.
        val configuration = body(appService.getConfiguration(flowName))
        component.steps = configuration.flow
        // A dictionary given by the host takes precedence over the configuration's.
        dictionary = dictionary ?: configuration.dictionary
        // Without styles from the server, the default Styles are used.
        ThemeInstance.theme = configuration.styles ?: Styles()
        with(component.setupState) {
            // Falls back to the host's flow name, then to an empty string.
            configurationName = configuration.name ?: flowName.orEmpty()
            // LoadingPresenter reads this after sending, to choose between the thank-you screen
            // and finishing.
            isThankYouScreen = configuration.flow.any { it.component == Screens.ThankYou.screenKey }
        }
        // Only the first document-choice step's settings are applied. This must come before
        // flowItems, which reads allowDocumentPhotosFromGallery from the state it sets.
        configuration.flow.firstOrNull { it.component == Screens.ChooseDocumentType.screenKey }?.let { applyDocumentSettings(it) }
        component.flowRepository.onUpdateFlows(flowItems(configuration.flow))
    }

    suspend fun getLocales() {
        val locales = body(appService.getLocales())
        // The host's locale is tried first, then the device language, then the server's first
        // locale, then "en". For example, host "fr", device "de" and server ["en","de"] give "de".
        val selected = listOfNotNull(locale, component.setupState.locale).firstOrNull { it in locales.locales }
            ?: locales.locales.firstOrNull() ?: DEFAULT_LOCALE
        component.setupState.selectedLocale = selected
        // A missing rightToLeft list means left to right.
        component.documentTypeState.isRTL = locales.rightToLeft.orEmpty().contains(selected)
    }

    suspend fun getTranslations() {
        // Uses "en" if getLocales has not stored a locale.
        val localization = body(appService.getTranslations(component.setupState.selectedLocale ?: DEFAULT_LOCALE, dictionary))
        Localization.translations = localization.translations
        Localization.countries = localization.countries
    }

    private fun <T> body(response: Response<T>): T =
        response.body() ?: throw IOException("HTTP ${response.code()} for ${response.raw().request.url}")

    private fun applyDocumentSettings(step: Flow) {
        with(component.documentTypeState) {
            // Settings the step leaves null keep their current values.
            step.showGuide?.let { isShowGuideline = it }
            step.allowDocumentPhotosFromGallery?.let { allowDocumentPhotosFromGallery = it }
            step.allowSkippingValidation?.let { allowSkippingValidation = it }
            step.prefill?.let { isPrefillRequire = it }
            step.requiredFields?.let { requiredFields = it }
            // Unlike the settings above, this one is always overwritten, even with null.
            defaultFrameShape = step.defaultFrameShape
        }
        // A step without acceptableDocuments clears the server's list. If a country appears twice,
        // associate keeps its last entry.
        component.setupState.acceptableDocumentsFromServer = step.acceptableDocuments?.associate(::acceptableTypes)
    }

    private fun acceptableTypes(countryTypes: CountriesDocumentTypes) =
        countryTypes.country to countryTypes.documentTypes.mapNotNull { DocumentType.getDocumentType(it) }

    /**
     * The steps that have a screen, the source choice after the document choice when gallery photos
     * are allowed, and the sending screen that ends every flow; the thank-you step is opened after
     * the sending, not as a step.
     */
    private fun flowItems(steps: List<Flow>): List<ScreenFlowItem> {
        // Steps with no known screen are skipped. For example, Consent, ChooseDocumentType and
        // ThankYou, with gallery photos allowed, give Consent, ChooseDocumentType,
        // PickDocumentImage, Loading.
        val screens = steps.mapNotNull { Screens.byKey(it.component) }.filter { it != Screens.ThankYou }.flatMap {
            if (it == Screens.ChooseDocumentType && component.documentTypeState.allowDocumentPhotosFromGallery) {
                listOf(it, Screens.PickDocumentImage)
            } else {
                listOf(it)
            }
        } + Screens.Loading
        // Every item is created with true as its second argument.
        return screens.map { ScreenFlowItem(it.screenKey, true) }
    }

    private fun applyStyles() {
        with(ThemeInstance.theme) {
            view.setBaseColors(primaryBackgroundColor, primaryTextColor, primaryButtonBackgroundColor)
        }
    }

    private fun openFirstScreen() {
        // Clearing first keeps screens from an earlier load from staying under the new first
        // screen.
        view.clearFragmentManager()
        val first = component.flowRepository.activeFlows.first()
        // If the key has no screen, or there is no navigator, nothing is opened.
        Screens.byKey(first.name)?.let { component.navigator?.showScreen(it) }
    }

    /**
     * From the first screen back leaves the library; back to the first screen restores its toolbar.
     */
    override fun backPressed(countOfFragments: Int) {
        when {
            // Counts above two change nothing here.
            countOfFragments <= 1 -> view.finish()
            countOfFragments == 2 -> setFirstActionBarMode()
        }
    }

    override fun setFirstActionBarMode() {
        view.hideToolbarMode()
    }

    override fun changeToolbarMode(toolbarMode: ActionBarMode) {
        when (toolbarMode) {
            ActionBarMode.BACK -> view.backToolbarMode()
        }
    }

    override fun onClickActionMenu() {
        view.onClickActionMenu()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        /**
         * Used when the server lists no locales, or none was chosen before the translations load.
         */
        private const val DEFAULT_LOCALE = "en"
    }
}
