/*
 * Binds editable phone rows to a list of ContactPersonBean. The first row shows an add button and
 * every other row a delete button. A tap on add reports the row's position to the add listener,
 * and iv_delete is handled by the base adapter's child-click mechanism. Each keystroke writes the
 * text into that row's bean and forwards it to the edit listener.
 */
package com.bravatro.driver.ui.fragment.publishgoods.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ContactPersonBean;

import java.util.concurrent.atomic.AtomicBoolean;

public class CarAddPhoneAdepater extends BaseQuickAdapter<ContactPersonBean, BaseViewHolder> {
    public AtomicBoolean atomicBoolean = new AtomicBoolean(false);

    public CarAddPhoneAdepater() {
        super(R.layout.layout_car_phone_item);
        // Child-click registration sends taps through the base adapter's child-click listener;
        // iv_add's own click listener, set in convert, replaces whatever listener that view had.
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.iv_add);

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ContactPersonBean contactPersonBean) {
        EditText editText = baseViewHolder.getView(R.id.et_phone);
        // Drop the watcher from an earlier bind so setText below doesn't write into another bean
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        baseViewHolder.setText(R.id.et_phone, contactPersonBean.getPhone());
        // Only the row at layout position 0 offers add, so the first phone row can never be
        // deleted from the list.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_add, true);
            baseViewHolder.setVisible(R.id.iv_delete, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_add, false);
            baseViewHolder.setVisible(R.id.iv_delete, true);
        }
        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after rows are inserted or removed.
                    mOnClickListener.onitemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });


        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean captured by this bind receives the full current text, and the earlier
                // watcher was removed above, so edits reach only the bean now shown.
                contactPersonBean.setPhone(s.toString());
                // The listener gets only the text, not the row position.
                mOnitemEditListtener.onitemClick(s.toString());


            }


        };
        // The watcher is added after setText, so filling the field during bind does not call
        // setPhone or the edit listener.
        editText.addTextChangedListener(textWatcher);
        // The tag holds the watcher so the next convert on this recycled view can find and remove
        // it.
        editText.setTag(textWatcher);
    }

    public void setOnAddClickListener(OnitemAddListtener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnitemAddListtener mOnClickListener;

    public void setmOnitemEditListtener(OnitemEditListtener mOnitemEditListtener) {
        this.mOnitemEditListtener = mOnitemEditListtener;
    }

    public OnitemEditListtener mOnitemEditListtener;

    public interface OnitemAddListtener {
        void onitemClick(int position);
    }

    public interface OnitemEditListtener {
        void onitemClick(String phone);
    }
}
