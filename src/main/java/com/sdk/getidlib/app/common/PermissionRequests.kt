package com.sdk.getidlib.app.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.sdk.getidlib.R

/**
 * Asks for the permission through a PermissionRequestFragment in the activity's permission
 * container; a permission already granted is reported at once.
 */
internal fun Fragment.requestPermission(permission: String, listener: PermissionRequestFragment.Listener) {
    if (ActivityCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
        listener.permissionGranted(permission)
        return
    }
    // The fragment is added under TAG, so removePermissionRequest can find it again; the listener
    // goes on the instance, and only the permission name goes into the arguments.
    val fragment = PermissionRequestFragment()
    fragment.permissionListener = listener
    fragment.arguments = Bundle().apply { putString(PermissionRequestFragment.PERMISSION_NAME, permission) }
    parentFragmentManager.beginTransaction()
        .add(R.id.fragment_permission, fragment, PermissionRequestFragment.TAG)
        .commit()
}

/**
 * Does nothing when no request fragment is present; allowing state loss stops the commit from
 * throwing after the host's state is saved.
 */
internal fun Fragment.removePermissionRequest() {
    parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
        parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
    }
}

/**
 * Opens the system settings page of the host app.
 */
internal fun Fragment.startAppSettings() {
    // The "package" scheme with the host's package name opens that app's own details page.
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)))
}
