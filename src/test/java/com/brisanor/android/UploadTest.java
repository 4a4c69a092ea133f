package com.brisanor.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brisanor.android.ui.upload.UploadActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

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
        byte[] bytes = new byte[300_000];
        Arrays.fill(bytes, (byte) 7);
        File file = new File(app.getCacheDir(), "notes.txt");
        Files.write(file.toPath(), bytes);
        UploadActivity upload = open();
        upload.findViewById(R.id.tv_right).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the upload", () -> "上传成功，请前往云手机Download目录查看".equals(latestToast()));
        assertArrayEquals(bytes, Devices.files(server, "cph3").get("notes.txt"));
        // the progress reached 99 %: the check dialog came up before the answer
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView);
        assertEquals("文件校验中...", tip.getText().toString());
    }

    @Test
    public void sendingWithNothingChosenAsksForAFile() {
        UploadActivity upload = open();
        upload.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("没有该文件，请重新选择", latestToast());
        assertEquals(0, server.requestCount());
    }
}
