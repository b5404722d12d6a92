/*
 * Shows sign-in tasks in a RecyclerView, each row with an icon, a name and its award text, e.g. an
 * award of 5 displays as "+5魔豆". Rows are bound from the task list passed to the constructor;
 * refreshData rebinds them after that list changes.
 */
package com.evdazo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.me.library.image.ImageLoader;
import com.evdazo.R;
import com.evdazo.model.SignInTask;
import com.evdazo.model.SignInTaskInfo;

import java.util.List;

public class SignInTaskAdapter extends RecyclerView.Adapter<SignInTaskHolder> {
    private List<SignInTask> tasks;
    private Context context;
    private SignInTaskInfo taskInfo;

    public SignInTaskAdapter(List<SignInTask> tasks, Context context) {
        this.tasks = tasks;
        this.context = context;
    }

    public void setTaskInfo(SignInTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void refreshData() {
        // Asks for a full rebind of every row; call it after changing the task list, since the
        // adapter does not watch the list itself.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public SignInTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignInTaskHolder(this, LayoutInflater.from(context).inflate(R.layout.item_award_task_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SignInTaskHolder holder, int position) {
        SignInTask task = tasks.get(position);
        ImageLoader.display(holder.iconView, task.getIcon());
        holder.nameView.setText(task.getName());
        holder.awardView.setText("+" + task.getAward() + "魔豆");
    }
}
