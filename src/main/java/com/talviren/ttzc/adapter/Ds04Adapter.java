/*
 * Fills a RecyclerView with ResponeDs04 result records, one adapter_ds01 row each, showing image,
 * name and price. Tapping the row container launches XiangQingActivity. The click hands over the
 * record's id, name, full image address, price and type id as String extras. Holders cache their
 * four views at creation, and each bind overwrites the views and the click listener for the record
 * at that position.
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
import com.talviren.ttzc.bean.ResponeDs04;

import java.util.List;

public class Ds04Adapter extends RecyclerView.Adapter<Ds04Adapter.Ds04ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied, and its size is the row count.
     */
    private List<ResponeDs04.DataBean.ResultBean> items ;
    public Ds04Adapter(Context context, List<ResponeDs04.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default, so all rows share one type.
        return super.getItemViewType(position);
    }

    @Override
    public Ds04ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row must contain the four ids the holder looks up.
        return new Ds04ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(Ds04ViewHolder holder, final int position) {
        final ResponeDs04.DataBean.ResultBean item = items.get(position);

        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // An integer price of 120 becomes ￥120.00.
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
                // Numbers are converted to Strings, so the receiver reads every extra as text,
                // including the price under key pic.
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

    public class Ds04ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public Ds04ViewHolder(View itemView) {
            super(itemView);

            // A missing id here yields null, and binding then fails on that view.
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

    private Ds04ItemClickListener listener;

    public interface Ds04ItemClickListener {
        void onItemClick(View view, int position);
    }
}
