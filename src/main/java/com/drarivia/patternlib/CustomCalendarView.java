/*
 * Shows a scrollable month calendar grid with a header, letting the user pick one day (selection
 * mode 0) or a start and end day (mode 1). CalendarData maps each grid position to a date by
 * adding that many days to a fixed start date. DateAdapter binds the cells and handles taps by
 * updating the outer view's shared selection fields, then asks the grid and header to refresh.
 * onDraw reads the same fields to paint range highlight bars behind the cells. CalendarData keeps
 * one mutable Calendar that binding, header updates and date getters all reposition, so a value
 * read from it holds only until the next setDayOffset or bind.
 */
package com.drarivia.patternlib;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.CalendarCollapseListener;
import app.resources3.CalendarExpandListener;
import app.resources3.CalendarHideRunnable;
import app.resources3.CalendarPositionRunnable;
import app.resources3.CalendarRangeListener;
import app.drawables.ColorIds;
import app.resources3.DayFadeOutListener;
import app.resources3.DrawableResources;
import app.ids.LayoutIds;
import app.addchild.StyleIds;
import app.drawables.ViewIds;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * A vertical LinearLayout that stacks, in the order added, an optional header, a weekday row and
 * the date grid.
 */
public class CustomCalendarView extends LinearLayout 
{
	/**
	 * rowHeight comes from a dimension resource; the grid shows rowCount rows of columnCount
	 * cells, and both the container height and the range bars rely on these counts.
	 */
	public int rowHeight=0,rowCount=6,columnCount=7;
	public int selectionMode=0;
	/**
	 * rangeSelected is true only while both range ends are set, and it gates the in-range text
	 * colour.
	 */
	public boolean rangeSelected=false,rangeEnabled;
	/**
	 * Both are grid positions, with -1 meaning unset; the code counts a range as complete only
	 * when rangeStart >= 0 and rangeEnd > 0.
	 */
	public int rangeStart=-1,rangeEnd=-1;
	public int selectedPosition=-1;
	/**
	 * Zero-based positions of the allowed window from setDateRange; -1 until set.
	 */
	public int minPosition=-1,maxPosition=-1;
	public ViewGroup container;
	public RecyclerView recyclerView;
	public GridLayoutManager layoutManager;
	/**
	 * Sign of the last nonzero vertical scroll: 1 down, -1 up, and 0 before any scroll. Both the
	 * snap logic and the month header read it.
	 */
	public int scrollDirection=0;
	public boolean displaySelection=true;
	public Paint rangePaint;
	public CalendarData calendar;
	public OnDateSelectionListener dateSelectionListener;
	/**
	 * Parallel lists of up to three recently bound month-start (or today) positions and their
	 * month names, read by the scroll listener to update the header.
	 */
	public Vector<Integer> monthPositions=new 	Vector<Integer>();
	public Vector<String>  monthNames=new Vector<String>();
	/**
	 * A month start counts as having reached the header once its cell top is above this band,
	 * three rows tall.
	 */
	public int headerHeight=0;
	public boolean firstSelection=true;
	public ObjectAnimator dayAlphaAnimator=null;
	public ObjectAnimator monthAlphaAnimator=null;
	/**
	 * Either "today" or a "yyyy.MM" month string; with interval, the number of months, it is
	 * passed to CalendarData.
	 */
	public String startDate="today";
	public int interval=1;
	public Context context;
	public int pastDays;
	public boolean showRangeInitially;
	public Paint dividerPaint;
	public LinearLayout headerLayout;
	public CustomTextView dayText;
	public CustomTextView startDateText;
	public CustomTextView singleDayText;
	public CustomTextView endDateText;
	public View daysView;
	public CustomTextView promptText;
	public DateAdapter adapter;


	
	/**
	 * Reads the styled attributes, builds the header views when enabled, inflates the weekday row
	 * and grid, sizes them in rows, and wires the adapter and scroll listener.
	 */
	public CustomCalendarView(Context context,AttributeSet attrs) 
	{
		super(context, attrs);
		
		// Colours and some child views use the base context, while the attributes and the grid use
		// the context as passed.
		if (context instanceof ContextThemeWrapper) 
		{
            this.context = ((ContextThemeWrapper) context).getBaseContext();
        } else 
        {
            this.context = context;
        }
		setOrientation(VERTICAL);

		TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView);
		
		
		if(array.hasValue(R.styleable.CustomCalendarView_calendarSelectionMode))
		{selectionMode=array.getInteger(R.styleable.CustomCalendarView_calendarSelectionMode, selectionMode);}
		if(array.hasValue(R.styleable.CustomCalendarView_displaySelection))
		{displaySelection=array.getBoolean(R.styleable.CustomCalendarView_displaySelection, false);}
		if(array.hasValue(R.styleable.CustomCalendarView_start))
		{startDate=array.getString(R.styleable.CustomCalendarView_start);}
		if(array.hasValue(R.styleable.CustomCalendarView_interval))
		{interval=array.getInteger(R.styleable.CustomCalendarView_interval, interval);}
		
		rangeEnabled=array.getBoolean(R.styleable.CustomCalendarView_enableRange, false);
		// Number of days shown before the start date; 7 when the attribute is absent.
		pastDays=array.getInt(R.styleable.CustomCalendarView_pastDays, 7);

