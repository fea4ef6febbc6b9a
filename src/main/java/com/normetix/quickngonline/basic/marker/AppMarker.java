/*
 * Declares no methods, so a type can implement it purely as a marker.
 */
package com.normetix.quickngonline.basic.marker;

public interface AppMarker {
}
