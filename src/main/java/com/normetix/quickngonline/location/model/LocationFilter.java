/*
 * Mutable query settings for a location list, defaulting to page number 0, a page size of 2,
 * parent id 0 and includeAll off.
 */
package com.normetix.quickngonline.location.model;

public class LocationFilter {
    public int locationType = 0;
    public int pageSize = 2;
    public int parentId = 0;
    public int pageNo = 0;
    public Boolean includeAll = false;
}
