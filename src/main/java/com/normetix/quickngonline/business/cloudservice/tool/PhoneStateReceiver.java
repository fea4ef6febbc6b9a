/*
 * Handles call broadcasts. An outgoing call is only logged with its number. Any other broadcast
 * registers a call-state listener, which logs each state and posts it on the bus as a
 * PhoneCallStateViewModel under "rx_phone_call_state".
 */
package com.normetix.quickngonline.business.cloudservice.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.business.cloudservice.model.PhoneCallStateViewModel;

import timber.log.Timber;

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * There is one listener per receiver instance; each broadcast that is not an outgoing call
     * calls listen again with it.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {

        // Logs each call state change and posts it on the bus
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Timber.d("call STATE: 挂断");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Timber.d("call STATE: 响铃:来电号码" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Timber.d("call STATE: 接听");
                    break;
            }

            // Posted for every state, including values the switch does not match.
            PhoneCallStateViewModel phoneCallStateViewModel = new PhoneCallStateViewModel(state, incomingNumber);
            RxBusHolder.getBus().post("rx_phone_call_state", phoneCallStateViewModel);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Prints the action to standard output as well as logging through Timber below.
        System.out.println("action" + intent.getAction());
        // Every action other than the outgoing-call one reaches the else branch and registers the
        // listener again.
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) { // 如果是拨打电话
            String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Timber.d("call OUT:" + number);
        }else{ // 其他广播
            TelephonyManager telephoneService = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            telephoneService.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
