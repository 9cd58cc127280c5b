/*
 * Lists the ResultBean records of ResponeDs01 in a RecyclerView, one row per record showing image,
 * name and price, and opens XiangQingActivity when a row is tapped. Each holder finds its four
 * views once. Each bind then fills those views from the record at that position and installs a
 * click listener that copies the record into Intent extras.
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
import com.talviren.ttzc.bean.ResponeDs01;

import java.util.List;

public class Ds01Adapter extends RecyclerView.Adapter<Ds01Adapter.Ds01ViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied, so item count and binding follow the caller's list.
     */
    private List<ResponeDs01.DataBean.ResultBean> items ;
    public Ds01Adapter(Context context, List<ResponeDs01.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Ds01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies the
        // layout params.
        return new Ds01ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(Ds01ViewHolder holder, final int position) {
        final ResponeDs01.DataBean.ResultBean item = items.get(position);

        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // An integer price of 25 shows as ￥25.00, so the cents are always written as zero.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                // The full image address for the detail screen is built by prefixing the cover
                // path with a fixed host.
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // Every extra, numbers included, is put as a String, so the detail screen must
                // read them as strings; the price travels under the key pic.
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

    public class Ds01ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public Ds01ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.tv_tupian);
            name =  itemView.findViewById(R.id.tv_name);
            price =  itemView.findViewById(R.id.tv_money);
            container =  itemView.findViewById(R.id.lin_items);

        }

        @Override
        public void onClick(View view) {

            // Reports the holder's current adapter position only while listener is non-null;
            // otherwise the tap does nothing here.
            if (listener != null) {
                listener.onItemClick(itemView, getAdapterPosition());
            }

        }
    }

    private Ds01ItemClickListener listener;

    public interface Ds01ItemClickListener {
        void onItemClick(View view, int position);
    }
}
