/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this app: runtime permissions over Android's own check and request.
 * Permissions not yet granted are requested through a headless support fragment added to the activity, which
 * receives the system's answer; requestEach emits one Permission per permission asked (granted ones at once)
 * and completes. Subscribe on the main thread. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Asks the system only for permissions not yet granted, but unlike the RxPermissions library it
 * never reports a permission revoked by policy as denied without asking, and it sends a new system
 * request even while one for the same permission is still pending.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    toAsk.add(permission);
                }
            }
            if (!toAsk.isEmpty()) {
                answers.add(permissionsFragment().request(toAsk.toArray(new String[0])));
            }
            return Observable.concat(answers);
        });
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** The headless fragment that asks the system and hands on its answers. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ReplaySubject<Permission>> mPending = new SparseArray<>();
        private int mNextCode = 1;

        Observable<Permission> request(String[] permissions) {
            int code = mNextCode;
            // Codes cycle from 1 to 255 (255 % 255 + 1 = 1), unlike the library's single fixed
            // request code.
            mNextCode = mNextCode % 255 + 1;
            ReplaySubject<Permission> subject = ReplaySubject.create();
            mPending.put(code, subject);
            requestPermissions(permissions, code);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ReplaySubject<Permission> subject = mPending.get(requestCode);
            if (subject == null) {
                return;
            }
            mPending.remove(requestCode);
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            subject.onComplete();
        }
    }
}
