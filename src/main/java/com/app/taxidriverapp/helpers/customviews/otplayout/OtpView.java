/*
 * Sets up the EditText once in init for numeric, one-line input capped at digitCount. It then
 * watches every text change and calls the listener when an insertion brings the length to exactly
 * digitCount. The cap and the completion check both read digitCount, so they always agree.
 */
package com.app.taxidriverapp.helpers.customviews.otplayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * OTP entry field: takes digits only, as many as android:maxLength in the layout (4 when it is not
 * set), and hands the whole OTP to the OnOtpCompletionListener once that many digits are entered.
 */
public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_DIGITS = 4;
    private int digitCount = DEFAULT_DIGITS;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        super(context);
        init(null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
            digitCount = array.getInt(0, DEFAULT_DIGITS);
            array.recycle();
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLines(1);
        // Replaces any filters already set, including one made from android:maxLength, with a
        // single cap of digitCount.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitCount)});
    }

    /**
     * The listener gets the OTP each time the field becomes full.
     */
    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check also covers text changes made before any listener is set. Requiring
        // lengthAfter > lengthBefore means that replacing one digit of a full field does not fire
        // again. Example: with 4 digits, typing the fourth after 123 gives lengthBefore 0,
        // lengthAfter 1 and length 4, so the listener gets 1234.
        if (otpCompletionListener != null && lengthAfter > lengthBefore && text.length() == digitCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
