/*
 * Holds strings, integers and lists describing goods, vehicles, price, size, addresses, phones and
 * loading times, with a getter and setter per field. Being Serializable lets an instance be put
 * into an Intent or Bundle and passed between screens. Every value it holds must then be
 * serializable too.
 */
package com.bravatro.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it and makes previously serialized copies unreadable.
 */
public class PublishGoodsBean  implements Serializable {



    private String do_date;
    private String do_time;
    private String description;
    /**
     * Lists are kept as the reference passed in, and a list assigned here must be a serializable
     * implementation such as ArrayList for the object to serialize.
     */
    private List<Integer> ask;

    /**
     * Boxed Integer fields stay null until set, unlike the primitive goods_name, which defaults to
     * 0.
     */
    private Integer money_type;
    /**
     * money is stored as a String, separate from the Integer money_type.
     */
    private String money;
    private Integer size;
    private Integer size_type;

    private String payment_methods;
    private Integer car_num;
    private Integer car_type;
    private List<Integer> car_length;
    private Integer car_layer;

    /**
     * goods_type is a String here, while BigTypeBean and NoticeGoodsBean store goods_type as an
     * int, so values need converting when copied between them.
     */
    private String goods_type;
    private int goods_name;

    public List<Integer> getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(List<Integer> loading_time) {
        this.loading_time = loading_time;
    }

    private List<String> to_address;


    /**
     * timestamp, do_date and do_time are plain strings, and this class checks no format.
     */
    private String timestamp;
    private String scene;
    private String from_address;
    private List<String> phone;
    private List<Integer> loading_time;

    public String getGoods_name_name() {
        return goods_name_name;
    }

    public void setGoods_name_name(String goods_name_name) {
        this.goods_name_name = goods_name_name;
    }

    private String goods_name_name;

    /**
     * isRecognized is a String, not a boolean, so any text is accepted and an unset value is null.
     */
    private String isRecognized;

    public String getIsRecognized() {
        return isRecognized;
    }

    public void setIsRecognized(String isRecognized) {
        this.isRecognized = isRecognized;
    }

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getTo_address() {
        return to_address;
    }

    public void setTo_address(List<String> to_address) {
        this.to_address = to_address;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(int goods_name) {
        this.goods_name = goods_name;
    }

    public String getDo_date() {
        return do_date;
    }

    public void setDo_date(String do_date) {
        this.do_date = do_date;
    }

    public String getDo_time() {
        return do_time;
    }

    public void setDo_time(String do_time) {
        this.do_time = do_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Integer> getAsk() {
        return ask;
    }

    public void setAsk(List<Integer> ask) {
        this.ask = ask;
    }

    public Integer getMoney_type() {
        return money_type;
    }

    public void setMoney_type(Integer money_type) {
        this.money_type = money_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSize_type() {
        return size_type;
    }

    public void setSize_type(Integer size_type) {
        this.size_type = size_type;
    }

    public String getPayment_methods() {
        return payment_methods;
    }

    public void setPayment_methods(String payment_methods) {
        this.payment_methods = payment_methods;
    }

    public Integer getCar_num() {
        return car_num;
    }

    public void setCar_num(Integer car_num) {
        this.car_num = car_num;
    }

    public Integer getCar_type() {
        return car_type;
    }

    public void setCar_type(Integer car_type) {
        this.car_type = car_type;
    }

    public List<Integer> getCar_length() {
        return car_length;
    }

    public void setCar_length(List<Integer> car_length) {
        this.car_length = car_length;
    }

    public Integer getCar_layer() {
        return car_layer;
    }

    public void setCar_layer(Integer car_layer) {
        this.car_layer = car_layer;
    }
}
