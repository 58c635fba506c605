/*
 * Full-screen, swipeable image viewer fed by a list of Image objects passed in the launching
 * Intent. openActivity puts the list into a parcelable extra together with a start index. onCreate
 * reads both back and builds a PagerAdapter that creates one ImageView per page and removes it
 * when the pager discards it. A listener keeps the current/total indicator in step with page
 * selection, and tapping any image toggles the top bar.
 */
package com.bravatro.driver.common.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;
import com.bravatro.driver.databinding.ActivityCommonPreviewBinding;

import java.util.ArrayList;

/**
 * 图片预览 (只看不选): 左右滑动, 顶部显示"当前/总数", 点击图片显示/隐藏顶部栏, 返回键关闭.
 */
public class CommonPreviewActivity extends AppCompatActivity {

    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    private ActivityCommonPreviewBinding binding;
    private ArrayList<Image> mImages = new ArrayList<>();

    /**
     * @param isSingle       选择模式参数, 预览时不用
     * @param maxSelectCount 选择模式参数, 预览时不用
     * @param position       打开时显示的图片位置
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, boolean isSingle,
                                    int maxSelectCount, int position) {
        Intent intent = new Intent(activity, CommonPreviewActivity.class);
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        intent.putExtra(KEY_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<Image> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        // Without the extra, the field keeps its empty list, so the pager shows no pages and the
        // indicator stays blank.
        if (images != null) {
            mImages = images;
        }
        binding.btnBack.setOnClickListener(v -> finish());
        binding.vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Image image = mImages.get(position);
                // Glide.with(iv) ties the request to this view, and a Uri is preferred over the
                // file path when one is present.
                Glide.with(iv).load(image.getUri() != null ? image.getUri() : image.getPath()).into(iv);
                iv.setOnClickListener(v -> binding.rlTopBar.setVisibility(
                        binding.rlTopBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view mirrors instantiateItem adding it; isViewFromObject relies on
                // the returned key being that same view.
                container.removeView((View) object);
            }
        });
        binding.vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvIndicator.setText((position + 1) + "/" + mImages.size());
            }
        });
        int total = mImages.size();
        // The extra is clamped into 0..total-1. With 5 images, a position of 7 becomes 4 and shows
        // 5/5, and a negative position becomes 0. With no images, total-1 is -1 and max lifts the
        // start back to 0.
        int start = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), total - 1));
        binding.vpImage.setCurrentItem(start, false);
        // The text is set here because opening on the first page selects nothing new, so
        // onPageSelected would not fire for it.
        binding.tvIndicator.setText(total == 0 ? "" : (start + 1) + "/" + total);
    }
}
