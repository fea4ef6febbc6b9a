/*
 * Represents a place as four AreaItem levels (country, province, city, county) that can travel as
 * a Parcelable or through Java serialization. Callers fill it through the setters or
 * emptyLocation. Helper methods then build a joined display name from province down to county, or
 * pick the most specific non-empty code or name. The getters never return null, because a missing
 * level is replaced by an empty AreaItem that is stored on first access.
 */
package com.normetix.quickngonline.basic.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class LocationModel implements Parcelable, Serializable {

    private AreaItem province;
    private AreaItem city;
    private AreaItem county;
    private AreaItem country;



    public LocationModel() {

    }

    /**
     * Reads province, city, county, country in the same order writeToParcel writes them;
     * reordering either side would put values into the wrong fields.
     */
    protected LocationModel(Parcel in) {
        // readParcelable needs a class loader that can resolve AreaItem. It gives back null for a
        // level that was written as null.
        province = in.readParcelable(AreaItem.class.getClassLoader());
        city = in.readParcelable(AreaItem.class.getClassLoader());
        county = in.readParcelable(AreaItem.class.getClassLoader());
        country = in.readParcelable(AreaItem.class.getClassLoader());
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    /**
     * Country, city and county get all-empty items while province gets code "000000". As a result
     * getLocationCode returns "000000" and getLocationName returns its default value.
     */
    public static LocationModel emptyLocation() {
        LocationModel model = new LocationModel();
        model.setCountry(new AreaItem(0, "", "", ""));
        model.setProvince(new AreaItem(0, "000000", "", ""));
        model.setCity(new AreaItem(0, "", "", ""));
        model.setCounty(new AreaItem(0, "", "", ""));
        return model;
    }

    /**
     * Uses no separator. For example, province A, city C and county B give "ACB".
     */
    public String getLocationName() {
        return getLocationName("");
    }

    public String getLocationName(String seperator) {
        return getLocationName(seperator, "");
    }

    /**
     * Keeps defaultValue unless the province name is non-empty. The city is skipped when its name
     * equals the province's, and the county is added only when the city has a name. With "-":
     * A/A/B gives "A-B", A/C/B gives "A-C-B", and A/empty/B gives "A". Country is never included.
     */
    public String getLocationName(String seperator, String defaultValue) {
        String name = defaultValue;
        if(province != null && !TextUtils.isEmpty(province.areaName)) {
            name = province.areaName;
            if(city != null && !TextUtils.isEmpty(city.areaName)) {
                if(!province.areaName.equals(city.areaName)) {
                    name = name + seperator + city.areaName;
                }
                if(county != null && !TextUtils.isEmpty(county.areaName)) {
                    name = name + seperator + county.areaName;
                }
            }
        }
        return name;
    }

    /**
     * The most specific non-empty code wins, checked as county, then city, then province, else "".
     * It reads the fields directly, so unlike the getters it creates nothing.
     */
    public String getLocationCode() {
        if (county != null && !TextUtils.isEmpty(county.areaCode)) {
            return county.areaCode;
        } else if (city != null && !TextUtils.isEmpty(city.areaCode)) {
            return city.areaCode;
        } else if (province != null && !TextUtils.isEmpty(province.areaCode)) {
            return province.areaCode;
        } else {
            return "";
        }
    }

    /**
     * Same priority as getLocationCode but for names. For example, county B with city C gives "B".
     */
    public String getSmallestAreaName() {
        if (county != null && !TextUtils.isEmpty(county.areaName)) {
            return county.areaName;
        } else if (city != null && !TextUtils.isEmpty(city.areaName)) {
            return city.areaName;
        } else if (province != null && !TextUtils.isEmpty(province.areaName)) {
            return province.areaName;
        } else {
            return "";
        }
    }

    /**
     * Replaces a null province with an empty AreaItem and keeps it, so callers can write into the
     * returned item. A null passed to setProvince is therefore replaced on the next get; the other
     * three getters behave the same.
     */
    public AreaItem getProvince() {
        if (province == null) {
            province = new AreaItem();
        }
        return province;
    }

    public void setProvince(AreaItem province) {
        this.province = province;
    }

    public AreaItem getCity() {
        if (city == null) {
            city = new AreaItem();
        }
        return city;
    }

    public void setCity(AreaItem city) {
        this.city = city;
    }

    public AreaItem getCounty() {
        if (county == null) {
            county = new AreaItem();
        }
        return county;
    }

    public void setCounty(AreaItem county) {
        this.county = county;
    }

    public AreaItem getCountry() {
        if (country == null) {
            country = new AreaItem();
        }
        return country;
    }

    public void setCountry(AreaItem country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags value i is passed on to each nested write.
        parcel.writeParcelable(this.province, i);
        parcel.writeParcelable(this.city, i);
        parcel.writeParcelable(this.county, i);
        parcel.writeParcelable(this.country, i);
    }


    /**
     * One level of the hierarchy. Its fields start as 0 and empty strings, which keeps the isEmpty
     * checks above simple.
     */
    public static class AreaItem implements Parcelable, Serializable {
        public int areaId = 0;
        public String areaCode = "";
        public String areaName = "";
        public String areaPinyinName = "";

        public AreaItem() {

        }

        /**
         * Arguments run id, code, name, pinyin name; emptyLocation depends on code being second.
         */
        public AreaItem(int areaId, String areaCode, String areaName, String areaPinyinName) {
            this.areaId = areaId;
            this.areaName = areaName;
            this.areaCode = areaCode;
            this.areaPinyinName = areaPinyinName;
        }

        /**
         * Reads an int and then three strings, matching the order of writeToParcel. A string that
         * was written as null comes back as null.
         */
        protected AreaItem(Parcel in) {
            areaId = in.readInt();
            areaCode = in.readString();
            areaName = in.readString();
            areaPinyinName = in.readString();
        }

        public static final Creator<AreaItem> CREATOR = new Creator<AreaItem>() {
            @Override
            public AreaItem createFromParcel(Parcel in) {
                return new AreaItem(in);
            }

            @Override
            public AreaItem[] newArray(int size) {
                return new AreaItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.areaId);
            parcel.writeString(this.areaCode);
            parcel.writeString(this.areaName);
            parcel.writeString(this.areaPinyinName);
        }
    }
}
