/*
 * Requests one runtime permission through a fragment with no view and reports the outcome to a
 * Listener. onCreate reads the permission name and attempt limit from the arguments and starts a
 * request. requestForPermission reports a permission that is already granted right away, or else
 * launches the system dialog. The dialog's callback then reports the grant, asks again, or reports
 * denial with a formatted message. The listener must be set before onCreate runs, because every
 * outcome goes through it and nothing is reported while it is null.
 */
package com.sdk.getidlib.app.common

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.sdk.getidlib.R

class PermissionRequestFragment : Fragment() {
    private var permissionName: String? = null
    /**
     * Counts denials seen by this fragment instance, so that retries stop at attemptCountMax.
     */
    private var count = 0

    var permissionListener: Listener? = null
    private var attemptCountMax = 0

    /**
     * Registered during construction, because AndroidX requires registration before the fragment
     * reaches the created state; launching it later from onCreate is then allowed.
     */
    private val permissionsResultCallback: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback { isGranted: Boolean ->
            if (!permissionName.isNullOrEmpty() && permissionListener != null) {
                if (isGranted) {
                    permissionListener?.permissionGranted(permissionName ?: "")
                } else {
                    // Example: with attemptCountMax 3, the first denial makes count 1 and the
                    // dialog may reappear, and the third denial makes count 3 and is reported as
                    // denied.
                    count++

                    if (canAskAgain() && count < attemptCountMax) {
                        requestPermission()
                    } else {
                        permissionListener?.permissionDenied(generatePermissionDeniedMessage(permissionName ?: ""))
                    }
                }
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        if (arguments != null && activity != null) {
            permissionName = requireArguments().getString(PERMISSION_NAME)
            // Defaults to 1, so without this argument the first denial is reported with no retry.
            attemptCountMax = requireArguments().getInt(ATTEMPT_COUNT_MAX, 1)
            requestPermission()
        } else {
            permissionListener?.permissionDenied("bundle == null || activity == null")
        }
    }

    /**
     * Returning null gives the fragment no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Nothing? {
        return null
    }

    private fun canAskAgain(): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissionName!!)

    private fun requestPermission() {
        // The argument key string itself is also rejected as a permission name.
        if (permissionName != null && permissionName != PERMISSION_NAME) {
            requestForPermission(permissionName!!)
        } else {
            permissionListener?.permissionDenied("permissionName == null || permissionName == PERMISSION_NAME")
        }
    }

    private fun requestForPermission(permission: String) {
        // Ask the system only if the permission is not granted yet
        if (ActivityCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsResultCallback.launch(permission)
        } else {
            permissionListener?.permissionGranted(permission)
        }
    }

    private fun generatePermissionDeniedMessage(permissionName: String): String {
        val appName = getString(R.string.title)
        // For example, "android.permission.CAMERA" becomes "CAMERA"; names without that prefix are
        // left as they are.
        val permName = permissionName.removePrefix("android.permission.")

        return getString(R.string.permission, appName, permName)
    }

    interface Listener {
        fun permissionGranted(permissionName: String)
        fun permissionDenied(messageDenied: String?)
    }

    companion object {
        val TAG: String = PermissionRequestFragment::class.java.simpleName

        const val PERMISSION_NAME = "PERMISSION NAME"
        const val ATTEMPT_COUNT_MAX = "ATTEMPT_COUNT_MAX"
    }
}
