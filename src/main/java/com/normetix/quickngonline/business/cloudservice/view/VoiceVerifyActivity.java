/*
 * Shows a fullscreen window of fixed width that closes only through its button, since touches
 * outside it are ignored.
 */
package com.normetix.quickngonline.business.cloudservice.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.databinding.ActivityVoiceVerifyBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

public class VoiceVerifyActivity extends BaseActivity<ActivityVoiceVerifyBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 331dp is converted to pixels so the width stays the same physical size across screen
        // densities; the height is left unchanged.
        lp.width = KeyboardUtils.dpToPx(this, 331f);

        // The changed width takes effect only once the attributes are written back.
        getWindow().setAttributes(lp);
        setTitle("");
        // The button is the only way out, because setFinishOnTouchOutside(false) ignores outside
        // touches.
        viewBinding.btn.setOnClickListener(v -> finish());
    }
}
