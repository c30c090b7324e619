/*
 * Lists the entries of one folder in a RecyclerView and lets the user browse into subfolders or
 * pick a file to return to FileSelectionActivity. Each row's path is parentFolder, then "/", then
 * the entry name. Tapping a folder sets the activity's path to it and reloads the list. Tapping a
 * file checks it with AppConstants.validateFile and a size limit, then sends its absolute path
 * back as the activity result. Row layout follows the activity's static mCurrentLayoutManagerType,
 * which is read on every bind.
 */
package work.waybill.warehouse.ui.attachfiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import work.waybill.warehouse.R;
import work.waybill.warehouse.utils.AppConstants;

public class FileSelectionAdapter extends RecyclerView.Adapter<FileSelectionAdapter.viewholder> {
    ArrayList<FileStructure> fileLists;
    Context context;

    String parentFolder = "";

    /**
     * context must be a FileSelectionActivity, since the click handlers cast it to that class.
     */
    public FileSelectionAdapter(Context context, ArrayList<FileStructure> fileLists, String parentFolder) {
        this.context = context;
        this.fileLists = fileLists;
        this.parentFolder = parentFolder;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.list_single, parent, false);

        return new viewholder(view);

    }

    @Override
    public void onBindViewHolder(viewholder holder, final int position) {

        // Layout type 0 is the grid layout
        if (FileSelectionActivity.mCurrentLayoutManagerType == 0) {
            holder.layoutChanger.setOrientation(LinearLayout.VERTICAL);
            holder.fileTitle.setGravity(Gravity.CENTER);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.layoutChanger.setOrientation(LinearLayout.HORIZONTAL);
            holder.fileTitle.setGravity(Gravity.LEFT);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        holder.fileTitle.setText(fileLists.get(position).getFileName());

        // Any type other than "folder", compared without regard to case, is treated as a
        // selectable file.
        if (fileLists.get(position).getFileType().equalsIgnoreCase("folder")) {
            Glide.with(context).load(R.mipmap.folder).into(holder.fileImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity's path is set first and loadLists is called second; this
                    // adapter never changes fileLists itself.
                    File childfile = new File(parentFolder + "/" + fileLists.get(position).getFileName());
                    ((FileSelectionActivity) context).setMainPath(childfile);
                    ((FileSelectionActivity) context).loadLists();
                }
            });
        } else {

            final File loadFile = new File(parentFolder + "/" + fileLists.get(position).getFileName());
            // Glide uses the file itself as the thumbnail and shows the document icon until it
            // loads.
            Glide.with(context).load(loadFile).placeholder(R.mipmap.document).into(holder.fileImage);


            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    if (AppConstants.validateFile(loadFile.getAbsolutePath())) {
                        long fileSizeInBytes = loadFile.length();
                        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                        long fileSizeInKB = fileSizeInBytes / 1024;
                        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
                        long fileSizeInMB = fileSizeInKB / 1024;

                        // Integer division truncates, so the limit is below 2,097,152 bytes. For
                        // example, 2,097,151 bytes gives 2047 KB and 1 MB and is accepted, while
                        // 2,097,152 bytes gives 2 MB and is refused.
                        if (fileSizeInMB < 2) {
                            // Reuses the intent that launched the activity as the result and adds
                            // the chosen path under "SelectedPath".
                            Intent intent = ((FileSelectionActivity) context).getIntent();
                            intent.putExtra("SelectedPath", "" + loadFile.getAbsolutePath());
                            ((FileSelectionActivity) context).setResult(Activity.RESULT_OK, intent);
                            ((FileSelectionActivity) context).finish();
                        } else {
                            Toast.makeText(context, "File size is too large to upload !!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "File not supported to upload !!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return fileLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a recycled holder
        // is only reused at the same position.
        return position;
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView fileTitle;
        ImageView fileImage;
        LinearLayout layoutChanger;
        View dividerView = null;

        public viewholder(View view) {
            super(view);
            fileTitle = view.findViewById(R.id.txt);
            fileImage = view.findViewById(R.id.img);
            layoutChanger = view.findViewById(R.id.layoutChanger);
            dividerView = view.findViewById(R.id.dividerView);
        }
    }
}
