/*
 * Holds one IP location record as plain fields: an id plus area, city, country, operator and
 * province text. These are set through the constructors or setters and read back unchanged, and no
 * field is checked.
 */
package app.entity;

/**
 * One row of IP_INFO_TABLE (IpInfoTableDao); the id is the user's ipid.
 */
public class IpInfo {

    /**
     * A boxed Long, so it may be null; matching it with CurrUser's primitive ipid boxes that
     * value, and two Long values must be compared with equals, not ==.
     */
    private Long id;
    private String area;
    private String city;
    private String country;
    private String operator;
    private String province;

    public IpInfo() {
    }

    public IpInfo(Long id,
            String area,
            String city,
            String country,
            String operator,
            String province) {
        this.id = id;
        this.area = area;
        this.city = city;
        this.country = country;
        this.operator = operator;
        this.province = province;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
