// Stand-in for ImageSelector (com.donkingliang.imageselector.PreviewActivity): full-screen, swipeable preview of images (files or URLs).
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.view.MyViewPager;

import java.util.ArrayList;

/**
 * 须在 AndroidManifest 中声明。左右滑动查看，顶部显示“当前/总数”，点击图片关闭。
 */
public class PreviewActivity extends Activity {

    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    /**
     * 打开预览。selectImages、isSingle、maxSelectCount 为选择模式的参数，此处只预览，不改变选择。
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        intent.putExtra(KEY_POSITION, position);
        // Started without a result, so the caller gets no selection back, unlike ImageSelector's
        // preview, which reports the chosen images to the caller.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<Image> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        final int total = images == null ? 0 : images.size();
        Context ctx = this;

        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        MyViewPager pager = new MyViewPager(ctx);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView indicator = new TextView(ctx);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad * 2, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Image image = images.get(position);
                Glide.with(iv).load(image.getUri() != null ? image.getUri() : image.getPath()).into(iv);
                iv.setOnClickListener(v -> finish());
                container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + total);
            }
        });
        int start = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), total - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(total == 0 ? "" : (start + 1) + "/" + total);
    }
}
