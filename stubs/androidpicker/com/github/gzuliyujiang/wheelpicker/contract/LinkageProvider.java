// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider): the data of three linked wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    /** 是否显示第一级 */
    boolean firstLevelVisible();

    /** 是否显示第三级 */
    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
