/*
 * Takes pasted supply text and sends it to the view model for batch parsing. A parse result with
 * rows opens PublishBatchGoodsActivity with those rows, while an empty one only shows a toast.
 * Text posted on "BitchGoods" replaces the contents of the input box.
 */
package com.bravatro.driver.ui.fragment.publishgoods;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bravatro.driver.base.BaseFragment;
import com.bravatro.driver.bean.SupplyBatchBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.FragmentPublishBatchGoodsBinding;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.viewmodel.PublishBatchViewModel;

public class PublishBatchGoodsFragment extends BaseFragment<PublishBatchViewModel, FragmentPublishBatchGoodsBinding> {
    /**
     * Last text sent for parsing. It is only set when recognize is tapped and passes the audit
     * check.
     */
    private String mContent;

    @Override
    protected void initView(View RootView) {
    }

    @Override
    protected void initData() {
        viewModel.getSupplyPrease().observe(this, new Observer<SupplyBatchBean>() {
            @Override
            public void onChanged(SupplyBatchBean supplyBatchBean) {
                // An empty row list keeps the user on this screen to type or paste the text again.
                if (supplyBatchBean.getData().isEmpty()) {
                    Utils.showToast("没有货源数据,请手动输入或粘贴货源信息");
                } else {
                    PublishBatchGoodsActivity.actionStartActivity(requireActivity(), supplyBatchBean);
                }
            }
        });
        LiveDataBus.get().with("BitchGoods",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                binding.incRecBatc.edtCopyContent.setText(string);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.incRecBatc.tvClear.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                binding.incRecBatc.edtCopyContent.setText("");
            }
        });

        binding.incRecBatc.tvRecognize.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Nothing is read or sent unless isAudit() returns true.
                if (!isAudit()) {
                    return;
                }
                mContent = binding.incRecBatc.edtCopyContent.getText().toString();
                // Empty input shows a centred toast and sends no request.
                if (TextUtils.isEmpty(mContent)) {
                    Utils.showCenterToast("请输入货源信息");
                } else {
                    viewModel.preaseBatch(getActivity(), mContent);
                    // The keyboard is hidden once the request is sent, and the result arrives
                    // through the getSupplyPrease observer in initData.
                    hideSoftKeyboard(requireActivity());
                }

            }
        });
    }
}
