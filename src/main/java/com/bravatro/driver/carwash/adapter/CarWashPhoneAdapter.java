/*
 * Edits a list of phone numbers in which row 0 is read-only with an add icon, and every later row
 * is editable with a delete icon. Typing writes straight back into the adapter's data at the row's
 * current position. Add taps reach the listener with that position, while delete taps go through
 * the base adapter's child-click handling.
 */
package com.bravatro.driver.carwash.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;

public class CarWashPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
   public OnitemAddListtener mOnClickListener;

    public CarWashPhoneAdapter(Context mContext) {
        super(R.layout.layout_add_phone_item);
        this.mContext = mContext;
        // This registers the delete icon for the base adapter's child-click callback, which is the
        // path by which removal reaches the caller.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.et_phone,s);
        EditText editText=baseViewHolder.getView(R.id.et_phone);
        // Position 0 holds the fixed first number, so it is shown but is neither editable nor
        // deletable.
        if (baseViewHolder.getLayoutPosition()==0){
            baseViewHolder.setVisible(R.id.iv_add,true);
            baseViewHolder.setGone(R.id.iv_delete,true);
            editText.setEnabled(false);
        }else {
            baseViewHolder.setVisible(R.id.iv_add,false);
            baseViewHolder.setVisible(R.id.iv_delete,true);
            editText.setEnabled(true);

        }
        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener!=null){
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });

        // Recycled rows keep their EditText, so the watcher left by an earlier bind is removed
        // first. Otherwise several watchers would keep writing into the data list.
        Object oldWatcher=editText.getTag(R.id.et_phone);
        if (oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read at edit time rather than bind time, so the text lands in
                // the row's current slot.
                int tempPostion=baseViewHolder.getLayoutPosition();
                getData().set(tempPostion,s.toString());

            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored as a tag keyed by the view id, so the next bind can find it and
        // remove it.
        editText.setTag(R.id.et_phone,watcher);

    }

    public void setOnAddClickListener (OnitemAddListtener onclickListen) {
        mOnClickListener = onclickListen;
    }
    public interface OnitemAddListtener {
        void onitemClick(int postion);
    }
}
