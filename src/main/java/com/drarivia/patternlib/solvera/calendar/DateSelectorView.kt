/*
 * A LinearLayout that inflates the date_selector layout into itself and attaches a
 * DateSelectorListener, built with this view, to the CalendarView inside it. Its start and end
 * dates and its LiveData fields hold the selection state.
 */
package com.drarivia.patternlib.solvera.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.drarivia.patternlib.solvera.R
import app.solvera.calendar.DateSelectorListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateSelectorView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    @JvmField var startDate: LocalDate? = null
    @JvmField var endDate: LocalDate? = null
    /**
     * Has no initial value; reading it before something assigns it throws.
     */
    lateinit var enabledLiveData: MutableLiveData<Boolean>
    val dateChangeEvents = MutableLiveData<Pair<LocalDate, LocalDate?>>()

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.date_selector, this, false))
        findViewById<CalendarView>(R.id.calView)
            .setOnDateSelectedListener(
                DateSelectorListener(
                    this
                )
            )
    }

    companion object {
        /**
         * Compares date with LocalDate.now() on each call, giving Today or Tomorrow, and otherwise
         * an abbreviated month and a two-digit day in the default locale.
         */
        fun format(date: LocalDate) =
            when (date) {
                LocalDate.now() -> "Today"
                LocalDate.now().plusDays(1) -> "Tomorrow"
                else -> date.format(DateTimeFormatter.ofPattern("MMM dd"))
            }
    }

    /** The child view with this id (Java listeners read the widget's views through it). */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)
}
