/*
 * Checks that the storage API's upload call builds a multipart request; server() sets
 * RetrofitFactory.baseUrl first, and request() only builds the call's request without sending it.
 */
package com.zr.sxt.network;

import static org.junit.Assert.assertEquals;

import com.zr.sxt.TestSupport;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseNetworkServiceTest {

    @Test
    public void aFileIsUploadedAsAMultipartForm() throws Exception {
        TestSupport.server();
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "head.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        Request request = RetrofitFactory.createStorageApi().uploadFileObject(file).request();
        assertEquals("multipart", request.body().contentType().type());
    }
}