		showRangeInitially=array.getBoolean(R.styleable.CustomCalendarView_showRangeInitially, false);
		rangePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		rangePaint.setColor(ContextCompat.getColor(this.context, ColorIds.calendar_range_mode_selectioncolor));


		// The header views exist only when displaySelection is true, yet the adapter constructor
		// and click handler write to dayText and startDateText.
		if(displaySelection)
		{
			headerLayout=new LinearLayout(new ContextThemeWrapper(context, StyleIds.calendar_topview));
			headerLayout.setOrientation(VERTICAL);
			addView(headerLayout);
			
			
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			dayText=new CustomTextView(context);
			dayText.setLayoutParams(params);
			dayText.setGravity(Gravity.CENTER_HORIZONTAL);
			
			startDateText=new CustomTextView(context);
			startDateText.setLayoutParams(new LinearLayout.LayoutParams(params));
			startDateText.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// Range mode adds end-date views; endDateText is the view that updateEndText writes
			// to.
			if(selectionMode==1 && displaySelection)
			{

				params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				singleDayText=new CustomTextView(this.context);
				singleDayText.setLayoutParams(new LinearLayout.LayoutParams(params));
				singleDayText.setGravity(Gravity.CENTER_HORIZONTAL);
				
				endDateText=new CustomTextView(this.context);
				endDateText.setLayoutParams(new LinearLayout.LayoutParams(params));
				endDateText.setGravity(Gravity.CENTER_HORIZONTAL);

				singleDayText.setTextAppearance(StyleIds.calendar_single_mode_current_day);
				endDateText.setTextAppearance(StyleIds.calendar_single_mode_current_year);



				if(rangePaint==null)
				{
					rangePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
					rangePaint.setColor(ContextCompat.getColor(this.context, ColorIds.calendar_range_mode_selectioncolor));
				}
			}
			// White paint used by onDraw to fill the band behind the weekday row.
			dividerPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
			dividerPaint.setColor(0xffffffff);

			headerLayout.addView(dayText);
			headerLayout.addView(startDateText);
			dayText.setTextAppearance(StyleIds.calendar_single_mode_current_month);
			startDateText.setTextAppearance(StyleIds.calendar_single_mode_current_year);
		}
		
		array.recycle();

		LayoutInflater inflater=LayoutInflater.from(context);
		
		// Inflating with this as root attaches the layout, so findViewById on this view finds its
		// children straight away.
		inflater.inflate(LayoutIds.calendar_days, this);
		daysView=findViewById(ViewIds.days);
		rowHeight=(int) context.getResources().getDimension(R.dimen.custom_calendar_row_height);
	
		
		inflater.inflate(LayoutIds.calendar_date, this);
		container=(ViewGroup) findViewById(ViewIds.parent);
		View bottom=container.findViewById(ViewIds.bottom);
		recyclerView=(RecyclerView) container.findViewById(ViewIds.calendar_date);


		LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams) container.getLayoutParams();
		// The grid container is exactly rowCount rows tall, for example 6 rows of 48 px give 288
		// px.
		containerParams.height=rowCount*rowHeight;
		
		headerHeight=3*rowHeight;
		// The prompt overlay is created here; showPrompt and its runnables place and fade it.
		promptText=new CustomTextView(new ContextThemeWrapper(this.context,StyleIds.calendar_prompt));
		
		
		// The view with the bottom id is resized to one row height.
		RelativeLayout.LayoutParams bottomParams=(RelativeLayout.LayoutParams) bottom.getLayoutParams();
		bottomParams.height=rowHeight;
		
		container.setLayoutParams(containerParams);
		bottom.setLayoutParams(bottomParams);

	
		recyclerView.setHasFixedSize(true);
		// Seven columns, so a position's row is position / 7 and its weekday column is position %
		// 7.
		layoutManager=new GridLayoutManager(context, columnCount);
		recyclerView.setLayoutManager(layoutManager);
		
		// The data must exist before the adapter, which copies its day count and today position.
		calendar=new CalendarData(startDate, interval, pastDays);
		adapter=new DateAdapter(context, calendar);
		recyclerView.setAdapter(adapter);

		// LinearLayout skips onDraw by default; this turns it on so the range bars and divider are
		// painted.
		setWillNotDraw(false);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() 
		{
			
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) 
			{
				// once scrolling stops, snap the grid to a row boundary
				if(newState==RecyclerView.SCROLL_STATE_IDLE)
				{
	
					int pos=0;
					// Scrolling down, the first fully visible cell's top is the distance to scroll
					// so that its row lands at the top.
					if(scrollDirection>0)
					{
						pos=layoutManager.findFirstCompletelyVisibleItemPosition();
						
						pos=(int) layoutManager.findViewByPosition(pos).getY();
					}
					else if(scrollDirection<0)
					{
						// Scrolling up, the partly hidden top cell is pulled fully into view.
						// Example: it sits at -40 with height 100 and the first full cell is at
						// 60, so pos is 60 - 100 = -40, which scrolls back 40 px.
						View current=layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
						View first=layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
						if(current.getY()!=0)
						{
							pos=(int) (first.getY()-current.getMeasuredHeight());	
						}
						else
						{
							pos=0;
						}

					}
                    // A zero offset means the grid is already aligned, so no scroll is started.
                    if(pos!=0)
                    {CustomCalendarView.this.recyclerView.smoothScrollBy(0, pos);}
				}
			}
			// Tracks the scroll direction, redraws range bars as cells move and, while nothing is
			// selected, keeps the header's month and year in step with the cells reaching it.
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) 
			{
				// RecyclerView also reports dy of 0 after layout; this branch uses that to place
				// the prompt over the first cell while nothing is picked.
				if(dy==0)
				{
					if(selectedPosition<0 && rangeStart<0 && container!=null)
					{
						ViewGroup v=(ViewGroup) layoutManager.findViewByPosition(0);
						if(v!=null)
						{
							View date=v.findViewById(ViewIds.date);
							
							// The prompt is three cells wide and 1.5 date-text heights tall,
							// centred horizontally.
							RelativeLayout.LayoutParams promptParams=new RelativeLayout.LayoutParams(v.getWidth()*3, (int) (date.getHeight()*1.5d));
							promptParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
							
							// The top margin centres the prompt on the date text. Example: date at
							// y 10 with height 40 has its centre at 30, minus 30 (0.75 x 40) puts
							// the top at 0, plus the bg view's offset.
							int y=(int) findViewById(ViewIds.bg).getY();
							y+=(int) date.getY();
							y+=date.getHeight()/2;
							y-=(int) ((date.getHeight()*0.75d));

							promptParams.setMargins(0, y, 0, 0);
							promptText.setLayoutParams(promptParams);
							promptText.setGravity(Gravity.CENTER);
							
							if(selectionMode==1)
							{
								promptText.setText("Select start date");
							}
							else
							{
								promptText.setText("Pick a date");
							}
							showPrompt(CustomCalendarView.this);
						}
					}
					return;
				}
	
	
				if(dy>0)
				{scrollDirection=1;}
				else
				{scrollDirection=-1;}

				// Posting the invalidate lets onDraw run after the grid has moved its children, so
				// the bars follow the cells.
				if(showRangeInitially || selectionMode==1)
				{
					if(rangeStart>=0 && rangeEnd>0)
					{
						container.post(new Runnable() 
						{
							@Override
							public void run() {invalidateView(CustomCalendarView.this);}
						});
					}
				}
				
				
				// Once anything is selected the header shows the selection instead of the scrolled
				// month, so month tracking stops here.
				if(selectedPosition!=-1|| rangeStart!=-1)
				{
					return;
				}


				if(scrollDirection>0)
				{
					String month="";
					// Later entries overwrite earlier ones, so the last listed month start above
					// the header band wins.
					for(int i=0,length=monthPositions.size();i<length;++i)
					{
						int pos=monthPositions.elementAt(i);
						View v=layoutManager.findViewByPosition(pos);
						if(v!=null)
						{
							if(v.getY()<headerHeight)
							{
								month=monthNames.elementAt(i);
								dayText.setText(month);
								
								// Reaching January while scrolling down also refreshes the year,
								// read from wherever the shared calendar was last moved.
								if(month.equals(DateFormatSymbols.getInstance().getMonths()[Calendar.JANUARY]))
								{
									startDateText.setText(calendar.year()+"");
								}
							}
						}
					}
				}
				else
				{
					String month="";
					float lastFound=-1;
					// Scanning backwards, a hit is kept only if it sits higher than the one found
					// before, so the topmost month start inside the band wins.
					for(int i=monthPositions.size()-1;i>=0;--i)
					{
						int pos=monthPositions.elementAt(i);
						View v=layoutManager.findViewByPosition(pos);

						if(v!=null && v.getY()>=0 && v.getY()<headerHeight)
						{
							if(lastFound>=0 && v.getY()>=lastFound)
							{
								continue;
							}
							month=monthNames.elementAt(i);
							lastFound=v.getY();
							dayText.setText(month);
							
							// Reaching December while scrolling up refreshes the year text in the
							// same way.
							if(month.equals(DateFormatSymbols.getInstance().getMonths()[Calendar.DECEMBER]))
							{
								startDateText.setText(calendar.year()+"");
							}
						}
					}
				}
			}
		});
		
	}
	
	/**
	 * Adapter whose item positions are day offsets from CalendarData.startDate; each bind also
	 * repositions the shared calendar.
	 */
	public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
	{
		public CalendarData calendar;
		public ColorStateList dateColors;
		public int itemCount;
		public int todayIndex;
		/**
		 * Replaced in the constructor by the range text colour resource.
		 */
		public int rangeTextColor=0xff00bda3;
		
		public DateAdapter(Context context,CalendarData calendar) 
		{
			super();
			this.calendar=calendar;
			// The item count is copied once; setDateRange copies it again after positionOf may
			// have grown totalDays.
			itemCount=calendar.totalDays;
			todayIndex=calendar.todayOffset;
			calendar.year();
			
			// The header opens on the month of the grid's first cell, which can be the month
			// before the start because of the leading days.
			if(displaySelection)
			{
				dayText.setText(calendar.startCalendar.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault()));
				startDateText.setText(""+calendar.year());
			}

			rangeTextColor=ContextCompat.getColor(context, ColorIds.calendar_range_text_color);
		}

		@Override
		public int getItemCount()
		{
			return itemCount;
		}
		/**
		 * Styles one cell from the selection fields and installs its click handler.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) 
		{
			DateViewHolder dateHolder=(DateViewHolder) holder;
			// The tag carries the position to the click handler, since the listener reads it from
			// the clicked view.
			dateHolder.rootView.setTag(position);
			
			int dayOfMonth;
			// Moves the shared calendar to this cell's date; dayOfMonth and monthName below read
			// that position.
			calendar.startCalendar.setTime(calendar.startDate);
			calendar.startCalendar.add(Calendar.DAY_OF_MONTH, position);
			// The last seven positions get 0, so they are shown blank and disabled.
			dayOfMonth=calendar.dayOfMonth(position);
			
			boolean validDate=true;
			if(dayOfMonth>0)
			{dateHolder.dateText.setText(""+dayOfMonth);}
			else
			{dateHolder.dateText.setText("");validDate=false;}
			

			
			// Day 1 shows the short month label; today's cell is also recorded as a header anchor,
			// but without a label.
			if(dayOfMonth==1 ||position==todayIndex) 
			{
				if(dayOfMonth==1)
				{
					dateHolder.monthLabel.setVisibility(VISIBLE);
					dateHolder.monthLabel.setText(calendar.monthName().toUpperCase());
				}
				else
				{dateHolder.monthLabel.setVisibility(INVISIBLE);}
				
				// Dropping the oldest entry keeps both lists at three or fewer and in step with
				// each other, even when a cell is bound again.
				if(monthPositions.size()>=3)
				{
					monthPositions.remove(0);
				}
				if(monthNames.size()>=3)
				{
					monthNames.remove(0);
				}
				monthPositions.addElement(position);
				monthNames.addElement(calendar.startCalendar.getDisplayName(Calendar.MONTH,Calendar.LONG,Locale.getDefault()));
			}
			else
			{dateHolder.monthLabel.setVisibility(INVISIBLE);}
			
			
			
			// In single mode a range is drawn only when showRangeInitially is set, but the
			// selected day is always marked.
			if(selectionMode==0)
			{
				if(position==selectedPosition)
				{
					dateHolder.backgroundView.setBackgroundResource(DrawableResources.calendar_date_bg);
					dateHolder.dateText.setSelected(true);
				}
				else
				{
					dateHolder.backgroundView.setBackgroundResource(0);
					dateHolder.dateText.setSelected(false);
					if(CustomCalendarView.this.showRangeInitially)
					{
						if(position==rangeStart || position==rangeEnd)
						{
							dateHolder.backgroundView.setBackgroundResource(DrawableResources.calendar_date_bg);
							dateHolder.dateText.setSelected(true);
						}
						else
						{
							dateHolder.backgroundView.setBackgroundResource(0);
							dateHolder.dateText.setSelected(false);	
						}
					}
				}

			}
			else
			{
				
				// Range mode marks only the two ends; the days between are coloured below and
				// painted by onDraw.
				if(position==rangeStart || position==rangeEnd)
				{
					dateHolder.backgroundView.setBackgroundResource(DrawableResources.calendar_date_bg);
					dateHolder.dateText.setSelected(true);
				}
				else
				{
					dateHolder.backgroundView.setBackgroundResource(0);
					dateHolder.dateText.setSelected(false);
				}
			}
			// The first matching case sets the text style: past days (disabled), today unselected
			// in single mode, strictly inside a complete range, an end or the selected day, any
			// other day, and lastly today in range mode.
			if(position<todayIndex )
			{
				dateHolder.dateText.setTextColor(dateColors);
				validDate=false;
			}
			else if(position==todayIndex && selectedPosition!=position && selectionMode==0)
			{
				dateHolder.dateText.setTextAppearance(StyleIds.calendar_date_today);
			}
			else if(rangeSelected && position>rangeStart && position<rangeEnd )
			{
				dateHolder.dateText.setTextColor(rangeTextColor);
			}
			else if(position==rangeStart|| position==rangeEnd || position==selectedPosition)
			{dateHolder.dateText.setTextAppearance(StyleIds.calendar_date_selected);}
			else if(position!=todayIndex)
			{
				dateHolder.dateText.setTextColor(dateColors);
			}
			else
			{dateHolder.dateText.setTextAppearance(StyleIds.calendar_date_today);}
			// with a date range set, only days inside it can be picked
			if(rangeEnabled && minPosition>=0 && maxPosition>0)
			{
				// This replaces any earlier validity, so inside the window a past or blank tail
				// cell is enabled as well.
				validDate=!(position<minPosition || position>maxPosition);
			}
			
			dateHolder.dateText.setEnabled(validDate);
			dateHolder.rootView.setEnabled(validDate);


			// A new listener is set on each bind; it reads the position from the tag, not from the
			// closure.
			dateHolder.rootView.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					int pos=(Integer) v.getTag();
					// Single mode: the old and new cells are rebound to move the marker, the
					// shared calendar points at the pick, and both header texts briefly flash.
					if(selectionMode==0)
					{
						notifyItemChanged(selectedPosition);
						selectedPosition=pos;
						notifyItemChanged(pos);
						calendar.setDayOffset(pos);
						
						if(dayAlphaAnimator==null)
						{
							// Each animator is built once and reused; alpha goes to 0.3 and back,
							// in two 100 ms runs.
							dayAlphaAnimator=ObjectAnimator.ofFloat(dayText, "alpha",0.3f);
							dayAlphaAnimator.setDuration(100);
							dayAlphaAnimator.setRepeatCount(1);
							dayAlphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
							dayAlphaAnimator.addListener(new CalendarExpandListener(CustomCalendarView.this));
						}
						dayAlphaAnimator.start();
						
						if(monthAlphaAnimator==null)
						{
							monthAlphaAnimator=ObjectAnimator.ofFloat(startDateText, "alpha",0.3f);
							monthAlphaAnimator.addListener(new CalendarCollapseListener(CustomCalendarView.this));
							monthAlphaAnimator.setDuration(100);
							monthAlphaAnimator.setRepeatCount(1);
							monthAlphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
						}
						monthAlphaAnimator.start();

					}
					else if(selectionMode ==1)
					{
						// With a complete range, a tap after the end extends the end, a tap before
						// the start extends the start, and a tap on or inside the range starts a
						// new range at that day.
						if(rangeStart>=0 && rangeEnd>0)
						{
							if(pos>rangeEnd)
							{
								rangeEnd=pos;
								// Only the span from the start to the new end is rebound. Example:
								// range 10 to 15 and a tap on 18 rebinds 8 cells, 10 to 17.
								adapter.notifyItemRangeChanged(rangeStart, (pos-rangeStart)+1);
								rangeSelected=true;
								updateEndText(CustomCalendarView.this);
							}
							else if(pos<rangeStart)
							{
								rangeStart=pos;
								adapter.notifyItemRangeChanged(pos, (rangeEnd-pos)+1);
								rangeSelected=true;
								updateStartDate();
							}
							else if(pos==rangeStart || pos==rangeEnd || (pos>rangeStart && pos<rangeEnd))
							{
								// The old span is rebound before the ends change, so its cells
								// lose their marks.
								adapter.notifyItemRangeChanged(rangeStart, (rangeEnd-rangeStart)+1);
								rangeStart=pos;
								rangeEnd=-1;
								rangeStart=pos;
								notifyItemChanged(pos);
								rangeSelected=false;
								updateStartDate();
								updateEndText(CustomCalendarView.this);
							}
						}
						else
						{
							// A second tap sets the end; a tap before the start swaps them.
							// Example: start 20, tap 12, so start becomes 12 and end 20.
							if(rangeStart>=0)
							{
								
								endDateText.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);
								if(pos<rangeStart)
								{
									rangeEnd=rangeStart;
									rangeStart=pos;
									updateStartDate();
								}
								else
								{
									rangeEnd=pos;
								}
								adapter.notifyItemRangeChanged(rangeStart, (rangeEnd-rangeStart)+1);
								updateEndText(CustomCalendarView.this);
								rangeSelected=true;
							}
							else
							{

								// First tap in range mode: the header is fixed at its current
								// pixel size so it keeps its size while its texts fade out over
								// 250 ms.
								LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) headerLayout.getLayoutParams();
								params.width=headerLayout.getWidth();
								params.height=headerLayout.getHeight();

								ObjectAnimator alphaDayOut=ObjectAnimator.ofFloat(dayText, "alpha", 0.0f);
				                alphaDayOut.addListener(new DayFadeOutListener(CustomCalendarView.this));
								alphaDayOut.setDuration(250);
								alphaDayOut.start();
								
								
								ObjectAnimator alphaMonthOut=ObjectAnimator.ofFloat(startDateText, "alpha", 0.0f);
								alphaMonthOut.addListener(new CalendarRangeListener(CustomCalendarView.this));
								alphaMonthOut.setDuration(250);
								alphaMonthOut.start();
									
								headerLayout.setLayoutParams(params);
								rangeStart=pos;
								notifyItemChanged(pos);

								rangeSelected=false;
								// The shared calendar is pointed at the start day for the header
								// listeners to read.
								adapter.calendar.setDayOffset(pos);
								promptText.setText("Select end date");
								showPrompt(CustomCalendarView.this);
							}
						}
					}
					// Redraws the range bars for the new selection.
					invalidate();
				}
			});
		}
	
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) 
		{
			// Cells are inflated without attaching, as RecyclerView adds them itself.
			View view=LayoutInflater.from(parent.getContext()).inflate(LayoutIds.calendar_dateview, parent, false);
			RecyclerView.ViewHolder holder=new DateViewHolder(view);
			return holder;
		}
		
		public class DateViewHolder extends RecyclerView.ViewHolder
		{
			public View rootView;
			public TextView monthLabel;
			public CustomTextView dateText;
			public View backgroundView;
			
			public DateViewHolder(View v) 
			{
				super(v);
				rootView=v;

				monthLabel=(TextView) v.findViewById(ViewIds.month);
				
				dateText=(CustomTextView) v.findViewById(ViewIds.date);
				backgroundView=v.findViewById(ViewIds.bg);
				
				// Each new holder reloads the colour selector into the adapter-wide field that
				// onBindViewHolder uses for past and normal days.
				dateColors=getResources().getColorStateList(ColorIds.calendar_date_color_selector);
				dateText.setTextColor(dateColors);
			}
		}
	}
	
	/**
	 * Maps grid positions to dates: position p is startDate plus p days, and the grid holds
	 * totalDays positions.
	 */
	public static class CalendarData 
	{
		/**
		 * Captured at construction, so todayOffset stays fixed even if the view lives past
		 * midnight.
		 */
		public Calendar today=java.util.Calendar.getInstance();
		
		public Date startDate;
		public int weekOffset=7;
		public int trailingDays=7;
		/**
		 * Leading days, 31 days per month and seven trailing blank days; positionOf can grow it.
		 */
		public int totalDays;
		
		/**
		 * Grid position of today; stays -1 when construction fails.
		 */
		public int todayOffset=-1;
		
		/**
		 * Shared mutable cursor that binding, setDayOffset and the header code all move.
		 */
		public Calendar startCalendar;
		public CalendarData(String start,int months,int pastDays)
		{
			startCalendar=java.util.Calendar.getInstance();
			this.weekOffset=pastDays;
			// the grid starts on the first day of the week that lies pastDays before the start
			weekOffset=startCalendar.get(java.util.Calendar.DAY_OF_WEEK)-1+pastDays;
			
			// weekOffset uses the day of the week of the start day, and is read again once a start
			// string is applied. Example: on a Wednesday (DAY_OF_WEEK 4) with pastDays 7 it is 3+7=10, so a
			// "today" grid opens on the Sunday ten days back.
			try
			{
				// Any start other than "today" is parsed as "yyyy.MM", which yields the first of
				// that month at midnight. A parse failure lands in the empty catch, leaving
				// startDate null and totalDays 0.
				if(!start.toLowerCase().equals("today"))
				{
					SimpleDateFormat format=new SimpleDateFormat("yyyy.MM");
					startCalendar.setTime(format.parse(start));
					weekOffset=startCalendar.get(java.util.Calendar.DAY_OF_WEEK)-1+pastDays;
				}
				
				startCalendar.add(Calendar.DAY_OF_MONTH, -weekOffset);
				startDate=startCalendar.getTime();
				// Example: weekOffset 10 and one month give 10 + 31 + 7 = 48 positions.
				totalDays=weekOffset+(31*months)+trailingDays;
				
				
				// Copying the start's time of day onto today leaves a whole number of days between
				// them; rounding absorbs an hour of daylight-saving shift.
				Calendar now=(Calendar) today.clone();
				now.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
				now.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));
				now.set(Calendar.SECOND, startCalendar.get(Calendar.SECOND));
				now.set(Calendar.MILLISECOND, startCalendar.get(Calendar.MILLISECOND));
				double e=(now.getTime().getTime()-startDate.getTime())/(1000.0d*3600*24);
				todayOffset=(int) Math.round(e);
			}
			catch(Exception e)
			{
			}
		}

		/**
		 * Returns a position plus one for an "MM/dd/yyyy" date, or 0 when parsing fails, so
		 * subtracting one gives -1 for failure.
		 */
		public int positionOf(String date)
		{
			try
			{
				int position=-1;
				SimpleDateFormat format=new SimpleDateFormat("MM/dd/yyyy");
				Date inpDate=format.parse(date);
				
				double e;
				
				// Dates on or before startDate all map to position 0.
				if(inpDate.after(startDate))
				{e=(inpDate.getTime()-startDate.getTime())/(1000.0d*3600*24);}
				else
				{e=0;}

				// Rounding up puts a midnight date on its own cell even when startDate carries a
				// time of day. Example: 9.4 days gives position 10.
				position=(int) Math.ceil(e);
				// A date past the grid grows totalDays to cover it plus leading, trailing and one
				// extra week.
				if(position>totalDays)
				{
					totalDays=(weekOffset+position+trailingDays+7);
				}
				return position+1;
			}
			catch(Exception e) {}
			return 0;
		}
		
		/**
		 * Returns 0 for the last seven positions; otherwise it reads the shared calendar, so the
		 * caller must have moved it to that offset first, and the argument only drives the tail
		 * check. Example: totalDays 48 and offset 41 give 0.
		 */
		public int dayOfMonth(int dayOffset)
		{
			if(totalDays-dayOffset<=7)
			{return 0;}
			return startCalendar.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * Short month name at the shared calendar's current position.
		 */
		public String monthName()
		{
				return startCalendar.getDisplayName(Calendar.MONTH,Calendar.SHORT,Locale.getDefault());
		}

		
		public int year()
		{return startCalendar.get(Calendar.YEAR);}
	
		/**
		 * Resets to startDate before adding, so offsets never build up between calls.
		 */
		public void setDayOffset(int offset)
		{
			startCalendar.setTime(startDate);
			startCalendar.add(Calendar.DAY_OF_MONTH, offset);
		}
	}
	public void setOnDateSelectionListener(OnDateSelectionListener listener) {
		this.dateSelectionListener = listener;
	}
	/**
	 * Takes "MM/dd/yyyy" bounds and turns them into zero-based positions; the window is applied
	 * only when min >= 0 and max > 0. Returns this for chaining.
	 */
	public CustomCalendarView setDateRange(String minDate,String maxDate)
	{
		minPosition=calendar.positionOf(minDate);
		maxPosition=calendar.positionOf(maxDate);
		
		minPosition--;
		maxPosition--;
		
		if(minPosition>=0 && maxPosition>0)
		{
			rangeEnabled=true;
			// positionOf may have grown totalDays, so the count is copied again before every cell
			// is rebound.
			adapter.itemCount=adapter.calendar.totalDays;
			adapter.notifyDataSetChanged();
		}
		return this;
	}

	public static void invalidateView(CustomCalendarView view)
	{
		view.invalidate();
	}

	/**
	 * Sets the end text to "Select" while range mode has no end; otherwise, in either mode, it
	 * shows the short month and day of the end (range) or the selected day (single).
	 */
	public static void updateEndText(CustomCalendarView view)
	{
		String text;
		if(view.selectionMode==1)
		{
			if(view.rangeEnd<0)
			{
				view.endDateText.setTextAppearance(StyleIds.calendar_single_mode_current_year);
				text="Select";
			}
			else
			{
				// The shared calendar must sit on the end before dayOfMonth reads it.
				view.calendar.setDayOffset(view.rangeEnd);
				text=view.calendar.monthName()+" "+view.calendar.dayOfMonth(view.rangeEnd);
			}
		}
		else
		{
			text=view.calendar.monthName()+" "+view.calendar.dayOfMonth(view.selectedPosition);
		}
		view.endDateText.setText(text);
	}

	public static void refreshStartDate(CustomCalendarView view)
	{
		view.updateStartDate();
	}

	public static void refreshSelectedDay(CustomCalendarView view)
	{
		view.showSelectedDay();
	}

	/**
	 * Hides the prompt, then posts a runnable that places it and another that hides it after three
	 * seconds.
	 */
	public static void showPrompt(CustomCalendarView view)
	{
		view.promptText.setAlpha(0.0f);
		view.container.post(new CalendarPositionRunnable(view));
		view.container.postDelayed(new CalendarHideRunnable(view), 3000L);
	}

	/**
	 * The first call restyles the header for a picked day and copies startDateText's height onto
	 * dayText; after that only single mode updates the weekday.
	 */
	public final void showSelectedDay()
	{
		if(firstSelection)
		{
			dayText.setTextAppearance(StyleIds.calendar_single_mode_current_day);
			dayText.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
			dayText.getLayoutParams().height=startDateText.getHeight();
			startDateText.setTextAppearance(StyleIds.calendar_single_mode_current_month_day);
		}
		firstSelection=false;
		if(selectionMode==0)
		{
			calendar.setDayOffset(selectedPosition);
			dayText.setText(calendar.startCalendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG,Locale.getDefault()).toUpperCase());
		}
	}

	/**
	 * Writes "month day" for the range start (mode 1) or the selected day (mode 0) into
	 * startDateText. In single mode the date listener fires once and is then cleared.
	 */
	public final void updateStartDate()
	{
		int offset;
		if(selectionMode==1)
		{
			offset=rangeStart;
		}
		else
		{
			if(dateSelectionListener!=null)
			{
				dateSelectionListener.onDateSelected();
				dateSelectionListener=null;
			}
			offset=selectedPosition;
		}
		calendar.setDayOffset(offset);
		// The day comes from the offset set just above; selectedPosition is used only for
		// dayOfMonth's tail check.
		startDateText.setText(calendar.monthName()+" "+calendar.dayOfMonth(selectedPosition));
	}

	/**
	 * Builds its own Calendar from startDate plus rangeEnd, so the shared cursor is untouched;
	 * with no end set (-1) it gives the day before the first cell.
	 */
	public String getEndDate()
	{
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		Calendar end=Calendar.getInstance();
		end.setTime(calendar.startDate);
		end.add(Calendar.DAY_OF_MONTH, rangeEnd);
		return format.format(end.getTime());
	}

	/**
	 * Full weekday name of the range end, in the default locale.
	 */
	public String getEndDay()
	{
		Calendar end=Calendar.getInstance();
		end.setTime(calendar.startDate);
		end.add(Calendar.DAY_OF_MONTH, rangeEnd);
		Date time=end.getTime();
		return new SimpleDateFormat("EEEE").format(time);
	}

	public String getEndYear()
	{
		Calendar end=Calendar.getInstance();
		end.setTime(calendar.startDate);
		end.add(Calendar.DAY_OF_MONTH, rangeEnd);
		return ""+end.get(Calendar.YEAR);
	}

	/**
	 * Returns "yyyy-MM-dd" for startDate plus the selected position or the range start.
	 */
	public String getStartDate()
	{
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		Calendar start;
		// In single mode this reports the selected position.
		if(selectionMode==0)
		{
			start=Calendar.getInstance();
			start.setTime(calendar.startDate);
			start.add(Calendar.DAY_OF_MONTH, selectedPosition);
		}
		else
		{
			start=Calendar.getInstance();
			start.setTime(calendar.startDate);
			start.add(Calendar.DAY_OF_MONTH, rangeStart);
		}
		return format.format(start.getTime());
	}

	/**
	 * Returns wherever the shared calendar was last moved, not a fixed date.
	 */
	public Date getStartDateObject()
	{
		return calendar.startCalendar.getTime();
	}

	/**
	 * Full weekday name of the selected day (single mode) or the range start (range mode).
	 */
	public String getStartDay()
	{
		Calendar start=Calendar.getInstance();
		Date time;
		SimpleDateFormat format;
		if(selectionMode==0)
		{
			start.setTime(calendar.startDate);
			start.add(Calendar.DAY_OF_MONTH, selectedPosition);
			time=start.getTime();
			format=new SimpleDateFormat("EEEE");
		}
		else
		{
			start.setTime(calendar.startDate);
			start.add(Calendar.DAY_OF_MONTH, rangeStart);
			time=start.getTime();
			format=new SimpleDateFormat("EEEE");
		}
		return format.format(time);
	}

	/**
	 * Year of the grid's first cell, not of any selection.
	 */
	public String getStartYear()
	{
		Calendar start=Calendar.getInstance();
		start.setTime(calendar.startDate);
		return ""+start.get(Calendar.YEAR);
	}

	/**
	 * These return the text shown in the header views, so they match what the user sees.
	 */
	public String getEndDateString()
	{
		return endDateText.getText().toString();
	}

	public String getSelectedDayInCaps()
	{
		return dayText.getText().toString();
	}

	/**
	 * Reads the shared calendar's current day; it is correct only right after it has been moved to
	 * the selected position.
	 */
	public String getSelectedStartDate()
	{
		return ""+calendar.dayOfMonth(selectedPosition);
	}

	public String getSelectedStartMonthShort()
	{
		return calendar.monthName();
	}

	public String getStartDateString()
	{
		return startDateText.getText().toString();
	}

	/**
	 * Runs before the children are drawn, so the range bars sit behind the date cells, with the
	 * white weekday band painted over them.
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		if((showRangeInitially || selectionMode==1) && rangeStart>=0 && rangeEnd>0)
		{
			// Only the visible part of the range is painted, from the larger of the two starts to
			// the smaller of the two ends.
			int firstVisible=layoutManager.findFirstVisibleItemPosition();
			int lastVisible=layoutManager.findLastVisibleItemPosition();
			int first=Math.max(rangeStart, firstVisible);
			int last=Math.min(rangeEnd, lastVisible);
			Rect clipBounds=canvas.getClipBounds();
			// Top of the grid area; bars are clipped to the grid's height from there.
			float clipTop=daysView.getY()+(recyclerView.getY()+(getPaddingTop()+daysView.getHeight()));
			// Below API 28 the clip is replaced and later reset with REPLACE; from 28 on it is
			// saved and restored instead.
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.P)
			{
				canvas.clipRect(0.0f, clipTop, getWidth(), clipTop+recyclerView.getHeight(), Region.Op.REPLACE);
			}
			else
			{
				canvas.save();
				canvas.clipRect(0.0f, clipTop, getWidth(), recyclerView.getHeight()+clipTop);
			}
			// one highlight bar per grid row between the range's first and last visible day
			for(;first<=last;first+=columnCount-first%columnCount)
			{
				// The loop step moves to the start of the next row. Example: range 10 to 24, all
				// visible, draws rows from 10, 14 and 21, then stops at 28.
				View cell=layoutManager.findViewByPosition(first);
				View background=cell.findViewById(ViewIds.bg);
				float left;
				// The row holding the range start begins at that cell's centre; later rows begin
				// at the left edge.
				if(first>rangeStart)
				{left=0.0f;}
				else
				{left=cell.getX()+recyclerView.getX()+cell.getWidth()/2;}
				float right;
				// Only the end's own row stops at the end cell's centre; other rows run to the
				// full width. Example: at 21 with end 24, 21 + 6 >= 24 and both are in row 3.
				if(first+6>=last && last==rangeEnd && first/7==last/7)
				{
					View endCell=layoutManager.findViewByPosition(last);
					right=endCell.getX()+recyclerView.getX()+endCell.getWidth()/2;
				}
				else
				{right=getWidth();}
				// A bar is drawn only if its bottom lies within the grid's rows.
				if(background.getY()+(cell.getY()+background.getHeight())<rowHeight*rowCount)
				{
					// Cell coordinates are relative to the grid, so the weekday row's offset and
					// height are added to place the bar in this view.
					float top=background.getY()+(cell.getY()+(daysView.getY()+daysView.getHeight()));
					canvas.save();
					canvas.translate(0.0f, top);
					canvas.drawRect(left, 0.0f, right, background.getHeight(), rangePaint);
					canvas.restore();
				}
			}
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.P)
			{
				canvas.clipRect(clipBounds, Region.Op.REPLACE);
			}
			else
			{
				canvas.restore();
			}
		}
		// Paints the weekday row's band after the bars, so no bar shows through there.
		canvas.drawRect(0.0f, daysView.getY(), getWidth(), daysView.getHeight()+daysView.getY(), dividerPaint);
		super.onDraw(canvas);
	}

	/**
	 * Callback that updateStartDate fires once, on the first single-mode update.
	 */
	public interface OnDateSelectionListener
	{
		void onDateSelected();
	}
}
