/*
 * Shows Language entries in a RecyclerView and highlights the row at the shared selected index. A
 * row tap only reports position, key and icon to the OnClickListener. The highlight moves only
 * when the owner calls updatePosition, which stores the index and rebinds every row. updateData
 * copies the given entries into the adapter's own list, so later edits to the caller's list are
 * not shown until it is passed in again.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.language

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.RcvLanguage2Binding

class LanguageAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    private var languageList = ArrayList<Language>()

    companion object {
        // This lives in the companion object, so every adapter instance sees the same index until
        // it is changed. It starts at the first row.
        var selected = 0
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped for any position past the end, for example position 5 when the list
        // holds 5 items.
        if (position <= languageList.size - 1) {
            val item = languageList[position]
            holder.bind(item, selected == position)
            holder.itemView.setOnClickListener {
                onClickListener.onClickListener(position, item.key,item.img)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvLanguage2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,context)
    }

    fun updateData(data: ArrayList<Language>) {
        languageList.clear()
        languageList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row also loses its
     * highlight.
     */
    fun updatePosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClickListener(position: Int, key: String,img: Int)
    }
    class ViewHolder(private val binding: RcvLanguage2Binding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Language, isSelected: Boolean) {
            binding.languageIcon.setImageResource(item.img)
            binding.languageName.text = item.name
            binding.rdbSelect.isChecked = isSelected
            binding.languageName.typeface =
                if (isSelected)
                    context.resources.getFont(R.font.inter_semi_bold)
                else
                    context.resources.getFont(R.font.inter_regular)
            binding.languageName.setTextColor(Color.parseColor(if (isSelected) "#A066FF" else "#000000"))
            binding.root.setBackgroundResource(if (isSelected) R.drawable.custom_item_language_2_selected else R.drawable.custom_item_language_2)
            // Horizontal scrolling together with isSelected lets a long name scroll on one line
            // rather than wrap, where the layout allows marquee.
            binding.languageName.setHorizontallyScrolling(true)
            binding.languageName.isSelected =true
        }
    }
}
