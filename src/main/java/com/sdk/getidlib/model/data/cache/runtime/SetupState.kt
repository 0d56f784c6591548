/*
 * Holds session setup values: the API endpoint and key, locales, identifiers, metadata extensions
 * and acceptable document lists from both client and server. Only apiUrl and apiKey get built-in
 * initial values, and nothing here resets the state.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.internal.DocumentType

class SetupState {
    var apiUrl: String = setDefaultDomain()
    var apiKey: String = setupDefaultApiKey()
    var locale: String? = null
    var selectedLocale: String? = null
    var sdkVersion: String? = null
    var deviceId: String? = null
    var externalId: String? = null
    var metadataExtensions: Map<String, String>? = null
    var acceptableDocumentsFromClient: Map<String, List<DocumentType>>? = null
    var acceptableDocumentsFromServer: Map<String, List<DocumentType>>? = null
    var isThankYouScreen: Boolean = false
    var applicationId: String = String.empty
    var configurationName: String = String.empty

    private fun setDefaultDomain(): String = "..."
    private fun setupDefaultApiKey(): String = "..."
}
