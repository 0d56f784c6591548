package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding

// Inflates the view binding of the photo document screen
internal object PhotoDocumentFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentBinding by FragmentPhotoDocumentBinding::inflate
