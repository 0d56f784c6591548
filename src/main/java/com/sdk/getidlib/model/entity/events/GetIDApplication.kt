package com.sdk.getidlib.model.entity.events

import android.os.Parcelable
import com.sdk.getidlib.helpers.getEmpty
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to String.getEmpty(), never null, so callers can create this before the id is
 * known.
 */
@Parcelize
class GetIDApplication(
        var applicationId: String = String.getEmpty()
) : Parcelable
