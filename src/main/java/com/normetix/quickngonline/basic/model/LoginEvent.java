package com.normetix.quickngonline.basic.model;

/**
 * Posted on the bus under "rx_login_state_change"; state 0 means the user has logged in.
 */
public class LoginEvent {
    private int state;

    public LoginEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
