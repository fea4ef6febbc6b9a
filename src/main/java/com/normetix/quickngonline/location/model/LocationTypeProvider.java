package com.normetix.quickngonline.location.model;

/**
 * Lets an object report, as an int, which location type it represents.
 */
public interface LocationTypeProvider {
    int getLocationType();
}
