/*
 * Loads area records from the bundled area.json asset into the database. onCreate opens the asset
 * reader and gets the DAO. onStartCommand starts an AreaLoadThread unless the areaFlag preference
 * already reads true. That thread fills jsonBuilder, calls parseAreas and then perform, which
 * stops the service. The reader, stream, builder and current line are package-private fields
 * shared with the thread, so onCreate must have set them before the thread runs.
 */
package com.dallatec.thinkbridge.privatebridge.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.callback.Action;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBeanDao;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackGroupService extends Service implements Action {

    private AreaBeanDao areaDao;
    /**
     * Points at this service, so the loader thread's perform call ends up in stopSelf; onDestroy
     * nulls it.
     */
    Action callback = BackGroupService.this;
    BufferedReader reader;
    StringBuilder jsonBuilder;
    String currentLine;
    InputStream assetStream;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try {
            jsonBuilder = new StringBuilder();
            // If opening fails, the exception is only printed and reader stays null, so a later
            // loader thread throws on readLine and catches it there.
            assetStream = getResources().getAssets().open("area.json");
            reader = new BufferedReader(new InputStreamReader(assetStream));
            areaDao = DatabaseManager.getInstance(BackGroupService.this).getSession().getAreaBeanDao();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Service", "onDestroy");
        callback = null;
        areaDao = null;
        jsonBuilder = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean isLoad = PrefsUtil.getBoolean("areaFlag", false);
        if (!isLoad) {
            new AreaLoadThread(this).start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Expects the builder to hold a JSON array whose objects have string fields code, sheng, di,
     * xian and name plus an int level. A missing key throws JSONException, which ends the loop
     * with earlier rows already written.
     */
    final void parseAreas() throws JSONException {
        JSONArray areas = new JSONArray(jsonBuilder.toString());
        for (int i = 0; i < areas.length(); i++) {
            JSONObject area = areas.getJSONObject(i);
            String code = area.getString("code");
            String sheng = area.getString("sheng");
            String di = area.getString("di");
            String xian = area.getString("xian");
            String name = area.getString("name");
            int level = area.getInt("level");
            areaDao.insertOrReplace(new AreaBean(null, code, sheng, di, xian, name, level));
        }
    }

    @Override
    public void perform() {
        // Runs on the loader thread after parsing; stopSelf ends the service and leads to
        // onDestroy.
        stopSelf();
    }
}
