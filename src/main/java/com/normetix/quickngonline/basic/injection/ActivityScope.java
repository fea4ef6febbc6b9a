/*
 * Runtime-retained annotation, applied to BaseComponent and to BaseModule's two provide methods.
 */
package com.normetix.quickngonline.basic.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
