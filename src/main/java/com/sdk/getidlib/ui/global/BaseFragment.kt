package com.sdk.getidlib.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sdk.getidlib.app.di.AppComponent
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.presentation.global.Navigator
import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * Base of the library's screens: inflates the binding, then runs setup and setTranslation once the
 * view exists. The toolbar, progress and error calls go to the host activity.
 */
abstract class BaseFragment<VB : ViewBinding, P> : Fragment(), BaseContract.View {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract val presenter: P

    private var viewBinding: VB? = null

    /**
     * Valid from onCreateView until the end of onDestroyView.
     */
    val binding: VB
        get() = viewBinding!!

    /**
     * The host activity must implement BaseContract.View, or every toolbar, loading and finish
     * call throws a ClassCastException.
     */
    private val host: BaseContract.View
        get() = requireActivity() as BaseContract.View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, since the fragment manager adds the root to the container itself.
        viewBinding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs before setTranslation, so presenter and listeners are in place before the
        // texts and tints are set; both run again on every new view.
        setup()
        setTranslation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view from being held; binding throws from here
        // until the next onCreateView.
        viewBinding = null
    }

    abstract fun setup()

    abstract fun setTranslation()

    /**
     * Goes back to the previous screen; at the first screen the library ends.
     */
    open fun onBackPressed() {
        (requireActivity() as Navigator).showPreviousScreen()
    }

    /**
     * Lets a screen give its presenter a view of the presenter's own view type.
     */
    fun <V : BaseContract.View> BaseContract.Presenter<V>.setView(view: V) {
        this.view = view
    }

    /**
     * The presenter type comes from the declared type at the call site; AppComponent.instance must
     * exist by then.
     */
    internal inline fun <reified T : Any> createPresenter(): T = AppComponent.instance.createPresenter(T::class.java)

    override fun changeToolbarMode(toolbarMode: ActionBarMode) = host.changeToolbarMode(toolbarMode)

    override fun changeTitleToolbar(title: String) = host.changeTitleToolbar(title)

    override fun showLoading() = host.showLoading()

    override fun hideLoading() = host.hideLoading()

    /**
     * Errors are shown as a long toast on this screen, not through the host.
     */
    override fun showError(message: String) = showToast(message)

    override fun showToast(message: String) {
        // requireContext throws if the fragment is no longer attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun finish() = host.finish()
}
