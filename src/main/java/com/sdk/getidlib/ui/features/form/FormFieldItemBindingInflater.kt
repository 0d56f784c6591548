package com.sdk.getidlib.ui.features.form

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object standing in for RecyclerFormFieldItemBinding::inflate, used where a typed
 * Function3 is needed. The descriptor must match the generated method.
 */
internal object FormFieldItemBindingInflater : FunctionReferenceImpl(
    3,
    RecyclerFormFieldItemBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/sdk/getidlib/databinding/RecyclerFormFieldItemBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, RecyclerFormFieldItemBinding> {
    /**
     * Passes arguments straight through. p2 is attachToParent.
     */
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): RecyclerFormFieldItemBinding = RecyclerFormFieldItemBinding.inflate(
        p0,
        p1,
        p2
    )
}
