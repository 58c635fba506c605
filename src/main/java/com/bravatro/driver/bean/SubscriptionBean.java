/*
 * Describes one subscribed route by pairing place names (start, end) with area ids (send,
 * receive), plus an id, a count and a status. Names and ids are set separately, and nothing here
 * keeps them consistent.
 */
package com.bravatro.driver.bean;

/**
 * 一条订阅路线
 */
public class SubscriptionBean {
    private int id;
    /** 出发地名称 */
    private String start;
    /** 目的地名称 */
    private String end;
    /** 出发地区域 id */
    private int send;
    /** 目的地区域 id */
    private int receive;
    /**
     * count and status are ints that read 0 until set, so 0 cannot be told apart from an absent
     * value.
     */
    private int count;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
