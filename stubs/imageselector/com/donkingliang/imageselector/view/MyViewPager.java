// Stand-in for ImageSelector (com.donkingliang.imageselector.view.MyViewPager): the ViewPager the image preview pages with.
package com.donkingliang.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
