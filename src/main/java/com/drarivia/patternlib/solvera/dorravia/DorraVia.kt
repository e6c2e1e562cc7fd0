/*
 * Shows a vertical list of stepped items inside a FrameLayout, using a RecyclerView whose adapter
 * reads the shared items list. Construction inflates the layout, sets a non-scrolling layout
 * manager and the adapter, and loads three sample items. It then reads styled attributes, which
 * either rebuild the list from the title, description and color arrays or load the samples again.
 * Every content change goes through replaceItems, which rewrites items in place and can notify the
 * adapter.
 */
package com.drarivia.patternlib.solvera.dorravia

import com.drarivia.patternlib.R

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawables.ColorIds
import app.solvera.LayoutIds
import app.solvera.ViewIds
import app.dorravia.DorraViaAdapter

class DorraVia @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyle
) {
  /**
   * This is the same ArrayList instance handed to the adapter below, so it is only cleared and
   * refilled, never reassigned.
   */
  val items = ArrayList<SteppedItem>()
  val adapter = DorraViaAdapter(
    context,
    items
  )

  /**
   * Refreshes the adapter once XML inflation of this view has finished, so the rows show whatever
   * the init block loaded.
   */
  public override fun onFinishInflate() {
    super.onFinishInflate()

    adapter.notifyDataSetChanged()
  }

  init {
    LayoutInflater.from(context)
      .inflate(
        LayoutIds.solvera_dorravia,
        this,
        true
      )
    val list = findViewById<RecyclerView>(ViewIds.stepped_recycler_list)
    // Both scroll directions report false, so the list never scrolls on its own.
    list.layoutManager = object :
      LinearLayoutManager(
        list.context,
        RecyclerView.VERTICAL,
        false
      ) {
      override fun canScrollVertically(): Boolean = false

      override fun canScrollHorizontally(): Boolean = false
    }

    list.adapter = adapter

    // Samples are loaded first so the view has content even without styled attributes, and
    // setAttributes then replaces them.
    this.addSampleItems()
    context.obtainStyledAttributes(
      attrs,
      R.styleable.DorraVia
    ).also { setAttributes(it) }
  }

  /**
   * The titles array drives everything: without itemTitles the samples are loaded again, while
   * descriptions, colors and index text color are optional. The TypedArray is recycled in finally
   * even if reading throws.
   */
  private fun setAttributes(attributes: TypedArray) {
    try {
      attributes.getTextArray(R.styleable.DorraVia_itemTitles)?.also { titles ->
        attributes.getTextArray(R.styleable.DorraVia_itemDescriptions).also { descriptions ->
          var colors: IntArray? = null
          // A resource id of 0 means the attribute is unset, so takeIf leaves colors null and
          // every item falls back to the default color.
          attributes.getResourceId(
            R.styleable.DorraVia_itemColors,
            0
          )
            .takeIf { it != 0 }
            ?.also { resource ->
              colors = attributes.resources.getIntArray(resource)
            }
          var indexTextColors: Int? = null

          attributes.getResourceId(
            R.styleable.DorraVia_indexTextColor,
            0
          )
            .takeIf { it != 0 }
            ?.also { resource ->
              indexTextColors = attributes.resources.getInteger(resource)
            }

          // An empty descriptions array is passed as null, so items get no description instead of
          // being indexed into it.
          setItemsFromAttributes(
            titles,
            descriptions?.takeIf { it.isNotEmpty() },
            colors,
            indexTextColors
          )
        }
      } ?: this.addSampleItems()
    } finally {
      attributes.recycle()
    }
  }

  /**
   * Builds one item per title, and a non-null descriptions or colors array must hold at least as
   * many entries as titles or get throws. Colors become hex strings, so an opaque 0xFF2196F3 turns
   * into "#ff2196f3". A missing color falls back to care_blue, and a missing index text color to
   * care_white.
   */
  fun setItemsFromAttributes(
    titles: Array<CharSequence>,
    descriptions: Array<CharSequence>?,
    colors: IntArray?,
    indexTextColor: Int?
  ) {
    ArrayList<SteppedItem>().apply {
      titles.forEachIndexed { index, title ->
        add(
          SteppedItem(
            title = title.toString(),
            description = descriptions?.get(index)?.toString(),
            color = colors?.get(index)
              ?.let { "#${Integer.toHexString(it)}" } ?: "#${Integer.toHexString(ContextCompat.getColor(context, ColorIds.care_blue))}",
            indexTextColor = "#${Integer.toHexString(indexTextColor ?: ContextCompat.getColor(context, ColorIds.care_white))}"
          )
        )
      }
    }.also { steppedItems ->
      replaceItems(steppedItems)
    }
  }

  fun addSampleItems() {
    ArrayList<SteppedItem>().apply {
      add(
        SteppedItem(
          title = "This is a title",
          description = "And here it is the description for it"
        )
      )
      add(
        SteppedItem(
          title = "This is a title",
          description = "And here it is the description for it"
        )
      )
      add(
        SteppedItem(
          title = "This is a title",
          description = "And here it is the description for it"
        )
      )
    }.also { steppedItems ->
      replaceItems(steppedItems)
    }
  }

  /**
   * Colors are carried as hex strings, and every field except title is optional.
   */
  class SteppedItem(
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val color: String? = null,
    @JvmField val indexTextColor: String? = null,
    @JvmField val titleTextColor: String? = null,
    @JvmField val descriptionTextColor: String? = null,
    @JvmField val cornerRadius: Float? = null
  )

  /**
   * Copies steppedItems into items. Pass false for notifyDataSetChanged to make several changes
   * and notify the adapter yourself afterwards.
   */
  fun replaceItems(
    steppedItems: ArrayList<SteppedItem>,
    notifyDataSetChanged: Boolean = true
  ) {
    items.clear()
    items.addAll(steppedItems)

    if (notifyDataSetChanged) {
      adapter.notifyDataSetChanged()
    }
  }

  companion object
}
