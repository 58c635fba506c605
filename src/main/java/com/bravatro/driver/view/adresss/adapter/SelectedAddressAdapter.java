/*
 * Shows the chosen address entries as rows and keeps two parallel lists of the chosen ids and
 * names, which are exposed as comma-joined strings. setList and convert record each entry's id and
 * name by its select type (1 province, 2 city, 3 area) and skip ids already recorded. A row click
 * removes the entry's id and name and then notifies the listener. Only removeSelectList empties
 * both lists; setList does not, so ids from an earlier list stay until they are removed or
 * cleared.
 */
package com.bravatro.driver.view.adresss.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.OnSelectedAddressItemClickListener;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectedAddressAdapter extends BaseQuickAdapter<AddressNewSelectBean, BaseViewHolder> {
    private OnSelectedAddressItemClickListener onSelectedAddressItemClickListener;
    /**
     * Ids and names are parallel lists, appended together in updateSelectId for every entry given
     * to setList. getSelectStr and getSelectNameStr read them in the same order.
     */
    public List<String> selectidList = new ArrayList<>();
    public List<String> selectidStrList = new ArrayList<>();

    private Context mContext;

    public SelectedAddressAdapter(Context mContext) {
        super(R.layout.adapter_item_selection);
        this.mContext = mContext;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The listener must be set before any row click, because the click handler calls it without a
     * check.
     */
    public void setOnSelectionItemClickListener(OnSelectedAddressItemClickListener listener) {
        this.onSelectedAddressItemClickListener = listener;
    }

    @Override
    public void setList(Collection<? extends AddressNewSelectBean> list) {
        // The base class stores the new list first, so getData below returns the entries just
        // given. An entry whose select type is not 1, 2 or 3 records nothing.
        super.setList(list);
        // Every entry's id and name is recorded here, whether or not its row is ever bound.
        for (AddressNewSelectBean addressNewSelectBean : getData()) {
            if (addressNewSelectBean.getSelectType() == 1) {
                updateSelectId(addressNewSelectBean.getProvinceValue(), addressNewSelectBean.getProvinceLabel());
            } else if (addressNewSelectBean.getSelectType() == 2) {
                updateSelectId(addressNewSelectBean.getCityValue(), addressNewSelectBean.getCityLabel());
            } else if (addressNewSelectBean.getSelectType() == 3) {
                updateSelectId(addressNewSelectBean.getAreaValue(), addressNewSelectBean.getAreaLabel());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressNewSelectBean addressNewSelectBean) {
        // Binding a row records its id and name again; updateSelectId skips ids already recorded.
        if (addressNewSelectBean.getSelectType() == 1) {
            holder.setText(R.id.select_area_tv, addressNewSelectBean.getProvinceLabel());
            updateSelectId(addressNewSelectBean.getProvinceValue(), addressNewSelectBean.getProvinceLabel());
        } else if (addressNewSelectBean.getSelectType() == 2) {
            holder.setText(R.id.select_area_tv, addressNewSelectBean.getCityLabel());
            updateSelectId(addressNewSelectBean.getCityValue(), addressNewSelectBean.getCityLabel());
        } else if (addressNewSelectBean.getSelectType() == 3) {
            holder.setText(R.id.select_area_tv, addressNewSelectBean.getAreaLabel());
            updateSelectId(addressNewSelectBean.getAreaValue(), addressNewSelectBean.getAreaLabel());
        }

        // The id and name are removed before the listener runs, so the listener sees the lists
        // without them. The row itself stays in the adapter's data.
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (addressNewSelectBean.getSelectType() == 1) {
                    removeSelectId(addressNewSelectBean.getProvinceValue(), addressNewSelectBean.getProvinceLabel());
                } else if (addressNewSelectBean.getSelectType() == 2) {
                    removeSelectId(addressNewSelectBean.getCityValue(), addressNewSelectBean.getCityLabel());
                } else if (addressNewSelectBean.getSelectType() == 3) {
                    removeSelectId(addressNewSelectBean.getAreaValue(), addressNewSelectBean.getAreaLabel());
                }
                onSelectedAddressItemClickListener.itemClick(mContext, addressNewSelectBean);
            }
        });
    }


    /**
     * Duplicates are found by id alone. With ids [a], a call to updateSelectId(a, X) changes
     * neither list and keeps the first name recorded for a.
     */
    public void updateSelectId(String id, String name) {
        if (selectidList != null && !selectidList.contains(id)) {
            selectidList.add(id);
            selectidStrList.add(name);
        }
    }

    /**
     * Only the id is used to find the position, and the name argument is not consulted. An unknown
     * id, or empty lists, leaves both lists unchanged.
     */
    public void removeSelectId(String id, String name) {
        if (selectidList != null && selectidList.size() > 0) {
            if (selectidList.contains(id)) {
                // The name is removed at the same position as the id, keeping the lists parallel.
                int index = selectidList.indexOf(id);
                selectidList.remove(index);
                selectidStrList.remove(index);
            }
        }
    }

    /**
     * Clears ids and names together, so the lists stay the same length.
     */
    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectidStrList.clear();
        }
    }


    /**
     * A comma is appended after every id and the last character is then cut. For example, ids [10,
     * 20] build "10,20," and return "10,20". An empty list returns an empty string.
     */
    public String getSelectStr() {
        StringBuilder strSelectId = new StringBuilder();
        if (selectidList != null) {
            for (int s = 0; s < selectidList.size(); s++) {
                strSelectId.append(selectidList.get(s)).append(",");
            }
            String reservello = strSelectId.toString();
            if (TextUtils.isEmpty(reservello))
                return "";
            else
                return reservello.substring(0, reservello.length() - 1);
        } else
            return "";

    }

    /**
     * Joins the names the same way getSelectStr joins the ids, so the two strings list their items
     * in matching order.
     */
    public String getSelectNameStr() {
        StringBuilder strSelectId = new StringBuilder();
        if (selectidStrList != null) {
            for (int s = 0; s < selectidStrList.size(); s++) {
                strSelectId.append(selectidStrList.get(s)).append(",");
            }
            String reservello = strSelectId.toString();
            if (TextUtils.isEmpty(reservello))
                return "";
            else
                return reservello.substring(0, reservello.length() - 1);
        } else
            return "";
    }
}
