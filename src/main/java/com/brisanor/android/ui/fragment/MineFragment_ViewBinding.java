/*
 * Connects MineFragment's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each view by id inside the source view and assigns it to the matching field
 * of the fragment. unbind sets all those fields back to null, which is why the fragment
 * null-checks its views in callbacks that can run afterwards.
 */
package com.brisanor.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {

    private MineFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails if the id is not found or the view has
     * the wrong type; the quoted field name identifies the field in that error. The target is kept
     * so that unbind can clear the same fields.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.drawer_img_head, "field 'imgHead'", CircleImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.drawer_tv_nick, "field 'tvNick'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'tvUserId'", TextView.class);
        target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_myinfo, "field 'llMyInfo'", LinearLayout.class);
        target.tvCPHNum = Utils.findRequiredViewAsType(source, R.id.tv_cph_num, "field 'tvCPHNum'", TextView.class);
        target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
        target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
        target.rlPrivacy = Utils.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
        target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
        target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
        target.llCustomerCenter = Utils.findRequiredViewAsType(source, R.id.ll_customer_center, "field 'llCustomerCenter'", LinearLayout.class);
        target.llSVIP = Utils.findRequiredViewAsType(source, R.id.ll_head_bottom, "field 'llSVIP'", LinearLayout.class);
        target.llTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    }

    /**
     * Can succeed once per instance. The target reference is nulled before the fields are cleared,
     * so a second call finds null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set, so later access through the fragment sees null
        // instead of a detached view.
        target.imgHead = null;
        target.tvNick = null;
        target.tvUserId = null;
        target.llMyInfo = null;
        target.tvCPHNum = null;
        target.tvTicketNum = null;
        target.rlAgree = null;
        target.rlPrivacy = null;
        target.rlBusiness = null;
        target.rlFeedback = null;
        target.rlShare = null;
        target.llRecord = null;
        target.llAuth = null;
        target.llCustomerCenter = null;
        target.llSVIP = null;
        target.llTicket = null;
        target.ivSetting = null;
    }
}
