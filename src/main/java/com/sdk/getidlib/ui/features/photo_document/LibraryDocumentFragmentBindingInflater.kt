package com.sdk.getidlib.ui.features.photo_document

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentPhotoDocumentLibraryBinding

// Inflates the view binding of the library document screen
internal object LibraryDocumentFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentLibraryBinding by FragmentPhotoDocumentLibraryBinding::inflate
