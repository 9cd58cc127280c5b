/*
 * Lists ResponeHeJin result records in a RecyclerView, one adapter_ds01 row per record with image,
 * name and price. A tap on the row container opens XiangQingActivity. Holders find their views
 * once. Each bind reads the record at that position, writes the views, and installs a listener
 * that copies id, name, image address, price and type id into String extras.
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
import com.talviren.ttzc.bean.ResponeHeJin;

import java.util.List;

public class HeJinAdapter extends RecyclerView.Adapter<HeJinAdapter.HeJinViewHolder> {

    private Context context;
    /**
     * The caller's list is used directly, and getItemCount reads its size.
     */
    private List<ResponeHeJin.DataBean.ResultBean> items ;
    public HeJinAdapter(Context context, List<ResponeHeJin.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public HeJinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row detached so RecyclerView can attach it.
        return new HeJinViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(HeJinViewHolder holder, final int position) {
        final ResponeHeJin.DataBean.ResultBean item = items.get(position);

        // Concatenation makes a null list image the text null; the zhanwei placeholder shows
        // meanwhile.
        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // A price of 30 is written as ￥30.00.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                // A fixed host is prefixed to the cover path to make the image address.
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // The integer id is turned into a String, matching the other numeric extras.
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

    public class HeJinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public HeJinViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.tv_tupian);
            name =  itemView.findViewById(R.id.tv_name);
            price =  itemView.findViewById(R.id.tv_money);
            container =  itemView.findViewById(R.id.lin_items);

        }

        @Override
        public void onClick(View view) {

            // A null listener makes this method return without effect; otherwise it gets the
            // current adapter position.
            if (listener != null) {
                listener.onItemClick(itemView, getAdapterPosition());
            }

        }
    }

    private HeJinItemClickListener listener;

    public interface HeJinItemClickListener {
        void onItemClick(View view, int position);
    }
}
