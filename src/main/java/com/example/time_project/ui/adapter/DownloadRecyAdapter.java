/*
 * Shows a list of downloads as rows with a progress bar, a percentage label and a title, using the
 * list the caller passed in. Callers push a fresh DownloadInfo through updateProgress, which finds
 * the row with the same URL, replaces that entry and asks RecyclerView to rebind only that row.
 * The rebind runs onBindViewHolder, which works out the bar and text from the entry's status,
 * progress and total.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.utils.limit.DownloadInfo;

import java.util.List;

public class DownloadRecyAdapter extends RecyclerView.Adapter<DownloadRecyAdapter.UploadHolder> {

    /**
     * The caller's list is held as given, so updateProgress writes into that same list, and other
     * changes made to it elsewhere need their own notify call before rows redraw.
     */
    private final List<DownloadInfo> mData;
    private Context context;

    public DownloadRecyAdapter(List<DownloadInfo> mData) {
        this.mData = mData;
    }

    @Override
    public UploadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated against the parent, without attaching, so the item XML's root layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.downloaditem, parent, false);

        return new UploadHolder(view);
    }

    /**
     * Rows are matched by URL with equals, and only the first match is replaced and redrawn. If no
     * entry has that URL, nothing changes and no row is redrawn.
     */
    public void updateProgress(DownloadInfo downloadInfo) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUrl().equals(downloadInfo.getUrl())) {
                mData.set(i, downloadInfo);
                notifyItemChanged(i);
                break;
            }
        }
    }
    @Override
    public void onBindViewHolder(UploadHolder holder, int position) {
        //得到当前的下载实体类
          DownloadInfo downloadInfo = mData.get(position);
          // The "cancel" and "over" statuses win over the computed ratio: cancel resets the row to
          // 0%, and over fills the bar to its max and shows 100%.
          if("cancel".equals(downloadInfo.getDownloadStatus())){
              holder.main_progress.setProgress(0);
              holder.startvideo.setText("0%");
          }else if("over".equals(downloadInfo.getDownloadStatus())){
              holder.main_progress.setProgress(holder.main_progress.getMax());
              holder.startvideo.setText("100%");
          }else if (downloadInfo.getTotal() == 0) {
                holder.main_progress.setProgress(0);
                holder.startvideo.setText("0%");
           } else {
                // The ratio is scaled to the bar's max. For example, progress 50 of a total of 200
                // with a max of 100 gives 25, shown as "25%".
                float progress = downloadInfo.getProgress() * holder.main_progress.getMax() / downloadInfo.getTotal();
               // A value above 100 leaves the bar and label untouched, so the row keeps whatever
               // it showed before.
               if(progress>100.0){
               }else{
                   holder.main_progress.setProgress((int) progress);
                   holder.startvideo.setText((int) progress+"%");
               }

           }
         holder.download_tx.setText(mData.get(position).getTitle());
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class UploadHolder extends RecyclerView.ViewHolder {
        private ProgressBar main_progress;
        private TextView startvideo;
        private ImageView download_im;
        private TextView download_tx;

        public UploadHolder(View itemView) {
            super(itemView);
            main_progress = itemView.findViewById(R.id.main_progress);
            startvideo = itemView.findViewById(R.id.startvideo);
            download_im = itemView.findViewById(R.id.download_im);
            download_tx = itemView.findViewById(R.id.download_tx);

        }
    }
}
