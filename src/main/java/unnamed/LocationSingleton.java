package unnamed;

import android.location.Location;

/**
 * The location shared by the ad networks; none until one is known.
 */
public class LocationSingleton {

    private static final LocationSingleton instance = new LocationSingleton();
    private Location location;

    public static LocationSingleton getInstance() {
        return instance;
    }

    public Location getLocation() {
        return location;
    }
}
