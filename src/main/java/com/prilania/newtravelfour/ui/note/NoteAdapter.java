/*
 * Binds saved notes to list rows, turning each note's stored JSON content into a short preview of
 * text and images, and tracks a per-position selection for an edit mode. convert does the binding
 * and installs a click listener. In edit mode that listener toggles the row's selection tint;
 * otherwise it forwards the tap to the listener given through setItemClickLitener. Selection flags
 * live in mMap, keyed by adapter position. getSelectedData reads them, setEditStatus clears them
 * on leaving edit mode, and removeItem shifts them to stay aligned with mDatas.
 */
package com.prilania.newtravelfour.ui.note;

import app.richeditor.model.Article;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.NoteEntity;
import com.prilania.newtravelfour.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {
    private Context context;
    private static final String TAG = "NoteAdapter";

    /**
     * Row background tints are cycled by position: position 7 gives 7 % 5 = 2, the third color.
     */
    private int[] colors = new int[]{
            0xFFA18FFF,
            0xFF487DCC,
            0xFFFFCE5C,
            0xFFFE814B,
            0xFF99AE68
    };

    public NoteAdapter(Context context, List<NoteEntity> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
        this.context = context;
        // The map must exist before convert, getSelectedData or removeItem touch it.
        mMap = new ArrayMap<>();
    }

    @Override
    public void addAllAndClear(List<NoteEntity> mData) {
        super.addAllAndClear(mData);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteEntity noteEntity = mDatas.get(position);
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_date, VTBTimeUtils.formatDateTime(noteEntity.getDate(),
                "yyyy-MM-dd HH:mm"));
        holder.getView(R.id.view_bg).setBackgroundTintList(ColorStateList.valueOf(colors[position
                % colors.length]));

        String content = noteEntity.getContentJson();
        Log.d(TAG, "setDiaryData: " + content);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_content);
        linearLayout.removeAllViews();

                Gson gson = new Gson();
        // The content is a JSON array of rich editor Article blocks. Only blocks titled
        // block_normal_text, and image blocks that carry an image, feed the preview; others are
        // passed over.
        List<Article> articleList = gson.fromJson(content, new TypeToken<List<Article>>() {
        }.getType());
        StringBuilder sb = new StringBuilder();
        // The preview shows at most two views: gathered text and images
        for (Article a : articleList) {
            if (TextUtils.equals("block_normal_text", a.getTitle())) {
                // Consecutive text blocks are joined with newlines into one buffer, later shown in
                // a text view capped at three lines.
                sb.append(a.getText()).append("\n");
            } else if (TextUtils.equals("image", a.getTitle()) && a.getImage() != null) {
                if (sb.length() > 0) {
                    // Pending text is flushed before the image so text and images keep their
                    // order. For example, text, text, image gives one text view and then the
                    // image, which fills both slots.
                    linearLayout.addView(createTextView(sb.toString()), getParams());
                    sb.setLength(0);
                    if (linearLayout.getChildCount() >= 2) {
                        break;
                    }
                }
                linearLayout.addView(createImageView(a.getImage().getPath()),
                        getImageViewParams(a.getImage().getPath(), linearLayout));
            }
            // Children are only added when an image is met. The loop therefore stops right after
            // an image, or before one when the flushed text is the second view, with the text
            // buffer already empty.
            if (linearLayout.getChildCount() >= 2) {
                break;
            }
        }
        // Text after the last image, or text with no image at all, is added here. For example,
        // three text blocks alone give a single text view.
        if (sb.length() > 0) {
            linearLayout.addView(createTextView(sb.toString()), getParams());
        }
        View view = null;
        // A missing map entry counts as not selected. The tint is set or cleared on every bind, so
        // a reused row view does not keep another row's selection.
        if (isEdit && mMap.get(position) != null && mMap.get(position)) {
            view = holder.getView(R.id.ll_layout);
            view.setBackgroundTintList(ColorStateList.valueOf(0xFFE2E2E2));
        } else {
            view = holder.getView(R.id.ll_layout);
            view.setBackgroundTintList(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at bind time. In edit mode a tap only
                // flips this row's flag and tint without rebinding. Outside edit mode, taps go to
                // itemClickLitener when one is set.
                if (isEdit) {
                    if (mMap.get(position) != null && mMap.get(position)) {
                        mMap.put(position, false);
                    } else {
                        mMap.put(position, true);
                    }
                    ColorStateList colorStateList = null;
                    if (mMap.get(position)) {
                        colorStateList = ColorStateList.valueOf(0xFFE2E2E2);
                    }
                    holder.getView(R.id.ll_layout).setBackgroundTintList(colorStateList);
                } else if (itemClickLitener != null) {
                    itemClickLitener.onItemClick(v, position, mDatas.get(position));
                }
            }
        });
    }

    /**
     * Maps adapter position to a selected flag. Positions never tapped have no entry, and
     * deselected positions keep an entry set to false.
     */
    private ArrayMap<Integer, Boolean> mMap;

    public List<NoteEntity> getSelectedData() {
        List<NoteEntity> list = new ArrayList<>();
        // Entries set back to false are skipped, so the result holds only the rows that are
        // currently selected.
        for (Integer i : mMap.keySet()) {
            Boolean selected = mMap.get(i);
            if (selected != null && selected) {
                list.add(mDatas.get(i));
            }
        }
        return list;
    }


    /**
     * Receives row taps outside edit mode; it is set through setItemClickLitener.
     */
    private BaseRecylerAdapter.OnItemClickListener<NoteEntity> itemClickLitener;

    public void setItemClickLitener(BaseRecylerAdapter.OnItemClickListener<NoteEntity> itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }


    private boolean isEdit = false;

    /**
     * Entering edit mode only flips the flag, and rows change as they are tapped. Leaving it sets
     * every flag to false and rebinds all rows, so no tint remains.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        if (!isEdit) {
            for (Integer i : mMap.keySet()) {
                mMap.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * For example, flags {1: true, 3: true} become {1: true, 2: true} after removing position 2.
     * Removing position 1 instead drops its flag and moves 3 to 2.
     */
    public void removeItem(int position) {
        mDatas.remove(position);
        // Flags below the removed note move up with their notes.
        ArrayMap<Integer, Boolean> map = new ArrayMap<>();
        for (Integer i : mMap.keySet()) {
            if (i != position) {
                map.put(i > position ? i - 1 : i, mMap.get(i));
            }
        }
        mMap = map;
        notifyItemRemoved(position);
        // The rows below are bound again, so their listeners and tints take the new positions.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }


    private ImageView createImageView(String url) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(SizeUtils.dp2px(5));
        // The path from the image block is parsed as a URI and loaded directly by the image view.
        imageView.setImageURI(Uri.parse(url));
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(0xFF666666);
        textView.setText(text);
        textView.setMaxLines(3);
        return textView;
    }

    /**
     * Neither argument is read. Every image wraps its content with a 5dp top margin, and
     * createImageView's adjustViewBounds lets the view follow the image's proportions.
     */
    private LinearLayout.LayoutParams getImageViewParams(String url, LinearLayout linearLayout) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, SizeUtils.dp2px(5), 0, 0);
        return lp;
    }

    private LinearLayout.LayoutParams getParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return lp;
    }
}
