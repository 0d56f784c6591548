/*
 * Dialog fragment that shows a header, a message, an optional icon and an OK button that dismisses
 * it. newInstance packs the texts and an optional button colour into the arguments. onCreate reads
 * them into fields, falling back to saved state only when there are no arguments, and
 * onSaveInstanceState writes them back out. Once the view exists, initViews copies the fields onto
 * the layout views.
 */
package com.sdk.getidlib.ui.dialog.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.sdk.getidlib.R
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.ui.global.BaseDialog

internal class MessageDialog : BaseDialog(), View.OnClickListener {

    private var header: String? = null
    private var message: String? = null
    private var buttonColor: String? = null
    /**
     * Decides whether iconRes is read back in onCreate and whether the icon view is shown.
     */
    private var withIcon: Boolean = false

    @DrawableRes
    private var iconRes: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Arguments take priority; saved state is consulted only when the fragment has no
        // arguments at all.
        if (args != null) {
            header =
                args.getString(headerKey, "")
            message =
                args.getString(messageKey, "")
            buttonColor =
                args.getString(buttonColorKey, null)
            withIcon =
                args.getBoolean(withIconKey, false)
            // newInstance never sets withIcon, so dialogs built through it read false here and
            // show no icon.
            if (withIcon) {
                iconRes = args.getInt(iconResKey)
            }
        } else if (savedInstanceState != null) {
            header = savedInstanceState.getString(headerKey, "")
            message = savedInstanceState.getString(messageKey, "")
            buttonColor = savedInstanceState.getString(buttonColorKey, null)
            withIcon = savedInstanceState.getBoolean(withIconKey, false)
            if (withIcon) {
                iconRes = savedInstanceState.getInt(iconResKey)
            }
        }
    }

    /**
     * Writes all five fields under the same keys onCreate reads, including iconRes even when
     * withIcon is false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(headerKey, header)
        outState.putString(messageKey, message)
        outState.putString(buttonColorKey, buttonColor)
        outState.putBoolean(withIconKey, withIcon)
        outState.putInt(iconResKey, iconRes)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // button_ok is the only view given this listener, in initViews; any other id falls
            // through with no action.
            R.id.button_ok -> dismiss()
        }
    }

    private fun initViews(view: View) {
        val headerText = view.findViewById<TextView>(R.id.header)
        val messageText = view.findViewById<TextView>(R.id.message)
        val buttonOk = view.findViewById<TextView>(R.id.button_ok)
        val imageIcon = view.findViewById<ImageView>(R.id.icon)

        headerText.text = header
        messageText.text = message

        // A null colour leaves the layout's default text colour; otherwise the string goes through
        // ColorTransparentUtils.transparentColor60.
        buttonColor?.let {
            buttonOk?.setTextColor(ColorTransparentUtils.transparentColor60(it))
        }

        buttonOk.setOnClickListener(this)

        if (withIcon) {
            imageIcon.visibility = View.VISIBLE
            imageIcon.setImageResource(iconRes)
        } else {
            // GONE rather than INVISIBLE, so the missing icon takes up no space in the layout.
            imageIcon.visibility = View.GONE
        }
    }

    companion object {

        private const val headerKey = "header"
        private const val messageKey = "message"
        private const val withIconKey = "withIcon"
        private const val iconResKey = "iconRes"
        private const val buttonColorKey = "buttonColor"

        /**
         * A null buttonColor is stored as null in the bundle and read back as null, so the button
         * keeps its default colour.
         */
        fun newInstance(header: String, message: String, buttonColor: String? = null): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(headerKey, header)
                    putString(messageKey, message)
                    putString(buttonColorKey, buttonColor)
                }
            }
        }
    }
}
