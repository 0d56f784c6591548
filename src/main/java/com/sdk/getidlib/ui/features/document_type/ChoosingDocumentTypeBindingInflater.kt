package com.sdk.getidlib.ui.features.document_type

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentChoosingDocumentTypeBinding


/**
 * Function object standing in for FragmentChoosingDocumentTypeBinding::inflate, for callers that
 * need a Function3.
 */
internal object ChoosingDocumentTypeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentChoosingDocumentTypeBinding> {
    /**
     * Forwards unchanged. p2 is attachToParent and only matters when p1 is non-null.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentChoosingDocumentTypeBinding = FragmentChoosingDocumentTypeBinding.inflate(
        p0,
        p1,
        p2
    )
}
