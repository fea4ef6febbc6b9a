// Stand-in for Baidu location's (com.baidu.location) BDLocation: one fix, with its result type and
// address. Written from the app's calls (ClassMainActivity).
package com.baidu.location;

public class BDLocation {
    /** A fix found through the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be found. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(int locType, String province, String city, String district) {
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
