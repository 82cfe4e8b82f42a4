/*
 * Sends the update-check request with OkHttp and returns the response body as a string for the
 * base worker to parse. GET requests carry no body; any other method is sent as POST with the
 * params encoded as a form.
 */
package framework.update;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 使用OkHttp进行请求
 */

public class OkHttpStringLoader extends org.lzh.framework.updatepluginlib.business.UpdateWorker {

    /**
     * okhttp网路请求实例
     */
    private static OkHttpClient httpClient=new OkHttpClient();

    @Override
    protected String check(org.lzh.framework.updatepluginlib.model.CheckEntity  requestInfo) throws Exception {
        //调用okhttp进行方法请求
        Request.Builder builder=new Request.Builder().url(requestInfo.getUrl());
        if("GET".equalsIgnoreCase(requestInfo.getMethod())){
            builder.method("GET",null);
        }else{
            FormBody.Builder formBuilder=new FormBody.Builder();
            Map<String, String> params = requestInfo.getParams();
            // Null params become an empty map, which gives an empty form body.
            if (params==null) params=new HashMap<>();
            for (String key:params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
            builder.method("POST", formBuilder.build());
        }
        // The call blocks until the response arrives, and the body text is returned whatever the
        // HTTP status.
        Request request=builder.build();
        //返回同步请求响应的字符串
        return httpClient.newCall(request).execute().body().string();
    }

}
