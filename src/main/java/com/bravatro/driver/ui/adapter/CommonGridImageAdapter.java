/*
 * Manages a grid of image thumbnails with a trailing "add" cell. list holds the shown
 * CommonImagBean entries, and tempImages holds an Image for the same picture at the same index for
 * the preview screen. getItemCount and isShowAddItem together decide whether one extra cell past
 * the last image is shown; that cell calls openPicture. Deleting goes either through
 * OnItemDelClickListener or removes from both lists locally, and tapping a cell while preview is
 * on opens PreviewActivity over tempImages.
 */
package com.bravatro.driver.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.CommonImagBean;
import com.bravatro.driver.common.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public class CommonGridImageAdapter extends RecyclerView.Adapter<CommonGridImageAdapter.ViewHolder> {
    /**
     * Index i of list and of tempImages describe the same picture; constructor, anddata, setList
     * and remove keep the two the same length.
     */
    private final ArrayList<CommonImagBean> list = new ArrayList<>();//当前图片
    private final ArrayList<Image> tempImages = new ArrayList<>();//预览临时列表
    private OnItemClickListener mItemClickListener;
    private OnItemClickPreviewListener mOnItemClickPreviewListener;
    private OnItemDelClickListener mOnItemDelClickListener;
    /**
     * Once list reaches this count the add cell is no longer shown.
     */
    private int selectMax = 9;

    private final LayoutInflater mInflater;
    private Activity mContext;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Read once when the adapter is created.
     */
    private boolean isAndroidQ = VersionUtils.isAndroidQ();
    private boolean isPreview = false;

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public CommonGridImageAdapter(Activity context, List<CommonImagBean> mList) {
        mInflater = LayoutInflater.from(context);
        // The given list's items are copied, not kept. tempImages is filled in parallel.
        list.addAll(mList);
        for (CommonImagBean commonImagBean : mList) {
            tempImages.add(new Image(commonImagBean.getImg(), 0, "", "", null));
        }
        this.mContext = context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * Returns the live list, not a copy; changing it directly leaves tempImages out of step.
     */
    public ArrayList<CommonImagBean> getData() {
        return list;
    }

    /**
     * Does not notify the RecyclerView, so the caller has to refresh it. On Android Q and later
     * the preview entry also carries a file Uri built from the image path.
     */
    public void anddata(CommonImagBean data) {
        list.add(data);
        Image image;
        if (isAndroidQ) {
            Uri uri = Uri.fromFile(new File(data.getImg()));

            image = new Image(data.getImg(), 0, "", "", uri);
        } else {
            image = new Image(data.getImg(), 0, "", "", null);
        }
        tempImages.add(image);
    }

    public void setList(List<CommonImagBean> list) {
        this.list.clear();
        this.list.addAll(list);

        tempImages.clear();
        if(list!=null){
            for (CommonImagBean commonImagBean : list) {
                Image image = new Image(commonImagBean.getImg(), 0, "", "", null);
                tempImages.add(image);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Positions at or past the end are ignored, and no change notification is sent.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
            tempImages.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 images gives 4 cells, the fourth being the add cell; with 9
        // images it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public interface OnItemClickListener {
        void openPicture();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public interface OnItemClickPreviewListener {
        void onItemClick(View v, int position);
    }

    public void setmOnItemClickPreviewListener(OnItemClickPreviewListener clickPreviewListener) {
        this.mOnItemClickPreviewListener = clickPreviewListener;
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int id, int position);
    }

    public void setmOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Both view types share one layout and differ only in how they are bound.
        View view = mInflater.inflate(R.layout.layout_car_upload_image_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.upload_pic_img);
            mIvDel = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * 判断当前item是否加号item
     */
    private boolean isShowAddItem(int position) {
        // The add cell can only be at index list.size(), one past the last image.
        return position == list.size();
    }

    /**
     * 设置值
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // 未达到上限时，最后一项显示继续添加的图标
        Log.e("CarGridadapter",position+"走了几次");
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.personal_steer);

            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // INVISIBLE keeps the delete icon's space so the add cell lines up with the picture
            // cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            CommonImagBean media = list.get(position);
            GlideUtils.loadImage(mContext, media.getImg(), holder.mImg);
            holder.mIvDel.setOnClickListener(view -> {
                // The position is read at tap time, so the right entry is removed even after
                // earlier deletions shifted the grid; stale or out-of-range positions are ignored.
                int index = holder.getAbsoluteAdapterPosition();
                if (index == RecyclerView.NO_POSITION || list.size() <= index) {
                    return;
                }
                // With a delete listener set, the adapter leaves its lists untouched and hands the
                // image id and index to the listener.
                if (mOnItemDelClickListener != null) {
                    mOnItemDelClickListener.onItemDelClick(media.getId(), index);
                } else {
                    list.remove(index);
                    tempImages.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the cells from index onward so their captured entries and the add
                    // cell match the shifted list.
                    notifyItemRangeChanged(index, list.size());
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAbsoluteAdapterPosition();
                if (isPreview) {
                    // Opens the preview on tempImages at the tapped index; with preview off the
                    // tap does nothing.
                    PreviewActivity.openActivity(mContext, tempImages, tempImages, false, tempImages.size(), index);
                }
            }
        });
    }
}
