/*
 * Looks the month names up once, in the constructor, so a formatter keeps the language it was
 * built with.
 */
package com.app.taxidriverapp.helpers.customviews.barchart.utils;

import com.app.taxidriverapp.helpers.customviews.barchart.formatter.AxisValueFormatter;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Labels x values 0 to 11 with the short month names (January to December) of the given language
 * code, such as "en" or "ar". Other values get an empty label.
 */
public class YearXAxisFormatter implements AxisValueFormatter {
    private final String[] months;

    public YearXAxisFormatter(String languageCode) {
        months = new DateFormatSymbols(new Locale(languageCode)).getShortMonths();
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds to the nearest month index: 2.4 gives the third name, -0.4 gives the first, and
        // 11.5 gives 12 and so an empty label. The bound of 12 also keeps out any extra entry the
        // month array may hold.
        int month = Math.round(value);
        return month >= 0 && month < 12 ? months[month] : "";
    }
}
