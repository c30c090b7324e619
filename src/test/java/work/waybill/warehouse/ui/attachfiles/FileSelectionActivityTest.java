/*
 * Builds a small folder tree on Robolectric's external storage and walks FileSelectionActivity's
 * list. Tapping a folder row opens it, and tapping a file either shows a refusal toast or finishes
 * the picker with the chosen path. Files are given exact sizes with RandomAccessFile.setLength, so
 * the size limit can be tested without writing content.
 */
package work.waybill.warehouse.ui.attachfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import work.waybill.warehouse.PortalTest;
import work.waybill.warehouse.R;

public class FileSelectionActivityTest extends PortalTest {

    private static void file(File folder, String name, long size) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(folder, name), "rw")) {
            // setLength gives the file its size without writing any data.
            file.setLength(size);
        }
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void walksFoldersAndReturnsOnlyASupportedSmallFile() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "docs");
        assertTrue(docs.mkdirs());
        // One file per outcome: the 300 KB pdf is accepted, the 10-byte txt is refused by type and
        // the 3 MB jpg is refused by size.
        file(docs, "invoice.pdf", 300 * 1024);
        file(docs, "notes.txt", 10);
        file(docs, "photo.jpg", 3 * 1024 * 1024);

        FileSelectionActivity picker = Robolectric.buildActivity(FileSelectionActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.file_list);
        // At the top level the only entry is the docs folder.
        assertEquals("docs", name(list, 0));

        row(list, 0).performClick();
        // Opening the folder lists its three files with invoice.pdf first; rows 1 and 2 are the
        // txt and the jpg, as the toasts below show.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("invoice.pdf", name(list, 0));

        row(list, 1).performClick();
        assertEquals("File not supported to upload !!", ShadowToast.getTextOfLatestToast());
        row(list, 2).performClick();
        assertEquals("File size is too large to upload !!", ShadowToast.getTextOfLatestToast());
        // Neither refused file closes the picker.
        assertFalse(picker.isFinishing());

        row(list, 0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The accepted file's absolute path comes back under the "SelectedPath" extra with
        // RESULT_OK.
        assertEquals(new File(docs, "invoice.pdf").getAbsolutePath(),
                shadowOf(picker).getResultIntent().getStringExtra("SelectedPath"));
    }
}
