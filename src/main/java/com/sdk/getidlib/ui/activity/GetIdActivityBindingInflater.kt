/*
 * Function object that inflates the activity's view binding from a LayoutInflater, passable as an
 * inflater lambda.
 */
package com.sdk.getidlib.ui.activity

import android.view.LayoutInflater
import com.sdk.getidlib.databinding.ActivityGetidBinding

internal object GetIdActivityBindingInflater : (LayoutInflater) -> ActivityGetidBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityGetidBinding.inflate(inflater)
}
