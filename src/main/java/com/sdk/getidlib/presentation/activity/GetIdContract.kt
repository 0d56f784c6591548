/*
 * Declares the contract between the main SDK screen and its presenter, which is bound to this View
 * through BaseContract.Presenter. The presenter receives launch inputs, metadata, external ID,
 * profile data, acceptable documents and back-press events with a fragment count. The View exposes
 * what it can be told to do: switch between toolbar modes, clear its fragment manager, handle the
 * action menu and apply base colours. Only signatures are declared here, so any required call
 * order comes from the implementations.
 */
package com.sdk.getidlib.presentation.activity

import android.content.Context
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

internal interface GetIdContract {

    interface View : BaseContract.View {
        fun clearFragmentManager()
        fun hideToolbarMode()
        fun backToolbarMode()
        fun plusToolbarMode()
        fun doneToolbarMode()
        fun goneToolbarMode()
        fun onClickActionMenu()
        fun setBaseColors(
            primaryBackgroundColor: String,
            primaryTextColor: String,
            accentColor: String
        )
    }

    interface Presenter : BaseContract.Presenter<View> {

        /**
         * Of these launch inputs, only url is non-nullable; all the others may be null.
         */
        fun setData(
            token: String?,
            apiKey: String?,
            customerId: String?,
            url: String,
            flowName: String?,
            locales: String?,
            dictionary: String?
        )

        fun init(context: Context)

        fun addMetadata(version: String?, locale: Locale?, deviceId: String?)

        fun setMetadataLabel(metadata: Label)

        fun setExternalId(externalId: String?)

        fun setProfileData(profileData: ProfileData)

        fun setAcceptableDocuments(acceptableDocuments: AcceptableDocuments)

        fun backPressed(countOfFragments: Int)

        fun setFirstActionBarMode()

        fun changeToolbarMode(toolbarMode: ActionBarMode)

        fun onClickActionMenu()

    }

}
