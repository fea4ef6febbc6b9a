/*
 * Pairs a telephony call state with its number; PhoneStateReceiver posts one on the bus for each
 * state change.
 */
package com.normetix.quickngonline.business.cloudservice.model;

public class PhoneCallStateViewModel {
    public int state;
    public String incomingNumber;

    public PhoneCallStateViewModel(int state, String incomingNumber) {
        this.state = state;
        this.incomingNumber = incomingNumber;
    }
}
