/*
 * Shows ChoiceItem entries as pill TextViews in a flowing layout and tracks which ids are
 * selected. setItems rebuilds the pills and the selection map from scratch, tagging each pill with
 * its item id. setSelectedItem finds a pill by that id and hands it to setSelectedView, which
 * keeps the pills' isSelected flags and the map in step and reports each accepted toggle to
 * choiceListener.
 */
package com.drarivia.patternlib.solvera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.solvera.children
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import org.apmem.tools.layouts.FlowLayout
import app.solvera.ChoiceItem
import app.solvera.SelectionPillClickListener

class SelectionPillsLayout(context: Context?, attrs: AttributeSet?) : FlowLayout(context, attrs, 0) {

    companion object SelectionPillsDefaults {
        val choiceTagKey = R.id.tag_choice_item
    }

    var choiceListener: ((id :String, selected: Boolean, view: View) -> Unit)? = null
    var pillItemId: Int = R.id.multi_choice_pill_item_id
    val selection: MutableMap<String, Boolean> = mutableMapOf<String, Boolean>()
    /**
     * Gives the first id mapped to true, in insertion order since mutableMapOf keeps order; null
     * when nothing is selected.
     */
    val selectedItem: String? get() = selection.filter { it.value }.keys.firstOrNull()
    var singleChoiceMode: Boolean = false
    val clickListener: View.OnClickListener = SelectionPillClickListener(this)
    var selectionRequired = false

    init {

        var spacing = resources.getDimensionPixelOffset(R.dimen.multi_select_pill_item_spacing)
        // negative top padding offsets the spacing above the first row of pills
        if( paddingTop == 0 && childCount != 0) {
            setPadding(
                paddingLeft,
                -1 * spacing,
                paddingRight,
                paddingBottom)
        }

        attrs?.let { attr ->

            context?.let { ctx ->

                val typedArray = ctx.obtainStyledAttributes(attr, R.styleable.SelectionPillsLayout)

                // An attribute value of 1 turns on single-choice mode; any other value, or a
                // missing attribute, leaves multi-choice.
                singleChoiceMode = typedArray.getInt(R.styleable.SelectionPillsLayout_pillSelectionMode, 0) == 1
                selectionRequired = typedArray.getBoolean(R.styleable.SelectionPillsLayout_selectionRequired, false)
                typedArray.recycle()

            }

        }


    }

    fun setItems(items: List<ChoiceItem>) {
        // clear current selection state
        selection.clear()
        removeAllViews()
        items.forEach { choiceItem ->
            val view = LayoutInflater.from(context).inflate(R.layout.solvera_multi_choice_pill, this, false) as TextView
            view.id = pillItemId
            view.setTag(choiceTagKey, choiceItem.id)
            view.tag = choiceItem.id
            view.text = choiceItem.displayText
            view.isSelected = choiceItem.selected
            // A duplicate id overwrites the earlier entry, so the map keeps the last item's flag.
            this@SelectionPillsLayout.selection[choiceItem.id] = choiceItem.selected
            view.setOnClickListener(clickListener)
            addView(view)
        }
        TransitionManager.beginDelayedTransition(this, AutoTransition().apply { setDuration(250) })
        // An empty list hides the layout entirely.
        this.visibility = if( this.childCount == 0) View.GONE else View.VISIBLE
    }

    fun setSelectedItem(value: String) {
        //update the look internally
        for (item in children) {
            val tag = item.getTag(choiceTagKey)
            if (tag is String) {
                if (tag == value) {
                    setSelectedView(item)
                    break
                }
            }
        }
    }

    fun setSelectedView(view: View?) {
        val uid = view?.getTag(choiceTagKey)

        if (view == null || uid !is String) {
            return
        }

        // A tap flips the pill's current state: selected becomes unselected and the other way
        // round.
        val insertSelection = !view.isSelected

        // Selecting in single-choice mode first clears every pill and the map, so only the new id
        // stays true.
        if (singleChoiceMode && insertSelection) {
            this.children.forEach { it.isSelected = false }
            this.selection.clear()
        }

        // With selection required, deselecting is refused in single-choice mode, and in
        // multi-choice mode when at most one id is true; e.g. {A=true, B=false} blocks deselecting
        // A.
        if (!insertSelection && this.selectionRequired) {
            if ( this.singleChoiceMode ) {
                return
            }
            if (this.selection.isEmpty() || this.selection.count { it.value } <= 1) {
                return
            }
        }

        view.isSelected = insertSelection
        this.selection[uid] = insertSelection
        // The listener fires only for toggles that passed the checks above.
        choiceListener?.invoke(uid, insertSelection, view)
    }

}
