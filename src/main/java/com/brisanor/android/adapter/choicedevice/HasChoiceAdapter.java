/*
 * Lists the devices already chosen and sets each row's tags and buttons by mode. In group-control
 * mode, the row whose id equals masterId gets the master tag and the go-to button, and every other
 * row gets the secondary tag, with the remove action hidden. Otherwise each row shows the remove
 * action except the one matching curId. Clicks go to the ChoiceClickItemListener, and the mode
 * fields are read both when a row binds and when its action is clicked.
 */
package com.brisanor.android.adapter.choicedevice;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.util.DateUtils;

import java.util.List;

public class HasChoiceAdapter  extends BaseQuickAdapter<ChildEntity, BaseViewHolder> {

    boolean isGroupControl;//判断是否是群控

    String masterId;//如果是群控模式，这是母机id
    /**
     * May be null; both click handlers check it before calling.
     */
    ChoiceClickItemListener choiceClickItemListener;
    /**
     * Id of the row that hides the remove action outside group-control mode.
     */
    String curId;

    public HasChoiceAdapter(int layoutResId, List<ChildEntity> data, ChoiceClickItemListener listener,String curId) {
        super(layoutResId, data);
        choiceClickItemListener = listener;
        this.curId = curId;
    }

    /**
     * 更新群控状态并刷新数据
     * @param masterId 群控母机id
     * @param isGroupControl 判断是否是群控
     */
    public void notifyDataAndStatusChange(String masterId,boolean isGroupControl) {
        this.masterId = masterId;
        this.isGroupControl = isGroupControl;
        notifyDataSetChanged();
    }

    /**
     * Makes the same update without a refresh: rows already drawn keep their old tags until
     * rebound, but the remove click reads isGroupControl at click time and follows the new value
     * at once.
     */
    public void setMasterIdAndGroupStatus(String masterId,boolean isGroupControl) {
        this.masterId = masterId;
        this.isGroupControl = isGroupControl;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChildEntity bean) {
        baseViewHolder.setText(R.id.tv_child_name, bean.getPhoneName());
        // Remaining time is expireTime minus timestamp, passed to DateUtils.longDuring, with no
        // separate expired case here.
        baseViewHolder.setText(R.id.tv_child_time, getContext().getResources().getString(R.string.remaining_time) + DateUtils.longDuring(bean.getExpireTime() - bean.getTimestamp()));
        if (isGroupControl) {//如果是群控（群控是不能进行单独操作的）
            baseViewHolder.setVisible(R.id.tv_control_action,false);
            baseViewHolder.setVisible(R.id.tv_device_type_master,false);
            baseViewHolder.setVisible(R.id.tv_device_type_by,false);
            // Ids are compared as text through String.valueOf, so a null masterId matches no row
            // and every row gets the secondary tag.
            if (String.valueOf(bean.getId()).equals(masterId)) {//是否是母机
                baseViewHolder.setVisible(R.id.tv_device_type_master,true);
                baseViewHolder.setVisible(R.id.goto_control,true);
            }  else {
                baseViewHolder.setVisible(R.id.tv_device_type_by,true);
                baseViewHolder.setVisible(R.id.goto_control,false);
            }
        } else {//不是群控模式（单独控制模式）
            // The row matching curId hides its remove action; a null curId matches no row, so
            // every row shows it.
            if (String.valueOf(bean.getId()).equals(curId)) {
                baseViewHolder.setVisible(R.id.tv_control_action, false);
            } else {
                baseViewHolder.setVisible(R.id.tv_control_action, true);
            }
            baseViewHolder.setVisible(R.id.goto_control,false);
            baseViewHolder.setVisible(R.id.tv_device_type_master,false);
            baseViewHolder.setVisible(R.id.tv_device_type_by,false);
            baseViewHolder.setText(R.id.tv_control_action,getContext().getResources().getString(R.string.remove_group_control));
        }
        // Listeners are set again on each bind and replace those of the row's previous item, so
        // each lambda's bean is the row's current item.
        TextView action = baseViewHolder.findView(R.id.tv_control_action);
        action.setOnClickListener(v -> {
            if (choiceClickItemListener != null && !isGroupControl) {//不是群控可以有移除操作（群控没有这个操作）
                choiceClickItemListener.clickMove(bean);
            }
        });
        TextView goto_control = baseViewHolder.findView(R.id.goto_control);
        goto_control.setOnClickListener(v -> {
            if (choiceClickItemListener != null) {
                choiceClickItemListener.clickGotoGroup();
            }
        });
    }


    /**
     * clickMove gets the row's device when its remove action is tapped outside group-control mode;
     * clickGotoGroup takes no argument.
     */
    public interface ChoiceClickItemListener {
        void clickMove(ChildEntity childEntity);
        void clickGotoGroup();

    }
}
