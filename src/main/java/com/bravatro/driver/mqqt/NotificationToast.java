/*
 * XPopup positioned popup that shows one MqqtBean as a card with its route, price, description and
 * labels. Tapping it opens the goods detail screen for that bean. The bean is given at
 * construction and bound to the views once, in onCreate, using the layout from getImplLayoutId.
 */
package com.bravatro.driver.mqqt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.bravatro.driver.R;
import com.bravatro.driver.constant.MoneyType;
import com.bravatro.driver.mqqt.bean.MqqtBean;
import com.bravatro.driver.ui.SupplysGoodsDetailActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;

import java.util.List;

public class NotificationToast extends PositionPopupView {

    private TextView tv_start_address;
    private TextView tv_end_address;
    private TextView supply_tag_tv;
    private TextView sold_tag_tv;
    private TextView tv_price;
    private Typeface typeface;
    private MqqtBean mDataBean;
    private RelativeLayout detail_rl;
    private TextView tv_description;
    private Context mContext;

    public NotificationToast(Context context, MqqtBean dataBean) {

        super(context);
        mDataBean = dataBean;
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_start_address = findViewById(R.id.tv_start_address);
        tv_end_address = findViewById(R.id.tv_end_address);
        supply_tag_tv = findViewById(R.id.supply_tag_tv);
        sold_tag_tv = findViewById(R.id.sold_tag_tv);
        tv_price = findViewById(R.id.tv_price);
        detail_rl = findViewById(R.id.detail_rl);
        tv_description = findViewById(R.id.tv_description);


        initData();
    }

    private void initData() {
        tv_start_address.setText(mDataBean.getFrom());
        tv_end_address.setText(mDataBean.getTo());
        // Money type "0" shows only the type's name, and any other type puts the amount before it.
        // getMoney_type must be non-null and numeric, or equals or parseInt throws.
        if (mDataBean.getMoney_type().equals("0")) {
            tv_price.setText(MoneyType.getName(Integer.parseInt(mDataBean.getMoney_type())));
        } else {
            tv_price.setText(mDataBean.getMoney() + MoneyType.getName(Integer.parseInt(mDataBean.getMoney_type())));
        }


        String description = mDataBean.getDescription();
        tv_description.setText(description);
        List<String> labels = mDataBean.getLabel();
        StringBuilder stringBuilder = new StringBuilder();
        // Each label gets " |" appended, then trim drops the last space and substring drops the
        // last bar: ["A","B"] becomes "A |B |" and then "A |B". A null or empty list leaves
        // sold_tag_tv at its layout visibility.
        if (labels != null) {
            if (labels.size() > 0) {
                for (int i = 0; i < labels.size(); i++) {
                    stringBuilder.append(labels.get(i));
                    stringBuilder.append(" |");
                }
                String label = stringBuilder.toString().trim();
                if (!TextUtils.isEmpty(label)) {
                    label = label.substring(0, label.length() - 1);
                    sold_tag_tv.setVisibility(VISIBLE);
                    sold_tag_tv.setText(label);

                } else {
                    sold_tag_tv.setVisibility(GONE);
                }
            }
        }

        // The detail screen gets the bean's id as a String, and the popup then dismisses itself.
        detail_rl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                SupplysGoodsDetailActivity.actionStartActivity(mContext, mDataBean.getId() + "");
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_notifaction_toast;
    }
}
