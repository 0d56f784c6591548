/*
 * Binds each rule string to a row that shows the text in the theme's secondary colour, with a
 * check icon tinted in the success colour. The icon sits on the left of the text, or on the right
 * when the screen is right-to-left.
 */
package com.sdk.getidlib.ui.features.guideline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.databinding.ItemGuidelineRulesBinding
import com.sdk.getidlib.utils.ColorUtils

/**
 * context is used only to load the icon drawable, and the guideline fragments pass their activity
 * here.
 */
internal class GuidelineRulesAdapter(
    private val rulesList: List<String>,
    private val context: Context,
    private val isRTL: Boolean
) : RecyclerView.Adapter<GuidelineRulesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemGuidelineRulesBinding) : RecyclerView.ViewHolder(binding.root) {
        var ruleTextView: TextView = binding.tvGuidelineRule
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGuidelineRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ruleTextView.text = rulesList[position]
        // Theme colours are read on every bind, so each row reflects ThemeInstance as it is when
        // that row is bound.
        holder.ruleTextView.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))

        // The icon is looked up and tinted again on each bind.
        val doneIcon =
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_rule_guideline
            ).apply { addTint(ColorUtils.getHex(ThemeInstance.theme.successColor), true) }

        // The arguments run left, top, right, bottom, so RTL puts the icon at the right edge of
        // the text.
        if (isRTL) {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, doneIcon, null)
        } else {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(doneIcon, null, null, null)
        }
    }

    override fun getItemCount(): Int {
        return rulesList.size
    }
}
