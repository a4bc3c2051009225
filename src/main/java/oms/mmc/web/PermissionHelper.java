/*
 * Requests camera and storage runtime permissions for a page and reports the outcome to its
 * script. requestPermissions asks only for permissions that the manifest declares and that are not
 * yet granted. The hosting activity must forward its onRequestPermissionsResult here; the
 * REQUEST_CODE match picks out this helper's answer. The page's onPermissionResult then gets true
 * only if every requested permission was granted.
 */
package oms.mmc.web;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions a page's file chooser uses (camera, storage), only those the app
 * declares in its manifest and does not hold yet, and tells the page the outcome through
 * {@code window.onPermissionResult(granted)} when it defines that function.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 0x5e1;
    private static final String[] WANTED = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Activity activity;
    private final WebView webView;

    public PermissionHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void requestPermissions() {
        if (activity == null) return;
        List<String> missing = new ArrayList<>();
        List<String> declared = declaredPermissions();
        for (String p : WANTED) {
            // The system never grants a permission the manifest does not declare, so those are
            // left out rather than requested.
            if (declared.contains(p) && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // When nothing is missing no request is made, so onRequestPermissionsResult is never
        // reached and the page is not told anything.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || webView == null) return;
        // An empty result means the request was interrupted, so it counts as not granted.
        // Otherwise each result is ANDed in, so one denial makes the whole answer false.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        webView.loadUrl("javascript:if(typeof window.onPermissionResult==='function'){window.onPermissionResult(" + granted + ");}");
    }

    private List<String> declaredPermissions() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares none; then nothing is ever
            // asked.
            return info.requestedPermissions == null ? new ArrayList<String>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
