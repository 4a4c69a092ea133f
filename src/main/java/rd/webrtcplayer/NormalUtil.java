package rd.webrtcplayer;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

/**
 * Screen helpers of the player.
 */
public class NormalUtil {

    /** The cloud phone's screen in portrait: PlayActivity maps touches onto it. */
    private static final int CLOUD_PHONE_WIDTH = 540;
    private static final int CLOUD_PHONE_HEIGHT = 960;

    /** The whole screen of this device in pixels, system bars included. */
    public static Point getScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    /** The cloud phone's screen size in portrait. */
    public static Point getCloudPhoneScreenSize() {
        return new Point(CLOUD_PHONE_WIDTH, CLOUD_PHONE_HEIGHT);
    }

    /** 隐藏虚拟按键和状态栏, 滑动时暂时显示 */
    public static void hideBottomUIMenu(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
