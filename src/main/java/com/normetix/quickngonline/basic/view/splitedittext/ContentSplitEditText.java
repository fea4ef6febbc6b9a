package com.normetix.quickngonline.basic.view.splitedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.normetix.quickngonline.R;

/**
 * EditText that shows its content in groups split by spaces: a phone number as 3-4-4
 * ("138 0000 0000"), an ID card number as 6-8-4 ("110101 19900101 123X"), chosen by the
 * app:splitType attribute (phone by default). Input beyond the last group is dropped. The text
 * read back keeps the spaces; callers strip them. Listeners get the TextWatcher calls of the
 * user's edits; afterTextChanged comes once the grouping is done.
 */
public class ContentSplitEditText extends AppCompatEditText {

    private static final int SPLIT_TYPE_PHONE = 0;
    private static final int SPLIT_TYPE_ID_CARD = 1;

    private static final int[] PHONE_GROUPS = {3, 4, 4};
    private static final int[] ID_CARD_GROUPS = {6, 8, 4};

    private int[] groups = PHONE_GROUPS;
    private OnTextChangeListener onTextChangeListener;
    private boolean isFormatting;
    private int deletedSpaceIndex = -1;

    public ContentSplitEditText(Context context) {
        super(context);
        init(null);
    }

    public ContentSplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ContentSplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ContentSplitEditText);
            groups = a.getInt(R.styleable.ContentSplitEditText_splitType, SPLIT_TYPE_PHONE) == SPLIT_TYPE_ID_CARD ? ID_CARD_GROUPS : PHONE_GROUPS;
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isFormatting) {
                    return;
                }
                // Deleting just a space deletes the character in front of it too, or the
                // grouping would put the space straight back.
                deletedSpaceIndex = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
                if (onTextChangeListener != null) {
                    onTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormatting) {
                    return;
                }
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) {
                    return;
                }
                format(s);
                if (onTextChangeListener != null) {
                    onTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    private void format(Editable s) {
        String raw = s.toString();
        int cursor = getSelectionEnd() < 0 ? raw.length() : Math.min(getSelectionEnd(), raw.length());
        if (deletedSpaceIndex > 0 && deletedSpaceIndex <= raw.length()) {
            raw = raw.substring(0, deletedSpaceIndex - 1) + raw.substring(deletedSpaceIndex);
            cursor = deletedSpaceIndex - 1;
        }
        deletedSpaceIndex = -1;

        // Characters (spaces left out) in front of the cursor, so the cursor keeps its place.
        int contentBeforeCursor = 0;
        for (int i = 0; i < cursor && i < raw.length(); i++) {
            if (raw.charAt(i) != ' ') {
                contentBeforeCursor++;
            }
        }
        String formatted = split(raw.replace(" ", ""));
        if (formatted.equals(s.toString())) {
            return;
        }
        int position = 0;
        int counted = 0;
        while (position < formatted.length() && counted < contentBeforeCursor) {
            if (formatted.charAt(position) != ' ') {
                counted++;
            }
            position++;
        }
        isFormatting = true;
        s.replace(0, s.length(), formatted);
        isFormatting = false;
        setSelection(Math.min(position, getText().length()));
    }

    private String split(String content) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (int g = 0; g < groups.length && index < content.length(); g++) {
            int end = Math.min(index + groups[g], content.length());
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(content, index, end);
            index = end;
        }
        return builder.toString();
    }

    /**
     * Puts the text in the field, grouped, with the cursor at its end.
     */
    public void setToTextEdit(String text) {
        setText(text == null ? "" : text);
        setSelection(getText().length());
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
