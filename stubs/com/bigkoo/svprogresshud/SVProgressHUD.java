// Stand-in for SVProgressHUD (com.bigkoo:svprogresshud): a small box over the activity's content
// with a status mark and a text, gone after 1.5 s. Written from the app's calls (BaseActivity,
// ProgressUtils); the context must be an Activity, as for the real HUD.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SVProgressHUD {
    private static final long STATUS_DURATION_MS = 1500;

    private final ViewGroup contentView;
    private final FrameLayout overlay;
    private final TextView markView;
    private final TextView messageView;
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SVProgressHUD(Context context) {
        contentView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        float density = context.getResources().getDisplayMetrics().density;

        overlay = new FrameLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        markView = new TextView(context);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        markView.setGravity(Gravity.CENTER);
        box.addView(markView);

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (8 * density), 0, 0);
        box.addView(messageView);

        overlay.addView(box, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The status marks are plain text characters in a TextView in this stub, whereas the library
     * shows icon images.
     */
    public void showErrorWithStatus(String string) {
        showStatus("\u2715", string);
    }

    public void showInfoWithStatus(String string) {
        showStatus("i", string);
    }

    public void showSuccessWithStatus(String string) {
        showStatus("\u2713", string);
    }

    public void dismiss() {
        overlay.removeCallbacks(dismissRunnable);
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void showStatus(String mark, String message) {
        markView.setText(mark);
        messageView.setText(message);
        overlay.removeCallbacks(dismissRunnable);
        if (overlay.getParent() == null) {
            contentView.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.postDelayed(dismissRunnable, STATUS_DURATION_MS);
    }
}
