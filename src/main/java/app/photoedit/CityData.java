package app.photoedit;

import java.util.List;

/**
 * A city of a province with its districts, read from the fields keyed "name" and "area".
 */
public final class CityData {

    @com.google.gson.annotations.SerializedName("name")
    private String cityName;

    @com.google.gson.annotations.SerializedName("area")
    private List<String> districts;

    public final String getCityName() {
        return this.cityName;
    }

    public final List<String> getDistricts() {
        return this.districts;
    }

    @Override
    public String toString() {
        return "CityData(cityName=" + this.cityName + ", districts=" + this.districts + ')';
    }
}
