/*
 * Splash screen that fetches remote settings as JSON and writes them into AdConfig's public static
 * fields by reflection, then opens MainActivity after two seconds. The fetch and the timer run
 * independently, so MainActivity can start before the settings arrive. A failed request goes to
 * SplashListener.
 */
package com.quavitec.mcpeskins;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;
import app.config.AppServices;
import app.skins.SplashListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.quavitec.minecraftpe.skins.mcpe.R;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    // where the remote settings are read from
    public static String settingsUrl = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        AppServices.getRequestQueue(this).add(new StringRequest(Request.Method.GET, settingsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // each key names an AdConfig field; unknown keys are skipped
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        try {
                            Field field = AdConfig.class.getField(key);
                            // Fields of type int take json.getInt and every other type takes a
                            // string, e.g. a value of "3" for an int field becomes 3. A key that
                            // is not a field, or a value that cannot convert, throws and is
                            // skipped, leaving that field as it was.
                            field.set(null, field.getType() == int.class ? json.getInt(key) : json.getString(key));
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    // Unparseable JSON lands here and leaves every AdConfig field unchanged.
                    e.printStackTrace();
                }
            }
        }, new SplashListener(this)));
        // Posted to the main looper with a 2000 ms delay. finish then removes the splash from the
        // back stack.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
