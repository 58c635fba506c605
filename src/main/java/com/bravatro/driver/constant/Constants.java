/*
 * Builds local DictionaryBean lists for the shipping form, where each item carries one number as
 * both value and string ids.
 */
package com.bravatro.driver.constant;

import com.bravatro.driver.bean.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货用的本地字典
 */
public class Constants {

    /**
     * 运费类型：电议、元/吨、元/方、元/车、元/公里（值同 MoneyType）
     */
    public static List<DictionaryBean> getMoneyTypeList() {
        List<DictionaryBean> list = new ArrayList<>();
        for (MoneyType type : MoneyType.values()) {
            // Each MoneyType constant becomes one item whose value is its ordinal, so reordering
            // the enum changes the values produced.
            list.add(item(MoneyType.getName(type.ordinal()), type.ordinal()));
        }
        return list;
    }

    /**
     * 货物尺寸单位：吨、方
     */
    public static List<DictionaryBean> getModels() {
        List<DictionaryBean> list = new ArrayList<>();
        // Values start at 1 here, unlike the money types, whose first value is ordinal 0.
        list.add(item("吨", 1));
        list.add(item("方", 2));
        return list;
    }

    private static DictionaryBean item(String name, int value) {
        DictionaryBean bean = new DictionaryBean();
        bean.setName(name);
        bean.setValue(value);
        // ids mirrors value as text, so value 2 gives ids "2".
        bean.setIds(String.valueOf(value));
        return bean;
    }
}
