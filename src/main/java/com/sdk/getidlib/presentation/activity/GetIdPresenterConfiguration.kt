package com.sdk.getidlib.presentation.activity

// Loads the configuration, then the locales, then the translations, one after another.
internal suspend fun GetIdPresenter.loadConfiguration() {
    getConfiguration()
    // These calls run in sequence, so a slow call holds back the ones after it.
    getLocales()
    getTranslations()
}
