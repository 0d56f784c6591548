package com.sdk.getidlib.ui.features.form

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentFormFieldsBinding

import kotlin.jvm.functions.Function3

/**
 * Function object standing in for FragmentFormFieldsBinding::inflate.
 */
internal object FormFieldsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFormFieldsBinding> {
    /**
     * Straight delegation. parent may be null, and attachToParent only takes effect with a parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFormFieldsBinding = FragmentFormFieldsBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
