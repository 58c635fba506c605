/*
 * Renders one car-wash list entry: a center-cropped, rounded image loaded through Glide, the
 * title, visit count, area and distance. Below these sits a horizontal row of scope tags. A new
 * status of "5" shows the top block, and a nonzero ad flag shows the ad label. The tag row gets a
 * fresh layout manager and CommomTagWashAdapter on each bind, fed at most four scopes, which that
 * adapter trims further to three.
 */
package com.bravatro.driver.carwash.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.CarWashListBean;
import com.bravatro.driver.common.utils.loadsir.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CarWashTwoAdapter extends BaseQuickAdapter<CarWashListBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Typeface typeface2;
    private Context mContext;
    private String mStatus;

    public CarWashTwoAdapter(Context context, String status) {
        super(R.layout.layout_car_wash_two_item);
        this.mContext = context;
        mStatus = status;
        // Typeface.createFromAsset throws if the font asset is missing, so construction fails
        // rather than binding.
        typeface2 = Typeface.createFromAsset(context.getAssets(), "fonts/point.otf");
    }

    @Override
    protected void convert(BaseViewHolder holder, CarWashListBean.DataDTOX.DataDTO item) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        // Exceptions raised while building the Glide request are caught and printed, so the rest
        // of the row still binds.
        try {
            if (mContext != null) {
                // CenterCrop runs before rounding, so the corners cut the cropped image. The 20 px
                // radius is passed as pixels. The placeholder and error images are the same.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.flush_list_occupy_img)
                        .error(R.mipmap.flush_list_occupy_img);
                Glide.with(mContext)
                        .load(item.getImg())
                        .apply(options)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any status other than "5" hides the top block and sets the content background to a
        // transparent color. The "5" branch leaves the background as it was.
        if (item.getNew_status().equals("5")) {
            holder.setGone(R.id.ll_top, false);
        } else {
            holder.setGone(R.id.ll_top, true);
            holder.setBackgroundResource(R.id.ll_content, R.color.transparence_0);
        }
        // The ad label shows for any nonzero value, for example 1 or 2, and hides only for 0.
        if (item.getIs_ad() != 0) {
            holder.setGone(R.id.tv_is_ad, false);
        } else {
            holder.setGone(R.id.tv_is_ad, true);
        }
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_business_houre, item.getVisit_count() + "次浏览量");
        holder.setText(R.id.tv_adress, item.getArea_name() + "");
        holder.setText(R.id.tv_did, item.getDis() + " 公里");
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.tag_rv);
        // A new layout manager and adapter are set on every bind, so the nested list is rebuilt
        // from the item each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<String> list = item.getScopes();
        if (list != null && list.size() > 0) {
            List<String> resultList = item.getScopes();
            // show at most four scope tags
            if (resultList != null && resultList.size() > 4) {
                // subList is a view over the item's own list, not a copy. For example, six scopes
                // become the first four.
                resultList = resultList.subList(0, 4);
            }
            recyclerView.setAdapter(new CommomTagWashAdapter(resultList, mContext));
            // Nested scrolling is turned off so the tag row does not take part in the outer list's
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            // Null or empty scopes still get an adapter, over an empty list, so a recycled row
            // does not keep the previous item's tags.
            recyclerView.setAdapter(new CommomTagWashAdapter(new ArrayList<>(), mContext));
            recyclerView.setNestedScrollingEnabled(false);
        }

    }
}
