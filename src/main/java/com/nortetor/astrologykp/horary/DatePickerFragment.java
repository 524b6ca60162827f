/*
 * Opens a date picker preset from the text in HoraryForm.sharedEditA and writes the chosen date
 * back into that same field.
 */
package com.nortetor.astrologykp.horary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.nortetor.appekundali.base.TimeFormatter;

public class DatePickerFragment extends android.support.v4.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String dateString = HoraryForm.sharedEditA.getText().toString();
		// Fields are read by position: day from characters 0-1, month 3-4, year 6-9. A text
		// shorter than ten characters, or with non-digits there, throws.
		int year = Integer.parseInt((String)dateString.subSequence(6, 10));
		// Minus one because DatePickerDialog counts months from 0.
		int month = Integer.parseInt((String)dateString.subSequence(3, 5))-1;
		int day = Integer.parseInt((String)dateString.subSequence(0, 2));
		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), this, year, month, day);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The month is shifted back to 1-based before formatting.
		HoraryForm.sharedEditA.setText(TimeFormatter.formatHourMinuteSecond(day, month+1, year));
	}
}
