/*
 * Shows reward tasks from several groups as one flat RecyclerView list, with a group header on the
 * first task of each group. The constructor only keeps the group list. getItemCount stays 0 until
 * refreshData flattens the groups into the parallel tasks and groupNames lists. Binding decides
 * whether a row can be tapped. onClick then acts on the task's openWay: it opens a web page, a
 * browser, or an app screen, or for openWay 7 it requests a share link. The share listener and the
 * response callback are both built with this adapter, so they reach its context and fields.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.PlatformActionListener;

import com.ab.callback.ResponseCallback;
import com.me.library.image.ImageLoader;
import com.me.library.share.ShareContent;
import com.me.library.ui.BaseActivity;
import com.me.library.ui.H5Activity;
import com.evdazo.R;
import com.evdazo.activity.AddressListActivity;
import com.evdazo.activity.CrazyActivity2;
import com.evdazo.activity.FollowWechartActivity;
import com.evdazo.activity.InviteFriendsActivity2;
import com.evdazo.activity.RechargeActivity;
import com.evdazo.activity.RegisterActivity;
import com.evdazo.activity.SearchCategoryActivity;
import com.evdazo.activity.WinRecordActivity;
import com.evdazo.api.ApiUrls;
import com.evdazo.api.EvdazoApi;
import com.evdazo.global.MyApplication;
import com.evdazo.model.SignInUserTask;
import com.evdazo.model.UserTask;

import java.util.ArrayList;
import java.util.List;

public class UserTaskGroupAdapter extends RecyclerView.Adapter<UserTaskGroupHolder> implements View.OnClickListener {
    private List<SignInUserTask> groups;
    /**
     * Read together with groupNames: the same index in both lists describes one row.
     */
    private List<UserTask> tasks = new ArrayList<UserTask>();
    private List<String> groupNames = new ArrayList<String>();
    Context context;
    EvdazoApi api;
    ShareContent shareContent;
    String platformName;
    /**
     * Both the listener and the callback get this adapter, so they share its state.
     */
    PlatformActionListener listener = new ShareResultListener(this);
    ResponseCallback callback = new FriendShareCallback(this);

    public UserTaskGroupAdapter(List<SignInUserTask> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    public void refreshData() {
        tasks.clear();
        groupNames.clear();
        for (SignInUserTask group : groups) {
            // For example, groups A with tasks a1 and a2 and B with b1 give tasks [a1, a2, b1] and
            // names ["A", null, "B"].
            for (int i = 0; i < group.getData().size(); i++) {
                tasks.add(group.getData().get(i));
                groupNames.add(i == 0 ? group.getName() : null);
            }
        }
        // A full refresh is needed because every position can move when the groups change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public UserTaskGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserTaskGroupHolder(this, LayoutInflater.from(context).inflate(R.layout.item_award_task_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(UserTaskGroupHolder holder, int position) {
        UserTask task = tasks.get(position);
        String groupName = groupNames.get(position);
        // A null name means the task is not first in its group, so the header area is hidden.
        holder.infoLayout.setVisibility(groupName == null ? View.GONE : View.VISIBLE);
        holder.titleView.setText(groupName);
        holder.subtitleView.setText(task.getName());
        ImageLoader.display(holder.avatarView, task.getIcon());
        // An award of 5 shows as "+5魔豆".
        holder.awardView.setText("+" + task.getAward() + "魔豆");
        // A row is open for users who are not logged in, and for logged-in users when isJoin is 1.
        // Any other isJoin value shows the highlight colour and ignores taps.
        boolean open = !MyApplication.getInstance().isLogin || task.getIsJoin() == 1;
        holder.awardView.setTextColor(context.getResources().getColor(open ? R.color.text_large_white : R.color.text_highlight_light));
        holder.taskRow.setTag(task);
        holder.taskRow.setClickable(open);
        // Passing null removes a listener left from this holder's earlier binding.
        holder.taskRow.setOnClickListener(open ? this : null);
    }

    @Override
    public void onClick(View view) {
        // The task comes from the tag set in onBindViewHolder.
        UserTask task = (UserTask) view.getTag();
        // An openWay that no case matches, such as 2 or 4, makes the tap do nothing.
        switch (task.getOpenWay()) {
            case 1:
                context.startActivity(new Intent(context, H5Activity.class)
                        .putExtra("intent_title", context.getResources().getString(R.string.title_activity_h5))
                        .putExtra("intent_url", task.getUrl()));
                break;
            case 3:
                // The task's URL is handed to any app that can view it, not to the in-app web
                // page.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(task.getUrl())));
                break;
            case 5:
                context.startActivity(new Intent(context, SearchCategoryActivity.class));
                break;
            case 6:
                context.startActivity(new Intent(context, CrazyActivity2.class));
                break;
            case 7:
                // The API object is created only when the first share-link request needs it, then
                // reused.
                if (api == null) {
                    api = new EvdazoApi(context);
                }
                ((BaseActivity) context).showLoadingDialog();
                api.getShareFriendsLink(callback);
                break;
            case 8:
                context.startActivity(new Intent(context, RegisterActivity.class));
                break;
            case 9:
                // Extra request parameters go as parallel key and value arrays. Here the single
                // key "header" is paired with the current user's heading.
                context.startActivity(new Intent(context, H5Activity.class).putExtra("intent_title", "魔豆商城")
                        .putExtra("intent_url", ApiUrls.pageBase + ApiUrls.creditIndexUrl).putExtra("intent_params_key", new String[]{"header"})
                        .putExtra("intent_params_value", new String[]{MyApplication.getInstance().user.getHeading()}));
                break;
            case 10:
                context.startActivity(new Intent(context, WinRecordActivity.class));
                break;
            case 11:
                context.startActivity(new Intent(context, AddressListActivity.class));
                break;
            case 12:
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            case 13:
                context.startActivity(new Intent(context, InviteFriendsActivity2.class));
                break;
            case 14:
                context.startActivity(new Intent(context, FollowWechartActivity.class));
                break;
        }
    }
}
