/*
 * Feeds a list of years to a recycler view, one row per year across the picker's constraint span.
 * Each row is a text view showing its year, with an accessibility description and a style applied.
 * The current year gets its own description string and its own style.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentara.tv_app.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerAdapter {

    public final PickerState picker;

    public YearAdapter(PickerState pickerState) {
        this.picker = pickerState;
    }

    @Override // unnamed.RecyclerAdapter
    public final int getItemCount() {
        // The row count equals yearSpan, so positions 0 to yearSpan-1 map to consecutive years.
        return this.picker.constraints.yearSpan;
    }

    @Override // unnamed.RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        PickerState p = this.picker;
        // With a start year Y, position 3 shows Y+3; the number is formatted in the default
        // locale, so its digits follow that locale.
        int year = p.constraints.start.year + position;
        TextView yearText = yearViewHolder.text;

        Object[] args = new Object[1];
        args[0] = Integer.valueOf(year);

        yearText.setText(String.format(Locale.getDefault(), "%d", args));
        Context context = yearText.getContext();
        // Calendar field 1 is the year, so this compares the row with the current year; the same
        // test is repeated below to pick the style.
        if(CalendarUtils.today().get(1) == year) {
            String titleY = String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_current_year_description),
                    Integer.valueOf(year)
            );
            yearText.setContentDescription(titleY);
        } else {
            String descY = String.format(
                    context.getString(R.string.mtrl_picker_navigate_to_year_description),
                    new Object[]{Integer.valueOf(year)}
            );
            yearText.setContentDescription(descY);
        }
        CalendarStyles styles = p.styles;
        if(CalendarUtils.today().get(1) == year) {
            Object todayStyle = styles.todayYear;
            ((CalendarItemStyle) todayStyle).styleItem(yearText);
        } else {
            Object style = styles.year;
            ((CalendarItemStyle) style).styleItem(yearText);
        }
    }

    @Override // unnamed.RecyclerAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false because the recycler view attaches rows itself; the
        // layout's root must be a TextView or the cast fails.
        TextView textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(textView);
    }
}
