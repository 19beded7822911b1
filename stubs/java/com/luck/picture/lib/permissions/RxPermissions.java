// Stand-in for PictureSelector's permissions.RxPermissions: asks Android for runtime permissions through a headless fragment.
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.<List<Permission>>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (!isGranted(activity, name)) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(answers(activity, permissions));
                emitter.onComplete();
                return;
            }
            fragment().ask(missing.toArray(new String[0]), () -> {
                emitter.onNext(answers(activity, permissions));
                emitter.onComplete();
            });
        }).flatMapIterable(list -> list);
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    private static List<Permission> answers(Context context, String[] permissions) {
        List<Permission> list = new ArrayList<>();
        for (String name : permissions) {
            // Each answer carries only the name and the granted flag; the library's Permission
            // also says whether a rationale should be shown.
            list.add(new Permission(name, isGranted(context, name)));
        }
        return list;
    }

    private static boolean isGranted(Context context, String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public static class PermissionsFragment extends Fragment {
        private Runnable pending;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    Runnable done = pending;
                    pending = null;
                    if (done != null) {
                        done.run();
                    }
                });

        void ask(String[] permissions, Runnable done) {
            pending = done;
            launcher.launch(permissions);
        }
    }
}
