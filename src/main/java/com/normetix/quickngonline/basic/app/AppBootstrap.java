/*
 * Hook an Application can implement: AppContext.init stores its key, then calls configure.
 */
package com.normetix.quickngonline.basic.app;

public interface AppBootstrap {
    void configure();

    String getAppKey();
}
