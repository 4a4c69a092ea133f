/*
 * Tests UploadActivity, opened with the server's host:port as sip and phone cph3 as serial, which
 * sends a chosen file to /api/devices/fileUpload. The cases are a picked file that arrives byte
 * for byte, server refusals for a listed app and for a picked file, a 2 GiB file refused before
 * any request, and sending with nothing chosen. Uploads that reach 99 % also have the check
 * dialog's text asserted.
 */
package com.brisanor.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.ui.upload.UploadActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.CloudServer;
import standin.Devices;

/** J18: send a file to a phone: UploadActivity (extras sip, serial) -> /api/devices/fileUpload with progress. */
public class UploadTest extends AppTestBase {

    private UploadActivity open() {
        Intent intent = new Intent(app, UploadActivity.class)
                .putExtra("sip", server.hostUrl().substring("http://".length())).putExtra("serial", "cph3");
        return launch(UploadActivity.class, intent);
    }

    @Test
    public void aPickedFileReachesThePhone() throws Exception {
        // 300,000 bytes all set to 7, compared whole with what the phone received.
        byte[] bytes = new byte[300_000];
        Arrays.fill(bytes, (byte) 7);
        File file = new File(app.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), bytes);
        UploadActivity upload = open();
        upload.findViewById(R.id.tv_right).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Robolectric hands a file Uri back to the activity as if the picker had returned it.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the upload", () -> "上传成功，请前往云手机Download目录查看".equals(latestToast()));
        assertArrayEquals(bytes, Devices.files(server, "cph3").get("notes.txt"));
        // the progress reached 99 %: the check dialog came up before the answer
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView);
        assertEquals("文件校验中...", tip.getText().toString());
    }

    /** Picks the file through the system picker that the "other" entry opens. */
    private static void pick(UploadActivity upload, File file) {
        upload.findViewById(R.id.tv_right).performClick();
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Waits for the refusal of the upload just sent, and checks that the check dialog shown at 99 % is gone. */
    private static void refusedAndClosed() {
        // The toast count is taken before waiting, so the same failure text left by an earlier
        // upload in the test cannot satisfy the wait.
        int shown = ShadowToast.shownToastCount();
        waitUntil("the refusal", () -> ShadowToast.shownToastCount() > shown && "上传失败".equals(latestToast()));
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView);
        assertEquals("文件校验中...", tip.getText().toString());
        assertFalse("the check dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedUploadOfAListedOrPickedFileClosesTheCheckDialog() throws Exception {
        // Every upload is answered with a 500 that carries an error message.
        server.on("/api/devices/fileUpload", call -> {
            throw new CloudServer.Fail(500, "磁盘已满");
        });
        UploadActivity upload = open();
        RecyclerView apps = upload.findViewById(R.id.list_apk);
        // The listed apps load asynchronously. The first one is chosen and then sent.
        waitUntil("the apps", () -> apps.getChildCount() > 0);
        apps.getChildAt(0).performClick();
        upload.findViewById(R.id.tv_send).performClick();
        refusedAndClosed();

        File file = new File(app.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), new byte[300_000]);
        pick(upload, file);
        refusedAndClosed();
    }

    @Test
    public void aPickedFileOfTwoGigabytesIsRefusedBeforeItIsSent() throws Exception {
        File big = new File(app.getCacheDir(), "disk.img");
        try (RandomAccessFile sparse = new RandomAccessFile(big, "rw")) {
            // 2L keeps the product in long, since 2 * 1024 * 1024 * 1024 in int overflows to
            // -2147483648. setLength makes the file 2,147,483,648 bytes long without the test
            // writing any data.
            sparse.setLength(2L * 1024 * 1024 * 1024);
        }
        try {
            pick(open(), big);
            assertEquals("所选文件过大", latestToast());
            // The file is refused on the client: the server saw no request at all.
            assertEquals(0, server.requestCount());
        } finally {
            // Removes the 2 GiB file even if an assert fails.
            big.delete();
        }
    }

    @Test
    public void sendingWithNothingChosenAsksForAFile() {
        UploadActivity upload = open();
        // Sending with no app or file chosen must ask for a file and send nothing.
        upload.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("没有该文件，请重新选择", latestToast());
        assertEquals(0, server.requestCount());
    }
}
