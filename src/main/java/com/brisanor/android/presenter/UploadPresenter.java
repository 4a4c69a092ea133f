/*
 * Uploads a local file as a multipart form with a serial field and a file field, and reports byte
 * progress while the body is written. upload wraps the file body in ProgressRequestBody, which
 * counts bytes as OkHttp writes them. It reports that count through onProgressChange on the same
 * UploadObserver that later receives the upload result. The request goes to the full url given by
 * the caller rather than to a fixed base address.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.UploadResult;
import com.brisanor.android.contract.UploadContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.UploadObserver;
import com.brisanor.android.util.RxUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传文件到云手机：url为云手机的 /api/devices/fileUpload，文件写出时通过observer回调进度
 */
public class UploadPresenter extends BasePresenter<UploadContract.View> implements UploadContract.Presenter {

    @Override
    public void upload(String url, String path, String serial, UploadObserver<UploadResult> observer) {
        // Nothing checks that the path exists here; a missing file only fails once OkHttp opens it
        // to write the body.
        File file = new File(path);
        RequestBody fileBody = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("application/octet-stream"), file), observer);
        MultipartBody.Part serialPart = MultipartBody.Part.createFormData("serial", serial);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        ApiManager.getInstance().uploadService()
                .uploadFile(url, serialPart, filePart)
                .compose(RxUtils.observableIO2Main())
                .subscribe(observer);
    }

    /**
     * 包装请求体，每写出一段就把已写字节数和总长度交给UploadObserver
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadObserver<?> observer;

        ProgressRequestBody(RequestBody delegate, UploadObserver<?> observer) {
            this.delegate = delegate;
            this.observer = observer;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total comes from the wrapped file body, so it equals the file length. Each write
            // adds its byteCount: a 10000-byte file written as 8192 then 1808 bytes reports
            // 8192/10000 and then 10000/10000.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are forwarded before they are counted, so a write that throws is not
                    // reported as progress.
                    super.write(source, byteCount);
                    written += byteCount;
                    observer.onProgressChange(written, total);
                }
            });
            delegate.writeTo(counting);
            // The flush pushes bytes still held in the Okio buffer through to sink; without it the
            // tail of the file could stay buffered and be neither sent nor counted.
            counting.flush();
        }
    }
}
