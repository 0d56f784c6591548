/*
 * Adapts the generated FragmentVideoRecordBinding.inflate to a three-argument function object, so
 * it can be passed wherever a binding inflater function is expected.
 */
package com.sdk.getidlib.ui.features.video_recording

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.FragmentVideoRecordBinding

/**
 * Ссылка на функцию FragmentVideoRecordBinding.inflate
 */
internal object VideoRecordingFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVideoRecordBinding> {

    /**
     * Passes all three arguments through unchanged and returns the new binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentVideoRecordBinding.inflate(
        inflater, parent, attachToParent
    )
}
