/*
 * Shows an owner's basic profile in a lazily loaded fragment. initView starts with both cards
 * hidden and the empty placeholder shown. initData subscribes to the view model's owner data and
 * error messages. lazyLoad then reads the supply id from the host activity's intent and asks the
 * view model to fetch. When data arrives, showOwner builds a multi-line text and swaps the
 * placeholder for the info card.
 */
package com.bravatro.driver.ui.fragment.owner;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.driver.base.BaseLazyFragment;
import com.bravatro.driver.bean.OwnerBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.FragmentOwnerBasicInformationBinding;
import com.bravatro.driver.ui.owner.OwnerInfoActivity;
import com.bravatro.driver.ui.viewmodel.OwnerInfoViewModel;

/**
 * 货主主页-基本信息
 * The owner is looked up by the supply id the activity was started with (supply/supply_owner).
 * The business card stays hidden: the owner data carries no business field.
 */
public class OwnerInfoFragment extends BaseLazyFragment<OwnerInfoViewModel, FragmentOwnerBasicInformationBinding> {

    @Override
    protected void initView(@NonNull View view) {
        binding.cvBus.setVisibility(View.GONE);
        binding.cvInfo.setVisibility(View.GONE);
        binding.emptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        // showOwner still guards against a null binding.
        viewModel.getOwnerData().observe(getViewLifecycleOwner(), this::showOwner);
        viewModel.getError(getViewLifecycleOwner(), msg -> {
            // Null or empty messages are dropped, so no blank toast appears.
            if (!TextUtils.isEmpty(msg)) {
                Utils.showToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
        // Null when the activity was started without this extra, and it is passed to the view
        // model as is.
        String supplyId = requireActivity().getIntent().getStringExtra(OwnerInfoActivity.SUPPLY_ID);
        viewModel.getOwnerData(requireActivity(), supplyId);
    }

    private void showOwner(OwnerBean.DataDTO owner) {
        // A null owner leaves the empty placeholder visible.
        if (binding == null || owner == null) {
            return;
        }
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(owner.getNickname())) {
            info.append("昵称：").append(owner.getNickname()).append("\n");
        }
        if (!TextUtils.isEmpty(owner.getPhone())) {
            info.append("手机号：").append(owner.getPhone()).append("\n");
        }
        // The IP line is always added, while nickname and phone lines appear only when non-empty.
        // With only a city of Shanghai, the text is just 'IP属地：Shanghai'.
        info.append("IP属地：").append(TextUtils.isEmpty(owner.getCity()) ? "未知" : owner.getCity());
        binding.tvInformation.setText(info.toString());
        binding.cvInfo.setVisibility(View.VISIBLE);
        binding.emptyLl.setVisibility(View.GONE);
    }
}
