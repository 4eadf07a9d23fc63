/*
 * Enables the activity's outCode control, with white text and the enabled background, only while
 * the watched text has exactly 11 characters. Any other length, e.g. 10 or 12, greys it out and
 * disables it. The check runs on every change.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class PhoneInputWatcher implements TextWatcher {
		final EnrollActivity activity;

		PhoneInputWatcher(EnrollActivity activity) {
			this.activity = activity;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s.length() == 11) {
				activity.outCode.setTextColor(Color.parseColor("#ffffff"));
				activity.outCode.setBackground(activity.enableBd);
				activity.outCode.setEnabled(true);
			} else {
				activity.outCode.setTextColor(Color.parseColor("#999999"));
				activity.outCode.setBackground(activity.disableBd);
				activity.outCode.setEnabled(false);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}
