/*
 * Binds ResponeDs02 result records into rows of the adapter_ds01 layout, with an image, a name and
 * a formatted price in each row. A tap on a row starts XiangQingActivity with the record's id,
 * name, image address, price and type id. The holder looks up its views once per inflation.
 * Binding reuses those views for whatever record sits at the position being bound, and the
 * constructor's Context serves inflation, image loading and navigation.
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
import com.talviren.ttzc.bean.ResponeDs02;

import java.util.List;

public class Ds02Adapter extends RecyclerView.Adapter<Ds02Adapter.Ds02ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount reads its size, so a null list throws there.
     */
    private List<ResponeDs02.DataBean.ResultBean> items ;
    public Ds02Adapter(Context context, List<ResponeDs02.DataBean.ResultBean> items) {
        this .context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeping the default puts every row on a single view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public Ds02ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Ds02ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01, parent, false));
    }

    @Override
    public void onBindViewHolder(Ds02ViewHolder holder, final int position) {
        final ResponeDs02.DataBean.ResultBean item = items.get(position);

        // String concatenation passes a null list image on as the text null; the placeholder shows
        // until loading completes.
        ImageUtils.with(context).load(""+item.getListImg()).placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // A price of 40 is rendered as ￥40.00.
        holder.price.setText("￥"+item.getPrice()+".00");
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getId();
                String title = item.getName();
                String cover = item.getCover();
                // The cover path is joined to a fixed image host to form the address sent as img.
                String img =   "http://images.example/"+cover;

                int price = item.getPrice();
                int typeid = item.getTypeId();


                Intent intent = new Intent(context, XiangQingActivity.class);
                // The id, the type id and the price under key pic are all converted to Strings
                // before being stored.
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

    public class Ds02ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView name;
        TextView price;
        LinearLayout container;

        public Ds02ViewHolder(View itemView) {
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

    private Ds02ItemClickListener listener;

    public interface Ds02ItemClickListener {
        void onItemClick(View view, int position);
    }
}
