/*
 * Exercises the documents screen as opened from the main drawer, over real files written into
 * Robolectric's external storage under four document folders. Each test seeds its files and waits
 * for the background load. It then drives rows and the selection toolbar and checks the grid, the
 * files on disk, dialogs, toasts and recorded intents. Helpers idle the main looper before reading
 * view holders, because rows are bound and rebound after each change.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualador.gallery.wa.activitys.DocsActivity;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.util.FileStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocsTest {

    /**
     * The regular and Business document folders, each in its legacy form and in its form under
     * Android/media; the screen lists all four together.
     */
    static final String WA = "/WhatsApp/Media/WhatsApp Documents/";
    static final String WA_ANDROID = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/";
    static final String WB = "/WhatsApp Business/Media/WhatsApp Business Documents/";
    static final String WB_ANDROID = "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/";

    @Before
    public void freshStorage() {
        // The roots are cached in a static; each test has its own storage folder, set as the splash
        // sets it before the main screen's tabs list it in parallel.
        FileStore.initStorageRoots(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes a three-byte file at the external storage root plus folder plus name, creating the
     * folders first.
     */
    static File doc(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + folder + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Opens Documents from the main screen's drawer and waits for the first load. */
    static DocsActivity openDocs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_docs).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DocsActivity docs = (DocsActivity) TestSupport.start(intent);
        // A click listener on btn_down is the sign that the first load has finished; the looper is
        // then idled so the rows get laid out.
        TestSupport.await(() -> docs.findViewById(R.id.btn_down).hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idle();
        return docs;
    }

    static View row(DocsActivity docs, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is null until its row is laid out, hence the idle just before.
        return docs.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int icon(DocsActivity docs, int position) {
        ImageView image = row(docs, position).findViewById(R.id.image);
        // Returns 0 when no drawable is set, otherwise the resource id the drawable was created
        // from.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static int position(DocsActivity docs, String name) {
        // Rows are found by name, since the test does not fix the listing order.
        for (int i = 0; i < docs.items.size(); i++) {
            if (docs.items.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static String count(DocsActivity docs) {
        // The container holds the selection toolbar only while a selection is active, so this read
        // works only during one.
        return ((TextView) docs.toolbarContainer.findViewById(R.id.selection_count)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheDocumentsOfAllFourFoldersWithTheirIconsAndRefreshReloads() throws Exception {
        // One file goes into each of the four folders.
        doc(WA, "a.pdf");
        doc(WA_ANDROID, "b.docx");
        doc(WB, "c.txt");
        doc(WB_ANDROID, "d.DOC");
        DocsActivity docs = openDocs();
        assertEquals(4, docs.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, docs.findViewById(R.id.empty_pan).getVisibility());
        // The banner stand-in never fills, so its holder is hidden.
        assertEquals(View.GONE, docs.findViewById(R.id.adHolder).getVisibility());
        // The icon follows the extension and ignores case: .pdf gets pdf, while .docx and .DOC get
        // doc.
        assertEquals(R.drawable.pdf, icon(docs, position(docs, "a.pdf")));
        assertEquals(R.drawable.doc, icon(docs, position(docs, "b.docx")));
        assertEquals(R.drawable.doc, icon(docs, position(docs, "d.DOC")));
        int other = position(docs, "c.txt");
        // Any other file is drawn by Glide over the placeholder (the file icon when undecodable;
        // Robolectric's bitmap decoder reads any bytes).
        TestSupport.await(() -> icon(docs, other) != R.drawable.placeholder_sticker);
        assertFalse(icon(docs, other) == R.drawable.pdf || icon(docs, other) == R.drawable.doc);

        doc(WA, "e.pdf");
        // SwipeRefreshLayout keeps its listener in a private field, which is read by reflection to
        // trigger the refresh a swipe would start.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(docs.refreshLayout)).onRefresh();
        // The new file shows up after the reload, and the spinner stops.
        TestSupport.await(() -> docs.recyclerView.getAdapter().getItemCount() == 5);
        assertFalse(docs.refreshLayout.isRefreshing());
    }

    @Test
    public void noDocumentsShowsTheEmptyPanel() throws Exception {
        DocsActivity docs = openDocs();
        // With no files the list is empty and the empty panel shows.
        assertEquals(0, docs.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, docs.findViewById(R.id.empty_pan).getVisibility());
    }

    @Test
    public void tapOpensTheDocumentInAnotherAppOrToastsWhenNoneCan() throws Exception {
        doc(WA, "a.pdf");
        DocsActivity docs = openDocs();
        row(docs, 0).performClick();
        Intent view = nextStarted();
        // The tap opens the file through the app's FileProvider authority, typed by its extension
        // and with read permission granted.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.qualador.gallery.wa.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith(WA + "a.pdf"));
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Now nothing can handle the intent, so no activity starts and the any_email_app toast
        // appears instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(docs, 0).performClick();
        assertNull(nextStarted());
        assertEquals(docs.getString(R.string.any_email_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressSelectsWithTheToolbarAndCountAndTheMenuSelectsOrUnselectsAll() throws Exception {
        doc(WA, "a.pdf");
        doc(WA, "b.pdf");
        doc(WB, "c.pdf");
        DocsActivity docs = openDocs();
        assertEquals(0, docs.toolbarContainer.getChildCount());
        // A long press starts the selection and opens the toolbar with count 1; later taps toggle
        // rows, taking the count to 2 and back to 1.
        row(docs, 0).performLongClick();
        assertEquals("1", count(docs));
        assertEquals(View.VISIBLE, row(docs, 0).findViewById(R.id.selection).getVisibility());
        row(docs, 1).performClick();
        assertEquals("2", count(docs));
        row(docs, 1).performClick();
        assertEquals("1", count(docs));

        docs.toolbarContainer.findViewById(R.id.config_more).performClick();
        // Select all marks every row; unselect all clears the count at once, but the rows rebind
        // later, hence the wait.
        docs.popupMenu.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("3", count(docs));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, row(docs, i).findViewById(R.id.selection).getVisibility());
        }
        docs.popupMenu.getMenu().performIdentifierAction(R.id.action_unselect_all, 0);
        assertEquals("0", count(docs));
        TestSupport.await(() -> row(docs, 2).findViewById(R.id.selection).getVisibility() == View.GONE);
        assertTrue(docs.adapter.getSelectedItems().isEmpty());

        // With nothing selected, share, delete and rearrange do nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        docs.toolbarContainer.findViewById(R.id.config_share).performClick();
        docs.toolbarContainer.findViewById(R.id.config_delete).performClick();
        docs.popupMenu.getMenu().performIdentifierAction(R.id.action_rearrange, 0);
        assertNull(nextStarted());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheSelectedDocuments() throws Exception {
        doc(WA, "a.pdf");
        doc(WA, "b.pdf");
        doc(WA, "c.pdf");
        DocsActivity docs = openDocs();
        row(docs, 0).performLongClick();
        row(docs, 2).performClick();
        // Rows 0 and 2 are shared in that order as two content URIs, and sharing ends the
        // selection.
        docs.toolbarContainer.findViewById(R.id.config_share).performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.get(0).getPath().endsWith(WA + docs.items.get(0).name));
        assertTrue(streams.get(1).getPath().endsWith(WA + docs.items.get(2).name));
        assertEquals(0, docs.toolbarContainer.getChildCount());
    }

    @Test
    public void deleteAsksThenRemovesTheSelectedFromStorageAndGrid() throws Exception {
        File a = doc(WA, "a.pdf");
        File b = doc(WA_ANDROID, "b.pdf");
        DocsActivity docs = openDocs();
        row(docs, position(docs, "a.pdf")).performLongClick();

        docs.toolbarContainer.findViewById(R.id.config_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation keeps the file and both rows.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(a.exists());
        assertEquals(2, docs.recyclerView.getAdapter().getItemCount());

        docs.toolbarContainer.findViewById(R.id.config_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion runs off the main thread and ends with a toast; only the selected file goes,
        // and the selection ends.
        TestSupport.await(() -> docs.getString(R.string.status_deleted).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, docs.recyclerView.getAdapter().getItemCount());
        assertEquals("b.pdf", docs.items.get(0).name);
        assertEquals(0, docs.toolbarContainer.getChildCount());

        // Deleting the last one shows the empty panel.
        row(docs, 0).performLongClick();
        docs.toolbarContainer.findViewById(R.id.config_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the only row leaves the empty panel.
        TestSupport.await(() -> docs.findViewById(R.id.empty_pan).getVisibility() == View.VISIBLE);
        assertFalse(b.exists());
    }

    @Test
    public void rearrangeOpensMultiRepostWithTheSelection() throws Exception {
        doc(WA, "a.pdf");
        doc(WB, "b.docx");
        DocsActivity docs = openDocs();
        row(docs, position(docs, "b.docx")).performLongClick();
        docs.toolbarContainer.findViewById(R.id.config_more).performClick();
        // Rearrange passes the selected items in a SelectionPayload under DATA to
        // MultiRepostActivity and ends the selection.
        docs.popupMenu.getMenu().performIdentifierAction(R.id.action_rearrange, 0);
        Intent intent = nextStarted();
        assertEquals(MultiRepostActivity.class.getName(), intent.getComponent().getClassName());
        List<GalleryItem> sent = ((SelectionPayload) intent.getSerializableExtra("DATA")).items;
        assertEquals(1, sent.size());
        assertEquals("b.docx", sent.get(0).name);
        assertEquals(0, docs.toolbarContainer.getChildCount());
        // Starting MultiRepostActivity with that intent checks that it accepts the payload.
        TestSupport.start(intent);
    }

    @Test
    public void backEndsTheSelectionThenLeavesTheScreen() throws Exception {
        doc(WA, "a.pdf");
        DocsActivity docs = openDocs();
        row(docs, 0).performLongClick();
        // The toolbar's back ends the selection but keeps the screen open.
        docs.findViewById(R.id.back).performClick();
        assertEquals(0, docs.toolbarContainer.getChildCount());
        assertFalse(docs.isFinishing());
        TestSupport.await(() -> docs.adapter.getSelectedItems().isEmpty());
        assertEquals(View.GONE, row(docs, 0).findViewById(R.id.selection).getVisibility());
        // A tap opens the file again rather than selecting it.
        row(docs, 0).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        // With no selection left, back leaves the screen.
        docs.onBackPressed();
        assertTrue(docs.isFinishing());
    }
}
