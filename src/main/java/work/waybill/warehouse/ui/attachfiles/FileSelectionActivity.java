/*
 * Shows the contents of one folder at a time in a RecyclerView, starting at the external storage
 * root. onCreate picks a grid or a list from the static layout type and stores the root in
 * mainPath. loadLists then reads mainPath to set the title and build one FileStructure per entry.
 * loadLists only reads the stored path, so moving to another folder needs setMainPath first.
 */
package work.waybill.warehouse.ui.attachfiles;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import work.waybill.warehouse.R;

/**
 * Lets the user walk the device's storage and pick a file; FileSelectionAdapter returns the pick
 * as "SelectedPath".
 */
public class FileSelectionActivity extends AppCompatActivity {

    /**
     * 0 shows the entries as a grid, any other value as a list.
     */
    public static int mCurrentLayoutManagerType = 0;

    /**
     * Folder being shown. loadLists dereferences it, so it must be set before loadLists runs.
     */
    private File mainPath;

    private RecyclerView fileList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_selection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fileList = findViewById(R.id.file_list);
        // The static type is read only here, so changing it takes effect the next time this screen
        // is created, not on the current list. Grid mode uses three columns.
        fileList.setLayoutManager(mCurrentLayoutManagerType == 0
                ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        setMainPath(Environment.getExternalStorageDirectory());
        loadLists();
    }

    public void setMainPath(File path) {
        mainPath = path;
    }

    /**
     * Shows the entries of the current folder, sorted by name.
     */
    public void loadLists() {
        getSupportActionBar().setTitle(mainPath.getName());
        ArrayList<FileStructure> entries = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the screen then shows
        // an empty list instead of failing.
        File[] files = mainPath.listFiles();
        if (files != null) {
            // File's natural order compares pathnames, and every entry has the same parent, so
            // this orders entries by name.
            Arrays.sort(files);
            for (File file : files) {
                entries.add(new FileStructure(file.getName(), file.isDirectory() ? "folder" : "file"));
            }
        }
        // Each call installs a new adapter in place of the old one, passing the folder's absolute
        // path along with the entry names.
        fileList.setAdapter(new FileSelectionAdapter(this, entries, mainPath.getAbsolutePath()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen; returning true for every item marks all menu events as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
