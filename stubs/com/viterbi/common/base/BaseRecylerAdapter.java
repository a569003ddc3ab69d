/*
 * Stand-in for the template base library's com.viterbi.common.base.BaseRecylerAdapter (no
 * registry serves that library): a RecyclerView adapter over one list and one row layout, with
 * item click and long-click listeners.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    /** The list handed in, kept as is; null until data arrives. */
    protected List<T> mDatas;
    protected int mLayoutId;
    protected OnItemClickListener<T> mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnButtonClickListener<T> {
        void onButtonClick(View view, int position, T t);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new MyRecylerViewHolder(mContext, view);
    }

    /**
     * The row listeners are set first (they look up the adapter's listeners when clicked), so a
     * convert that sets its own row listener wins.
     */
    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemLongClickListener == null || pos == RecyclerView.NO_POSITION) {
                return false;
            }
            mOnItemLongClickListener.onItemLongClick(v, pos);
            return true;
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** Replaces the contents with the given list (null counts as empty) and redraws. */
    public void addAllAndClear(List<T> list) {
        List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends one item; redraws it when notify is true. */
    public void addItem(T item, boolean notify) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(item);
        if (notify) {
            notifyItemInserted(mDatas.size() - 1);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }
}
