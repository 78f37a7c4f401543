/*
 * Plain data holder for one order, with a getter and a setter for each field. Gson reads and
 * writes the private fields by name, so renaming a field also renames its key in the stored JSON.
 */
package com.fast.code.bean;

/**
 * One order as DataCenter stores it (JSON through Gson). Status: "1" booked, "2" delivering,
 * "4" finished, "5" cancelled.
 */
public class OrdersBean {
    private String address;
    private String color;
    private String proName;
    private String userName;
    /**
     * Kept as a String, exactly as typed into the order form.
     */
    private String tel;
    /**
     * A status code held as text and compared as a string, not as a number; the order list decides
     * which rows to show by it.
     */
    private String status;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
