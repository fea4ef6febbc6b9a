/*
 * Plain holder of the two texts a HUD view displays; the constructor overwrites the empty-string
 * defaults with whatever is passed, null included.
 */
package com.normetix.quickngonline.basic.view.hud;

public class NormetixHUDInfoViewModel {
    public String message = "";
    public String extendInfo = "";

    public NormetixHUDInfoViewModel(String message, String extendInfo){
        this.message = message;
        this.extendInfo = extendInfo;
    }
}
