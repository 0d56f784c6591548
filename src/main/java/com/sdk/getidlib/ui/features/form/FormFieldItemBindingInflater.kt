package com.sdk.getidlib.ui.features.form

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding

import kotlin.jvm.functions.Function3

/**
 * Function object standing in for RecyclerFormFieldItemBinding::inflate, used where a typed
 * Function3 is needed.
 */
internal object FormFieldItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RecyclerFormFieldItemBinding> {
    /**
     * Passes arguments straight through.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RecyclerFormFieldItemBinding = RecyclerFormFieldItemBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
