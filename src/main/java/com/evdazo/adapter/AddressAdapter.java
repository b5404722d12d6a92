package com.evdazo.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.http.ResponseCallback;
import com.me.library.popdialog.CustomDialog;
import com.me.library.popdialog.DialogUtil;
import com.evdazo.R;
import com.evdazo.activity.AddressActivity;
import com.evdazo.activity.AddressListActivity;
import com.evdazo.api.EvdazoApi;
import com.evdazo.model.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<GoodsViewHolder3> implements View.OnClickListener {

    final AddressListActivity activity;
    final List<Address> addressList;
    final List<Address> addresses;
    final EvdazoApi addressApi;
    int defaultPosition = -1;
    int selectedPosition;
    int currentPosition;
    boolean deletingDefault;
    boolean isDefault;

    ResponseCallback responseCallback = new AddressCallback(this);

    public AddressAdapter(AddressListActivity activity, List<Address> addresses) {
        this.activity = activity;
        this.addressList = addresses;
        this.addresses = addresses;
        this.addressApi = new EvdazoApi(activity);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public GoodsViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder3(this, LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder3 holder, int position) {
        Address address = addresses.get(position);
        holder.titleView.setText(address.getName());
        holder.countView.setText(address.getMobile());
        holder.dateView.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getStreet());
        if (address.getStatus() == 1) {
            defaultPosition = position;
            holder.tagView.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        holder.statusView.setTag(position);
        holder.timeView.setTag(position);
        holder.priceView.setTag(position);
        holder.statusView.setOnClickListener(this);
        holder.timeView.setOnClickListener(this);
        holder.priceView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.order_careful_quantity:
                currentPosition = defaultPosition;
                selectedPosition = position;
                CustomDialog dialog = DialogUtil.showDefaultDialog(activity, R.layout.dialog_default, true);
                ((TextView) dialog.findViewById(R.id.text_dialog_title)).setText("设为默认收货地址？");
                dialog.findViewById(R.id.button_new_address).setVisibility(View.GONE);
                dialog.findViewById(R.id.button_dialog_confirm).setOnClickListener(new AddressSelectListener(this, dialog));
                break;
            case R.id.goods_time:
                activity.startActivity(new Intent(activity, AddressActivity.class).putExtra("address", addresses.get(position)));
                break;
            case R.id.order_message_price:
                deletingDefault = position == defaultPosition;
                addressApi.deleteAddress(addresses.get(position).getId(), responseCallback);
                break;
        }
    }
}
