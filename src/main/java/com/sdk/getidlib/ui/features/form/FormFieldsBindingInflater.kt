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
     * Straight delegation. p1 may be null, and p2 only takes effect with a parent.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): FragmentFormFieldsBinding = FragmentFormFieldsBinding.inflate(
        p0,
        p1,
        p2
    )
}
