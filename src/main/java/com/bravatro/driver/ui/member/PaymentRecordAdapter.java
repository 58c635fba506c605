/*
 * Binds each payment record to a row showing the package name, the purchase time formatted from a
 * Unix timestamp in seconds, and the real price prefixed with ¥.
 */
package com.bravatro.driver.ui.member;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.PaymentRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    public PaymentRecordAdapter(Context mContext) {
        super(R.layout.payment_record_adapter_item_layout);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentRecordBean.DataDTO item) {

        holder.setText(R.id.payment_title_tv,"会员套餐：" + item.getGood_name());
        holder.setText(R.id.payment_time_tv,getTtime(item.getCreate_time()));
        holder.setText(R.id.payment_price_tv,"¥ " + item.getReal_price());
    }
    /**
     * Multiplies by 1000 because Date takes milliseconds, then formats in the device's default
     * time zone; for example 60 becomes 60000 ms, shown as 1970-01-01 00:01:00 when that zone is
     * UTC.
     */
    public String getTtime(long second) {
        Date date = new Date(second * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        return time;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
