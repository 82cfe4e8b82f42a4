/*
 * Declares the splash screen for the arms MVP pattern. The model reports a launch with a string
 * parameter map and fetches splash pictures by city and type. The view shows those pictures,
 * receives countdown ticks with a long remaining-time value, opens a picture's link URL, and is
 * told when the splash ends.
 */
package com.brivator.bican.mvp.contract.splash;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.splash.SplashPictureEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SplashContract {
    interface SplashView extends IView {
        void showSplashPictures(List<SplashPictureEntity> splashPictureEntityList);

        void onCountdownTick(long millisUntilFinished);

        void openPictureLink(String url);

        void onSplashFinished();
    }

    interface SplashModel extends IModel {
        Observable<BaseJson> reportLaunch(Map<String, String> paramMaps);

        Observable<BaseJson<List<SplashPictureEntity>>> fetchSplashPictures(String city, String type);
    }
}
