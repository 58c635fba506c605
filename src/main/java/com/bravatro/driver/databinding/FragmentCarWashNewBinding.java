/*
 * Holds typed references to the views of the fragment_car_wash_new layout, whose root is a
 * LinearLayout. The two inflate overloads build the view tree and pass it to bind, the only route
 * to the private constructor. bind looks up every required child by id and wraps the included
 * toolbar in its own ToolbarLayoutBinding. It then either returns a fully populated binding or
 * throws, naming the first id it could not find. Once built, every field is final and non-null, so
 * callers can use them without checks.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;
import com.bravatro.driver.view.NestedViewPager;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCarWashNewBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final CoordinatorLayout clContent;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout llFit;
    @NonNull
    public final LinearLayout llServiceProject;
    @NonNull
    public final LinearLayout statusBarLl;
    @NonNull
    public final LinearLayout toolBarLl;
    /**
     * Holds a nested binding for the included toolbar rather than the raw View, so the toolbar's
     * own children are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;
    @NonNull
    public final LinearLayout toolbarLinearLayoutLl;
    @NonNull
    public final TextView tvAdress;
    @NonNull
    public final TextView tvFilt;
    @NonNull
    public final TextView tvScreening;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceNum;
    @NonNull
    public final NestedViewPager vpCarPager;
    /**
     * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentCarWashNewBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
            @NonNull CoordinatorLayout clContent, @NonNull ImageView iv, @NonNull LinearLayout llFit,
            @NonNull LinearLayout llServiceProject, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
            @NonNull LinearLayout toolbarLinearLayoutLl, @NonNull TextView tvAdress, @NonNull TextView tvFilt,
            @NonNull TextView tvScreening, @NonNull TextView tvService, @NonNull TextView tvServiceNum,
            @NonNull NestedViewPager vpCarPager) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.clContent = clContent;
        this.iv = iv;
        this.llFit = llFit;
        this.llServiceProject = llServiceProject;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
        this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
        this.tvAdress = tvAdress;
        this.tvFilt = tvFilt;
        this.tvScreening = tvScreening;
        this.tvService = tvService;
        this.tvServiceNum = tvServiceNum;
        this.vpCarPager = vpCarPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentCarWashNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarWashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when parent is given, because parent only
        // supplies layout params. The addView below does the attaching when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_car_wash_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarWashNewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and control breaks out of the block,
        // id still names the view that was missing.
        int id;
        // Breaking out of this labeled block is the only failure route, and reaching the return
        // inside it means all fifteen children were found. Checks run in a fixed order and stop at
        // the first absent view, so later absent views are not reported.
        missingId: {
            id = R.id.banner_view;
            BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            id = R.id.cl_content;
            CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.ll_fit;
            LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
            if (llFit == null) {
                break missingId;
            }
            id = R.id.ll_service_project;
            LinearLayout llServiceProject = ViewBindings.findChildViewById(rootView, id);
            if (llServiceProject == null) {
                break missingId;
            }
            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }
            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }
            id = R.id.toolbar_include;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The included toolbar is bound right after its own null check and before the
            // remaining views are looked up. Anything ToolbarLayoutBinding.bind raises therefore
            // surfaces ahead of any later missing id.
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);
            id = R.id.toolbar_linearLayout_ll;
            LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLinearLayoutLl == null) {
                break missingId;
            }
            id = R.id.tv_adress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }
            id = R.id.tv_filt;
            TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
            if (tvFilt == null) {
                break missingId;
            }
            id = R.id.tv_screening;
            TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
            if (tvScreening == null) {
                break missingId;
            }
            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }
            id = R.id.tv_service_num;
            TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNum == null) {
                break missingId;
            }
            id = R.id.vp_car_pager;
            NestedViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
            if (vpCarPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed. A root of another
            // type fails here with ClassCastException rather than with the missing-id message.
            return new FragmentCarWashNewBinding((LinearLayout) rootView, bannerView, clContent, iv, llFit,
                    llServiceProject, statusBarLl, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl, tvAdress,
                    tvFilt, tvScreening, tvService, tvServiceNum, vpCarPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so if tv_filt is
        // absent the message ends in <package>:id/tv_filt. The local String reuses the label's
        // name, which Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
