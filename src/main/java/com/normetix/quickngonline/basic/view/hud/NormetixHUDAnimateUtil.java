package com.normetix.quickngonline.basic.view.hud;

import com.normetix.quickngonline.R;

/**
 * Animations of NormetixInfoHUD by the HUD's gravity. The HUD is centred, and every gravity fades
 * the view in and out.
 */
public class NormetixHUDAnimateUtil {

    public static int getInAnimationResource(int gravity) {
        return R.anim.normetix_hud_fade_in;
    }

    public static int getOutAnimationResource(int gravity) {
        return R.anim.normetix_hud_fade_out;
    }
}
