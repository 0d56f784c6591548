package com.sdk.getidlib.model.app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The documents the host accepts: country code (for example "DEU") to document type codes (for
 * example "passport").
 */
@Parcelize
class AcceptableDocuments(val documents: Map<String, List<String>>) : Parcelable
