/*
 * Defines how the country and document choice is wired: the presenter receives the phone locale
 * and the chosen country and document as strings, while the View shows the country drop-down and
 * the document list with its current selection, and sets the accept button state.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.global.BaseContract
import java.util.Locale

internal interface ChoosingDocumentTypeContract {

    interface View : BaseContract.View {
        fun showDropDownView(currentCountry: FormField)

        fun setCountriesDropDown(countryList: ArrayList<String>)

        fun showDocumentList(documentList: ArrayList<Document>, selectedDocument: Document)

        fun changeAcceptButtonState(isActive: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setPhoneLocale(locale: Locale)

        fun selectedCountry(country: String)

        fun selectedDocument(document: String)

        fun isRTL(): Boolean

    }
}
