/*
 * Builds a filter form from filter entries, choosing among three row layouts by each entry's type:
 * 1 is a four-column grid of option chips run by FilterCommonItemAdapter, 2 is a text field
 * opening the shared AddressSelectView picker, 3 is a free-text input. Chip flags, value ids and
 * value names are written back into the entry beans, so binding a row again shows the stored
 * choice. Each type 2 row's picker result is also saved in hashMap under the entry's real id, and
 * that saved list seeds the picker when the same row is tapped again. The overlay from
 * setBackgroundView must be in place before a type 2 row is tapped, because tapping and the picker
 * callbacks toggle its visibility.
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
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.AddressSelectView;
import com.bravatro.driver.view.adresss.OnAddressSelectItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonNewFilterAdapter extends BaseMultiItemQuickAdapter<ChildFitBean.DataDTO.DataXDTO, BaseViewHolder> {
    /**
     * View-type codes that equal the entries' own type values, as mapped in getItemViewType.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private Context mContext;
    private View backgroundView;
    private AddressSelectView mAddressSelectView;
    /**
     * Picker selections for each type 2 row keyed by real id; getHashMap hands out this live map
     * and setHashMap replaces it.
     */
    public HashMap<String, List<AddressNewSelectBean>> hashMap = new HashMap<>();
    public CommonNewFilterAdapter( Context context, List<ChildFitBean.DataDTO.DataXDTO> data){
        super(data);
        addItemType(TYPE_1,R.layout.filter_item_layout);
        addItemType(TYPE_2,R.layout.filter_item_text_layout);
        addItemType(TYPE_3,R.layout.filter_item_et_layout);
        this.mContext = context;
        // A single picker serves every row; each tap re-registers its item callback, so it reports
        // to the row tapped last.
        mAddressSelectView = new AddressSelectView(mContext);
    }

    /**
     * Overlay shown while the picker is open; type 2 taps and picker callbacks call setVisibility
     * on it without checking, so set it before use.
     */
    public void setBackgroundView(View view) {
        this.backgroundView = view;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChildFitBean.DataDTO.DataXDTO carFitBean) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_1://列表
                baseViewHolder.setText(R.id.filter_item_tv,carFitBean.getTitle());
                RecyclerView rv = baseViewHolder.getView(R.id.filter_item_rv);
                // A new four-column layout manager and a new child adapter are made on each bind
                // of a type 1 row.
                rv.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                // Decorations pile up on a reused RecyclerView, so spacing is added only when none
                // is present yet.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new GridSpacingItemDecoration(mContext, 4, 5, false));
                }
                boolean isTrue;
                int is_multi= carFitBean.getIs_multi();
                // Turns the int flag into the child adapter's boolean: 1 means multi-select, any
                // other value means single-select.
                if (is_multi==1){
                    isTrue=true;
                }else{
                    isTrue=false;
                }
                FilterCommonItemAdapter itemAdapter = new FilterCommonItemAdapter(mContext, isTrue);
                rv.setAdapter(itemAdapter);
                // The child adapter changes select flags on these beans in place, so chip choices
                // persist when this row is rebound.
                itemAdapter.setList(carFitBean.getData());
                break;
            case TYPE_2://弹框
                baseViewHolder.setText(R.id.filter_item_tv,carFitBean.getTitle());
                TextView textView = baseViewHolder.getView(R.id.filter_type_tv);
                // A null or empty value name gets the grey hint style; otherwise the highlighted
                // background shows the stored name.
                if(TextUtils.isEmpty(carFitBean.getValueName())){
                    // Binding a type 2 row without a value drops only that row's stored entry.
                    hashMap.remove(carFitBean.getReal_id());
                    textView.setHint("请选择");
                    textView.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                    baseViewHolder.setBackgroundResource(R.id.filter_type_tv,R.drawable.crice_grey7_grey7_5dp);
                    textView.setText(carFitBean.getValueName());
                }else{
                    baseViewHolder.setBackgroundResource(R.id.filter_type_tv,R.drawable.corners_colorprimary_colorprimary04_5dp);
                    textView.setText(carFitBean.getValueName());
                }
                // Made per bind and captured by the picker callback, which empties and refills it
                // on every pick before putting this same object in hashMap.
                List<AddressNewSelectBean> addressSelectBeanList = new ArrayList<>();
                textView.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        backgroundView.setVisibility(View.VISIBLE);
                        // Earlier picks for this row are handed to the picker; with nothing stored
                        // an empty list is passed, so it opens with no selection.
                        List<AddressNewSelectBean> addressNewSelectBeans = hashMap.get(carFitBean.getReal_id());
                        if (addressNewSelectBeans == null){
                            addressNewSelectBeans = new ArrayList<>();
                        }
                        mAddressSelectView.showBottomFitLocation(textView, 0, 1,
                                addressNewSelectBeans, false, true,carFitBean.getTitle());
                        // Re-registered on each tap, replacing whatever callback the previously
                        // tapped row left on the shared picker.
                        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {
                            @Override
                            public void itemClick(Context context, String id, String address, int Level, List<AddressNewSelectBean> addressNewSelectBeans) {
                                addressSelectBeanList.clear();
                                // The pick is stored in the bean so later binds restore it; an
                                // empty address puts the field back to the hint style used at bind
                                // time.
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
                                // The picker's current selection is copied into the captured list,
                                // which is then stored under the row's real id for the next tap.
                                addressSelectBeanList.addAll(addressNewSelectBeans);
                                hashMap.put(carFitBean.getReal_id(),addressSelectBeanList);
                            }
                        });
                    }
                });

                // Registered on each type 2 bind; the last bound row's listener remains, and all
                // it does is hide the overlay.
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
                // Only afterTextChanged does work: it saves the field's whole text as the value
                // name and the row's real id as the value id.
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
                // Tagging the watcher lets the next bind of this view detach it.
                et_ml.setTag(tw);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1, 2 and 3 select the layouts registered in the constructor; any other value is
        // returned as the view type unchanged.
        ChildFitBean.DataDTO.DataXDTO data = getData().get(position);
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
     * Hands out the live map rather than a copy, so caller changes affect later picker taps.
     */
    public HashMap<String, List<AddressNewSelectBean>> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, List<AddressNewSelectBean>> hashMap) {
        this.hashMap = hashMap;
    }
}
