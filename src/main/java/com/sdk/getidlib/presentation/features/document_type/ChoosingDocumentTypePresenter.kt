/*
 * Drives the document-type screen: it picks a country, builds that country's document list and
 * stores the chosen document and its side layout before the capture flow continues. onStart clears
 * the stored front and back photos, fills the country drop-down and list, and removes the photo
 * and guideline screens from the active flow. The currentCountry field holds either a country name
 * or the placeholder translation. While it holds the placeholder, the document-list steps are
 * skipped. onClickAgree uses the docState set by selectedDocument to either go straight to the
 * next flow screen or add the front photo screen back and open a guideline.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

internal class ChoosingDocumentTypePresenter(
    private val repository: DocumentTypeRepository,
    private val photoRepository: PhotoRepository
) : BasePresenterImpl<ChoosingDocumentTypeContract.View>(), ChoosingDocumentTypeContract.Presenter {

    /**
     * Holds the language tag from setPhoneLocale; as a lateinit it throws if read before that
     * call.
     */
    private lateinit var phoneLocale: String

    /**
     * Stays null until initCurrentCountry runs. The helpers below dereference it with !!, so they
     * must only be called after initCurrentCountry.
     */
    private var currentCountry: FormField? = null

    /**
     * Stays SINGLE until a document is picked; onClickAgree uses it to choose the guideline
     * screen.
     */
    private var docState: DocumentState = DocumentState.SINGLE

    override var flowScreen: String? = Screens.ChooseDocumentType.screenKey

    override var formTitleScreen: String? = null

    override var eventScreenName: String? = "document-type"

    override lateinit var view: ChoosingDocumentTypeContract.View

    /**
     * Stored photos are cleared and the data shown before the flow is trimmed, so the screen
     * starts from an empty capture state.
     */
    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeTitleToolbar(Localization.translation(TranslationKey.DOCUMENT_CHOICE_HEADER))
        repository.clearFront()
        repository.clearBack()
        showData()
        // Drop the document photo and guideline screens; they are added again once a document is confirmed
        flowRepository.onUpdateFlows(flowRepository.activeFlows.filter {
            it.name != Screens.FrontPhotoDocument.screenKey
                    && it.name != Screens.FrontGuideline.screenKey
                    && it.name != Screens.BackGuideline.screenKey
                    && it.name != Screens.BackPhotoDocument.screenKey
                    && it.name != Screens.LibraryPhotoDocument.screenKey
        })
    }

    /**
     * The leave event is sent first, and its callback is the only place showDialogEaAlreadyExists
     * is called from here.
     */
    override fun onClickAgree() {
        eventScreenName?.let {
            eventsRepository.sendStatusLeavedScreen(it) {
                showDialogEaAlreadyExists()
            }
        }

        // When gallery photos are allowed, no photo screen is added here and the flow just moves
        // on.
        if (repository.allowDocumentPhotosFromGallery) {
            navigateToNextFlowScreen()
        } else {
            // Adds back the front photo screen that onStart filtered out.
            addFlowItem(Screens.FrontPhotoDocument.screenKey)

            if (repository.isShowGuideline) {
                // SINGLE opens the passport guideline, while FRONT_BACK, TOP_BOTTOM and BOOKLET
                // all open the front guideline; any other state leaves navigation untouched.
                when (docState) {
                    DocumentState.SINGLE -> navigateTo(Screens.PassportGuideline)
                    DocumentState.FRONT_BACK -> navigateTo(Screens.FrontGuideline)
                    DocumentState.TOP_BOTTOM -> navigateTo(Screens.FrontGuideline)
                    DocumentState.BOOKLET -> navigateTo(Screens.FrontGuideline)
                    else -> {}
                }
            } else {
                navigateToNextFlowScreen()
            }
        }
    }

    /**
     * Inserts the item at indexNextScreen unless an equal item is already listed, then writes the
     * list back. With flows [A, B] and indexNextScreen 1, the result is [A, FrontPhotoDocument,
     * B].
     */
    private fun addFlowItem(flowItemKey: String) {
        val flowItem = ScreenFlowItem(flowItemKey, isVisibleFlag = true)
        var flowList = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flowList.contains(flowItem)) {
            flowList.add(flowRepository.indexNextScreen, flowItem)
        }
        flowRepository.onUpdateFlows(flowList)
    }

    override fun setPhoneLocale(locale: Locale) {
        phoneLocale = locale.toLanguageTag()
    }

    /**
     * The country is stored before initCurrentCountry runs, so its non-blank name becomes the
     * current title. The previous document is replaced with an empty Document before the list is
     * rebuilt.
     */
    override fun selectedCountry(country: String) {
        repository.onUpdateCountry(Localization.getCountryByName(country))
        repository.onUpdateDocument(Document())
        initCurrentCountry()
        initDocumentList()
        checkToShowDocumentList()
    }

    override fun selectedDocument(document: String) {
        val selectedDocument = repository.getDocumentByName(document)
        repository.onUpdateDocument(selectedDocument)
        // Looks up the composition in the stored country's sideCompositions by the document key;
        // for example, "front-back" listed first gives FRONT_BACK.
        docState = DocumentConverter.getDocumentComposition(repository.country, selectedDocument.name)
        repository.composition = docState
        changeAcceptButtonState()
    }

    override fun isRTL(): Boolean {
        return repository.getIsRTL()
    }

    private fun showData() {
        // Without loaded countries, nothing is shown and currentCountry stays null.
        if (Localization.countries.isNullOrEmpty()) return

        initCurrentCountry()
        initDocumentList()
        showCountries()
        checkToShowDocumentList()
    }

    /**
     * When no country is stored yet and the device ISO3 code (for example "DEU") belongs to a
     * country with document types, that country's name is used; otherwise the placeholder text is
     * used.
     */
    private fun initCurrentCountry() {
        val isCountryDefaultState = repository.country.name.isNullOrBlank()
        val countryName = if (isCountryDefaultState) {
            if (isContainsPhoneCountry() && getPhoneTranslatedCountry() != null) {
                getPhoneTranslatedCountry()
            } else {
                Localization.translation(TranslationKey.DOCUMENT_CHOICE_COUNTRYPLACEHOLDER)
            }
        } else {
            repository.country.name
        }

        currentCountry = FormField(countryName!!, FormValueType.COUNTRY)
    }

    /**
     * Stops at the first country with a name whose code contains the device ISO3 code,
     * case-insensitively, and returns whether that country has document types.
     */
    private fun isContainsPhoneCountry(): Boolean {
        Localization.countries?.forEach {
            if (it.name?.isNotEmpty() == true
                && it.country?.contains(Locale.getDefault().isO3Country, ignoreCase = true) == true) {
                if (it.documentTypes.isNullOrEmpty()) return false else return true
            }
        }
        return false
    }

    /**
     * Unlike isContainsPhoneCountry, this needs an exact, case-sensitive code match.
     */
    private fun getPhoneTranslatedCountry(): String? = Localization.countries
        ?.firstOrNull { it.country == Locale.getDefault().isO3Country }
        ?.name

    /**
     * Document types that DocumentConverter does not know return null and are left out. The
     * matched country then replaces the stored one.
     */
    private fun initDocumentList() {
        if (isCountryTitleDefault()) return

        val documents = ArrayList<Document>()
        // The country whose name is the current title is taken; !! throws if none matches.
        val selectedCountry = Localization.countries.firstOrNull {
            filterCountryCondition(it)
        }!!
        selectedCountry.documentTypes?.forEach { documentName ->
            DocumentConverter.getDocumentField(documentName)?.let { document ->
                documents.add(document)
            }
        }
        repository.setDocuments(documents)
        repository.onUpdateCountry(selectedCountry)
    }

    /**
     * Countries are sorted by name, and those without document types or with an empty name are
     * dropped.
     */
    private fun showCountries() {
        val countries = arrayListOf<String>()
        Localization.countries
            .sortedBy { it.name }
            .filter { !it.documentTypes.isNullOrEmpty() }
            .forEach { country ->
                if (country.name.isNotEmpty()) countries.add(country.name)
            }

        view.showDropDownView(currentCountry!!)
        view.setCountriesDropDown(countries)
    }

    private fun checkToShowDocumentList() {
        // The placeholder title means no country has been chosen yet, so the list and the button
        // are left alone.
        if (isCountryTitleDefault()) return

        view.showDocumentList(repository.documents, repository.document)
        changeAcceptButtonState()
    }

    private fun isCountryTitleDefault(): Boolean {
        return currentCountry!!.title == Localization.translation(TranslationKey.DOCUMENT_CHOICE_COUNTRYPLACEHOLDER)
    }

    private fun changeAcceptButtonState() {
        // The button is enabled only when the stored document has a non-blank title.
        val agreeButtonState = repository.document.title.isNotBlank()
        view.changeAcceptButtonState(agreeButtonState)
    }

    private fun filterCountryCondition(country: Country): Boolean {
        // Compares names ignoring case, so "germany" matches "Germany".
        return country.name.equals(currentCountry!!.title, ignoreCase = true)
    }

}
