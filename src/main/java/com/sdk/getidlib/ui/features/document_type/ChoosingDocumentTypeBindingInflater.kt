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
     * Forwards unchanged. attachToParent only matters when parent is non-null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChoosingDocumentTypeBinding = FragmentChoosingDocumentTypeBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
