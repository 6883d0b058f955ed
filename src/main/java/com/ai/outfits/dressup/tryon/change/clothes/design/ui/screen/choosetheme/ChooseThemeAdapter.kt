/*
 * Shows ChooseRes items as theme tiles in a RecyclerView. Tapping a tile toggles its position in
 * selectedPositions and its isSelect flag, tells the OnClickListener, then rebinds every tile so
 * the highlighting matches. setData replaces the items, clearSelections resets both selection
 * records, and getListSize reports how many tiles are selected.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.api.res.ChooseRes
import com.ai.outfits.dressup.tryon.change.clothes.design.databinding.ItemchoosethemeBinding

/**
 * Multi-select adapter. Selection is kept both as adapter positions and in each ChooseRes.isSelect
 * flag.
 */
class ChooseThemeAdapter(
    val context: Context, private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val title = ArrayList<ChooseRes>()
    private val selectedPositions: MutableList<Int> = ArrayList()

    /**
     * Resets positions and flags together so the highlighting and the isSelect values agree
     * afterwards.
     */
    fun clearSelections() {
        selectedPositions.clear()
        for (res in title) {
            res.isSelect = false
        }
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClickListener(category: ChooseRes, position: Int)

    }

    /**
     * Copies the given items into the adapter's own list; selectedPositions is left as it is.
     */
    fun setData(dataTitle: List<ChooseRes>) {
        title.clear()
        title.addAll(dataTitle)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return title.size
    }

    /**
     * Counts selected tiles, not items; getItemCount gives the item count.
     */
    fun getListSize(): Int {
        return selectedPositions.size
    }

    override fun onBindViewHolder(holderRecyclerView: RecyclerView.ViewHolder, position: Int) {
        // Binds only positions that exist in the list, from 0 to size minus one.
        if (position <= (title.size - 1)) {
            val res = title[position]
            val holder: ViewHolder =
                holderRecyclerView as ViewHolder

            val buttonConstraintParams =
                holder.binding.imgTheme.layoutParams as ConstraintLayout.LayoutParams

            // Highlighting is read from selectedPositions, not from res.isSelect.
            if (selectedPositions.contains(position)) {
                holder.binding.containerTheme.setBackgroundResource(R.drawable.bg_themetick)
                holder.binding.tvNameTopic.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.checkbox.setImageResource(R.drawable.add_circle_select)

            } else {
                holder.binding.containerTheme.setBackgroundResource(R.drawable.bg_theme)
                holder.binding.tvNameTopic.setTextColor(Color.parseColor("#4F646F"))
                holder.binding.checkbox.setImageResource(R.drawable.img_plus)

            }
            // Positions 0 and 5 get 250dp images and positions 2, 3, 6 and 7 get 90dp images;
            // imgBlur is given the same params object, so it takes the same height.
            if (position ==0||position==5) {
                buttonConstraintParams.height = dpToPx(250, context)
                holder.binding.imgTheme.layoutParams = buttonConstraintParams
                holder.binding.imgBlur.layoutParams = buttonConstraintParams
            }
            if (position ==2||position==3||position ==6||position==7) {
                buttonConstraintParams.height = dpToPx(90, context)
                holder.binding.imgTheme.layoutParams = buttonConstraintParams
                holder.binding.imgBlur.layoutParams = buttonConstraintParams
            }

            holder.binding.tvNameTopic.text=res.nameTopic
            holder.binding.tvNameTopic.isSelected=true
            holder.binding.imgTheme.setImageResource(res.imgTopic)
            // The click handler keeps the position from this bind, and the full rebind after each
            // tap attaches a fresh handler.
            holder.binding.containerTheme.setOnClickListener {
                if (selectedPositions.contains(position)) {
                    // Boxing makes remove drop the matching value, not the element at that index;
                    // with [3, 5], removing position 3 by index would throw, because the list has
                    // only two elements.
                    selectedPositions.remove(Integer.valueOf(position))
                    title[position].isSelect = false
                } else {
                    selectedPositions.add(position)
                    title[position].isSelect = true
                }
                // Called after the toggle, so res.isSelect already holds the new state.
                onClickListener.onClickListener(res, position)
                notifyDataSetChanged()

            }

        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result, e.g. 90dp at
     * density 2.0 gives 180 px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemchoosethemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemchoosethemeBinding) : RecyclerView.ViewHolder(binding.root)
}
