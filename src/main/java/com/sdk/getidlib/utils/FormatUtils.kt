/*
 * Converts between Date values and yyyy-MM-dd strings, and between that form and a day-first
 * dd-MM-yyyy form using an Arabic locale. Both formatters are single instances held by this object
 * and shared by every call.
 */
package com.sdk.getidlib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    private const val dateFormat = "yyyy-MM-dd"
    private val sdf: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
    private const val rtlDateFormat = "dd-MM-yyyy"
    private val sdfRTL: SimpleDateFormat = SimpleDateFormat(rtlDateFormat, Locale("ar"))

    fun formatDateRTL(date: Date): String {
        return sdfRTL.format(date)
    }

    fun convertDate(text: String): Date? {
        return parse(text)
    }

    fun formatDate(date: Date): String {
        return sdf.format(date)
    }

    /**
     * For example, 05-03-2021 becomes 2021-03-05. Input that cannot be parsed throws
     * ParseException here, unlike parse, which returns null.
     */
    fun convertDateFromRTL(date: String): String? {
        val dateParse = sdfRTL.parse(date)
        dateParse?.let {
            return  sdf.format(it)
        }
        return null
    }

    fun parse(dateString: String): Date? {
        return try {
            sdf.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }
}
