/*
 * Holds the generated liveness binding's inflate function as a value of the same type fragments
 * use for bindingInflater.
 */
package com.sdk.getidlib.ui.features.liveness

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentLivenessBinding

internal val LivenessBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivenessBinding = FragmentLivenessBinding::inflate
