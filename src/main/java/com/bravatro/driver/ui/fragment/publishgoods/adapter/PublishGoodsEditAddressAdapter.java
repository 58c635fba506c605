/*
 * Renders destination-address rows for editing, showing each bean's stored strs text. Row 0 shows
 * add and the others delete. A row tap opens the shared AddressSelectView at the row's current ids
 * and text. The picked bean replaces the row's data, gets a new display string, and the list is
 * refreshed. The one and preview listeners are then notified. Each tap reassigns the picker's
 * listener, so only the most recently tapped row receives results.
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

public class PublishGoodsEditAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and shared by every row.
     */
    private AddressSelectView mAddressSelectView;
    private List<AddressNewSelectBean> mEndAddressSelectBeanList = new ArrayList<>();
    private List<String> mIds = new ArrayList<>();

    public PublishGoodsEditAddressAdapter(Context context) {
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
        // The label comes only from getStrs(), which the picker callback below fills in.
        if (!TextUtils.isEmpty(item.getStrs())) {
            baseViewHolder.setText(R.id.tv_item_address_xh, item.getStrs());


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

                if (!TextUtils.isEmpty(item.getStrs())) {
                    // Passes the row's stored code and text so the picker can open at the current
                    // location.
                    mAddressSelectView.showLocation(item.getIds(),item.getStrs(),1,true,false);
                } else {
                    mAddressSelectView.showLocation(item.getIds(),item.getStrs(),1,true,false);
                }

                mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                    @Override
                    public void itemClick(Context context, String droplocationcode, String droplocationstr, int type, List<AddressNewSelectBean> addressNewSelectBeans) {

                       // Any non-empty location string is applied whatever the result type, unlike
                       // the type-1 check in PublishGoodsAddressAdapter.
                       if (!TextUtils.isEmpty(droplocationstr)) {
                            int postion = getItemPosition(item);
                           // The first returned bean replaces the row's data and carries the
                           // picked code as its ids.
                           AddressNewSelectBean addressNewSelectBean = addressNewSelectBeans.get(0);
                            addressNewSelectBean.setIds(droplocationcode);
                            getData().set(postion,addressNewSelectBean);
                            mEndAddressSelectBeanList.addAll(addressNewSelectBeans);
                           AddressNewSelectBean addressNewSelectBean1 = addressNewSelectBeans.get(0);
                            if (!TextUtils.isEmpty(addressNewSelectBean1.getFlag())){
                                // With flag "1" only strs is set ("A-B" for province A, city B);
                                // str keeps the value the picker returned.
                                if (addressNewSelectBean1.getFlag().equals("1")){
                                  String   address =addressNewSelectBean1.getProvinceLabel()+"-"+addressNewSelectBean1.getCityLabel();
                                    addressNewSelectBean.setStrs(address);
                                    baseViewHolder.setText(R.id.tv_item_address_xh, address);
                                }else {
                                    String   address =addressNewSelectBean1.getProvinceLabel()+"-"+addressNewSelectBean1.getCityLabel()+"-"+addressNewSelectBean1.getAreaLabel();
                                    addressNewSelectBean.setStrs(address);
                                    // For A, B, C, strs becomes "A-B-C" and str "ABC".
                                    addressNewSelectBean.setStr(addressNewSelectBean1.getProvinceLabel()+addressNewSelectBean1.getCityLabel()+addressNewSelectBean1.getAreaLabel());
                                    baseViewHolder.setText(R.id.tv_item_address_xh, address);
                                }
                            } else{
                                baseViewHolder.setText(R.id.tv_item_address_xh,droplocationstr);
                                notifyDataSetChanged();
                            }
                            // The full refresh reruns convert so every row redraws from its
                            // current bean's strs.
                            notifyDataSetChanged();
                            // A change to the first row always fires the one listener, however
                            // many rows exist.
                            if (baseViewHolder.getLayoutPosition() == 0) {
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

    public List<String> getIds() {
        return mIds;
    }

    public interface OnitemPrivewListtener {
        void onitemClick(int position);
    }
    /**
     * The field shares its interface's name; Java resolves the simple name to the field wherever
     * both could apply.
     */
    public OnitemPrivewListtener OnitemPrivewListtener;

    public void setOnitemPrivewListtener(com.bravatro.driver.ui.fragment.publishgoods.adapter.PublishGoodsEditAddressAdapter.OnitemPrivewListtener onitemPrivewListtener) {
        OnitemPrivewListtener = onitemPrivewListtener;
    }
}
