/*
 * Plain mutable data holder for one pushed item, with a getter and setter for each field and no
 * validation. A new instance has id 0 and every other field null.
 */
package com.bravatro.driver.mqqt.bean;

import java.util.List;

/**
 * MQTT 推送的一条货源
 */
public class MqqtBean {
    private int id;
    private String from;
    private String to;
    private List<String> label;
    private String description;
    /**
     * Kept as a String, so no numeric parsing or rounding happens in this class.
     */
    private String money;
    private String money_type;
    /** 要播报的文字 */
    private String voice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<String> getLabel() {
        return label;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
