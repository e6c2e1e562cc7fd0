/*
 * A vertical calendar widget with three parts: a header of month, year or selected-date labels, an
 * inflated weekday strip, and a seven-column RecyclerView grid of day cells. DateModel holds the
 * flat list of DateItem days, starting some days before the chosen month. DateAdapter binds the
 * cells, and its click handler updates selectedIndex in single mode or
 * selectedStartIndex/selectedEndIndex in range mode, then refreshes cells and labels.
 * DateModel.calendar is a shared cursor: moveToPosition sets it, the getters read it, and binding
 * a cell also moves it. onDraw paints the range band, and a scroll listener snaps rows and keeps
 * the header month in step.
 */
package com.drarivia.patternlib

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.drawables.ColorIds
import app.resources3.DrawableResources
import app.resources3.FadeOutRunnable
import app.resources3.LayoutIds
import app.resources3.NoOpAnimatorListener
import app.resources3.PromptAnimationTask
import app.resources3.RangeModeAnimatorListener
import app.resources3.StyleIds
import app.resources3.ViewIds

import java.io.Serializable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Vector

/**
 * Settings come from styled attributes, and init builds the header and grid. The range band is
 * drawn by this view itself, and setWillNotDraw(false) in init is what lets onDraw run for this
 * LinearLayout.
 */
class CareCalendarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {
    // 0 selects a single day, 1 selects a date range
    var selectionMode: Int = 0
    private var dateSelectionListener: DateSelectionListener? = null
    /**
     * Grid position of the range start in range mode, or -1 when none. onDraw and the click
     * handler treat any value >= 0 as a chosen start.
     */
    @JvmField var selectedStartIndex = -1
    /**
     * Grid position of the range end. It is reset to -1 when a click inside a finished range
     * starts over, and only a value > 0 counts as a finished range in onDraw and onScrolled.
     */
    @JvmField var selectedEndIndex = -1
    /**
     * Grid position of the picked day in single mode, -1 until the first click. The scroll
     * listener tracks the month only while this and selectedStartIndex are both -1.
     */
    @JvmField var selectedIndex = -1
    /**
     * True once both ends of a range are chosen; binding then colours the days strictly between
     * the ends with dayTextColor.
     */
    private var rangeSelectionActive = false
    /**
     * With rangeEnabled, a cell is enabled exactly when rangeMin <= position <= rangeMax. The
     * limits apply only while rangeMin >= 0 and rangeMax > 0.
     */
    var rangeMax = -1
    var rangeMin = -1
    /**
     * Header layout chosen in init: 101 shows only an all-caps month label, 102 hides the header,
     * and any other value shows month and year. updateHeader restyles only when this is 100.
     */
    private var monthStyle: Int = 100
    /**
     * monthPositions and monthNames are parallel queues of at most three entries, filled as cells
     * for a month's first day or for today are bound. The scroll listener maps these positions
     * back to views to pick the header month.
     */
    private val monthPositions = Vector<Int>()
    private val monthNames = Vector<String>()
    private val dividerPaint: Paint
    private var rangePaint: Paint? = null
    var adapter: DateAdapter? = null
    @JvmField var headerLayout: LinearLayout? = null
    @JvmField var monthTextView: CustomTextView? = null
    @JvmField var yearTextView: CustomTextView? = null
    @JvmField var dayTextView: CustomTextView? = null
    @JvmField var endDateTextView: CustomTextView? = null
    private var daysLinearLayout: View? = null
    var bottomLayout: ViewGroup? = null
    /**
     * Lets updateHeader restyle the labels on its first call only. The flag is cleared on that
     * call whatever monthStyle is.
     */
    private var headerPending = true
    @JvmField var dateModel: DateModel
    var recyclerView: RecyclerView? = null
    var layoutManager: GridLayoutManager
    private var dateFadeAnimator: ObjectAnimator? = null
    private var yearFadeAnimator: ObjectAnimator? = null
    /**
     * Cell height in pixels. The grid is six of these tall, and the scroll threshold and the range
     * band's visibility test derive from it.
     */
    var rowHeight = 0
    private var displaySelection = true
    private val weeksPerMonth = 6
    private val daysPerWeek = 7
    /**
     * The context unwrapped once from a ContextThemeWrapper, used to build the two range labels.
     */
    @JvmField var baseContext: Context
    private var dayChangeListener: DayChangeListener? = null
    private var disableWeekends = false
    private var onlyEventDays = false
    var rangeEnabled: Boolean
    /**
     * DateModel reads this as "today" in any letter case, or as a "yyyy.MM" month.
     */
    private var startValue: String? = "today"
    /**
     * Multiplier on the day span: DateModel covers maxDays * interval days after startDate before
     * its trailing week.
     */
    private var interval = 1
    private val pastDays: Int
    /**
     * Months to cover. init hands DateModel monthsToShow * 31 days, so 2 gives 62.
     */
    private val monthsToShow: Int
    /**
     * Sign of the last non-zero vertical scroll: 1 when dy > 0, -1 when dy < 0. The idle handler
     * snaps by it, and the initial 0 means no snap.
     */
    private var scrollDirection = 0
    private val showRangeInitially: Boolean
    /**
     * Three rows in pixels. The downward scan takes a month's first cell as current once its top
     * is above this line, and the upward scan needs its top within [0, this).
     */
    private var scrollThreshold = 0
    /**
     * Prompt shown over the grid. onScrolled sizes and places it, and showTooltip starts its
     * posted show and fade.
     */
    lateinit var tooltipView: CustomTextView

