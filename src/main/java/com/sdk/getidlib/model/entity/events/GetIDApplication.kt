package com.sdk.getidlib.model.entity.events

import android.os.Parcelable
import com.sdk.getidlib.helpers.empty
import kotlinx.parcelize.Parcelize

/**
 * The id defaults to String.empty, never null, so callers can create this before the id is
 * known.
 */
@Parcelize
class GetIDApplication(
        var applicationId: String = String.empty
) : Parcelable
