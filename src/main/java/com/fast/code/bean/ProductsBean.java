/*
 * Read-only product record filled from JSON. It needs no setters because Gson sets the fields
 * directly. Being Serializable lets a whole product travel as an Intent extra, such as the
 * "product" extra the list screens send.
 */
package com.fast.code.bean;

import java.io.Serializable;

/**
 * One product of R.raw.all. category is "tz", "zt" or "br"; image and imageInfo name PNGs in
 * assets/image/.
 */
public class ProductsBean implements Serializable {
    private String name;
    private String desc;
    /**
     * Held as text and shown as it is; it is never parsed here.
     */
    private String price;
    private String image;
    private String imageInfo;
    private String category;
    /**
     * This field and the six after it fill the detail screen's tv_cai_1 to tv_cai_7, in this
     * order.
     */
    private String beimiancaizhi;
    private String jianshu;
    private String beilicaizhi;
    private String chuangpingongyi;
    private String chicun;
    private String dengji;
    private String color;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public String getCategory() {
        return category;
    }

    public String getBeimiancaizhi() {
        return beimiancaizhi;
    }

    public String getJianshu() {
        return jianshu;
    }

    public String getBeilicaizhi() {
        return beilicaizhi;
    }

    public String getChuangpingongyi() {
        return chuangpingongyi;
    }

    public String getChicun() {
        return chicun;
    }

    public String getDengji() {
        return dengji;
    }

    public String getColor() {
        return color;
    }
}