    init {
        // The two range labels use this unwrapped context, while every other view is built with
        // the context as given.
        baseContext = if (context !is ContextThemeWrapper) {
            context
        } else {
            context.baseContext
        }
        orientation = VERTICAL
        // Optional attributes are read only when present, so otherwise the field defaults stand.
        // The array is recycled before any view is built.
        var attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView)
        if (attributes.hasValue(R.styleable.CustomCalendarView_calendarSelectionMode)) {
            selectionMode =
                    attributes.getInteger(R.styleable.CustomCalendarView_calendarSelectionMode,
                            selectionMode)
        }
        if (attributes.hasValue(R.styleable.CustomCalendarView_displaySelection)) {
            displaySelection =
                    attributes.getBoolean(R.styleable.CustomCalendarView_displaySelection, false)
        }
        if (attributes.hasValue(R.styleable.CustomCalendarView_monthStyle)) {
            monthStyle =
                    attributes.getInteger(R.styleable.CustomCalendarView_monthStyle, 100)
        }
        if (attributes.hasValue(R.styleable.CustomCalendarView_start)) {
            startValue = attributes.getString(R.styleable.CustomCalendarView_start)
        }
        if (attributes.hasValue(R.styleable.CustomCalendarView_interval)) {
            interval = attributes.getInteger(R.styleable.CustomCalendarView_interval, interval)
        }
        // These four have no field default, so they take the fallbacks given here: range off, 7
        // past days, one month, range not shown initially.
        rangeEnabled = attributes.getBoolean(R.styleable.CustomCalendarView_enableRange, false)
        pastDays = attributes.getInt(R.styleable.CustomCalendarView_pastDays, 7)
        monthsToShow = attributes.getInt(R.styleable.CustomCalendarView_totalMonths, 1)
        showRangeInitially =
                attributes.getBoolean(R.styleable.CustomCalendarView_showRangeInitially, false)
        attributes.recycle()
        rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = ContextCompat.getColor(context, ColorIds.calendar_range_mode_selectioncolor)
        }
        // headerLayout is added first, so this vertical layout stacks header, weekday strip and
        // grid container in that order.
        headerLayout = LinearLayout(ContextThemeWrapper(context, StyleIds.calendar_topview)).also {
            it.orientation = VERTICAL
        }
        addView(headerLayout)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        monthTextView = CustomTextView(context).apply {
            this.layoutParams = params
            this.gravity = Gravity.CENTER_HORIZONTAL
        }
        yearTextView = CustomTextView(context).apply {
            this.layoutParams = LayoutParams(params)
            this.gravity = Gravity.CENTER_HORIZONTAL
        }
        // The two range labels exist only in range mode with displaySelection. endDateString
        // dereferences endDateTextView, so it needs this branch to have run.
        if (selectionMode == 1 && displaySelection) {
            val rangeParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dayTextView = CustomTextView(baseContext).apply {
                this.layoutParams = LayoutParams(rangeParams)
                this.gravity = Gravity.CENTER_HORIZONTAL
            }
            endDateTextView = CustomTextView(baseContext).apply {
                this.layoutParams = LayoutParams(rangeParams)
                this.gravity = Gravity.CENTER_HORIZONTAL
            }
            // The start label shares the single-mode day style and the end label the year style.
            // The click handler and updateEndLabel switch the end label's style later.
            dayTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_day)
            endDateTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_year)
            if (rangePaint == null) {
                rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.color = ContextCompat.getColor(baseContext, ColorIds.calendar_range_mode_selectioncolor)
                }
            }
        }
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
        }
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root appends the weekday strip as the next child; ViewIds.days
        // must exist in that layout for the lookups below.
        inflater.inflate(LayoutIds.calendar_days, this)
        daysLinearLayout = findViewById(ViewIds.days)
        if (monthStyle == 101) {
            headerLayout!!.addView(monthTextView)
            monthTextView!!.setTextAppearance(StyleIds.pl_header_3)
            monthTextView!!.isAllCaps = true
            daysLinearLayout!!.setBackgroundColor(resources.getColor(ColorIds.white))
        } else if (monthStyle != 102) {
            headerLayout!!.addView(monthTextView)
            headerLayout!!.addView(yearTextView)
            monthTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_month)
            yearTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_year)
        } else {
            headerLayout!!.visibility = GONE
            daysLinearLayout!!.setBackgroundColor(resources.getColor(ColorIds.white))
        }
        // Read as a float dimension and truncated to whole pixels; every grid size below is a
        // multiple of it.
        rowHeight =
                context.resources.getDimension(R.dimen.custom_calendar_row_height).toInt()
        // The grid layout is inflated last, and its root holds both the RecyclerView and a one-row
        // overlay.
        inflater.inflate(LayoutIds.calendar_date, this)
        bottomLayout = findViewById(ViewIds.parent)
        val bottomOverlay = bottomLayout!!.findViewById<View>(ViewIds.bottom)
        recyclerView = bottomLayout!!.findViewById(ViewIds.calendar_date)
        val gridParams = bottomLayout!!.layoutParams as LinearLayout.LayoutParams
        // Six rows of cells show at once, so a 40 px row makes a 240 px grid; the overlay below is
        // one row tall.
        gridParams.height = (weeksPerMonth * rowHeight)
        scrollThreshold = rowHeight * 3
        tooltipView = CustomTextView(ContextThemeWrapper(context, StyleIds.calendar_prompt))
        val bottomParams = bottomOverlay.layoutParams as RelativeLayout.LayoutParams
        bottomParams.height = rowHeight
        bottomLayout!!.layoutParams = gridParams
        bottomOverlay.layoutParams = bottomParams
        recyclerView!!.setHasFixedSize(true)
        // Seven columns make each grid row one week, so position / 7 is the row and position % 7
        // the column, which onDraw relies on.
        layoutManager = GridLayoutManager(context, 7)
        recyclerView!!.layoutManager = layoutManager
        // With the default one month and interval 1 the model spans 31 days after startDate, plus
        // its leading and trailing days.
        dateModel = DateModel(startValue!!, interval, pastDays, monthsToShow * 31)
        adapter = DateAdapter(context, dateModel)
        recyclerView!!.adapter = adapter
        // A ViewGroup skips onDraw unless this is cleared, and then neither the range band nor the
        // weekday strip fill would be painted.
        setWillNotDraw(false)
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // On settling, snaps a row edge to the top. Scrolling down, it moves by the y of the
            // first fully visible cell. Scrolling up with the first row cut off, it moves by the
            // second cell's y minus the cell height: with rows 40 px tall and the first at y -15,
            // the second is at 25, and 25 - 40 = -15 brings the partial row fully in.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val scrollDirection = this@CareCalendarView.scrollDirection
                    val scrollBy: Int = if (scrollDirection > 0) {
                        val view = this@CareCalendarView.layoutManager.findViewByPosition(this@CareCalendarView.layoutManager.findFirstCompletelyVisibleItemPosition())
                        view!!.y.toInt()
                    } else if (scrollDirection < 0) {
                        val firstHolder = this@CareCalendarView.layoutManager.findViewByPosition(this@CareCalendarView.layoutManager.findFirstVisibleItemPosition())
                        val secondHolder = this@CareCalendarView.layoutManager.findViewByPosition(this@CareCalendarView.layoutManager.findFirstCompletelyVisibleItemPosition())
                        if (firstHolder!!.y != 0f) {
                            (secondHolder!!.y - firstHolder.measuredHeight).toInt()
                        } else 0
                    } else 0
                    if (scrollBy != 0) {
                        this@CareCalendarView.recyclerView!!.smoothScrollBy(0, scrollBy)
                    }
                }
            }

            // A dy of 0 comes from layout, not a drag. While nothing is selected and cell 0 is
            // laid out, it sizes and places the prompt over cell 0 and shows it with the prompt
            // for the current mode.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy == 0) {
                    val view = this@CareCalendarView
                    if (view.selectedIndex < 0 && view.selectedStartIndex < 0 && view.bottomLayout != null) {
                        val firstChild = view.layoutManager.findViewByPosition(0) as ViewGroup?
                        if (firstChild != null) {
                            val textView = firstChild.findViewById<View>(ViewIds.date)
                            // The prompt is three cells wide and 1.5 text heights tall, and its
                            // top margin centres it on cell 0's date text. A 20 px text at y 10 in
                            // a background at y 5 gives 5 + 10 + 10 - 15 = 10, a 30 px box centred
                            // on 25.
                            val layoutParams = RelativeLayout.LayoutParams(firstChild.width * 3,
                                    (textView.height * 1.5).toInt())
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            val bgView = this@CareCalendarView.findViewById<View>(ViewIds.bg)
                            layoutParams.setMargins(0,
                                    bgView.y.toInt() + textView.y.toInt() + textView.height / 2 - (textView.height * 0.75).toInt(), 0, 0)
                            tooltipView!!.layoutParams = layoutParams
                            tooltipView!!.gravity = Gravity.CENTER
                            if (this@CareCalendarView.selectionMode == 1) {
                                tooltipView!!.text = "Select start date"
                            } else {
                                tooltipView!!.text = "Pick a date"
                            }
                            showTooltip(this@CareCalendarView)
                        }
                    }
                    return
                }
                // Any non-zero dy records the direction that the idle snap above uses.
                scrollDirection = if (dy > 0) {
                    1
                } else {
                    -1
                }
                // While a finished range exists, each scroll posts a redraw so the band from
                // onDraw follows the moving rows.
                if ((this@CareCalendarView.showRangeInitially || this@CareCalendarView.selectionMode == 1) && this@CareCalendarView.selectedStartIndex >= 0 && this@CareCalendarView.selectedEndIndex > 0) {
                    bottomLayout!!.post { invalidate(this@CareCalendarView) }
                }
                // Once anything is selected, the labels describe the selection, so month tracking
                // stops here.
                if (this@CareCalendarView.selectedIndex != -1 || this@CareCalendarView.selectedStartIndex != -1) {
                    return
                }
                // Scrolling down, every tracked month start above scrollThreshold overwrites the
                // month label in queue order, so the last match wins. January also refreshes the
                // year, read from the shared calendar wherever the last bind left it.
                if (this@CareCalendarView.scrollDirection > 0) {
                    for (index in 0 until this@CareCalendarView.monthPositions.size) {
                        val monthView = this@CareCalendarView.layoutManager.findViewByPosition(this@CareCalendarView.monthPositions.elementAt(index))
                        if (monthView != null) {
                            if (monthView.y < this@CareCalendarView.scrollThreshold) {
                                val nameOfMonth = this@CareCalendarView.monthNames.elementAt(index)
                                monthTextView!!.text = nameOfMonth
                                if (nameOfMonth == DateFormatSymbols.getInstance().months[Calendar.JANUARY]) {
                                    yearTextView!!.text = (this@CareCalendarView.dateModel.getYear()).toString()
                                }
                            }
                        }
                    }
                    return
                }
                // Scrolling up, entries are scanned newest to oldest, and the one whose top is
                // smallest within [0, scrollThreshold) wins. December also refreshes the year from
                // the shared calendar.
                var minDistance = -1f
                var index = this@CareCalendarView.monthPositions.size - 1
                while (index >= 0) {
                    val monthView = this@CareCalendarView.layoutManager.findViewByPosition(this@CareCalendarView.monthPositions.elementAt(index))
                    if (monthView != null && monthView.y >= 0.0f && monthView.y < this@CareCalendarView.scrollThreshold
                            && (minDistance < 0.0f || monthView.y < minDistance)) {
                        val nameOfMonth = this@CareCalendarView.monthNames.elementAt(index)
                        monthTextView!!.text = nameOfMonth
                        minDistance = monthView.y
                        if (nameOfMonth == DateFormatSymbols.getInstance().months[Calendar.DECEMBER]) {
                            yearTextView!!.text = (this@CareCalendarView.dateModel.getYear()).toString()
                        }
                    }
                    if (index == 0) {
                        break
                    }
                    index--
                }
            }
        })
    }

    /**
     * In single mode it first moves the shared calendar to selectedIndex, so the weekday is read
     * for the picked day; with nothing picked (-1) it lands one day before startDate. Only the
     * first call with monthStyle 100 turns the month label into an upper-case weekday as tall as
     * the year label. Later calls only move the calendar.
     */
    fun updateHeader() {
        if (selectionMode == 0) {
            dateModel.moveToPosition(this.selectedIndex)
        }
        if (headerPending && monthStyle == 100) {
            monthTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_day)
            monthTextView!!.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            monthTextView!!.layoutParams.height = yearTextView!!.height
            yearTextView!!.setTextAppearance(StyleIds.calendar_single_mode_current_month_day)
            val dayOfWeek = dateModel.calendar!!.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                    Locale.getDefault())
            monthTextView!!.text = dayOfWeek.uppercase()
        }
        headerPending = false
    }

    /**
     * Moves the shared calendar to the range start (range mode) or the picked day (single mode)
     * and writes "<short month> <day>" into the year label. In single mode a registered listener
     * gets onSelectionCleared once and is then dropped. The day comes from
     * getDayLabel(selectedIndex) in both modes, which is 0 when that index is among the last
     * seven.
     */
    fun updateStartLabel() {
        val dateModel: DateModel
        val position: Int
        if (selectionMode == 1) {
            dateModel = this.dateModel
            position = this.selectedStartIndex
        } else {
            val listener = dateSelectionListener
            if (listener != null) {
                listener.onSelectionCleared()
                dateSelectionListener = null
            }
            dateModel = this.dateModel
            position = this.selectedIndex
        }
        dateModel.moveToPosition(position)
        yearTextView!!.text =
                "${dateModel.getMonthName()} ${dateModel.getDayLabel(selectedIndex)}"
    }

    /**
     * Runs before the children draw, so the cells appear on top of the range band. Then it fills
     * the weekday strip on every frame. The band covers only visible positions, from max(start,
     * first visible) to min(end, last visible), clipped to the grid's height. Below API 28 it
     * clips with REPLACE and puts back the saved bounds; from API 28 it uses save, an intersecting
     * clip and restore.
     */
    override fun onDraw(canvas: Canvas) {
        if ((showRangeInitially || selectionMode == 1) && selectedStartIndex >= 0 && selectedEndIndex > 0) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            var cellIndex = Math.max(selectedStartIndex, firstVisibleItemPosition)
            val upperBound =
                    Math.min(selectedEndIndex, lastVisibleItemPosition)
            val bounds = canvas.clipBounds
            val headerHeight = daysLinearLayout!!.height.toFloat() + paddingTop
            val recyclerY = recyclerView!!.y + headerHeight
            val clipTop = daysLinearLayout!!.y + recyclerY
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                canvas.clipRect(0.0f, clipTop, width.toFloat(),
                        clipTop + recyclerView!!.height.toFloat(),
                        Region.Op.REPLACE)
            } else {
                canvas.save()
                canvas.clipRect(0.0f, clipTop, width.toFloat(),
                        recyclerView!!.height.toFloat() + clipTop)
            }
            // Each pass paints one grid row, then jumps cellIndex to the first column of the next
            // row: from 10, by 7 - 3 = 4, to 14.
            while (cellIndex <= upperBound) {
                val holder =
                        layoutManager.findViewByPosition(cellIndex)
                val backgroundView = holder!!.findViewById<View>(ViewIds.bg)
                // Only the start row begins at the start cell's centre; every later row begins at
                // the left edge.
                val startX = if (cellIndex > selectedStartIndex) {
                    0f
                } else {
                    holder.x + recyclerView!!.x + ((holder.width / 2).toFloat())
                }
                // The band stops at the end cell's centre only on the end's own row while the end
                // is visible; otherwise it runs to the right edge. With start 10 and end 12 there
                // is one pass, from the centre of 10 to the centre of 12.
                val endX = if (cellIndex + 6 < upperBound || upperBound != selectedEndIndex || cellIndex / 7 != upperBound / 7) {
                    width.toFloat()
                } else {
                    val endHolder =
                            layoutManager.findViewByPosition(upperBound)
                    endHolder!!.x + recyclerView!!.x + ((endHolder.width / 2).toFloat())
                }
                // A row is painted only while its background's bottom stays above rowHeight *
                // weeksPerMonth.
                if (backgroundView.y + (holder.y + (backgroundView.height).toFloat()) < (rowHeight * weeksPerMonth).toFloat()) {
                    // The row's top in this view's coordinates is the sum of the background's y,
                    // the cell's y and the weekday strip's bottom.
                    val headerBottom = daysLinearLayout!!.y + daysLinearLayout!!.height
                    val rowTop = backgroundView.y + (holder.y + headerBottom)
                    canvas.save()
                    canvas.translate(0f, rowTop)
                    canvas.drawRect(startX, 0f, endX, backgroundView.height.toFloat(),
                            rangePaint!!)
                    canvas.restore()
                }
                cellIndex += daysPerWeek - cellIndex % daysPerWeek
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                canvas.clipRect(bounds, Region.Op.REPLACE)
            } else {
                canvas.restore()
            }
        }
        // The strip's whole area is filled with dividerPaint, which is white, range or not.
        val daysTop = daysLinearLayout!!.y
        canvas.drawRect(0.0f, daysTop, width.toFloat(),
                daysLinearLayout!!.height.toFloat() + daysLinearLayout!!.y, dividerPaint)
        super.onDraw(canvas)
    }

    /**
     * Clicks on days after maxDate are ignored, and setEventList skips events after it. The
     * adapter is not refreshed here.
     */
    fun setMaxDate(maxDate: Date) {
        dateModel.maxDate = maxDate
    }

    fun setOnDateSelectionListener(listener: DateSelectionListener) {
        dateSelectionListener = listener
    }

    /**
     * Animated, it fades the month label from its current alpha to 0.3 and back, 100 ms each way,
     * and updateHeader runs when the animation ends. The animator is built once and reused. Not
     * animated, updateHeader runs at once.
     */
    fun animateHeader(enabled: Boolean) {
        if (!enabled) {
            updateHeader()
        } else {
            if (dateFadeAnimator == null) {
                dateFadeAnimator = ObjectAnimator.ofFloat(monthTextView, "alpha", *floatArrayOf(0.3f))
                dateFadeAnimator!!.duration = 100
                dateFadeAnimator!!.repeatCount = 1
                dateFadeAnimator!!.repeatMode = ValueAnimator.REVERSE
                dateFadeAnimator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        updateHeaderAfterFade(this@CareCalendarView)
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
            dateFadeAnimator!!.start()
        }
    }

    /**
     * Same fade for the year label, ending in updateStartLabel; the animator is built once and
     * reused.
     */
    fun animateStartLabel(enabled: Boolean) {
        if (!enabled) {
            updateStartLabel()
        } else {
            if (yearFadeAnimator == null) {
                yearFadeAnimator = ObjectAnimator.ofFloat(yearTextView, "alpha", *floatArrayOf(0.3f))
                yearFadeAnimator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        updateStartLabelAfterFade(this@CareCalendarView)
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
                yearFadeAnimator!!.duration = 100
                yearFadeAnimator!!.repeatCount = 1
                yearFadeAnimator!!.repeatMode = ValueAnimator.REVERSE
            }
            yearFadeAnimator!!.start()
        }
    }

    /**
     * The day number of the shared calendar wherever it now points; 0 when selectedIndex is among
     * the last seven positions.
     */
    val selectedStartDate: String
        get() = "" + dateModel.getDayLabel(selectedIndex)
    /**
     * These read back whatever the labels currently show, so they depend on the last label update.
     */
    val startDateString: String
        get() = yearTextView!!.text.toString()
    val endDateString: String
        get() = endDateTextView!!.text.toString()
    val selectedDayInCaps: String
        get() = monthTextView!!.text.toString()

    /**
     * Single mode reads the shared calendar; range mode counts selectedStartIndex days from
     * startDate. Adding past a month's end rolls into the next month.
     */
    val startDate: String
        get() {
            val format = SimpleDateFormat("yyyy-MM-dd")
            return if (selectionMode == 0) {
                format.format(dateModel.calendar!!.time)
            } else {
                val instance = Calendar.getInstance()
                instance.time = dateModel.startDate
                // Adding days rolls over month ends: startDate on the 28th of a 30-day month plus
                // 5 gives the 3rd of the next month.
                instance.add(Calendar.DAY_OF_MONTH, selectedStartIndex)
                format.format(instance.time)
            }
        }

    /**
     * The shared calendar's time, so it follows the last moveToPosition, including those made by
     * binding.
     */
    val startDateObject: Date
        get() = dateModel.calendar!!.time

    /**
     * This is the year of the grid's first cell, not of the selection.
     */
    val startYear: String
        get() {
            val instance = Calendar.getInstance()
            instance.time = dateModel.startDate
            return "" + instance[Calendar.YEAR]
        }
    /**
     * Weekday name in the default locale. Single mode reads the shared calendar; range mode counts
     * selectedStartIndex days from startDate.
     */
    val startDay: String
        get() {
            val instance = Calendar.getInstance()
            if (selectionMode == 0) {
                instance.time = dateModel.calendar!!.time
                return SimpleDateFormat("EEEE").format(instance.time)
            }
            instance.time = dateModel.startDate
            instance.add(Calendar.DAY_OF_MONTH, selectedStartIndex)
            return SimpleDateFormat("EEEE").format(instance.time)
        }
    /**
     * Counts selectedEndIndex days from startDate. With no end chosen (-1) it yields the day
     * before startDate.
     */
    val endDate: String
        get() {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val instance = Calendar.getInstance()
            instance.time = dateModel.startDate
            instance.add(Calendar.DAY_OF_MONTH, selectedEndIndex)
            return format.format(instance.time)
        }
    val endDay: String
        get() {
            val instance = Calendar.getInstance()
            instance.time = dateModel.startDate
            instance.add(Calendar.DAY_OF_MONTH, selectedEndIndex)
            return SimpleDateFormat("EEEE").format(instance.time)
        }
    val endYear: String
        get() {
            val instance = Calendar.getInstance()
            instance.time = dateModel.startDate
            instance.add(Calendar.DAY_OF_MONTH, selectedEndIndex)
            return "" + instance[Calendar.YEAR]
        }
    /**
     * Short month name of the shared calendar wherever it now points.
     */
    val selectedStartMonthShort: String
        get() = dateModel.getMonthName()

    /**
     * Replaces every day's events. Each DateItem first gets an empty set, then each event from
     * startDate through maxDate is added to the item at indexOfDate. The HashSet collapses
     * duplicates through DayEvent's equals and hashCode. The whole grid is rebound at the end.
     */
    fun setEventList(eventList: List<DayEvent>) {
        for (bookedItem in (dateModel.items ?: ArrayList())) {
            bookedItem.events = HashSet()
        }
        for (dateEvent in eventList) {
            // Dates compare with their time of day, so an event earlier on startDate's own day
            // than startDate's time is skipped.
            if (!dateEvent.date.before(dateModel.startDate)
                    && !dateEvent.date.after(dateModel.maxDate)) {
                val format = SimpleDateFormat("MM/dd/yyyy").format(dateEvent.date)
                // Formatting to "MM/dd/yyyy" drops the time of day before indexOfDate rounds the
                // gap up.
                val indexOfDate = dateModel.indexOfDate(format)
                val dayItem = dateModel.items!![indexOfDate]
                if (dayItem.events == null) {
                    dayItem.events = HashSet()
                }
                dayItem.events!!.add(dateEvent)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    fun setOnDayChangeListner(listener: DayChangeListener) {
        this.dayChangeListener = listener
    }

    /**
     * Each cell's enabled state is recomputed on the rebind this triggers.
     */
    fun setActivateOnlyEventDays(activate: Boolean) {
        onlyEventDays = activate
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Called from updateStartLabel in single mode, after which the listener is dropped.
     */
    interface DateSelectionListener {
        fun onSelectionCleared()
    }

    /**
     * An inner class, so it reads and writes the view's selection fields and labels directly.
     * There is one item per DateModel day, and since binding moves the shared calendar, anything
     * read from it afterwards may follow the last bound cell.
     */
    inner class DateAdapter internal constructor(context: Context, private val dateModel: DateModel)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var colorStateList: ColorStateList? = null
        /**
         * Replaced in init by the range text colour; used for days strictly inside a finished
         * range.
         */
        private var dayTextColor = -16728669
        /**
         * Fixed from totalDays when the adapter is built. indexOfDate may enlarge totalDays later,
         * but the grid follows only through setItemCount.
         */
        private var itemCount: Int
        /**
         * Today's offset from startDate. Positions before it are bound disabled, unless the
         * rangeMin/rangeMax check re-enables them.
         */
        private val todayPosition: Int?

        init {
            // The model's calendar still sits at startDate here, so the header starts with
            // startDate's month and year, which can be the month before the one shown.
            itemCount = dateModel.totalDays
            todayPosition = dateModel.daysFromToday
            dateModel.getYear()
            monthTextView!!.text = dateModel.calendar!!.getDisplayName(Calendar.MONTH, Calendar.LONG,
                    Locale.getDefault())
            yearTextView!!.text = StringBuilder().append("").append(dateModel.getYear()).toString()
            dayTextColor = ContextCompat.getColor(context, ColorIds.calendar_range_text_color)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DateViewHolder(
                    LayoutInflater.from(parent.context).inflate(LayoutIds.calendar_dateview, parent, false)
            )
        }

        /**
         * Later steps overwrite enabled. The rangeMin/rangeMax check can re-enable a cell disabled
         * above, and only the weekend rule is final.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as DateViewHolder
            // The tag carries the bound position to the click handler.
            holder.container.tag = Integer.valueOf(position)
            // Every bind moves the shared calendar, changing what getMonthName, getDayLabel and
            // getYear return elsewhere.
            dateModel.moveToPosition(position)
            val dateItem = dateModel.items!![position]
            var calendarEvents: List<DayEvent>? = null
            val instance = Calendar.getInstance()
            instance.time = dateItem.date
            val dayOfMonth = instance[Calendar.DAY_OF_MONTH]
            var enabled: Boolean
            if (dayOfMonth > 0) {
                holder.dateText.text = "" + dayOfMonth
                enabled = true
            } else {
                holder.dateText.text = ""
                enabled = false
            }
            enabled = !onlyEventDays && enabled
            // A selected cell rewrites the header month label each time it is bound.
            if (dateItem.selected) {
                monthTextView!!.text = dateItem.getMonthName()
            }
            val eventsLL: LinearLayout =
                    holder.container.findViewById(ViewIds.events_ll)
            eventsLL.removeAllViews()
            val events = dateItem.events
            if (events != null) {
                calendarEvents = events.toList()
            }
            if (calendarEvents != null) {
                // At most two dots per cell: the loop stops once two are added.
                for (event in calendarEvents) {
                    if (eventsLL.childCount > 1) {
                        break
                    }
                    val eventView =
                            ImageView(holder.container.context)
                    val params =
                            LinearLayout.LayoutParams(resources.getDimension(R.dimen.padding_four).toInt(), resources.getDimension(R.dimen.padding_four).toInt())
                    eventView.layoutParams = params
                    eventView.setImageDrawable(resources.getDrawable(DrawableResources.circle))
                    // Dots on a selected cell are white; otherwise each takes its event's colour
                    // resource.
                    if (dateItem.selected) {
                        eventView.setColorFilter(resources.getColor(ColorIds.white))
                    } else {
                        eventView.setColorFilter(resources.getColor(event.color))
                    }
                    eventsLL.addView(eventView)
                }
                // This overrides the earlier value. Whenever an item has an events set, as every
                // item does after setEventList, the cell is enabled exactly when that set is
                // non-empty, with or without onlyEventDays.
                enabled = !calendarEvents.isEmpty()
            } else {
                eventsLL.removeAllViews()
            }
            // A cell for a month's first day, or for today, pushes its position and full month
            // name onto the three-entry queues, dropping the oldest first; only the 1st shows the
            // month caption. Rebinding the same cell pushes it again.
            if (dayOfMonth == 1 || (todayPosition != null && position == todayPosition)) {
                if (dayOfMonth == 1) {
                    holder.monthText.visibility = View.VISIBLE
                    holder.monthText.text = dateItem.getMonthName().uppercase()
                } else {
                    holder.monthText.visibility = View.INVISIBLE
                }
                if (monthPositions.size >= 3) {
                    monthPositions.removeAt(0)
                }
                if (monthNames.size >= 3) {
                    monthNames.removeAt(0)
                }
                monthPositions.addElement(position)
                val monthCalendar = Calendar.getInstance()
                monthCalendar.time = dateItem.date
                monthNames.addElement(monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                        Locale.getDefault()))
            } else {
                holder.monthText.visibility = View.INVISIBLE
            }
            // Single mode marks the selected item, and with showRangeInitially an unselected cell
            // at selectedStartIndex or selectedEndIndex is marked too. Range mode marks only the
            // two ends; the band between them comes from onDraw.
            if (selectionMode == 0) {
                val selectedDay: Boolean
                if (dateItem.selected) {
                    holder.backgroundView.setBackgroundResource(
                            DrawableResources.calendar_date_bg
                    )
                    holder.dateText.isSelected = true
                    selectedDay = true
                } else {
                    holder.backgroundView.setBackgroundResource(0)
                    holder.dateText.isSelected = false
                    selectedDay = false
                }
                if (showRangeInitially && !selectedDay) {
                    if (position == selectedStartIndex || position == selectedEndIndex) {
                        holder.backgroundView.setBackgroundResource(
                                DrawableResources.calendar_date_bg
                        )
                        holder.dateText.isSelected = true
                    } else {
                        holder.backgroundView.setBackgroundResource(0)
                        holder.dateText.isSelected = false
                    }
                }
            } else if (position == selectedStartIndex || position == selectedEndIndex) {
                holder.backgroundView.setBackgroundResource(DrawableResources.calendar_date_bg)
                holder.dateText.isSelected = true
            } else {
                holder.backgroundView.setBackgroundResource(0)
                holder.dateText.isSelected = false
            }
            // The first matching rule sets the text colour. Past days use the selector and lose
            // their dots. Today gets the today style in single mode when not picked. Days strictly
            // inside a finished range get dayTextColor, and the ends and the picked day get the
            // selected style.
            if (todayPosition != null) {
                if (position < todayPosition) {
                    holder.dateText.setTextColor(colorStateList)
                    eventsLL.removeAllViews()
                    enabled = false
                } else if (position == todayPosition && selectedIndex != position && selectionMode == 0) {
                    holder.dateText.setTextAppearance(StyleIds.calendar_date_today)
                } else if (rangeSelectionActive && position > selectedStartIndex && position < selectedEndIndex) {
                    holder.dateText.setTextColor(dayTextColor)
                } else if (position == selectedStartIndex || position == selectedEndIndex || position == selectedIndex) {
                    holder.dateText.setTextAppearance(StyleIds.calendar_date_selected)
                } else if (position == todayPosition) {
                    holder.dateText.setTextAppearance(StyleIds.calendar_date_today)
                } else {
                    holder.dateText.setTextColor(colorStateList)
                }
            }
            // Replaces every earlier decision: rangeMin 3 and rangeMax 10 enable exactly positions
            // 3 to 10, days before today included.
            if (rangeEnabled && rangeMin >= 0 && rangeMax > 0) {
                enabled = rangeMin <= position && rangeMax >= position
            }
            val instance2 = Calendar.getInstance()
            instance2.time = dateItem.date
            val instance3 = Calendar.getInstance()
            instance3.time = dateItem.date
            // Sundays and Saturdays are the days that disableWeekends turns off.
            if (instance2[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY || instance3[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) {
                if (disableWeekends) {
                    enabled = false
                }
            }
            holder.dateText.isEnabled = enabled
            holder.container.isEnabled = enabled
            // A disabled container does not deliver clicks. The isEnabled checked inside is the
            // calendar view's own flag, not the cell's.
            holder.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!isEnabled) {
                        return
                    }
                    // The position comes from the tag, while dateItem is the item captured at bind
                    // time; each bind sets both together.
                    val clickedPosition = v.tag as Int
                    if (dateItem.date.after(dateModel.maxDate)) {
                        return
                    }
                    // Unselects and rebinds the previous item, selects this one, then moves the
                    // calendar before the fades, so both label updates read the clicked day.
                    if (selectionMode == 0) {
                        if (selectedIndex >= 0) {
                            dateModel.items!![selectedIndex].selected = false
                            notifyItemChanged(selectedIndex)
                        }
                        dateItem.selected = true
                        selectedIndex = clickedPosition
                        notifyItemChanged(clickedPosition)
                        monthTextView!!.text = dateItem.getMonthName()
                        dateModel.moveToPosition(clickedPosition)
                        animateHeader(true)
                        animateStartLabel(true)
                        dayChangeListener?.onDayChanged(dateItem)
                    } else if (selectionMode == 1) {
                        // Range mode has three states: nothing chosen, start only, and both ends
                        // chosen.
                        if (selectedStartIndex < 0 || selectedEndIndex <= 0) {
                            // First click: pins the header's current size into its layout params
                            // while both labels fade out over 250 ms. It records the start,
                            // rebinds that cell and prompts for the end date.
                            if (selectedStartIndex < 0) {
                                val headerParams = headerLayout!!.layoutParams as LinearLayout.LayoutParams
                                headerParams.width = headerLayout!!.width
                                headerParams.height = headerLayout!!.height
                                ObjectAnimator.ofFloat(monthTextView, "alpha", *floatArrayOf(0.0f)).apply {
                                    addListener(NoOpAnimatorListener())
                                    duration = 250
                                }.start()
                                ObjectAnimator.ofFloat(yearTextView, "alpha", *floatArrayOf(0.0f)).apply {
                                    addListener(RangeModeAnimatorListener(this@CareCalendarView))
                                    duration = 250
                                }.start()
                                headerLayout!!.layoutParams = headerParams
                                selectedStartIndex = clickedPosition
                                notifyItemChanged(clickedPosition)
                                rangeSelectionActive = false
                                dateModel.moveToPosition(clickedPosition)
                                tooltipView!!.text = "Select end date"
                                showTooltip(this@CareCalendarView)
                            } else {
                                endDateTextView?.setTextAppearance(
                                        StyleIds.calendar_single_mode_current_month_day
                                )
                                if (clickedPosition < selectedStartIndex) {
                                    selectedEndIndex = selectedStartIndex
                                    selectedStartIndex = clickedPosition
                                    updateStartLabel()
                                } else {
                                    selectedEndIndex = clickedPosition
                                }
                                notifyItemRangeChanged(selectedStartIndex, selectedEndIndex - selectedStartIndex + 1)
                                updateEndLabel(this@CareCalendarView)
                                rangeSelectionActive = true
                            }
                        } else if (clickedPosition > selectedEndIndex) {
                            // With a full range, a later day moves the end outward and an earlier
                            // day moves the start outward; the span is rebound and the matching
                            // label updated.
                            selectedEndIndex = clickedPosition
                            notifyItemRangeChanged(selectedStartIndex, selectedEndIndex - selectedStartIndex + 1)
                            rangeSelectionActive = true
                            updateEndLabel(this@CareCalendarView)
                        } else if (clickedPosition < selectedStartIndex) {
                            selectedStartIndex = clickedPosition
                            notifyItemRangeChanged(selectedStartIndex, selectedEndIndex - selectedStartIndex + 1)
                            rangeSelectionActive = true
                            updateStartLabel()
                        } else if (clickedPosition == selectedStartIndex || clickedPosition == selectedEndIndex || clickedPosition > selectedStartIndex && clickedPosition < selectedEndIndex) {
                            // A click on either end or inside the range starts over with this day
                            // as the only start. The old span is notified first, and the end label
                            // goes back to "Select".
                            notifyItemRangeChanged(selectedStartIndex, selectedEndIndex - selectedStartIndex + 1)
                            selectedStartIndex = clickedPosition
                            selectedEndIndex = -1
                            selectedStartIndex = clickedPosition
                            notifyItemChanged(clickedPosition)
                            rangeSelectionActive = false
                            updateStartLabel()
                            updateEndLabel(this@CareCalendarView)
                        }
                    }
                    // Redraws this view so onDraw repaints the band for the new selection.
                    invalidate()
                }
            })
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        /**
         * Does not notify; the adapter must be refreshed after changing the count.
         */
        fun setItemCount(count: Int) {
            itemCount = count
        }

        /**
         * Each new holder reloads the date colour selector into the adapter's shared
         * colorStateList, which binding uses for past and ordinary days.
         */
        inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var container: View = itemView
            var backgroundView: View = itemView.findViewById(ViewIds.bg)
            var dateText: CustomTextView = itemView.findViewById(ViewIds.date)
            var monthText: TextView = itemView.findViewById(ViewIds.month)

            init {
                colorStateList = resources.getColorStateList(ColorIds.calendar_date_color_selector)
                dateText.setTextColor(colorStateList)
            }
        }

    }

    /**
     * Builds the day list once. startDate lies leadingDays before today, or before the first of
     * the given month, and the list runs maxDays * interval days past it plus a trailing week.
     * calendar is a cursor that moveToPosition resets from startDate, and the getters read it.
     */
    class DateModel(start: String, interval: Int, pastDays: Int, maxDays: Int) {
        var calendar: Calendar? = null
        var daysFromToday = -1
        private val daysInWeek = 7
        /**
         * Overwritten by maxDays, so it holds the whole span per interval, not one month.
         */
        private var daysPerMonth = 31
        var items: MutableList<DateItem>? = null
        var leadingDays = 7
        var maxDate: Date? = null
        var startDate: Date? = null
        private var today: Calendar? = Calendar.getInstance()
        var totalDays = 0

        init {
            daysPerMonth = maxDays
            calendar = Calendar.getInstance()
            leadingDays = pastDays
            // This uses today's weekday; a start naming another month recomputes it once
            // parsed. With start "today" and pastDays a multiple of 7, startDate
            // lands on a Sunday, so position 0 is the first grid column.
            leadingDays = calendar!![Calendar.DAY_OF_WEEK] - 1 + pastDays
            try {
                if (start.lowercase() != "today") {
                    // A "yyyy.MM" start parses to midnight on that month's first day, so startDate
                    // is then at midnight; with "today" it keeps the current time of day.
                    calendar!!.time = SimpleDateFormat("yyyy.MM").parse(start)
                    leadingDays = calendar!![Calendar.DAY_OF_WEEK] - 1 + pastDays
                }
                calendar!!.add(Calendar.DAY_OF_MONTH, -leadingDays)
                this.startDate = calendar!!.time
                // maxDays 31, interval 1 and 10 leading days give 31 + 10 + 7 = 48 cells.
                this.totalDays = this.daysPerMonth * interval + leadingDays + this.daysInWeek
                // Today's date is set on a copy of the calendar, keeping startDate's time of day,
                // so the gap is a whole number of days. Rounding absorbs a one-hour
                // daylight-saving shift, giving 10 when startDate is ten days back.
                val curr = (calendar!!.clone() as Calendar).apply { set(today!![Calendar.YEAR], today!![Calendar.MONTH], today!![Calendar.DAY_OF_MONTH]) }.time.time
                val startMillis = this.startDate!!.time
                this.daysFromToday = Math.round((curr - startMillis).toDouble() / 86400000.0).toInt()
                this.items = ArrayList(this.totalDays)
                val holderCalendar = Calendar.getInstance()
                holderCalendar.time = this.startDate
                // Items past this offset from startDate fall after maxDate, and clicks on them are
                // ignored.
                holderCalendar.add(Calendar.DAY_OF_YEAR, interval * this.daysPerMonth)
                this.maxDate = holderCalendar.time
                // Each item comes from a fresh Calendar offset from startDate, so every item keeps
                // startDate's time of day.
                for (index in 0 until this.totalDays) {
                    val dayCalendar = Calendar.getInstance()
                    dayCalendar.time = this.startDate
                    dayCalendar.add(Calendar.DAY_OF_MONTH, index)
                    this.items!!.add(DateItem(dayCalendar.time))
                }
            } catch (exc: Exception) {
                // the model stays partly built when the start value cannot be read
            }
        }

        /**
         * Resets from startDate before adding, so calls never accumulate. An index of -1 gives the
         * day before startDate.
         */
        fun moveToPosition(index: Int) {
            calendar!!.time = startDate!!
            calendar!!.add(Calendar.DAY_OF_MONTH, index)
        }

        /**
         * Returns 0 for the last seven positions, so with totalDays 48 any index from 41 up gives
         * 0. Otherwise it is the day of month wherever the calendar points, which need not be
         * index.
         */
        fun getDayLabel(index: Int): Int {
            return if (totalDays - index <= daysInWeek) 0 else calendar!![Calendar.DAY_OF_MONTH]
        }

        /**
         * Both getters read the shared calendar, so moveToPosition must come first.
         */
        fun getMonthName(): String {
            return calendar!!.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        }

        fun getYear(): Int {
            return calendar!![Calendar.YEAR]
        }

        /**
         * A date before startDate's day yields a negative index, and a parse failure yields -1.
         * Rounding up matters because the parsed date is at midnight while startDate keeps its
         * time of day. With startDate at 10:00, a date two calendar days ahead is 38 hours away
         * and rounds up to 2.
         */
        fun indexOfDate(dateString: String): Int {
            val result: Int = try {
                val formatter = SimpleDateFormat("MM/dd/yyyy")
                val date = formatter.parse(dateString)
                val difference = (date.time - startDate!!.time).toDouble()
                Math.ceil(difference / 86400000.0).toInt()
            } catch (e: Exception) {
                return -1
            }
            try {
                // A result beyond totalDays only enlarges totalDays: leadingDays 10 and result 60
                // give 10 + 60 + 7 + 7 = 84. items is not extended, and the adapter keeps its own
                // count.
                if (result > totalDays) {
                    totalDays = leadingDays + result + daysInWeek + 7
                }
            } catch (e: Exception) {
            }
            return result
        }
    }

    /**
     * compareTo orders by date and casts its argument, so comparing with anything other than a
     * DateItem throws ClassCastException.
     */
    class DateItem(val date: Date, var events: HashSet<DayEvent>? = null) : Comparable<Any?> {
        var selected: Boolean = false

        override fun compareTo(other: Any?): Int {
            return date.compareTo((other as DateItem).date)
        }

        override fun toString(): String {
            return getDateString()
        }

        fun getDateString(): String {
            return SimpleDateFormat("MM/dd/yyyy").format(date)
        }

        fun getMonthName(): String {
            val instance = Calendar.getInstance()
            instance.time = date
            return instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        }
    }

    /**
     * The data class compares all five constructor properties, and hashCode is overridden over the
     * same five, so HashSet lookups stay consistent. Changing startTime or endTime while an event
     * sits in a DateItem's set changes its hash.
     */
    data class DayEvent(val date: Date, var startTime: Long = date.time,
                        var endTime: Long = date.time, val color: Int = DEFAULT_COLOR,
                        val tag: String = "DayEvent"
    ) : Serializable {
        override fun hashCode(): Int {
            return Arrays.hashCode(arrayOf<Any>(date, startTime, endTime, color, tag))
        }

        companion object {
            /**
             * A colour resource id; binding resolves it through resources.getColor for the event
             * dot.
             */
            @JvmField
            val DEFAULT_COLOR = ColorIds.availability_circle
        }
    }

    interface DayChangeListener {
        fun onDayChanged(item: DateItem)
    }

    /**
     * Static helpers that the listeners and posted tasks call to act on a given calendar view.
     */
    companion object{
        fun updateHeaderAfterFade(careCalendarView: CareCalendarView){
            careCalendarView.updateHeader()
        }
        fun updateStartLabelAfterFade(careCalendarView: CareCalendarView){
            careCalendarView.updateStartLabel()
        }
        /**
         * Hides the prompt, posts PromptAnimationTask to the bottom container's queue, and posts
         * FadeOutRunnable 3000 ms later. Each call posts a new pair.
         */
        fun showTooltip(careCalendarView: CareCalendarView) {
            careCalendarView.tooltipView!!.alpha = 0.0f
            careCalendarView.bottomLayout!!.post(PromptAnimationTask(careCalendarView))
            careCalendarView.bottomLayout!!.postDelayed(FadeOutRunnable(careCalendarView), 3000)
        }
        fun invalidate(careCalendarView: CareCalendarView){
            careCalendarView.invalidate()
        }
        /**
         * In range mode with no end (-1), it puts "Select" in the year style on the end label.
         * Otherwise it moves the calendar to the end and writes "<short month> <day>". In single
         * mode it writes the label without moving the calendar, so it shows wherever the calendar
         * points.
         */
        fun updateEndLabel(careCalendarView: CareCalendarView) {
            if (careCalendarView.selectionMode == 1) {
                if (careCalendarView.selectedEndIndex < 0) {
                    careCalendarView.endDateTextView?.setTextAppearance(
                            StyleIds.calendar_single_mode_current_year
                    )
                    careCalendarView.endDateTextView?.text = "Select"
                    return
                }
                careCalendarView.dateModel.moveToPosition(careCalendarView.selectedEndIndex)
                careCalendarView.endDateTextView?.text =
                        "${careCalendarView.dateModel.getMonthName()}"+" "+ "${careCalendarView.dateModel.getDayLabel(careCalendarView.selectedEndIndex)}"
            } else {
                careCalendarView.endDateTextView?.text =
                        "${careCalendarView.dateModel.getMonthName()}"+" "+ "${careCalendarView.dateModel.getDayLabel(careCalendarView.selectedIndex)}"
            }

        }

    }

}
