package com.normetix.quickngonline.basic.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.quickngonline.R;

/**
 * Quantity picker "- [n] +". The number stays at or above the minimum; a step or an input below
 * it keeps the number at the minimum and reports it to the OnClickInputListener.
 */
public class NumberPickerView extends LinearLayout {

    private TextView txtMinus;
    private EditText edtCount;
    private TextView txtPlus;

    private int minDefaultNum = 1;
    private boolean isCorrecting;

    private OnClickInputListener mOnClickInputListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_number_picker, this, true);
        txtMinus = (TextView) findViewById(R.id.txt_number_minus);
        edtCount = (EditText) findViewById(R.id.edt_number_count);
        txtPlus = (TextView) findViewById(R.id.txt_number_plus);

        txtMinus.setOnClickListener(v -> subNum());
        txtPlus.setOnClickListener(v -> addNum());
        edtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput(s);
            }
        });
        setCurrentNum(minDefaultNum);
    }

    private void subNum() {
        int num = getNumText();
        if (num <= minDefaultNum) {
            setCurrentNum(minDefaultNum);
            if (mOnClickInputListener != null) {
                mOnClickInputListener.onWarningMinInput(minDefaultNum);
            }
            return;
        }
        setCurrentNum(num - 1);
    }

    private void addNum() {
        setCurrentNum(getNumText() + 1);
    }

    /**
     * A typed number below the minimum is raised to it; an empty field is left alone while the
     * user types, and getNumText reads it as the minimum.
     */
    private void checkInput(Editable s) {
        if (isCorrecting || TextUtils.isEmpty(s)) {
            return;
        }
        int num = parse(s.toString());
        if (num < minDefaultNum) {
            setCurrentNum(minDefaultNum);
            if (mOnClickInputListener != null) {
                mOnClickInputListener.onWarningMinInput(minDefaultNum);
            }
        }
    }

    private int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    private void setCurrentNum(int num) {
        isCorrecting = true;
        edtCount.setText(String.valueOf(num));
        edtCount.setSelection(edtCount.getText().length());
        isCorrecting = false;
    }

    /**
     * The number shown; an empty field counts as the minimum.
     */
    private int getNumText() {
        String text = edtCount.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return minDefaultNum;
        }
        return parse(text);
    }

    /**
     * Sets the minimum and shows it as the current number.
     */
    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        setCurrentNum(minDefaultNum);
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener onClickInputListener) {
        this.mOnClickInputListener = onClickInputListener;
        return this;
    }

    public interface OnClickInputListener {
        /**
         * The number would go below min.
         */
        void onWarningMinInput(int min);

        /**
         * The number would go above max.
         */
        void onWarningMaxInput(int max);

        /**
         * The number would go above the inventory.
         */
        void onWarningForInventory(int inventory);
    }
}
