// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): asks Android for runtime
// permissions of an activity and reports the answers as Observables. Permissions already held are
// answered at once; the others are requested through a headless fragment that receives
// onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= 23
                && mActivity.getPackageManager().isPermissionRevokedByPolicy(permission, mActivity.getPackageName());
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        // With no names this emits true and requestEach completes without items, while the
        // RxPermissions library throws IllegalArgumentException when it gets no permissions.
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission for each name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        ShadowFragment fragment = null;
        for (String name : permissions) {
            if (isGranted(name)) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else if (isRevoked(name)) {
                answers.add(Observable.just(new Permission(name, false, false)));
            } else {
                if (fragment == null) {
                    fragment = fragment();
                }
                PublishSubject<Permission> subject = fragment.subjects.get(name);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.subjects.put(name, subject);
                    missing.add(name);
                }
                answers.add(subject);
            }
        }
        if (!missing.isEmpty()) {
            final ShadowFragment f = fragment;
            final String[] names = missing.toArray(new String[0]);
            return Observable.concat(answers).doOnSubscribe(d -> f.ask(names));
        }
        return Observable.concat(answers);
    }

    private ShadowFragment fragment() {
        FragmentManager fm = mActivity.getFragmentManager();
        ShadowFragment f = (ShadowFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new ShadowFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return f;
    }

    /** Headless fragment that asks for permissions and passes the answers on. */
    public static class ShadowFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        void ask(String[] names) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(names, 42);
            } else {
                int[] results = new int[names.length];
                for (int i = 0; i < names.length; i++) {
                    results[i] = ContextCompat.checkSelfPermission(getActivity(), names[i]);
                }
                onRequestPermissionsResult(42, names, results);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != 42) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
                subject.onNext(new Permission(permissions[i], granted, rationale));
                subject.onComplete();
            }
        }
    }
}
