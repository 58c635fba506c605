/*
 * Builds a filter form from filter entries, picking one of three row layouts by each entry's type:
 * 1 is a grid of option chips run by FilterCommonItemAdapter2, 2 is a text field that opens the
 * shared AddressSelectView picker, 3 is a free-text input. Every choice is written back into the
 * entry beans (select flags, value id, value name), so rebinding a row restores it. Picker results
 * for type 2 rows are also kept in hashMap keyed by the entry's real id, which seeds the picker
 * when the row is tapped again. setBackgroundView must be called before any type 2 row is tapped,
 * since the tap and picker callbacks show and hide that view.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.GridSpacingItemDecoration;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterNewDataBean.DataBean, BaseViewHolder> {
    /**
     * View-type codes equal to the type values the entries carry; getItemViewType maps entries
     * onto them.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private Context mContext;
    private View backgroundView;
    private AddressSelectView mAddressSelectView;
    /**
     * Picker selections per type 2 row keyed by real id; getHashMap returns this live map and
     * setHashMap swaps it for another.
     */
    public HashMap<String, List<AddressNewSelectBean>> hashMap = new HashMap<>();
    public CommonFilterAdapter( Context context, List<FilterNewDataBean.DataBean> data){
        super(data);
        addItemType(TYPE_1,R.layout.filter_item_layout);
        addItemType(TYPE_2,R.layout.filter_item_text_layout);
        addItemType(TYPE_3,R.layout.filter_item_et_layout);
        this.mContext = context;
        // One picker for all rows; each tap re-registers its item listener, so the callback always
        // belongs to the last tapped row.
        mAddressSelectView = new AddressSelectView(mContext);
    }

    /**
     * Overlay shown while the picker is open; the type 2 tap and picker callbacks call
     * setVisibility on it, so it must be set first.
     */
    public void setBackgroundView(View view) {
        this.backgroundView = view;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterNewDataBean.DataBean carFitBean) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_1://列表
                baseViewHolder.setText(R.id.filter_item_tv,carFitBean.getTitle());
                RecyclerView rv = baseViewHolder.getView(R.id.filter_item_rv);
                // A new three-column layout manager and a new child adapter are created on every
                // bind of a type 1 row.
                rv.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                // Decorations accumulate on a RecyclerView, so spacing is added only the first
                // time this recycled view is bound.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new GridSpacingItemDecoration(mContext, 3, 4, false));
                }
                int is_multi= carFitBean.getIs_multi();
                // is_multi is passed through unchanged; the child adapter treats 1 as multi-select
                // and any other value as single-select.
                FilterCommonItemAdapter2 itemAdapter = new FilterCommonItemAdapter2(mContext, is_multi);
                rv.setAdapter(itemAdapter);
                // The child adapter flips select flags directly on these beans, so chip choices
                // survive rebinding this row.
                itemAdapter.setList(carFitBean.getData());
                break;
            case TYPE_2://弹框
                baseViewHolder.setText(R.id.filter_item_tv,carFitBean.getTitle());
                TextView textView = baseViewHolder.getView(R.id.filter_type_tv);
                // A null or empty value name gives the grey hint style; a filled one gives the
                // highlighted background with the name as text.
                if(TextUtils.isEmpty(carFitBean.getValueName())){
                    // Binding a type 2 row with no value drops only this row's entry from the map.
                    hashMap.remove(carFitBean.getReal_id());
                    textView.setHint("请选择");
                    textView.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                    baseViewHolder.setBackgroundResource(R.id.filter_type_tv,R.drawable.crice_grey7_grey7_5dp);
                    textView.setText(carFitBean.getValueName());
                }else{
                    baseViewHolder.setBackgroundResource(R.id.filter_type_tv,R.drawable.corners_colorprimary_colorprimary04_5dp);
                    textView.setText(carFitBean.getValueName());
                }
                // Created per bind and captured by the picker callback, which clears and refills
                // it on each pick; this same list object is what gets stored in hashMap.
                List<AddressNewSelectBean> addressSelectBeanList = new ArrayList<>();
                textView.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        backgroundView.setVisibility(View.VISIBLE);
                        // Earlier picks for this row seed the picker; with no stored entry an
                        // empty list is passed, so the picker opens with nothing chosen.
                        List<AddressNewSelectBean> addressNewSelectBeans = hashMap.get(carFitBean.getReal_id());
                        if (addressNewSelectBeans == null){
                            addressNewSelectBeans = new ArrayList<>();
                        }
                        mAddressSelectView.showBottomFitLocation(textView, 0, 1,
                                addressNewSelectBeans, false, true,carFitBean.getTitle());
                        // Registering here on each tap replaces the callback left by whichever row
                        // opened the picker before.
                        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                            @Override
                            public void itemClick(Context context, String id, String address, int Level, List<AddressNewSelectBean> addressNewSelectBeans) {
                                addressSelectBeanList.clear();
                                // Writing the pick back into the bean lets later binds restore it;
                                // an empty address resets the field to the same hint style used
                                // when binding.
                                carFitBean.setValueId(id);
                                carFitBean.setValueName(address);
                                if(TextUtils.isEmpty(address)){
                                    textView.setText("");
                                    textView.setHint("请选择");
                                    textView.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                                    baseViewHolder.setBackgroundResource(R.id.filter_type_tv,R.drawable.crice_grey7_grey7_5dp);
                                }else{
                                    textView.setText(address);
                                    textView.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary04_5dp);
                                }
                                backgroundView.setVisibility(View.GONE);
                                // Copies the picker's current selection into this row's captured
                                // list and stores it under the row's real id for the next tap.
                                addressSelectBeanList.addAll(addressNewSelectBeans);
                                hashMap.put(carFitBean.getReal_id(),addressSelectBeanList);
                            }
                        });
                    }
                });

                // Set on every type 2 bind; the last bound row's listener stays registered, and it
                // only hides the overlay.
                mAddressSelectView.setOnItemDismissClickListener(new AddressSelectView.OnItemDismissClickListener() {
                    @Override
                    public void itemClick() {
                        backgroundView.setVisibility(View.GONE);
                    }
                });

                break;
            case TYPE_3://输入框
                baseViewHolder.setText(R.id.filter_item_tv,carFitBean.getTitle());
                EditText et_ml = (EditText) baseViewHolder.getView(R.id.et_ml);
                //删除多余的TextWatcher
                if (et_ml.getTag() instanceof TextWatcher) {
                    et_ml.removeTextChangedListener((TextWatcher) et_ml.getTag());
                }
                et_ml.setHint("请输入"+ carFitBean.getTitle());
                et_ml.setText(carFitBean.getValueName());
                // Only afterTextChanged acts: it copies the field's full text into the value name
                // and sets the value id to the row's real id.
                TextWatcher tw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String etml = et_ml.getText().toString();
                        carFitBean.setValueId(carFitBean.getReal_id());
                        carFitBean.setValueName(etml);
                    }
                };
                et_ml.addTextChangedListener(tw);
                // Kept in the tag so the next bind of this view can find and remove it.
                et_ml.setTag(tw);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1, 2 and 3 map to the layouts registered in the constructor; any other type value
        // is returned unchanged.
        FilterNewDataBean.DataBean data = getData().get(position);
        if (data.getType() == TYPE_1) {
            return TYPE_1;
        }else if(data.getType() == TYPE_2){
            return TYPE_2;
        }else if(data.getType() == TYPE_3){
            return TYPE_3;
        }
        return data.getType();
    }

    /**
     * Returns the live map itself, so changes by the caller show up in later picker taps.
     */
    public HashMap<String, List<AddressNewSelectBean>> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, List<AddressNewSelectBean>> hashMap) {
        this.hashMap = hashMap;
    }
}
