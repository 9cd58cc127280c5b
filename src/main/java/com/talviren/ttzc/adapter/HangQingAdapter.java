/*
 * Shows ResponeHangQing result records in a RecyclerView using the adapter_huanli row layout, with
 * the list image, name and price of each record. Tapping a row sends the record's id, name, image
 * address, price and type id to XiangQingActivity as String extras. Holders look up their views
 * once. Each bind then fills them from the record at that position and replaces the row's click
 * listener.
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
import com.talviren.ttzc.bean.ResponeHangQing;

import java.util.List;

public class HangQingAdapter extends RecyclerView.Adapter<HangQingAdapter.HangQingViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor, and its size is the item count.
     */
    private List<ResponeHangQing.DataBean.ResultBean> items ;
    public HangQingAdapter(Context context, List<ResponeHangQing.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The default value gives one view type for all rows.
        return super.getItemViewType(position);
    }

    @Override
    public HangQingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is adapter_huanli, so it must contain the four ids the holder looks up.
        return new HangQingViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_huanli, parent, false));
    }

    @Override
    public void onBindViewHolder(HangQingViewHolder holder, final int position) {
        final ResponeHangQing.DataBean.ResultBean item = items.get(position);

        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // For a price of 15 this shows ￥15.00.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                // The detail screen gets a full address made by joining a fixed host and the cover
                // path.
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // Every extra is stored as a String, so the price under key pic and both ids must
                // be read as text.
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

    public class HangQingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public HangQingViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.tv_tupian);
            name =  itemView.findViewById(R.id.tv_name);
            price =  itemView.findViewById(R.id.tv_money);
            container =  itemView.findViewById(R.id.lin_items);

        }

        @Override
        public void onClick(View view) {

            // Only forwards the position while listener is set.
            if (listener != null) {
                listener.onItemClick(itemView, getAdapterPosition());
            }

        }
    }

    private HangQingItemClickListener listener;

    public interface HangQingItemClickListener {
        void onItemClick(View view, int position);
    }
}
