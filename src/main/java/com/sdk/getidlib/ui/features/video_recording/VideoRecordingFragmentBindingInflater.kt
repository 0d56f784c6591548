package com.sdk.getidlib.ui.features.video_recording

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.FragmentVideoRecordBinding

/**
 * Ссылка на функцию FragmentVideoRecordBinding.inflate
 */
internal object VideoRecordingFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVideoRecordBinding> {

    /**
     * Forwards the three arguments unchanged, so this object can stand wherever a (LayoutInflater,
     * ViewGroup?, Boolean) binding factory is expected.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentVideoRecordBinding.inflate(
        p1, p2, p3
    )
}
