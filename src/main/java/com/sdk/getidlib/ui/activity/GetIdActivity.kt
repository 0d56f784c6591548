/*
 * The activity that runs a verification for a host app. onCreate feeds the Intent's extras to
 * GetIdPresenter, registers the activity as the shared Navigator and starts the presenter. Screens
 * are fragments in R.id.container, each replaced one on the back stack under its screen key, and
 * back presses reach the current screen's fragment first. The toolbar modes, the loading and
 * critical error layouts and the ACTION_MENU fragment result are how presenters and screens reach
 * the activity. Every way out goes through finish, which sets the result.
 */
package com.sdk.getidlib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.gone
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.ActivityGetidBinding
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.presentation.activity.GetIdPresenter
import com.sdk.getidlib.presentation.global.Navigator
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.dialog.message.MessageDialog
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import java.util.Locale

/**
 * The activity that a host app starts for a verification, with the EXTRA_ values of its Intent;
 * EXTRA_URL is required. When a verification was sent, it finishes with RESULT_OK and the
 * application under EXTRA_APPLICATION.
 */
class GetIdActivity : AppCompatActivity(), GetIdContract.View, Navigator {

    private lateinit var binding: ActivityGetidBinding
    /**
     * Built with the activity; it gets this view and its data in onCreate before its onStart runs.
     */
    private val presenter = GetIdPresenter()

