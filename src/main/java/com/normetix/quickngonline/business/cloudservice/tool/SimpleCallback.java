/*
 * Empty callback marker extending BaseCallback, with no methods of its own.
 */
package com.normetix.quickngonline.business.cloudservice.tool;

public interface SimpleCallback extends BaseCallback {
}
