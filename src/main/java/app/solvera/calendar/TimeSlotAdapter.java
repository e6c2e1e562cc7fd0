package app.solvera.calendar;

import app.R;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.solvera.LayoutIds;
import app.solvera.ViewIds;
import app.util.core.TimeUtils;

import com.drarivia.patternlib.solvera.calendar.TwoInputView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

/**
 * Time slot adapter
 * declares {@link TimeSlotViewHolder}
 */
public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {

  /**
   * The constructor keeps the caller's list itself, and every bind and click reads it by position,
   * so a change made elsewhere must be followed by a notify call.
   */
  @NotNull public final List<Pair<LocalTime, LocalTime>> timeSlots;
  /**
   * Called with the adapter position and the slot's stored start time. Any of these listeners may
   * be null, and each call site checks for that.
   */
  public Function2<? super Integer, ? super LocalTime, Unit> startClickListener;
  public Function2<? super Integer, ? super LocalTime, Unit> endClickListener;
  public Function1<? super Integer, Unit> deleteClickListener;
  /**
   * Receives true when the slot's start is after its end, false otherwise, plus the position. It
   * is called only when both times are set and the slot is valid.
   */
  public Function2<? super Boolean, ? super Integer, Unit> nextDayListener;
  /**
   * When true, a start after the end makes the slot invalid and shows a toast, instead of
   * labelling it as ending the next day.
   */
  public boolean overnightDisabled;

  public TimeSlotAdapter(@NotNull List<Pair<LocalTime, LocalTime>> timeSlots) {
    this.timeSlots = timeSlots;
  }

  @Override
  public int getItemCount() {
    return timeSlots.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int position) {
    Pair<LocalTime, LocalTime> timeSlot = timeSlots.get(position);
    int itemCount = getItemCount();
    LocalTime startTime = timeSlot.getFirst();
    LocalTime endTime = timeSlot.getSecond();
    // "SELECT" stays for a missing time. The end is formatted only when the start is set, so a
    // slot with only an end still shows SELECT on both sides.
    String startText = "SELECT";
    String endText = "SELECT";
    boolean validTimes = true;
    if (startTime != null) {
      // The time goes through its ISO form, so 17:30 is passed as "17:30:00", and the result is
      // upper-cased.
      startText = TimeUtils.helper
          .to12Hour(startTime.format(DateTimeFormatter.ISO_LOCAL_TIME), false, holder.locale)
          .toUpperCase();
      if (endTime != null) {
        endText = TimeUtils.helper
            .to12Hour(endTime.format(DateTimeFormatter.ISO_LOCAL_TIME), false, holder.locale)
            .toUpperCase();
        // Equal start and end times count as the same day.
        if (startTime.compareTo(endTime) > 0) {
          // A start after the end means the slot runs into the next day
          if (overnightDisabled) {
            validTimes = false;
          } else {
            TwoInputView slotView = (TwoInputView) holder.itemView.findViewById(ViewIds.tivTimeSlot);
            slotView.setRightLabel(holder.itemView.getResources().getString(R.string.to_next_day));
            if (null != nextDayListener) {
              nextDayListener.invoke(Boolean.TRUE, holder.getAdapterPosition());
            }
          }
        } else {
          TwoInputView slotView = (TwoInputView) holder.itemView.findViewById(ViewIds.tivTimeSlot);
          slotView.setRightLabel(holder.itemView.getResources().getString(R.string.to_hour));
          if (null != nextDayListener) {
            nextDayListener.invoke(Boolean.FALSE, holder.getAdapterPosition());
          }
        }
      }
    }
    ((TwoInputView) holder.itemView.findViewById(ViewIds.tivTimeSlot)).setLeftValue(startText);
    ((TwoInputView) holder.itemView.findViewById(ViewIds.tivTimeSlot)).setRightValue(endText);
    // The toast is raised from the bind, so it appears every time an invalid slot is bound.
    if (!validTimes) {
      Toast.makeText(holder.itemView.getContext(), R.string.invalid_times_message, Toast.LENGTH_SHORT).show();
    }
    ((TwoInputView) holder.itemView.findViewById(ViewIds.tivTimeSlot)).reset();
    // The count is read at bind time, so other rows only update their delete button when they are
    // rebound.
    ImageButton deleteButton = (ImageButton) holder.itemView.findViewById(ViewIds.buttonDelete);
    // The last remaining slot can't be deleted
    deleteButton.setVisibility(itemCount <= 1 ? View.GONE : View.VISIBLE);
  }

  @NonNull
  @Override
  public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating from the parent's context gives the item that context's theme.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new TimeSlotViewHolder(inflater, parent);
  }

  /**
   * View holder for a time slot.
   * The layout is created from an inflater.
   * Forwards clicks on the start and end inputs to @see startClickListener and @see endClickListener.
   * Also sets up the delete button's callback to @see deleteClickListener.
   */
  public final class TimeSlotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
      TwoInputView.ValueListener {

    @NotNull public final Locale locale;

    /**
     * Constructor. Sets click listeners and user locale.
     * @param inflater The view inflater
     * @param parent The parent view
     */
    public TimeSlotViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
      // attachToRoot is false because the RecyclerView attaches the item view itself.
      super(
          inflater.inflate(LayoutIds.item_time_slot, parent, false)
      );

      ((ImageButton) itemView.findViewById(ViewIds.buttonDelete)).setOnClickListener(this);
      ((TwoInputView) itemView.findViewById(ViewIds.tivTimeSlot)).setListener(this);
      // API 24 and later store a locale list and the first entry is used; older versions have only
      // the single locale field.
      locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
          ? parent.getContext().getResources().getConfiguration().getLocales().get(0)
          : parent.getContext().getResources().getConfiguration().locale;
    }

    /**
     * Handle the call back from the right input view.
     * @param currentValue - passes the slot's end time on to the end click listener.
     */
    @Override
    public void onValueSelected(@NotNull String currentValue) {

      // This callback belongs to the end side. Nothing is forwarded while the slot has no end
      // time, and the stored time is passed rather than the string.
      @Nullable LocalTime endTime = timeSlots.get(getAdapterPosition()).getSecond();
      if (null != endTime) {

        if (null != endClickListener) {

          endClickListener.invoke(getAdapterPosition(), endTime);
        }
      }
    }

    /**
     * Handle the call back from the left input view.
     * @param currentValue - passes the slot's start time on to the start click listener.
     */
    @Override
    public void onValueChanged(@NotNull String currentValue) {

      // This callback belongs to the start side. Nothing is forwarded while the slot has no start
      // time.
      @Nullable LocalTime startTime = timeSlots.get(getAdapterPosition()).getFirst();
      if (null != startTime) {

        if (null != startClickListener) {

          startClickListener.invoke(getAdapterPosition(), startTime);
        }
      }
    }

    /**
     * Handle view click events, from the item layout.
     * Handles delete button click.
     * @param view The clicked view
     */
    @Override
    public void onClick(View view) {

      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("TimeSlotItemHolder.onDeleteClicked: ");
      stringBuilder.append(getAdapterPosition());
      Log.d("TimeSlotAdapter", stringBuilder.toString());
      if (null != deleteClickListener) {

        // Only the position is passed, and the receiver removes the slot at that index.
        deleteClickListener.invoke(getAdapterPosition());
      }
    }
  }
}
