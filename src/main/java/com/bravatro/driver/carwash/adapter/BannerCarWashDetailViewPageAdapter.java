/*
 * Binds image URLs into a banner view pager, loading each page's URL into its banner image through
 * GlideUtils. A tap opens CommonPreviewActivity on the Image list built by setPrevewIamgData,
 * passing the tapped page's position. Callers fill that list from the same URLs in the same order
 * as the banner data, so the position points at the matching preview.
 */
package com.bravatro.driver.carwash.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.imageselector.entry.Image;
import com.bravatro.driver.R;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.preview.CommonPreviewActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

public class BannerCarWashDetailViewPageAdapter extends BaseBannerAdapter<String> {
    private Context mcontext;
    /**
     * Preview list shared by every page's click handler. It is empty until setPrevewIamgData is
     * called, and only that method replaces its contents.
     */
    private final ArrayList<Image> tempImages = new ArrayList<>();

    public BannerCarWashDetailViewPageAdapter(Context context) {
        mcontext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, final int position, int viewType) {
        GlideUtils.loadCarWashBannerImage(mcontext, data, holder.findViewById(R.id.banner_image));
        holder.findViewById(R.id.banner_image).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The stored context is cast to Activity here, so a non-Activity context would
                // throw ClassCastException only when a page is tapped. The list size and the page
                // position are passed along.
                CommonPreviewActivity.openActivity((Activity) mcontext, tempImages, false, tempImages.size(), position);
            }
        });
    }
    public void setPrevewIamgData(Collection<? extends String> data){
        // Clearing first means a null argument leaves an empty preview list rather than the
        // previous one.
        tempImages.clear();
        if (data != null) {
            for (Object temp : data) {
                // Only the path is filled from the URL. The long field gets zero, two fields get
                // empty strings and the last gets null.
                Image image = new Image((String) temp,0L,"","",null);
                tempImages.add(image);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_banner_carwash_detail_viewpage;
    }
}
