/*
 * Renders destination-address rows and lets the user pick each one from a bottom picker. Row 0
 * shows add and the others delete. A row tap opens the shared AddressSelectView, preselecting the
 * row's bean when it has a province. A picked result replaces that bean in the adapter data, gets
 * a display string and refreshes the list. It then notifies the one and preview listeners. All
 * rows share one picker and one scratch list, and each tap rebinds the picker's listener, so only
 * the most recently tapped row receives results.
 */
package com.bravatro.driver.ui.fragment.publishgoods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;

import java.util.ArrayList;
import java.util.List;

public class PublishGoodsAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and reused by every row.
     */
    private AddressSelectView mAddressSelectView;
    /**
     * Scratch list that is cleared and passed to showBottom as the picker's starting selection.
     */
    private List<AddressNewSelectBean> mEndAddressSelectBeanList = new ArrayList<>();
    private List<String> mIds = new ArrayList<>();

    public PublishGoodsAddressAdapter(Context context) {
        super(R.layout.item_publish_end_address);
        addChildClickViewIds(R.id.iv_delete);
        this.mContext = context;
        mAddressSelectView = new AddressSelectView(context);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final AddressNewSelectBean item) {
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_add, true);
            baseViewHolder.setVisible(R.id.iv_delete, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_add, false);
            baseViewHolder.setVisible(R.id.iv_delete, true);
        }
        // Rows without a province label show blank text. With province A, city B, area C: flag "1"
        // gives "A-B", any other non-empty flag gives "A-B-C", and an empty flag ignores the
        // builder and shows getStrs().
        if (!TextUtils.isEmpty(item.getProvinceLabel())){
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(item.getProvinceLabel())) {
                address.append(item.getProvinceLabel()).append("-");
            }
            if (!TextUtils.isEmpty(item.getCityLabel())) {
                address.append(item.getCityLabel());

            }
            if (!TextUtils.isEmpty(item.getFlag())){
                // Under flag "1" the area label is never appended, even when present.
                if (item.getFlag().equals("1")){
                    baseViewHolder.setText(R.id.tv_item_address_xh, address.toString());
                }else {

                    if (!TextUtils.isEmpty(item.getAreaLabel())){
                        address.append("-").append(item.getAreaLabel());

                    }
                    baseViewHolder.setText(R.id.tv_item_address_xh, address.toString());
                }
            }else {
                baseViewHolder.setText(R.id.tv_item_address_xh,item.getStrs());
            }


        }else {
            baseViewHolder.setText(R.id.tv_item_address_xh,"");
        }

        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.rr_item_address_xh).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // A list holding the current bean preselects it in the picker; an empty list opens
                // the picker with nothing chosen.
                if (!TextUtils.isEmpty(item.getProvinceLabel())) {
                    mEndAddressSelectBeanList.clear();
                    mEndAddressSelectBeanList.add(item);
                    mAddressSelectView.showBottom(1, mEndAddressSelectBeanList, 1);
                } else {
                    mEndAddressSelectBeanList.clear();
                    mAddressSelectView.showBottom(1, mEndAddressSelectBeanList, 1);
                }

                mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                    @Override
                    public void itemClick(Context context, String droplocationcode, String droplocationstr, int type, List<AddressNewSelectBean> addressNewSelectBeans) {

                        // Only results of type 1 with a non-empty location string are applied;
                        // anything else leaves the row unchanged.
                        if (type == 1 && !TextUtils.isEmpty(droplocationstr)) {
                            int postion = getItemPosition(item);
                            // The first returned bean becomes the row's new data and stores the
                            // picked code as its ids.
                            AddressNewSelectBean addressNewSelectBean = addressNewSelectBeans.get(0);
                            addressNewSelectBean.setIds(droplocationcode);
                            getData().set(postion,addressNewSelectBean);
                            // The scratch list now holds the previous bean plus every returned
                            // bean.
                            mEndAddressSelectBeanList.addAll(addressNewSelectBeans);
                            AddressNewSelectBean addressNewSelectBean1 = addressNewSelectBeans.get(0);
                            if (!TextUtils.isEmpty(addressNewSelectBean1.getFlag())){
                                if (addressNewSelectBean1.getFlag().equals("1")){
                                    // For A, B, C this stores strs "A-B" and str "ABC", so str
                                    // keeps the area even when the label drops it.
                                    String   address =addressNewSelectBean1.getProvinceLabel()+"-"+addressNewSelectBean1.getCityLabel();
                                    addressNewSelectBean.setStrs(address);
                                    addressNewSelectBean.setStr(addressNewSelectBean1.getProvinceLabel()+addressNewSelectBean1.getCityLabel()+addressNewSelectBean1.getAreaLabel());
                                    // The holder's text is set at once, ahead of the full rebind
                                    // that follows.
                                    baseViewHolder.setText(R.id.tv_item_address_xh, address);
                                }else {
                                    String   address =addressNewSelectBean1.getProvinceLabel()+"-"+addressNewSelectBean1.getCityLabel()+"-"+addressNewSelectBean1.getAreaLabel();
                                    addressNewSelectBean.setStrs(address);
                                    addressNewSelectBean.setStr(addressNewSelectBean1.getProvinceLabel()+addressNewSelectBean1.getCityLabel()+addressNewSelectBean1.getAreaLabel());
                                    baseViewHolder.setText(R.id.tv_item_address_xh, address);
                                }
                            } else{
                                baseViewHolder.setText(R.id.tv_item_address_xh,droplocationstr);
                                notifyDataSetChanged();
                            }
                            // The full refresh reruns convert on every row so each label is
                            // rebuilt from the replaced beans.
                            notifyDataSetChanged();
                            // The one listener fires only when the first row is also the only row.
                            if (baseViewHolder.getLayoutPosition() == 0 && getData().size() == 1) {
                                if (mOnClickOneListener != null) {
                                    mOnClickOneListener.onitemClick(baseViewHolder.getLayoutPosition());
                                }
                            }
                            // The preview listener fires on every accepted pick, with the row's
                            // layout position.
                            if (OnitemPrivewListtener!=null){
                                OnitemPrivewListtener.onitemClick(baseViewHolder.getLayoutPosition());
                            }
                        }
                    }
                });



            }
        });

    }

    public interface OnitemAddListtener {
        void onitemClick(int position);
    }

    public void setOnAddClickListener(OnitemAddListtener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnitemAddListtener mOnClickListener;

    public interface OnitemOneListtener {
        void onitemClick(int position);
    }

    public void setOneClickListener(OnitemOneListtener onClickListener) {
        this.mOnClickOneListener = onClickListener;
    }

    public OnitemOneListtener mOnClickOneListener;

    /**
     * Returns the adapter's live list, so callers' changes affect it directly.
     */
    public List<String> getIds() {
        return mIds;
    }

    public interface OnitemPrivewListtener {
        void onitemClick(int position);
    }
    /**
     * The field shares its interface's name; where the simple name could mean either, Java takes
     * the field, as the calls above do.
     */
    public OnitemPrivewListtener OnitemPrivewListtener;

    /**
     * The fully qualified type is needed because the simple name here would resolve to the field.
     */
    public void setOnitemPrivewListtener(com.bravatro.driver.ui.fragment.publishgoods.adapter.PublishGoodsAddressAdapter.OnitemPrivewListtener onitemPrivewListtener) {
        OnitemPrivewListtener = onitemPrivewListtener;
    }
}
