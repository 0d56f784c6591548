/*
 * Checks that a translation from the server map is returned for its key, and that a key absent
 * from the map gives back its own value.
 */
package com.sdk.getidlib.app.common.objects

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizationTest {

    @After
    fun clearTranslations() {
        // translations is shared object state, so it is reset to keep this map out of other tests.
        Localization.translations = HashMap()
    }

    @Test
    fun serverTextsReplaceFallbacksWhateverTheKeyCase() {
        Localization.translations = mapOf("Global_Shared_Next" to "Weiter")
        assertEquals("Weiter", Localization.translation(TranslationKey.GLOBAL_SHARED_NEXT))
        assertEquals(TranslationKey.GLOBAL_SHARED_CANCEL.value, Localization.translation(TranslationKey.GLOBAL_SHARED_CANCEL))
    }
}
