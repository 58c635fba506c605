/*
 * Lays out menu items as fixed-width function buttons, four across, each loading its icon with
 * Glide and showing its name. A tap forwards six values to the listener the host registers through
 * setOnFunctionButtonClickListener: the item's model, link and android_use value, its id as text,
 * an empty string and its name.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.MenuBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnFunctionButtonClickListener;

/**
 * Explain：我的模块的功能按钮
 */
public class MineFunctionButtonAdapter extends BaseQuickAdapter<MenuBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    private OnFunctionButtonClickListener onFunctionButtonClickListener;
    public MineFunctionButtonAdapter(Context context) {
        super(R.layout.layout_mine_function_btn_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuBean.DataDTO item) {
        // The width is a quarter of the screen width less 30dp. On a 1080px screen where 30dp
        // comes to 90px, that is (1080 - 90) / 4 = 247.5, cut to 247.
        int itemWidth = (int) ((Utils.getScreenWidth() - Utils.dp2px(mContext, 30)) / 4f);
        holder.itemView.getLayoutParams().width = itemWidth;
        // Exceptions raised while building the Glide request are only printed, so the name below
        // is still set.
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(mContext).load(item.getIcon()).apply(requestOptions).into((ImageView) holder.getView(R.id.function_btn_img));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setText(R.id.function_btn_tv,item.getName());
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The listener is called without a null check, so it has to be set before any
                // button can be tapped.
                onFunctionButtonClickListener.itemClick(item.getModel(), item.getLink(), item.getAndroid_use(),String.valueOf(item.getId()), "", item.getName());
            }
        });
    }
    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener clickListener) {
        onFunctionButtonClickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
