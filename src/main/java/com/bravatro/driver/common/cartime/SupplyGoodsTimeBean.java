/*
 * Serializable value holder used for two kinds of picker entries. Day entries are filled by
 * CarTimeUtils.getTimedata through time, timeName and timeSelect. Loading-slot entries are built
 * with the three-argument constructor in getTimeHourdata through hourTimeName, hourTime and
 * hourSelect. Each adapter reads only its own group of fields and flips only its own selection
 * flag.
 */
package com.bravatro.driver.common.cartime;

import java.io.Serializable;

public class SupplyGoodsTimeBean implements Serializable {
    /**
     * Epoch seconds of local midnight for a day entry; 0 on slot entries.
     */
    private long time;
    private String timeName="";
    private String hourTimeName="";
    /**
     * Range text such as （06:00 ~ 12:00）, empty for the first slot. Unlike the other strings it is
     * null after the no-argument constructor.
     */
    private String hourTime;
    private boolean timeSelect = false;
    private boolean hourSelect = false;

    /**
     * Leaves time at 0 and timeName empty.
     */
    public SupplyGoodsTimeBean(String hourTimeName, String hourTime, boolean hourSelect) {
        this.hourTimeName = hourTimeName;
        this.hourTime = hourTime;
        this.hourSelect = hourSelect;
    }

    public String getHourTimeName() {
        return hourTimeName;
    }

    public void setHourTimeName(String hourTimeName) {
        this.hourTimeName = hourTimeName;
    }

    public SupplyGoodsTimeBean() {
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public boolean isTimeSelect() {
        return timeSelect;
    }

    public void setTimeSelect(boolean timeSelect) {
        this.timeSelect = timeSelect;
    }

    public boolean isHourSelect() {
        return hourSelect;
    }

    public void setHourSelect(boolean hourSelect) {
        this.hourSelect = hourSelect;
    }

    @Override
    public String toString() {
        return "SupplyGoodsTimeBean{" +
                "time='" + time + '\'' +
                ", timeName='" + timeName + '\'' +
                ", hourTimeName='" + hourTimeName + '\'' +
                ", hourTime='" + hourTime + '\'' +
                ", timeSelect=" + timeSelect +
                ", hourSelect=" + hourSelect +
                '}';
    }
}
