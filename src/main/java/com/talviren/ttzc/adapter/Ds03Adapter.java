/*
 * Turns the ResponeDs03 result list into RecyclerView rows, each showing a list image, the
 * record's name and a yuan price, and makes each row open XiangQingActivity for its record. Views
 * are found once when a holder is created. Each bind reads the record at that position and fills
 * the views. It also attaches a listener that copies the record's fields into String extras before
 * starting the activity.
 */
package com.talviren.ttzc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talviren.commonlib.utils.ImageUtils;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.XiangQingActivity;
import com.talviren.ttzc.bean.ResponeDs03;

import java.util.List;

public class Ds03Adapter extends RecyclerView.Adapter<Ds03Adapter.Ds03ViewHolder> {

    private Context context;
    /**
     * Shared by getItemCount and every bind; the adapter keeps the caller's list itself.
     */
    private List<ResponeDs03.DataBean.ResultBean> items ;
    public Ds03Adapter(Context context, List<ResponeDs03.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Ds03ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row comes from adapter_ds01; the false flag lets RecyclerView attach the row itself.
        return new Ds03ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(Ds03ViewHolder holder, final int position) {
        // The record is captured as final, so the listener opens the record bound here; a later
        // rebind of this holder replaces that listener.
        final ResponeDs03.DataBean.ResultBean item = items.get(position);

        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // Only whole units come from the data, so a price of 9 displays as ￥9.00.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // All five extras are Strings, so numeric values such as id 12 arrive as "12".
                intent.putExtra("id",""+id);
                intent.putExtra("name",title);
                intent.putExtra("img",img);
                intent.putExtra("pic",""+price);
                intent.putExtra("typeid",""+typeid);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Ds03ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public Ds03ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.tv_tupian);
            name =  itemView.findViewById(R.id.tv_name);
            price =  itemView.findViewById(R.id.tv_money);
            container =  itemView.findViewById(R.id.lin_items);

        }

        @Override
        public void onClick(View view) {

            // Passes the adapter position to listener when one is present and otherwise returns
            // without effect.
            if (listener != null) {
                listener.onItemClick(itemView, getAdapterPosition());
            }

        }
    }

    private Ds03ItemClickListener listener;

    public interface Ds03ItemClickListener {
        void onItemClick(View view, int position);
    }
}
