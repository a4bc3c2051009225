/*
 * Routes module requests. startModule parses a JSON string and opens HomeActivity with the module
 * name and an optional payload as extras. openWebPage opens the browser screen titled with the app
 * name, and openInternal defers to the base router.
 */
package com.privira.tianmingbazi.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.base.ui.BaZiWebBrowserActivity;
import com.privira.tianmingbazi.ui.activity.HomeActivity;
import com.wanzong.bazi.gm.R;

import router.BaseModuleRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 - 模块的具体实现
 */
public class ModuleRouter extends BaseModuleRouter {

    @Override
    public void startModule(Context context, String data) {
        // Null or empty input starts nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            // Every backslash is stripped before parsing, so an escaped quote such as \" becomes a
            // plain quote. A string that is still not valid JSON is caught below, and no activity
            // starts.
            JSONObject jsonObject = new JSONObject(data.replace("\\", ""));
            // optString gives an empty string for a missing key, so the moduleName extra is always
            // present, though it may be empty.
            String modulename = jsonObject.optString("modulename");
            String moduleData = jsonObject.optString("data");

            //跳转到新的模块 HomeActivity
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("moduleName", modulename);
            // The payload extra is added only when it is non-empty.
            if (!TextUtils.isEmpty(moduleData)) {
                intent.putExtra("moduleData", moduleData);
            }
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void openWebPage(Context context, String uri) {
        BaZiWebBrowserActivity.start(context, uri, context.getString(R.string.app_name));
    }

    @Override
    public void openInternal(Context context, String uri) {
        super.openInternal(context, uri);
    }
}
