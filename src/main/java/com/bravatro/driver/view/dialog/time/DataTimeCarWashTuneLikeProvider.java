package com.bravatro.driver.view.dialog.time;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 营业时间的两级联动数据: 第一级开始时间 00:00-22:00, 第二级结束时间为开始之后的整点, 到 23:00.
 * For example start "07:00" offers "08:00" to "23:00". There is no third level.
 */
public class DataTimeCarWashTuneLikeProvider implements LinkageProvider {

    private static final int LAST_HOUR = 23;

    private static String hour(int h) {
        return String.format(Locale.CHINA, "%02d:00", h);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<String> provideFirstData() {
        List<String> list = new ArrayList<>();
        for (int h = 0; h < LAST_HOUR; h++) {
            list.add(hour(h));
        }
        return list;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> list = new ArrayList<>();
        for (int h = Math.max(firstIndex, 0) + 1; h <= LAST_HOUR; h++) {
            list.add(hour(h));
        }
        return list;
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        int index = provideFirstData().indexOf(String.valueOf(firstValue));
        return Math.max(index, 0);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        int index = linkageSecondData(firstIndex).indexOf(String.valueOf(secondValue));
        return Math.max(index, 0);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }
}
