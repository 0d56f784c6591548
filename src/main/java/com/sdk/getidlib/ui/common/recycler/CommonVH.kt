/*
 * Holds a row's view binding so bind code can reach its views.
 */
package com.sdk.getidlib.ui.common.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonVH(val binding: ViewBinding): RecyclerView.ViewHolder(binding.root)
