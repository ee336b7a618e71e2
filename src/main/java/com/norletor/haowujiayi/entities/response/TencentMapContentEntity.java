/*
 * Read-only holder for one place: its title, address, province, city, district and a nested
 * Location with coordinates. Both classes implement Serializable, which Java serialisation needs
 * for every object in the graph passed as an extra; location stays null if never filled.
 */
package com.norletor.haowujiayi.entities.response;

import java.io.Serializable;

/**
 * One place of a map suggestion answer; passed between screens as an Intent extra.
 */
public class TencentMapContentEntity implements Serializable {

    private String title;
    private String address;
    private String province;
    private String city;
    private String district;
    private Location location;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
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

    public Location getLocation() {
        return location;
    }

    public static class Location implements Serializable {
        /**
         * Coordinates are doubles and read 0.0 when never filled.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
