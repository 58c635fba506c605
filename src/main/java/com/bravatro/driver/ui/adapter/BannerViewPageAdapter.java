/*
 * Shows banner entries in a paging banner view: each DataBean's image is loaded with Glide into
 * the banner_image view, and a tap on the page is forwarded to the registered function-button
 * listener. setFlag picks which placeholder is shown while an image loads, and
 * setOnFunctionButtonClickListener supplies the click target. Both values are read at bind or
 * click time rather than when they are set.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.NewBannerBean;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnFunctionButtonClickListener;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewPageAdapter extends BaseBannerAdapter<NewBannerBean.DataBean> {
    /**
     * When true, loading shows the transparent placeholder instead of the occupy image. setFlag
     * does not refresh pages, so it only affects pages bound afterwards.
     */
    private boolean mIsStartAd=false;
    private Context mcontext;

    private OnFunctionButtonClickListener onFunctionButtonClickListener;
    public BannerViewPageAdapter(Context mcontext) {
        this.mcontext=mcontext;
    }

    public void setFlag(boolean mIsStartAd) {
        this.mIsStartAd=mIsStartAd;
    }

    @Override
    protected void bindData(BaseViewHolder<NewBannerBean.DataBean> holder, NewBannerBean.DataBean data, int position, int pageSize) {
        // Both branches fall back to yt_occupy_img when loading fails; only the placeholder
        // differs.
        if(mIsStartAd){
            Glide.with(mcontext).load(data.getImg()).error(R.mipmap.yt_occupy_img)
                    .placeholder(R.mipmap.tran)
                    .into((ImageView) holder.findViewById(R.id.banner_image));
        }else {
            Glide.with(mcontext).load(data.getImg()).error(R.mipmap.yt_occupy_img)
                    .placeholder(R.mipmap.yt_occupy_img)
                    .into((ImageView) holder.findViewById(R.id.banner_image));
        }
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps; with none set the tap is dropped.
                if(onFunctionButtonClickListener!=null){
                    // The id is passed as text and the fifth argument is always an empty string.
                    onFunctionButtonClickListener.itemClick(data.getModel(),data.getLink(),data.getAndroid_use(),String.valueOf(data.getId()),"",data.getName());
                }
            }
        });

    }
    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener listener){
        this.onFunctionButtonClickListener=listener;
    }
    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout.
        return R.layout.adapter_banner_viewpage;
    }
}
