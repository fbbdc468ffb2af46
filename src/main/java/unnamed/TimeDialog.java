package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the month of a trade query: a year and a month picker, up to the current month. Confirming
 * reports the year as four digits and the month as two ("2024", "06") and closes the dialog.
 */
public class TimeDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String startYear, String startMonth);
    }

    private static final int YEARS_BACK = 5;

    public TimeDialog(Context context, OnDateSelectedListener listener) {
        super(context);
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;

        NumberPicker year = new NumberPicker(context);
        year.setMinValue(currentYear - YEARS_BACK);
        year.setMaxValue(currentYear);
        year.setValue(currentYear);
        NumberPicker month = new NumberPicker(context);
        month.setMinValue(1);
        month.setMaxValue(currentMonth);
        month.setValue(currentMonth);
        // Months after the current one exist only in earlier years.
        year.setOnValueChangedListener((picker, oldValue, newValue) ->
                month.setMaxValue(newValue == currentYear ? currentMonth : 12));

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSelected(String.valueOf(year.getValue()),
                        String.format(Locale.ROOT, "%02d", month.getValue()));
            }
            dismiss();
        });

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(year);
        pickers.addView(month);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(pickers);
        content.addView(confirm);
        setContentView(content);
    }
}
