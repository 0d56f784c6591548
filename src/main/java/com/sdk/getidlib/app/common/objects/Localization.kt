/*
 * Keeps translations and the country list as shared companion-object state that is assigned from
 * outside, with lookup functions that read it.
 */
package com.sdk.getidlib.app.common.objects

import com.sdk.getidlib.model.entity.countries.Country
import java.util.Locale

class Localization {
    companion object {
        var translations: Map<String, String> = HashMap<String, String>()
        var countries: List<Country> = emptyList()

        /**
         * Compares keys ignoring case and returns the first match in map iteration order; if no
         * key matches, it falls back to key.value.
         */
        fun translation(key: TranslationKey): String {
            return translations.toList().firstOrNull { it.first.lowercase(Locale.ROOT) == key.name.lowercase(
                Locale.ROOT
            ) }?.second ?: key.value
        }

        fun getCountryByName(countryName: String): Country {
            // first throws NoSuchElementException when no country matches.
            return countries.first { it.name == countryName }
        }

        fun getCountryByShortName(countryName: String): Country {
            return countries.first { it.country == countryName }
        }
    }
}
