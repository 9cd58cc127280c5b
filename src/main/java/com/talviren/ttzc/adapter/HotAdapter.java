/*
 * Shows product results as rows with an image, name and price, and opens the detail screen for the
 * row that is tapped. RecyclerView calls onCreateViewHolder, which inflates the adapter_ds01 row
 * layout through inflateHolder. It then calls onBindViewHolder, which fills that holder through
 * bindItem from the shared items list. A tap on a row's item layout packs the item's id, name,
 * cover URL, price and type id into string extras and starts XiangQingActivity through the stored
 * context.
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
import com.talviren.ttzc.bean.ResponeHot;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * The caller's list is kept by reference and read directly by getItemCount and bindItem, so it
     * must hold at least position+1 entries whenever a row is bound.
     */
    private List<ResponeHot.DataBean.ResultBean> items;
    /**
     * Optional row callback read by HotViewHolder.onClick; while it is null, that handler does
     * nothing.
     */
    private OnItemClickListener listener;
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HotViewHolder) holder,position);
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }
    public int getItemViewType(int position){
        // Delegating to the base class gives every row the same default type, so the viewType
        // passed to inflateHolder never selects a different layout.
        return super.getItemViewType(position);
    }
    public HotAdapter(Context context,List<ResponeHot.DataBean.ResultBean> items){
        this.context=context;
        this.items=items;
    }
    /**
     * inflateHolder获得ViewHolder  inflate获取view布局文件
     * @param parent 容器
     * @param viewType item类型
     */
    public HotViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent's layout params apply while leaving it to
        // RecyclerView to attach the row.
        return new HotViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ds01,parent,false));
    }
    /**
     * 只能存放onCreateViewHolder中创建的holder
     */
    public void bindItem(HotViewHolder holder, int position) {
        final ResponeHot.DataBean.ResultBean item=items.get(position);
        // Appending an empty string turns a null image value into the text "null" rather than
        // passing null to load. The detail screen uses the cover field, not this list image.
        ImageUtils.with(context).load(item.getListImg()+"").placeholder(R.mipmap.zhanwei).into(holder.image);
        holder.name.setText(item.getName());
        // The whole-number price gets a yuan sign and a fixed ".00", so 25 shows as ￥25.00.
        holder.price.setText("￥"+item.getPrice()+".00");
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // opens the item it currently shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id=item.getId();
                String name=item.getName();
                // The cover path is appended to a fixed host prefix to build the image URL that is
                // passed on.
                String pic="http://data.shop.example/"+item.getCover();
                int price=item.getPrice();
                int typeid=item.getTypeId();
                Intent intent=new Intent(context,XiangQingActivity.class);
                // Every extra is a string: the int id, price and type id are converted by
                // concatenation, and the price is stored under the key "pic".
                intent.putExtra("id",id+"");
                intent.putExtra("name",name);
                intent.putExtra("img",pic);
                intent.putExtra("pic",price+"");
                intent.putExtra("typeid",typeid+"");
                context.startActivity(intent);
            }
        });

    }
    public int getItemCount() {
        return items.size();
    }
    public class HotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView image;
        TextView name,price;
        LinearLayout itemLayout;
        public HotViewHolder(View view) {
            super(view);
            image=view.findViewById(R.id.tv_tupian);
            name=view.findViewById(R.id.tv_name);
            price=view.findViewById(R.id.tv_money);
            itemLayout=view.findViewById(R.id.lin_items);
        }
        @Override
        public void onClick(View v) {
            if(listener!=null){
                // Reports the whole row view and its current adapter position, which is -1
                // (NO_POSITION) while the row is being removed.
                listener.onItemClick(itemView,getAdapterPosition());
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
