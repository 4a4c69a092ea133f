/*
 * Lists the user's device groups in a drag-reorderable list where each group can be renamed or
 * deleted, and new groups can be added, all through GroupManagePresenter. initView wires the title
 * bar and the add button, builds the list in initGroupList, then requests the groups. The
 * presenter answers through getAllList, addGroup, deleteGroup and sortGroup. Tapping finish
 * uploads each group's ID with its current position, and the screen closes only when sortGroup is
 * called back.
 */
package com.brisanor.android.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.adapter.GroupAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.UploadGroupSortBean;
import com.brisanor.android.callback.ItemTouchCallBack;
import com.brisanor.android.contract.GroupManageContract;
import com.brisanor.android.presenter.GroupManagePresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.json.GsonUtil;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组管理
 */
public class GroupManageActivity extends AbstractUniversalActivity implements GroupManageContract.View {

    /**
     * Created and attached in createPresenter; initView and every listener depend on it.
     */
    GroupManagePresenter mGroupManagePresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.group_list)
    RecyclerView listGroup;
    @BindView(R.id.tv_add_group)
    TextView tvAddGroup;

    private GroupAdapter groupAdapter;
    /**
     * Starting list handed to the adapter; deleteGroup removes beans from it.
     */
    private List<GroupPhoneBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initView() {

        tvTitle.setText(R.string.title_group);

        tvRight.setText(R.string.finish);
        // Positions come from the adapter's current order after dragging. For example, groups 12
        // then 4 give entries 12 with sorted 0 and 4 with sorted 1, serialized to JSON by
        // GsonUtil.
        tvRight.setOnClickListener(v -> {
            //返回数据变更，并上传分组排序
            setResult(RESULT_OK);
            List<GroupPhoneBean> data = groupAdapter.getData();
            List<UploadGroupSortBean> sorts = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                UploadGroupSortBean sortBean = new UploadGroupSortBean();
                sortBean.setId(data.get(i).getId());
                sortBean.setSorted(i);
                sorts.add(sortBean);
            }
            String sortJson = GsonUtil.objectToJson(sorts);
            LogUtils.d("wq", sortJson);
            mGroupManagePresenter.sortGroup(SaveValueToShared.getInstance().getTokenFromSP(GroupManageActivity.this)
                    , sortJson);
        });

        // An empty name is rejected with a toast. A non-empty name is sent to the presenter, and
        // the addGroup callback then reloads the whole list.
        tvAddGroup.setOnClickListener(view -> DialogUtil.showEditDialog(this, 10, new DialogUtil.OnClickBtnOkListener() {
            @Override
            public void onClickBtnok(EditText editTextName, EditText etDay) {
                //添加分组
                String s = String.valueOf(editTextName.getText());
                LogUtils.d("wq", s);
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(GroupManageActivity.this, R.string.toast_input_group_name);
                    return;
                }
                mGroupManagePresenter.addGroup(SaveValueToShared.getInstance().getTokenFromSP(GroupManageActivity.this), s);
            }

            @Override
            public void onClickBtncancel() {
                //点击取消按钮，不做事
            }
        }));

        //分组列表展示
        initGroupList();
        //获取分组列表
        mGroupManagePresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    protected void createPresenter() {
        mGroupManagePresenter = new GroupManagePresenter();
        mGroupManagePresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    /**
     * ItemTouchCallBack forwards drag events to groupAdapter, which reorders its data; that order
     * is what the finish button uploads.
     */
    private void initGroupList() {
        //列表布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listGroup.setLayoutManager(manager);

        //列表适配器
        groupAdapter = new GroupAdapter(R.layout.item_group, list);

        //ItemTouch
        ItemTouchCallBack touchCallBack = new ItemTouchCallBack();
        touchCallBack.setOnItemTouchListener(groupAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallBack);

        listGroup.setAdapter(groupAdapter);
        //设置分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.vertical_recycler_divider));
        listGroup.addItemDecoration(dividerItemDecoration);
        itemTouchHelper.attachToRecyclerView(listGroup);

        //ItemChildClick
        groupAdapter.setOnBtnDeleteListener((baseViewHolder, bean) -> {
            // The holder and bean are passed along so the deleteGroup callback knows which bean to
            // drop.
            mGroupManagePresenter.deleteGroup(SaveValueToShared.getInstance().getTokenFromSP(this)
                    , bean.getId(), baseViewHolder, bean);

        });
        // A rename updates the bean and its TextView only inside OnGroupUpdateSuccess, so a failed
        // update leaves the old name shown.
        groupAdapter.setOnChangeNameListener((baseViewHolder, bean, tvName) -> DialogUtil.showEditDialog(this, 10, new DialogUtil.OnClickBtnOkListener() {
            @Override
            public void onClickBtnok(EditText editTextName, EditText etDay) {
                //修改名字
                String s = String.valueOf(editTextName.getText());
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(GroupManageActivity.this, R.string.toast_input_group_name);
                    return;
                }
                mGroupManagePresenter.updateGroup(SaveValueToShared.getInstance().getTokenFromSP(GroupManageActivity.this)
                        , bean.getId(), String.valueOf(editTextName.getText()), new GroupManagePresenter.OnGroupUpdate() {
                            @Override
                            public void OnGroupUpdateSuccess() {
                                bean.setGroupName(s);
                                tvName.setText(String.valueOf(editTextName.getText()));
                            }
                        });
            }

            @Override
            public void onClickBtncancel() {
                //点击取消按钮，不做事
            }
        }));
    }

    //更新列表
    @Override
    public void getAllList(List<GroupPhoneBean> groupPhoneBeans) {
        // A null or empty result leaves the current list untouched instead of clearing it.
        if (groupPhoneBeans == null) {
            return;
        }
        if (groupPhoneBeans != null && groupPhoneBeans.size() == 0) {
            return;
        }
        groupAdapter.setList(groupPhoneBeans);
    }

    @Override
    public void addGroup() {
        // After adding a group, the full list is fetched again so the new group appears in server
        // order.
        mGroupManagePresenter.getAllList(SaveValueToShared.getInstance().getTokenFromSP(this));
    }

    @Override
    public void deleteGroup(BaseViewHolder baseViewHolder, GroupPhoneBean bean) {
        //删除列表
        list.remove(bean);
        // Refreshes every row after the removal.
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void sortGroup() {
        // The activity closes only once the sort upload has succeeded.
        finish();
    }

    @Override
    public void updateGroup() {

    }

    /**
     * The back key also returns RESULT_OK, the same as the finish button, but without uploading
     * the order.
     */
    @Override
    public void onBackPressed() {
        //点击控件后返回
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog that DialogUtil still shows.
        DialogUtil.dismissCommonDialog();
    }
}
