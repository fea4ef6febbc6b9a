/*
 * Gives every caller one shared event Bus, created on first use; double-checked locking on a
 * volatile field builds it only once.
 */
package com.normetix.quickngonline.basic;

public class RxBusHolder {
    private static volatile com.hwangjr.rxbus.Bus bus;

    public static com.hwangjr.rxbus.Bus getBus() {
        if (bus == null) {
            synchronized (RxBusHolder.class) {
                if (bus == null) {
                    bus = new com.hwangjr.rxbus.Bus();
                }
            }
        }
        return bus;
    }
}
