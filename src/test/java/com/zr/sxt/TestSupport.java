package com.zr.sxt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.network.RetrofitFactory;
import com.zr.sxt.utils.SharePreferenceManager;
import com.zr.sxt.utils.SharedProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Points the app at the stand-in school server and waits for its answers on the main looper.
 */
public final class TestSupport {
    public static final String PARENT = "13800000001";
    public static final String PARENT_NO_CHILD = "13800000002";
    public static final String TEACHER = "13900000001";
    public static final String SERVER_DOWN = "服务器维护中";
    private static SchoolServer server;
    private static HttpServer failing;

    /** Points the app at the stand-in school server, with the first child chosen. */
    public static synchronized SchoolServer server() throws IOException {
        RetrofitFactory.baseUrl = running().baseUrl();
        JGApplication.LoginUserItem = 0;
        return server;
    }

    private static synchronized SchoolServer running() throws IOException {
        if (server == null) {
            server = new SchoolServer(0);
        }
        return server;
    }

    /** Points the app at a server that answers every call with code "500" and SERVER_DOWN. */
    public static synchronized void failingServer() throws IOException {
        if (failing == null) {
            failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            failing.createContext("/", exchange -> {
                byte[] body = ("{\"code\":\"500\",\"message\":\"" + SERVER_DOWN + "\"}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            failing.start();
        }
        RetrofitFactory.baseUrl = "127.0.0.1:" + failing.getAddress().getPort() + "/";
    }

    /** Points the app at a port where nothing listens. */
    public static void noServer() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            RetrofitFactory.baseUrl = "127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Saves a login as the server would answer it, for accounts the data file does not hold. */
    public static void saveLoginJson(String content) {
        SharePreferenceManager.setLoginUser("{\"code\":\"200\",\"content\":" + content + "}");
    }

    /** The user as MainActivity restores it from the saved login, for screens opened from it. */
    public static void restoreLogin() {
        JGApplication.mLoginUserInfo = new Gson().fromJson(SharePreferenceManager.getLoginUser(), LoginUserInfo.class);
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String shared(String key) {
        return SharedProvider.getSharedValue(RuntimeEnvironment.getApplication(), key, null);
    }

    /** Runs the main looper for a moment, for answers that should not come. */
    public static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Saves the server's own login answer, as LoginActivity does after a login. */
    public static String saveLogin(String mobile, String password) throws IOException {
        String body = "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder()
                .url("http://" + running().baseUrl() + "school-service-v1/api/user/v1/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();
        String json = new OkHttpClient().newCall(request).execute().body().string();
        SharePreferenceManager.setLoginUser(json);
        return json;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
