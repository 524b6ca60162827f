/*
 * Opens a time picker preset from HoraryForm.sharedEditB and writes the picked time back there as
 * HH:MM:00.
 */
package com.nortetor.astrologykp.horary;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

public class TimePickerFragment extends android.support.v4.app.DialogFragment implements TimePickerDialog.OnTimeSetListener {
	
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String timeValue = HoraryForm.sharedEditB.getText().toString();
		// The hour is read from characters 0-1 and the minute from 3-4, matching the HH:MM:SS text
		// this class writes; 12- or 24-hour display follows the device setting.
		int hour = Integer.parseInt(timeValue.substring(0, 2));
		int minute = Integer.parseInt(timeValue.substring(3, 5));
		return new TimePickerDialog(getActivity(), this,hour, minute, DateFormat.is24HourFormat(getActivity()));
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay,
			int minuteOfHour) {
		String hour = "" + hourOfDay;
		String minute = "" + minuteOfHour;
		// Single digits get a leading zero, so 9 hours 5 minutes becomes "09:05:00"; seconds are
		// always written as 00.
		if (hourOfDay < 10) {
			hour = "0" + hourOfDay;
		}
		if (minuteOfHour < 10) {
			minute = "0" + minuteOfHour;
		}
		HoraryForm.sharedEditB.setText(hour + ":" + minute + ":00");
		
	}
}
