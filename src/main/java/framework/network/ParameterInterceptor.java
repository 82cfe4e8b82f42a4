/*
 * Rewrites each outgoing OkHttp request bound for the configured API scheme and host. Its
 * parameters gain a client marker, a user id, a timestamp, a signature over those values and a
 * token, and the request is then passed down the chain. Form bodies and query strings are rebuilt
 * from their existing values with any incoming sign and token dropped. Multipart bodies keep their
 * parts, and only the added fields are signed. rewritePelvodorPath may then swap the first path
 * segment based on a request header, while requests for other hosts or schemes pass through
 * unchanged.
 */
package framework.network;

import timber.log.Timber;

import android.text.TextUtils;

import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.user.UserMessage;

import framework.tools.codec.SignUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 给发往本服务器的请求添加公共参数及签名
 */

public class ParameterInterceptor implements Interceptor {

    private static final String LOG_TAG = "ParameterInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();
        HttpUrl httpUrl = originalRequest.url();

        Response response = null;
        Map<String, String> params = new HashMap<>();

        // API_BASE is parsed on every call, and only its scheme and host are compared, so requests
        // with a different port or path are still processed.
        final HttpUrl queryUrl = HttpUrl.parse(com.brivator.bican.app.GlobalConfiguration.API_BASE);

        Timber.d(LOG_TAG + httpUrl.toString());

        // 非本服务器的请求直接放行
        if (!httpUrl.scheme().equals(queryUrl.scheme()) || !httpUrl.host().equals(queryUrl.host())) {
            return chain.proceed(originalRequest);
        }


        //判断是否是post请求，如果是post请求，则需要处理参数
        Request.Builder builder = originalRequest.newBuilder();
        if (requestBody instanceof FormBody) {
            FormBody body = (FormBody) requestBody;
            int size = body.size();
            for (int i = 0; i < size; i++) {
                String key = body.name(i);
                // Incoming sign and token are skipped so the signature computed below never covers
                // an old signature and neither value is sent twice.
                if (key.equals("sign") || key.equals("token")) {
                    continue;
                }
                params.put(key, body.value(i));
            }
            //处理参数
            params.put("client", "android");

            UserMessage user = UserSession.getUser();
            if (user != null) {
                params.put("userId", user.getUserId() + "");
                params.put("timestamp", new Date().getTime() + "");
                // Order matters: sign is computed while the map holds the body fields, client,
                // userId and timestamp but not token, and it is added before token.
                params.put("sign", SignUtils.sign(params, user.getToken()));
                params.put("token", user.getToken());
            } else {
                // Without a session the signing key is a random value from -109 to -10 and userId
                // is -1; that same value is sent as token.
                String token = (-(new Random().nextInt(100) + 10)) + "";
                params.put("userId", -1 + "");
                params.put("timestamp", new Date().getTime() + "");
                params.put("sign", SignUtils.sign(params, token));
                params.put("token", token);
            }

            //创建一个FormBody.Builder
            FormBody.Builder builder2 = new FormBody.Builder();
            //遍历集合,并添加参数
            for (String now : params.keySet()) {
                builder2.add(now, params.get(now));
            }
            // The rebuilt body keeps the original method; fields are added in HashMap iteration
            // order, so the original field order is not kept.
            builder.method(originalRequest.method(), builder2.build());
        } else if (requestBody instanceof MultipartBody) {
            MultipartBody body = (MultipartBody) requestBody;

            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);

            for (int i = 0; i < body.size(); i++) {
                // Original parts are copied unchanged, so their fields never enter params and are
                // not covered by the signature.
                builder2.addPart((((MultipartBody) requestBody).part(i)));
            }

            params.put("client", "android");
            UserMessage user = UserSession.getUser();
            if (user != null) {
                params.put("userId", user.getUserId() + "");
                params.put("timestamp", new Date().getTime() + "");
                params.put("sign", SignUtils.sign(params, user.getToken()));
                params.put("token", user.getToken());
            } else {
                String token = (-(new Random().nextInt(100) + 10)) + "";
                params.put("userId", -1 + "");
                params.put("timestamp", new Date().getTime() + "");
                params.put("sign", SignUtils.sign(params, token));
                params.put("token", token);
            }

            for (String now : params.keySet()) {
                builder2.addFormDataPart(now, params.get(now).toString());
            }

            // post() makes the rebuilt request a POST whatever its original method was.
            builder.post(builder2.build());
        } else {
            // builder2 starts from the full URL, so the existing sign and token stay on it until
            // the setQueryParameter calls below overwrite them. A name that repeats collapses to
            // its first value, which is also the value that gets signed.
            HttpUrl.Builder builder2 = httpUrl.newBuilder();
            for (String name : httpUrl.queryParameterNames()) {
                //去除原有的sign与token
                if (name.equals("sign") || name.equals("token")) {
                    continue;
                }

                String value = httpUrl.queryParameter(name);
                builder2.setQueryParameter(name, value);

                params.put(name, value);

            }

            //直接添加参数
            params.put("client", "android");
            builder2.setQueryParameter("client", "android");

            UserMessage user = UserSession.getUser();
            if (user != null) {
                String userId = user.getUserId() + "";
                String timestamp = new Date().getTime() + "";

                params.put("userId", userId);
                params.put("timestamp", timestamp);

                builder2.setQueryParameter("userId", userId);
                builder2.setQueryParameter("timestamp", timestamp);
                // The signed map holds the original query values plus client, userId and
                // timestamp, which matches what is on the URL apart from sign and token.
                builder2.setQueryParameter("sign", SignUtils.sign(params, user.getToken()));
                builder2.setQueryParameter("token", user.getToken());
            } else {
                String token = (-(new Random().nextInt(100) + 10)) + "";
                String userId = -1 + "";
                String timestamp = new Date().getTime() + "";

                params.put("userId", userId);
                params.put("timestamp", timestamp);

                builder2.setQueryParameter("userId", userId);
                builder2.setQueryParameter("timestamp", timestamp);
                builder2.setQueryParameter("sign", SignUtils.sign(params, token));
                builder2.setQueryParameter("token", token);
            }


            // 创建一个新的request，添加了参数
            httpUrl = builder2.build();
            // httpUrl is reassigned so the signed URL is the one rewritePelvodorPath receives
            // below; in the body branches it is still the original URL.
            builder.url(httpUrl);
        }

        final Request processedRequest = builder
                .url(rewritePelvodorPath(originalRequest, httpUrl))
                .build();
        // 日志中不输出token
        Timber.d(LOG_TAG + processedRequest.url().newBuilder().removeAllQueryParameters("token").build().toString());
        response = chain.proceed(processedRequest);


        return response;
    }

    /**
     * Returns httpUrl with its first segment replaced only when the app_domain header has the
     * expected value and the path starts with the matching segment; otherwise it returns the URL
     * unchanged.
     */
    private HttpUrl rewritePelvodorPath(Request request, HttpUrl httpUrl) {
        String appDomain = request.headers().get("app_domain");
        if (!TextUtils.isEmpty(appDomain) && appDomain.equals("pelvodor")) {
            Timber.d(LOG_TAG + " header", request);
            List<String> pathSegments = httpUrl.pathSegments();
            if (pathSegments != null && !pathSegments.isEmpty()) {
                if (pathSegments.get(0).equals("bican_interface")) {
                    return httpUrl.newBuilder().setPathSegment(0, "pelvodor_interface").build();
                }
            }
        }
        return httpUrl;
    }
}
