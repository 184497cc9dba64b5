/*
 * Holds one province from Gson-parsed data, with its name under "name" and its cities under
 * "city". Its name is the text a picker shows. equals compares both fields, and hashCode combines
 * them in the same way.
 */
package app.photoedit;

import java.util.List;
import java.util.Objects;

public final class ProvinceData implements com.contrarywind.interfaces.IPickerViewData {

    @com.google.gson.annotations.SerializedName("city")
    private List<CityData> cityList;

    @com.google.gson.annotations.SerializedName("name")
    private String province;

    @Override
    public String getPickerViewText() {
        // The province name is the text the picker shows for this entry.
        return this.province;
    }

    public final List<CityData> getCityList() {
        return this.cityList;
    }

    public final String getProvince() {
        return this.province;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceData)) {
            return false;
        }
        ProvinceData provinceData = (ProvinceData) obj;
        return Objects.equals(this.province, provinceData.province) && Objects.equals(this.cityList, provinceData.cityList);
    }

    @Override
    public int hashCode() {
        // Computed as the city list hash plus 31 times the name hash. For example, a list hash of
        // 5 and a name hash of 2 give 5 + 62 = 67.
        return this.cityList.hashCode() + (this.province.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ProvinceData(province=" + this.province + ", cityList=" + this.cityList + ')';
    }
}
