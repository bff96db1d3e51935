// Stand-in for the rilixtech CountryCodePicker (not on Maven Central): a TextView that cycles through a few country codes on click.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {

    private static final String[] CODES = {"91", "971", "1", "44"};
    private int selected;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getSelectedCountryCodeWithPlus());
        // A click cycles the codes, unlike the library's picker dialog.
        setOnClickListener(v -> {
            selected = (selected + 1) % CODES.length;
            setText(getSelectedCountryCodeWithPlus());
        });
    }

    public String getSelectedCountryCode() {
        return CODES[selected];
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }
}
