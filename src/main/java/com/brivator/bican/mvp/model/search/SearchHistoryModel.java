/*
 * Supplies search history from one of two places, chosen by whether UserSession reports a user:
 * the server, through the Retrofit UserApi service, or a private SharedPreferences file. The file
 * holds the whole list as one Java-serialized, Base64-encoded string under HISTORY_KEY. The read,
 * write and remove helpers each open that file lazily into the shared preferences field. Both
 * returned Observables subscribe on io and emit on the main thread. saveHistoryList and
 * clearHistory only touch the local copy.
 */
package com.brivator.bican.mvp.model.search;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.search.SearchHistoryContract;
import com.brivator.bican.mvp.model.api.UserApi;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.search.SearchHistoryListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SearchHistoryModel extends com.jess.arms.mvp.BaseModel implements SearchHistoryContract.SearchHistoryModel {

    private Gson gson;
    private Application application;
    /**
     * Opened on first use by whichever helper runs first, then reused. onDestroy does not clear
     * it.
     */
    private SharedPreferences preferences;
    public static final String HISTORY_KEY = "history_list";
    private static final String PREFS_NAME = "search_history";

    @Inject
    public SearchHistoryModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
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
    public Observable<BaseJson<List<SearchHistoryListEntity>>> fetchHistoryList() {
        // Without a user, readHistoryFromPrefs runs right here on the calling thread, because
        // Observable.just takes a value that has already been computed; the subscribeOn below
        // moves only the subscription, not this read.
        Observable<BaseJson<List<SearchHistoryListEntity>>> observable = null;
        if(UserSession.hasUser())
            observable = mRepositoryManager.obtainRetrofitService(UserApi.class).getSearchHistoryKeyWords(0);// 使用Retrofit对象
        else {
            // The local list is wrapped in the same BaseJson shape that the server call returns,
            // with a fixed message and status, so callers can handle both sources the same way.
            // Its data is null when nothing is stored or the bytes can't be read.
            BaseJson<List<SearchHistoryListEntity>> baseJson = new BaseJson<>();
            baseJson.setData(readHistoryFromPrefs());
            baseJson.setMsg("请求成功");
            baseJson.setStatus("000000");
            observable = Observable.just(baseJson);
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> deleteHistory(String what) {
        // Deletion always goes to the server, even when no user is present; the local copy is
        // removed only by clearHistory.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).deleteHistory(what)// 使用Retrofit对象

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean saveHistoryList(List<SearchHistoryListEntity> list) {
        return writeHistoryToPrefs(list);
    }

    @Override
    public void clearHistory() {
        removeHistoryFromPrefs();
    }

    /**
     * 从本地sp中读取历史搜索记录
     * @return 历史搜索记录
     */
    private List<SearchHistoryListEntity> readHistoryFromPrefs() {

        // Stays null when the key is missing or decoding fails, so callers must accept a null
        // list.
        List<SearchHistoryListEntity> historyList = null;

        if(preferences == null)
            preferences = application.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);

        String historyStr = preferences.getString(HISTORY_KEY, null);

        if(null!=historyStr)
        {
            //解码对象的字节形式
            byte[] base64Bytes = Base64.decode(historyStr.getBytes(),Base64.DEFAULT);

            //读取对象
            ByteArrayInputStream ais= new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois= null;
            try {
                ois = new ObjectInputStream(ais);
                // The cast checks only that the object is a List; element types are not checked
                // here. A corrupt string or a non-List object throws, and the catch below handles
                // it.
                historyList = (List<SearchHistoryListEntity>) ois.readObject();

            } catch (Exception e) {
                e.printStackTrace();
                historyList = null;
            }
        }

        return historyList;
    }

    /**
     * 把搜索记录写入到本地sp中
     * @param list 历史搜索记录
     * @return 是否写入成功
     */
    private boolean writeHistoryToPrefs(List<SearchHistoryListEntity> list) {

        // apply() updates memory at once and writes to disk later, so true means the edit was
        // queued, not that it was stored. false means serialization threw, for example because an
        // element could not be serialized.
        boolean saveSuccess = false;

        if(preferences == null)
            preferences = application.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);

        //创建一个内存输出流
        ByteArrayOutputStream bo= new ByteArrayOutputStream();
        ObjectOutputStream oo= null;
        try {
            oo = new ObjectOutputStream(bo);
            oo.writeObject(list);

            //保存对象的字节形式
            String saveStr = new String(Base64.encode(bo.toByteArray(), Base64.DEFAULT));
            preferences.edit().putString(HISTORY_KEY, saveStr).apply();
            saveSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveSuccess;
    }

    /**
     * 清空本地的历史搜索记录
     */
    private void removeHistoryFromPrefs() {

        if(preferences == null)
            preferences = application.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        // Only the key is removed; later reads then find no string and return null.
        preferences.edit().remove(HISTORY_KEY).apply();
    }
}
