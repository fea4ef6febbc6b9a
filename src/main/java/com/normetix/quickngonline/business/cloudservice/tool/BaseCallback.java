/*
 * Empty marker interface that the other callback interfaces in this package extend.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

public interface BaseCallback {
}
