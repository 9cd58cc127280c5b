/*
 * Displays ResponeFouLong result records as RecyclerView rows built from adapter_ds01, with the
 * list image, name and price of each. A tap opens XiangQingActivity for the record. The holder
 * finds its views once. Every bind fetches the record by position, fills the views, and sets a
 * container listener. That listener packs id, name, cover-based image address, price and type id
 * into String extras.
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
import com.talviren.ttzc.bean.ResponeFouLong;

import java.util.List;

public class FouLongAdapter extends RecyclerView.Adapter<FouLongAdapter.FouLongViewHolder> {

    private Context context;
    /**
     * Used directly as the adapter's data; count and binding read this same list.
     */
    private List<ResponeFouLong.DataBean.ResultBean> items ;
    public FouLongAdapter(Context context, List<ResponeFouLong.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so a single layout is used.
        return super.getItemViewType(position);
    }

    @Override
    public FouLongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FouLongViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(FouLongViewHolder holder, final int position) {
        final ResponeFouLong.DataBean.ResultBean item = items.get(position);

        // The list image is concatenated into a String, so null arrives as the text null; the
        // placeholder covers loading.
        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // A price of 58 reads ￥58.00, with the cents always fixed at zero.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                // The image sent to the detail screen is the cover path behind a fixed host
                // prefix.
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // The id goes in as a String built by concatenation, like the other numeric
                // extras.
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

    public class FouLongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public FouLongViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.tv_tupian);
            name =  itemView.findViewById(R.id.tv_name);
            price =  itemView.findViewById(R.id.tv_money);
            container =  itemView.findViewById(R.id.lin_items);

        }

        @Override
        public void onClick(View view) {

            if (listener != null) {
                listener.onItemClick(itemView, getAdapterPosition());
            }

        }
    }

    private FouLongItemClickListener listener;

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface FouLongItemClickListener {
        void onItemClick(View view, int position);
    }
}
