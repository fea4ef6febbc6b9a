/*
 * Toast-style HUD view: it replaces the default layout with one holding only a message text, and
 * turns the icon and extra-text animations into no-ops, so only the NormetixInfoHUD in and out
 * animations move it.
 */
package com.normetix.quickngonline.basic.view.hud;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.normetix.quickngonline.R;

public class NormetixToastView extends NormetixHUDDefaultView {
    private TextView txtMessage;
    public NormetixToastView(Context context) {
        super(context);
        initViews();
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_normetix_toast, this, true);
        txtMessage = (TextView) findViewById(R.id.txt_message);
    }

    @Override
    public void setHUDInfo(NormetixHUDInfoViewModel viewModel) {
        // Only the message is shown; extendInfo is ignored.
        txtMessage.setText(viewModel.message);
    }

    @Override
    public void dismiss() {
        //NormetixToastView 不需要执行任何View退出动画，由所属的LpmasInfoHUD的退出动画整体移走
    }

    @Override
    public void show() {
        //NormetixToastView 的View不需要以动画方式出现
    }

}