    /**
     * Saved state is dropped: a recreated activity starts the run again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        binding = GetIdActivityBindingInflater(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Retry hides the loading error and runs the presenter's start again.
        binding.lLoadingError.btnTryAgain.setOnClickListener {
            binding.lLoadingError.root.gone()
            presenter.onStart()
        }
        binding.lLoadingError.btnCancel.setOnClickListener { finish() }
        // The critical error offers no retry: its one button ends the activity.
        binding.lCriticalError.tvOk.setOnClickListener { finish() }

        presenter.init(this)
        // The activity registers as the navigator before onStart, so presenters that navigate
        // during the start already find it.
        AppComponent.instance.navigator = this
        presenter.view = this
        with(intent) {
            // The !! makes EXTRA_URL the one extra that must be there; an Intent without it ends
            // onCreate with a NullPointerException, while the other string extras pass on as null.
            presenter.setData(
                getStringExtra(EXTRA_TOKEN), getStringExtra(EXTRA_API_KEY), getStringExtra(EXTRA_CUSTOMER_ID),
                getStringExtra(EXTRA_URL)!!, getStringExtra(EXTRA_FLOW_NAME), getStringExtra(EXTRA_LOCALES),
                getStringExtra(EXTRA_DICTIONARY)
            )
            // EXTRA_LOCALE is read as a Serializable and cast; when it is absent the cast gives
            // null.
            presenter.addMetadata(getStringExtra(EXTRA_VERSION), getSerializableExtra(EXTRA_LOCALE) as Locale?, getStringExtra(EXTRA_DEVICE_ID))
            // The parcelable extras are optional; each setter runs only when its extra is present.
            getParcelableExtra<Label>(EXTRA_LABELS)?.let { presenter.setMetadataLabel(it) }
            presenter.setExternalId(getStringExtra(EXTRA_EXTERNAL_ID))
            getParcelableExtra<ProfileData>(EXTRA_PROFILE_DATA)?.let { presenter.setProfileData(it) }
            getParcelableExtra<AcceptableDocuments>(EXTRA_ACCEPTABLE_DOCUMENTS)?.let { presenter.setAcceptableDocuments(it) }
        }
        // The presenter starts only once all of the Intent's data has been handed over.
        presenter.onStart()
    }

    override fun onDestroy() {
        // Another instance may have registered itself since, so the navigator is cleared only
        // while it is still this activity.
        if (AppComponent.instance.navigator == this) AppComponent.instance.navigator = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A BaseFragment on screen handles back itself; with no such fragment the activity steps
        // back directly.
        val screen = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*, *>
        if (screen != null) screen.onBackPressed() else showPreviousScreen()
    }

    /**
     * Each call adds one back stack entry named by the screen key, which is also the fragment's
     * tag.
     */
    override fun showScreen(screen: Screens) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, screen.fragment(), screen.screenKey)
            .addToBackStack(screen.screenKey)
            .commit()
    }

    override fun showPreviousScreen() {
        val count = supportFragmentManager.backStackEntryCount
        // The presenter hears of every back press with the stack's size. The first screen is never
        // popped: with 3 entries the stack drops to 2, with 1 it stays as it is.
        presenter.backPressed(count)
        if (count > 1) supportFragmentManager.popBackStack()
    }

    override fun showDialogEaAlreadyExists() {
        // Closing this dialog ends the activity, so the run stops here.
        MessageDialog.newInstance(
            Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
            Localization.translation(TranslationKey.ERRORS_SHARED_APPLICATIONEXISTS)
        ).apply { onDismissed = { this@GetIdActivity.finish() } }.show(supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    override fun clearFragmentManager() {
        // A null name with the inclusive flag pops every entry at once.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The toolbar stays visible but with no navigation icon or menu items; the other modes start
     * from this empty state.
     */
    override fun hideToolbarMode() {
        binding.toolbar.show()
        binding.toolbar.navigationIcon = null
        binding.toolbar.menu.clear()
    }

    override fun backToolbarMode() {
        hideToolbarMode()
        // The back icon is tinted with the theme's primary button text colour.
        binding.toolbar.navigationIcon =
            AppCompatResources.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)?.apply {
                addTint(ThemeInstance.theme.primaryButtonTextColor, true)
            }
    }

    /**
     * Back mode plus a "+" action that is always shown.
     */
    override fun plusToolbarMode() = actionToolbarMode(ACTION_PLUS)

    /**
     * Back mode plus a translated "Done" action.
     */
    override fun doneToolbarMode() = actionToolbarMode(Localization.translation(TranslationKey.GLOBAL_SHARED_DONE))

    /**
     * The one mode that hides the toolbar itself.
     */
    override fun goneToolbarMode() = binding.toolbar.gone()

    private fun actionToolbarMode(title: String) {
        // backToolbarMode clears the menu first, so repeated calls leave a single action item.
        backToolbarMode()
        binding.toolbar.menu.add(title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Replacing the listener on each call keeps one handler, which hands the click to the
        // presenter.
        binding.toolbar.setOnMenuItemClickListener {
            presenter.onClickActionMenu()
            true
        }
    }

    /**
     * A screen that shows the toolbar's action listens for the ACTION_MENU fragment result.
     */
    override fun onClickActionMenu() {
        // The bundle is empty: the key alone is the signal.
        supportFragmentManager.setFragmentResult(ACTION_MENU, Bundle())
    }

    override fun setBaseColors(primaryBackgroundColor: String, primaryTextColor: String, accentColor: String) {
        // The theme's colours arrive as strings and are parsed for each view.
        binding.rootLayout.setBackgroundColor(ColorUtils.parse(primaryBackgroundColor))
        binding.toolbar.setBackgroundColor(ColorUtils.parse(accentColor))
        binding.progressBar.indeterminateDrawable?.setTint(ColorUtils.parse(accentColor))
        binding.lLoadingError.tvError.setTextColor(ColorUtils.parse(primaryTextColor))
        binding.lCriticalError.tvCrError.setTextColor(ColorUtils.parse(primaryTextColor))
    }

    /**
     * Toolbar modes are chosen through the presenter rather than set here.
     */
    override fun changeToolbarMode(toolbarMode: ActionBarMode) = presenter.changeToolbarMode(toolbarMode)

    override fun changeTitleToolbar(title: String) {
        binding.toolbar.title = title
    }

    override fun showLoading() = binding.progressBar.show()

    override fun hideLoading() = binding.progressBar.gone()

    /**
     * The loading error, whose retry starts the run again.
     */
    override fun showError(message: String) {
        with(binding.lLoadingError) {
            tvError.text = Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR)
            tvErrorDescription.text = message
            btnTryAgain.text = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)
            btnCancel.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CANCEL)
            root.show()
        }
    }

    /**
     * The critical error, after which the library can only end.
     */
    override fun showErrorDialog(header: String, description: String) {
        with(binding.lCriticalError) {
            tvCrError.text = header
            tvCriticalErrorDescription.text = description
            tvOk.text = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
            root.show()
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Hands the host the application of a sent verification.
     */
    override fun finish() {
        // A result is set only once an application id exists; otherwise the host gets the default
        // cancelled result.
        val applicationId = AppComponent.instance.setupState.applicationId
        if (applicationId.isNotEmpty()) setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_APPLICATION, GetIDApplication(applicationId)))
        super.finish()
    }

    companion object {
        const val EXTRA_URL = "com.sdk.getidlib.URL"
        const val EXTRA_API_KEY = "com.sdk.getidlib.API_KEY"
        const val EXTRA_TOKEN = "com.sdk.getidlib.TOKEN"
        const val EXTRA_CUSTOMER_ID = "com.sdk.getidlib.CUSTOMER_ID"
        const val EXTRA_FLOW_NAME = "com.sdk.getidlib.FLOW_NAME"
        const val EXTRA_LOCALES = "com.sdk.getidlib.LOCALES"
        const val EXTRA_DICTIONARY = "com.sdk.getidlib.DICTIONARY"
        const val EXTRA_VERSION = "com.sdk.getidlib.VERSION"
        const val EXTRA_LOCALE = "com.sdk.getidlib.LOCALE"
        const val EXTRA_DEVICE_ID = "com.sdk.getidlib.DEVICE_ID"
        const val EXTRA_LABELS = "com.sdk.getidlib.LABELS"
        const val EXTRA_EXTERNAL_ID = "com.sdk.getidlib.EXTERNAL_ID"
        const val EXTRA_PROFILE_DATA = "com.sdk.getidlib.PROFILE_DATA"
        const val EXTRA_ACCEPTABLE_DOCUMENTS = "com.sdk.getidlib.ACCEPTABLE_DOCUMENTS"
        const val EXTRA_APPLICATION = "com.sdk.getidlib.APPLICATION"
        const val ACTION_MENU = "com.sdk.getidlib.ACTION_MENU"
        /**
         * Title of the plus mode's menu item.
         */
        private const val ACTION_PLUS = "+"
    }
}
