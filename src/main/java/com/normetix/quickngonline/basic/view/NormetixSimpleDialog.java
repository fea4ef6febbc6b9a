/*
 * Builds and shows a two-button text dialog through one shared instance. The shorter show
 * overloads pass an empty title and, where none is given, an empty confirm text into the full
 * overload. That overload inflates the layout, hides or fills the title, toggles the cancel button
 * and its divider, and may restyle the buttons. It then shows the dialog and wires both buttons to
 * dismiss it before calling the listener.
 */
package com.normetix.quickngonline.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.util.KeyboardUtils;

public class NormetixSimpleDialog {
    /**
     * Created lazily by getDefault. The instance keeps no per-dialog state, so every show call
     * builds its own view and Dialog.
     */
    private static NormetixSimpleDialog tool;

    public static final int STYLE_WECHAT = 0;
    public static final int STYLE_NORMETIX = 1;

    public static NormetixSimpleDialog getDefault() {
        if (tool == null) {
            synchronized (NormetixSimpleDialog.class) {
                if (tool == null) {
                    tool = new NormetixSimpleDialog();
                }
            }
        }
        return tool;
    }

    public void show(Context context, CharSequence content, Boolean showCancel, OnDiaglogActionListener actionListener) {
        show(context, content, showCancel, STYLE_WECHAT, actionListener);
    }

    public void show(Context context, CharSequence content, Boolean showCancel, int style, OnDiaglogActionListener actionListener) {
        show(context, "", content, showCancel, style, "", actionListener);
    }

    public void show(Context context, CharSequence content, Boolean showCancel, int style, String confirmText, OnDiaglogActionListener actionListener) {
        show(context, "", content, showCancel, style, confirmText, actionListener);
    }

    /**
     * showCancel is unboxed, so passing null throws NullPointerException. An empty confirmText
     * keeps whatever text the layout defines for the confirm button.
     */
    public void show(Context context, CharSequence title, CharSequence content, Boolean showCancel, int style, String confirmText, OnDiaglogActionListener actionListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_simple_text_dialog, null);

        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
        View viewDivider = view.findViewById(R.id.view_divider);

        // Without a title, the content is pushed down by a 40dp top margin instead, converted to
        // pixels for this context.
        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams contentLayLayout = (LinearLayout.LayoutParams) txtContent.getLayoutParams();
            contentLayLayout.topMargin = KeyboardUtils.dp2px(context, 40);
        } else {
            txtTitle.setText(title);
        }
        txtContent.setText(content);
        txtCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        viewDivider.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(confirmText)) {
            txtConfirm.setText(confirmText);
        }

        // Any style other than STYLE_NORMETIX keeps the layout's colours and sizes. The Normetix
        // style also sets all three texts to 18 scaled pixels.
        if (style == STYLE_NORMETIX) {
            txtCancel.setBackgroundColor(context.getResources().getColor(R.color.normetix_dialog_cancel_button_bg_color));
            txtCancel.setTextColor(context.getResources().getColor(R.color.normetix_dialog_text_color_cancel));
            txtConfirm.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            txtConfirm.setTextColor(context.getResources().getColor(R.color.normetix_text_color_button_light));

            txtContent.setTextSize(18);
            txtConfirm.setTextSize(18);
            txtCancel.setTextSize(18);
        }
        Dialog dialog = new Dialog(context, R.style.NormetixCommonDialog);
        dialog.show();
        // The inflated view becomes the window content only after show has been called on the
        // dialog.
        dialog.getWindow().setContentView(view);
        // With a null listener no click handlers are set, so neither button closes the dialog.
        // Each handler dismisses first and then calls back.
        if (actionListener != null) {
            txtConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                actionListener.onConfirm();
            });
            txtCancel.setOnClickListener(v -> {
                dialog.dismiss();
                actionListener.onCancel();
            });
        }

    }


    public interface OnDiaglogActionListener {
        void onConfirm();

        void onCancel();
    }
}
