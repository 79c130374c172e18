package app.skins;

import c.c.b.t;

import com.quavitec.mcpeskins.SplashActivity;

public class SplashListener implements c.c.b.p.a_2 {

    public SplashListener(SplashActivity splashActivity) {
    }

    @Override
    public void a(t error) {
        // errors are ignored
    }
}
