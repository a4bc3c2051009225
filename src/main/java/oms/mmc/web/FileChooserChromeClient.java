/*
 * Answers a WebView's file-input requests by letting the user take a camera photo or pick a
 * gallery image, then hands the resulting URIs back to the page. onShowFileChooser stores the
 * page's callback and opens a two-item dialog, and the chosen branch starts an activity through
 * the ActivityStarter with request code 1323 for the camera or 132 for the gallery. The host must
 * forward its activity results to onActivityResult2, which passes them to handleFileResult; that
 * method answers the stored callback and clears it. A camera choice without permission first shows
 * an explanation dialog that can request CAMERA with code 110.
 */
package oms.mmc.web;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;
import oms.mmc.util.AppMetaData;

/**
 * Chrome Client for FileChooser
 *
 * 文件选择
 */
public class FileChooserChromeClient extends WebChromeClient {
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; handleFileResult answers and clears it, after which
     * later results return early at its null check.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    private Activity activity;
    private FileChooserChromeClient.ActivityStarter starter;
    /**
     * Passed to the camera as EXTRA_OUTPUT and returned for code 1323, since the capture is
     * written to this URI rather than into the result intent.
     */
    private Uri cameraImageUri;

    public FileChooserChromeClient(Activity activity, ActivityStarter starter) {
        this.activity = activity;
        this.starter = starter;
    }

    /**
     * For code 132 with RESULT_OK, a data string wins over clip data: three clip items plus a data
     * string yield one URI, and no intent or neither field yields null. Code 1323 with RESULT_OK
     * yields cameraImageUri; anything else yields null.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        ValueCallback<Uri[]> callback = uploadMessageArray;
        if (callback == null) {
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && requestCode == 132) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            if (results == null) {
                callback.onReceiveValue(null);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1323) {
            results = new Uri[]{cameraImageUri};
        } else {
            callback.onReceiveValue(null);
        }
        if (results != null) {
            uploadMessageArray.onReceiveValue(results);
        }
        uploadMessageArray = null;
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private static void confirmPermission(Function0<Void> callback, DialogInterface dialog, int id) {
        callback.invoke();
        dialog.dismiss();
    }

    /**
     * Only the positive button runs the callback, so cancelling never requests the permission.
     */
    private void showPermissionDialog(Function0<Void> callback) {
        new AlertDialog.Builder(activity)
                .setTitle("温馨提醒")
                .setMessage("具体功能：拍照\n权限：摄像头权限\n用途：获取用户的拍照图片，展示出来。")
                .setNegativeButton("取消", (dialog, id) -> dismissDialog(dialog, id))
                .setPositiveButton("确定", (dialog, id) -> confirmPermission(callback, dialog, id))
                .create().show();
    }

    /**
     * Returning true promises a later answer to filePathCallback; fileChooserParams are ignored,
     * so the page's accept types and multiple-selection flag don't change the dialog.
     */
    @Override
    @TargetApi(21)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessageArray = filePathCallback;
        showChooserDialog();
        return true;
    }

    /**
     * Grants a fixed 5 × 1024 × 1024 = 5,242,880 bytes, whatever size was estimated.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(5 * 1024 * 1024L);
    }

    /**
     * The host must call this from its own result handler; other request codes are ignored. The
     * array callback takes priority, and the single-URI path gets intent data only for RESULT_OK
     * with a non-null intent.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 132 || requestCode == 1323) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }

            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            if (uploadMessageArray != null) {
                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    protected void showChooserDialog() {
        // With no starter nothing can be launched, so no dialog is built.
        if (this.starter == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"相机", "图库"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {//camera
                    // Without CAMERA permission the pending callback gets null right away, ending
                    // this request; the page has to open its file input again after permission is
                    // granted.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDialog(this::requestCameraPermission);
                        if (uploadMessageArray != null) {
                            uploadMessageArray.onReceiveValue(null);
                        }
                        if (uploadMessage != null) {
                            uploadMessage = null;
                        }
                        return;
                    }

                    // One fixed file in the external cache directory is reused; an existing one is
                    // deleted and recreated before each capture.
                    File photo = new File(activity.getExternalCacheDir(), "output_image.jpg");
                    try {
                        if (photo.exists()) {
                            photo.delete();
                            photo.createNewFile();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    cameraImageUri = AppMetaData.getUriForFile(activity, photo);

                    //启动相机程序
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    starter.startActivityForResult(captureIntent, 1323);
                } else {//image
                    // Asks for openable image content through a system chooser; the result comes
                    // back as code 132.
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    starter.startActivityForResult(Intent.createChooser(i, "请选择需要上传的文件"), 132);
                }
            }

            // Requests CAMERA with code 110; the null return only satisfies Function0<Void>.
            private Void requestCameraPermission() {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 110);
                return null;
            }
        });
        // Back or outside tap answers the pending callback with null so the page's file input is
        // not left waiting.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (uploadMessageArray != null) {
                    uploadMessageArray.onReceiveValue(null);
                }
                if (uploadMessage != null) {
                    uploadMessage = null;
                }
            }
        });
        builder.show();
    }

    /**
     * Lets the host start activities, so results reach whichever component forwards them to
     * onActivityResult2.
     */
    public interface ActivityStarter {
        void startActivityForResult(Intent intent, int requestCode);
    }
}
