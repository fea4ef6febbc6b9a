/*
 * Callback that NormetixInfoHUD invokes after removing its views.
 */
package com.normetix.quickngonline.basic.view.hud;

public interface OnDismissListener {

    void onDismiss(NormetixInfoHUD toast);
}
