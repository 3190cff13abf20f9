/*
 * Binds starter cards into a RecyclerView on top of BaseAdapter, which owns the mutable items
 * list. Each bindViewData reports the row's layout position to onItemSelected and fills the texts.
 * It then rebuilds a row of buttons from the card's action titles. Tapping a button sends its
 * title to buttonClicked. removeItem deletes one card and notifies only that slot.
 */
package com.norvofen.noja360.modules.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemStarterCardBinding
import com.norvofen.noja360.models.userprofile.StarterCard

/**
 * context inflates the action buttons; the two callbacks receive a bound position and a tapped
 * action title.
 */
class StarterCardAdapter(
    val context: Context,
    val onItemSelected: (position: Int) -> Unit,
    val buttonClicked: (title: String) -> Unit
) : BaseAdapter<StarterCard, StarterCardAdapter.StartCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return StartCardViewHolder(
            layoutInflater.inflate(R.layout.item_starter_card, parent, false)
        )
    }


    /**
     * index must lie within the current list, or removeAt throws. notifyItemRemoved shifts the
     * later rows instead of rebinding every row.
     */
    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class StartCardViewHolder(itemView: View) : BaseViewHolder<StarterCard>(itemView) {
        /**
         * Bound once per holder and reused across every later bind of that holder.
         */
        private var _binding: ItemStarterCardBinding? = ItemStarterCardBinding.bind(itemView)
        val binding get() = _binding!!

        override fun bindViewData(model: StarterCard) {

            // Runs on every bind, so a card scrolled back into view reports its position again.
            onItemSelected(layoutPosition)

            binding.apply {
                tvTitle.text = model.title
                tvSubtitle.text = model.subtitle
                tvMessage.text = model.message

                // Hidden only for a card without a subtitle, so a recycled view shows it again.
                if (model.subtitle.isNullOrEmpty()) {
                    tvSubtitle.visibility = View.GONE
                } else {
                    tvSubtitle.visibility = View.VISIBLE
                }
            }

            // Clears buttons from the previous bind so recycled views neither pile up duplicates
            // nor keep them for a card without actions.
            binding.buttonContainer.removeAllViews()
            model.actions?.apply {
                forEachIndexed { currentIndex, title ->

                    val inflater = LayoutInflater.from(context)
                    // Inflated without a parent, so the button carries no container layout params
                    // until some are set below or addView assigns defaults.
                    val view =  inflater.inflate(R.layout.button_noja, null)
                    // The root of button_noja must be a Button, or this cast throws
                    // ClassCastException.
                    val button = view as Button

                    button.apply {
                        text = title
                        textSize = 12f
                        isAllCaps = false

                        // Only the first of several buttons gets weight and a margin. With actions
                        // ["Call", "Later"], "Call" gets weight 2 and a 24-pixel right margin, and
                        // "Later" keeps default params. A single action gets neither.
                        if (currentIndex == 0 && size > 1) {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(0, 0, 24, 0)
                                weight = 2f
                            }
                        }

                        elevation = 0f
                        setOnClickListener {
                            // Each listener captures its own title, so the callback names the
                            // button that was tapped.
                            buttonClicked(title)
                        }
                    }

                    binding.buttonContainer.addView(button)
                }
            }
        }
    }

}
