// Stand-in for the Tencent location SDK (not the real one): a location fix, as the app reads it.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();
}
