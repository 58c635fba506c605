/*
 * Binds the fragment_home2 layout, rooted at a RelativeLayout, to typed fields for its children,
 * among them a TabLayout and a ViewPager2. inflate creates the tree and calls bind. bind resolves
 * fourteen required children by id in a fixed order and builds the binding only when none are
 * missing; otherwise it throws with the resource name of the first missing id. Fields are final,
 * so a binding describes one view tree for its whole life, and a new tree needs a new bind call.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;

public final class FragmentHome2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout featureTitleRl;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivVoiceSeting;
    @NonNull
    public final LinearLayout llVoice;
    /**
     * A Material TabLayout, stored as found; the binding itself does not connect it to viewPager.
     */
    @NonNull
    public final TabLayout mytabSticky;
    @NonNull
    public final LinearLayout newCustomerServiceLl;
    @NonNull
    public final RelativeLayout rlVoiceSeting;
    @NonNull
    public final LinearLayout statusBarLl;
    @NonNull
    public final LinearLayout titleBarLl;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvVoiceOnOff;
    @NonNull
    public final TextView tvVoiceSeting;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The root RelativeLayout given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentHome2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout featureTitleRl,
            @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceSeting, @NonNull LinearLayout llVoice,
            @NonNull TabLayout mytabSticky, @NonNull LinearLayout newCustomerServiceLl,
            @NonNull RelativeLayout rlVoiceSeting, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout titleBarLl, @NonNull TextView toolbarTitle, @NonNull TextView tvSetting,
            @NonNull TextView tvVoiceOnOff, @NonNull TextView tvVoiceSeting, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.featureTitleRl = featureTitleRl;
        this.ivVoice = ivVoice;
        this.ivVoiceSeting = ivVoiceSeting;
        this.llVoice = llVoice;
        this.mytabSticky = mytabSticky;
        this.newCustomerServiceLl = newCustomerServiceLl;
        this.rlVoiceSeting = rlVoiceSeting;
        this.statusBarLl = statusBarLl;
        this.titleBarLl = titleBarLl;
        this.toolbarTitle = toolbarTitle;
        this.tvSetting = tvSetting;
        this.tvVoiceOnOff = tvVoiceOnOff;
        this.tvVoiceSeting = tvVoiceSeting;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are whatever the
     * inflater produces without a container.
     */
    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. Attaching is
        // done afterwards by addView, only when attachToParent is true, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHome2Binding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so the code after the block knows which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block, and the return at its end runs only
        // when all fourteen views were found. Because the first absent id stops the search, a
        // layout missing several views reports only the earliest in this order.
        missingId: {
            id = R.id.feature_title_rl;
            RelativeLayout featureTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (featureTitleRl == null) {
                break missingId;
            }
            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }
            id = R.id.iv_voice_seting;
            ImageView ivVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSeting == null) {
                break missingId;
            }
            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }
            id = R.id.mytab_sticky;
            TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
            if (mytabSticky == null) {
                break missingId;
            }
            id = R.id.new_customer_service_ll;
            LinearLayout newCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
            if (newCustomerServiceLl == null) {
                break missingId;
            }
            id = R.id.rl_voice_seting;
            RelativeLayout rlVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceSeting == null) {
                break missingId;
            }
            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }
            id = R.id.title_bar_ll;
            LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLl == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }
            id = R.id.tv_voice_on_off;
            TextView tvVoiceOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceOnOff == null) {
                break missingId;
            }
            id = R.id.tv_voice_seting;
            TextView tvVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSeting == null) {
                break missingId;
            }
            // This id is written in camel case in the layout, unlike the snake_case ids above, and
            // the R.id constant follows that spelling.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found. A wrong root
            // type therefore shows as ClassCastException, not as a missing-id error.
            return new FragmentHome2Binding((RelativeLayout) rootView, featureTitleRl, ivVoice, ivVoiceSeting, llVoice,
                    mytabSticky, newCustomerServiceLl, rlVoiceSeting, statusBarLl, titleBarLl, toolbarTitle, tvSetting,
                    tvVoiceOnOff, tvVoiceSeting, viewPager);
        }
        // Converts the stored id to its package:type/entry resource name. If tv_voice_on_off is
        // absent, for example, the exception text ends with <package>:id/tv_voice_on_off.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
