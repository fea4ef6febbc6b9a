/*
 * Custom view for the HUD popup: it inflates a layout with an icon, a message and an extra value
 * text, fills the texts from a NormetixHUDInfoViewModel, and animates the icon and the extra text.
 * dismiss slides both up by 44 dp over a short fixed duration; show springs both back to a
 * translation of zero with a bouncy, low-stiffness spring, so calling show after dismiss returns
 * them to place.
 */
package com.normetix.quickngonline.basic.view.hud;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.animation.DynamicAnimation;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.util.KeyboardUtils;

public class NormetixHUDDefaultView extends LinearLayout {
    /**
     * NormetixInfoHUD.dismiss waits exactly this long before starting its own out-animation, so both
     * exits run one after the other.
     */
    public static final long outAnimationDuraion = 150l;
    private ImageView iconView;
    private TextView txtMessage;
    private TextView txtExtendInfo;

    public NormetixHUDDefaultView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Only the icon and the extra text move; the message stays put. Each view gets its own
     * AnimatorSet with the same duration, so both start together.
     */
    public void dismiss() {
        ViewPropertyObjectAnimator objSlipIcon = ViewPropertyObjectAnimator.animate(iconView);
        // Negative 44 dp converted to pixels, moving the icon upward from its resting place.
        objSlipIcon.translationY((float) -KeyboardUtils.dpToPx(getContext(), 44.0f));
        ObjectAnimator objectAnimatorIcon = objSlipIcon.get();
        AnimatorSet animatorSetIcon = new AnimatorSet();
        animatorSetIcon.playTogether(objectAnimatorIcon);
        animatorSetIcon.setDuration(outAnimationDuraion);
        animatorSetIcon.start();

        ViewPropertyObjectAnimator objSlipUp = ViewPropertyObjectAnimator.animate(txtExtendInfo);
        objSlipUp.translationY((float) -KeyboardUtils.dpToPx(getContext(), 44.0f));
        ObjectAnimator objectAnimatorValue = objSlipUp.get();
        AnimatorSet animatorSetValue = new AnimatorSet();
        animatorSetValue.playTogether(objectAnimatorValue);
        animatorSetValue.setDuration(outAnimationDuraion);
        animatorSetValue.start();
    }

    /**
     * Protected so subclasses can inflate their own layout; it runs from this class's constructor,
     * so an override executes before the subclass's own constructor body.
     */
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_credit_bean_hud, this, true);
        iconView = (ImageView) findViewById(R.id.img_bean);
        txtMessage = (TextView) findViewById(R.id.txt_message);
        txtExtendInfo = (TextView) findViewById(R.id.txt_extend_value);
    }

    public void setHUDInfo(NormetixHUDInfoViewModel viewModel) {
        txtMessage.setText(viewModel.message);
        txtExtendInfo.setText(viewModel.extendInfo);
    }

    public void show() {
        // Spring target 0 returns each view to its layout position; damping 0.2 lets it overshoot
        // and oscillate before settling.
        SpringAnimation springAnimationIcon = new SpringAnimation(iconView, DynamicAnimation.TRANSLATION_Y, 0);
        springAnimationIcon.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimationIcon.getSpring().setDampingRatio(0.2f);
        SpringAnimation springAnimationValue = new SpringAnimation(txtExtendInfo, DynamicAnimation.TRANSLATION_Y, 0);
        springAnimationValue.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimationValue.getSpring().setDampingRatio(0.2f);

        springAnimationIcon.start();
        springAnimationValue.start();

    }


}
