/*
 * Fetches a topic's details and turns a list of image URLs into an HTML page. getTopicDetail
 * forwards the guid to the service from the repository manager, runs the request on the io
 * scheduler and delivers the result on the Android main thread. joinTopicNames is pure string work
 * and reads no fields.
 */
package com.brivator.bican.mvp.model.invite;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.integration.IRepositoryManager;
import com.brivator.bican.mvp.contract.freewrite.TopicDetailContract;
import com.brivator.bican.mvp.model.api.MainApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.wirte.TopicDetail;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class TopicDetailModel extends BaseModel implements TopicDetailContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public TopicDetailModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<TopicDetail>> getTopicDetail(String topicGuid) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTopicDetail(topicGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Builds an HTML page that shows each image URL at full width
    @Override
    public String joinTopicNames(List<String> topic) {
        // An empty list gives a page with no images. A null
        // list throws NullPointerException at the loop.
        String content = "<body style=" + "\"margin : 0\">" + "<div style=\"border-spacing: 0;width:100%\">";
        // Each entry gets its own div with one img, so ["a.png", "b.png"] gives two stacked
        // images, each as wide as the page with a 10px gap below.
        for (String str : topic){
        content += "<div>";
        // htmlEncode escapes quotes and angle brackets so a URL cannot close the src attribute,
        // and a null entry becomes an empty src instead of the text "null".
        content += "<img style=\"width:100%;height:auto;margin-bottom:10px;\"" + " src=\"" + TextUtils.htmlEncode(str == null ? "" : str) + "\">";
        content += "</div>";
        }
        content += "</div></body>";
        // The viewport meta sets the layout width to the device width at scale 1, so the 100%
        // widths match the screen.
        return "<html><head><meta content=\"width=device-width, initial-scale=1, minimum-scale=1\" name=\"viewport\" /> </head>" + content + "</html>";
    }
}
