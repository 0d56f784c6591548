/*
 * A screen for choosing a document: the country first in a dropdown, then the document type in a
 * radio group. The presenter fills both through setCountriesDropDown, showDropDownView and
 * showDocumentList, and is told of every choice by the country's displayed name or the document's
 * name. The radio buttons are rebuilt for each list, and changeAcceptButtonState lets the next
 * button through only when the presenter allows it.
 */
package com.sdk.getidlib.ui.features.document_type

import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.changeEnabled
import com.sdk.getidlib.databinding.FragmentChoosingDocumentTypeBinding
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypeContract
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter
import com.sdk.getidlib.ui.global.BaseFragment
import java.util.Locale

/**
 * Screen for choosing the issuing country in a dropdown, then the document type among its radio
 * buttons.
 */
internal class ChoosingDocumentTypeFragment :
    BaseFragment<FragmentChoosingDocumentTypeBinding, ChoosingDocumentTypePresenter>(),
    ChoosingDocumentTypeContract.View {

    override val bindingInflater = ChoosingDocumentTypeBindingInflater

    override val presenter: ChoosingDocumentTypePresenter by lazy { createPresenter() }

    override fun setup() {
        with(binding) {
            // The adapter holds plain names, so the presenter gets the chosen country's displayed
            // text.
            eSField.setOnItemClickListener { _, _, position, _ ->
                presenter.selectedCountry(eSField.adapter.getItem(position) as String)
            }
            btnChooseDocument.setOnClickListener { presenter.onClickAgree() }
        }
        presenter.setView(this)
        // The phone's locale is handed over before the presenter starts.
        presenter.setPhoneLocale(Locale.getDefault())
        presenter.onStart()
        if (presenter.isRTL()) binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    override fun setTranslation() {
        with(binding) {
            tvChooseDocumentDescription.text = Localization.translation(TranslationKey.DOCUMENT_CHOICE_DESCRIPTION)
            btnChooseDocument.text = Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT)
        }
        binding.btnChooseDocument.background.addTint(ThemeInstance.theme.primaryButtonBackgroundColor, true)
    }

    override fun showDropDownView(currentCountry: FormField) {
        // Passing false keeps the new text from filtering the dropdown's list.
        binding.eSField.setText(currentCountry.title, false)
    }

    override fun setCountriesDropDown(countryList: ArrayList<String>) {
        // A fresh adapter replaces the list each time the countries change.
        binding.eSField.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, countryList))
    }

    /**
     * One radio button a document, titled with its translated title; checking one selects it.
     */
    override fun showDocumentList(documentList: ArrayList<Document>, selectedDocument: Document) {
        with(binding.radioGroup) {
            // The listener is taken off while the buttons are rebuilt, so removing views and
            // checking the preselected one are not reported back as choices.
            setOnCheckedChangeListener(null)
            removeAllViews()
            documentList.forEach { document ->
                addView(RadioButton(requireContext()).apply {
                    // Generated ids let the group report which button is checked.
                    id = View.generateViewId()
                    text = document.title
                    // The tag carries the document's name, which the listener reads back.
                    tag = document.name
                    // A match by name checks the document already selected; with no match none is
                    // checked.
                    isChecked = document.name == selectedDocument.name
                })
            }
            setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let { presenter.selectedDocument(it.tag as String) }
            }
        }
    }

    override fun changeAcceptButtonState(isActive: Boolean) {
        binding.btnChooseDocument.changeEnabled(isActive)
    }
}
