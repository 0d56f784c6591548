/*
 * Generic RecyclerView adapter where subclasses supply a binding-inflating function and an
 * item-level bind method, and every row is wrapped in a CommonVH. Assigning a new itemList
 * refreshes the whole list. Position-based binding looks up the item and hands it to the abstract
 * onBindViewHolder overload.
 */
package com.sdk.getidlib.ui.common.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemList: ArrayList<T> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Only assigning a new list triggers this full refresh; mutating the current list in
            // place bypasses the setter and notifies nothing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        bindingInflater.run {
            return CommonVH(
                invoke(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, itemList[position])
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, currentItem: T)
}
